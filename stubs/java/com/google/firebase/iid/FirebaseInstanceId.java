package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stand-in for the Firebase Instance ID client: the served Firebase libraries need androidx and
 * tokens come from Google's servers, so this hands out one random token per process.
 */
public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * Never null here, unlike Firebase's getToken(), which can return null before a token exists.
     */
    public String getToken() {
        return token;
    }
}
