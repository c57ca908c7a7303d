/*
 * Drives one Robolectric activity through its whole lifecycle and checks which stages each dr
 * listener records. Two listeners added before the drive should each record all seven stages in
 * call order. A third, added by the first from inside its kResumed callback, should record only
 * later stages.
 */
package com.flurry.sdk;

import static com.flurry.sdk.dr.a.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class dsTest {

    static final ActivityController<Activity> c = Robolectric.buildActivity(Activity.class);

    /** Records the stages that it hears of the driven activity. */
    static class Heard extends ArrayList<dr.a> implements dr {
        public void a(Activity activity, dr.a stage) {
            // Every callback must carry the controller's activity, so a stage reported for any
            // other activity fails the test.
            assertSame(c.get(), activity);
            add(stage);
        }
    }

    @Test
    public void everyListenerHearsEachStageOnceFromWhenItIsAdded() {
        dl.a(c.get());
        final Heard late = new Heard();
        Heard first = new Heard() {
            @Override
            public void a(Activity activity, dr.a stage) {
                super.a(activity, stage);
                if (stage == kResumed) {
                    ds.a().a(late);
                }
            }
        };
        Heard second = new Heard();

        assertTrue(ds.a().b());
        ds.a().a(first);
        assertSame(ds.a(), ds.a());
        ds.a().a(second);
        c.create().start().resume().saveInstanceState(new Bundle()).pause().stop().destroy();

        // kSaveState comes before kPaused here because the drive calls saveInstanceState before
        // pause.
        List<dr.a> all = Arrays.asList(kCreated, kStarted, kResumed, kSaveState, kPaused,
                kStopped, kDestroyed);
        assertEquals(all, first);
        assertEquals(all, second);
        // subList(3, 7) holds kSaveState, kPaused, kStopped and kDestroyed, so the late listener
        // misses the kResumed that was being delivered when it was added.
        assertEquals(all.subList(3, 7), late);
    }
}
