package com.cyratra.alipan.helper;

import android.app.Application;

import unnamed.EmojiCompatLoader;
import unnamed.Notifications;

/** Sets up the token store and the result notification channel once per process. */
public final class HelperApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        EmojiCompatLoader.instance = new EmojiCompatLoader(this);
        Notifications.createChannel(this);
    }
}
