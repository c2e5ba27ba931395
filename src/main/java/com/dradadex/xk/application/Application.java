package com.dradadex.xk.application;

import android.content.Context;
import android.content.SharedPreferences;

/** The app: opens the preferences that the screens share. */
public class Application extends android.app.Application {
    public static SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences("data", Context.MODE_PRIVATE);
    }
}
