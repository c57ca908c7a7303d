package com.flurry.sdk;

import android.app.Activity;

/**
 * Hears each lifecycle stage of every activity, once added to the monitor with ds.a(dr).
 */
public interface dr {

    /** The lifecycle stages that an activity goes through. */
    enum a {
        kCreated, kStarted, kResumed, kPaused, kStopped, kSaveState, kDestroyed
    }

    void a(Activity activity, a stage);
}
