// Stand-in for Firebase (com.google.firebase:firebase-common), which no registry serves here.
// There is no Firebase project on this machine: initializing gives an app that nothing else reads.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
