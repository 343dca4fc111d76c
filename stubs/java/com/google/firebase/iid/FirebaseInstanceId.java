// Stand-in for Firebase Instance ID (com.google.firebase.iid.FirebaseInstanceId), which needs an
// initialised FirebaseApp and Google's push server. No push token is ever issued here, so
// getToken() returns null, as the real one does before a token exists.
package com.google.firebase.iid;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getToken() {
        return null;
    }
}
