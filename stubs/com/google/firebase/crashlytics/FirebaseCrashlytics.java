// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which no registry serves here.
// Nothing is sent anywhere: keys, log lines and exceptions go to logcat.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(String key, boolean value) {
        Log.d(TAG, key + "=" + value);
    }

    public void log(String message) {
        Log.d(TAG, message);
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, throwable);
    }
}
