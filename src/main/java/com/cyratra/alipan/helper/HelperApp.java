package com.cyratra.alipan.helper;

import android.app.Application;

import unnamed.TokenStore;
import unnamed.Notifications;

/** Sets up the token store and the result notification channel once per process. */
public final class HelperApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        TokenStore.instance = new TokenStore(this);
        Notifications.createChannel(this);
    }
}
