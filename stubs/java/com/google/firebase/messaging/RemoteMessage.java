package com.google.firebase.messaging;

import java.util.Map;

/**
 * Stand-in for the Firebase Cloud Messaging message: the sender and the data payload of one push,
 * as FirebaseMessagingService builds it from the delivered intent.
 */
public class RemoteMessage {

    private final String from;
    private final Map<String, String> data;

    RemoteMessage(String from, Map<String, String> data) {
        this.from = from;
        this.data = data;
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }
}
