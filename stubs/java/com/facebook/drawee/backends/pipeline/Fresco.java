package com.facebook.drawee.backends.pipeline;

import android.content.Context;

/** Stand-in for Fresco's entry point (not the real library: its native pipeline cannot load on the JVM); records the set-up only. */
public class Fresco {
    private static Context context;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static boolean hasBeenInitialized() {
        return context != null;
    }
}
