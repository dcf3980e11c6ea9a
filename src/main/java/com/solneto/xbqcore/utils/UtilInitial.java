package com.solneto.xbqcore.utils;

import android.app.Application;
import android.content.Context;

/**
 * Holds the Application passed to init so the utils can reach a context; getContext returns null
 * until init runs.
 */
public class UtilInitial {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Context getContext() {
        return application;
    }
}
