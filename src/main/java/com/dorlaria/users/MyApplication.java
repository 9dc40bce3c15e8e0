package com.dorlaria.users;

import android.app.Application;

/**
 * The application; its instance serves the helpers that need a context outside any screen.
 */
public class MyApplication extends Application {
    private static MyApplication app;

    public static MyApplication getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }
}
