package com.flurry.sdk;

import android.content.Context;

/**
 * Holds the SDK's context: the application context of what the app hands in, set before ds.a().
 */
public class dl {

    private static dl a;
    private final Context b;

    private dl(Context context) {
        b = context.getApplicationContext();
    }

    public static synchronized void a(Context context) {
        a = new dl(context);
    }

    public static synchronized dl a() {
        return a;
    }

    public Context b() {
        return b;
    }
}
