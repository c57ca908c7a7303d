/*
 * A process-wide singleton that, on API 14 and above, registers one set of activity lifecycle
 * callbacks with the Application and forwards each event to every dr listener as a dr.a stage.
 * Callers add listeners with a(dr), and b() tells them whether events can arrive at all. Below API
 * 14 nothing is registered, so listeners are stored but never called.
 */
package com.flurry.sdk;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import java.util.List;

/**
 * Notifies listeners of the activity lifecycle. Implemented separately as lifecycle callbacks
 * are only available in Android SDK versions 14 and above.
 */
public class ds {

    /**
     * Created lazily by a() and guarded by the class lock.
     */
    private static ds b;
    private final dq<dr> a = new dq<dr>();

    /**
     * Synchronized so that concurrent first calls build one instance and register the callbacks
     * only once.
     */
    public static synchronized ds a() {
        if (b == null) {
            b = new ds();
        }
        return b;
    }

    /**
     * Same version check as the constructor.
     */
    public boolean b() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private ds() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // The cast needs dl.a().b() to return an Application, or a ClassCastException is
            // thrown.
            Application application = (Application) dl.a().b();
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    a(activity, dr.a.kCreated);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    a(activity, dr.a.kStarted);
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    a(activity, dr.a.kResumed);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    a(activity, dr.a.kPaused);
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    a(activity, dr.a.kStopped);
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    a(activity, dr.a.kSaveState);
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    a(activity, dr.a.kDestroyed);
                }

                // Runs on the thread that delivers the callback; the lock is held only while c()
                // fetches the list, not during iteration.
                protected void a(Activity activity, dr.a stage) {
                    for (dr listener : c()) {
                        listener.a(activity, stage);
                    }
                }
            });
        }
    }

    /**
     * Whether a listener added twice is called twice depends on dq.
     */
    public synchronized void a(dr listener) {
        a.a(listener);
    }

    private synchronized List<dr> c() {
        return a.a();
    }
}
