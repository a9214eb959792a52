package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase Cloud Messaging service: the served Firebase libraries need androidx and
 * pushes come from Google's servers, so a push is delivered here as an intent whose String extras
 * are the payload ("from" is the sender, every other key goes into the data map).
 */
public class FirebaseMessagingService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String from = null;
        Map<String, String> data = new HashMap<>();
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                if (key.equals("from")) {
                    from = extras.getString(key);
                } else {
                    // Unlike FCM, reserved keys such as collapse_key also land in data.
                    data.put(key, extras.getString(key));
                }
            }
        }
        onMessageReceived(new RemoteMessage(from, data));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
