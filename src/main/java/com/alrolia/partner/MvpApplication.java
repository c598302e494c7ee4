/*
 * Keeps the running Application in a static field so code that holds no Context can reach it.
 */
package com.alrolia.partner;

import android.app.Application;

public class MvpApplication extends Application {
    private static MvpApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MvpApplication getInstance() {
        // Null until onCreate has run.
        return instance;
    }
}
