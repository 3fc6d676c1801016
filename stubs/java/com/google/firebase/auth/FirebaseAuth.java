// Stand-in for com.google.firebase.auth.FirebaseAuth (com.google.firebase:firebase-auth), used because
// Maven Central does not serve that library. The app only obtains the instance (LOGINN); sign-in
// itself goes through Google sign-in and the app's own web service.
package com.google.firebase.auth;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }
}
