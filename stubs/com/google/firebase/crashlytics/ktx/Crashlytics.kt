// Stand-in for Firebase Crashlytics' Kotlin extension (com.google.firebase:firebase-crashlytics-ktx), which no registry serves here.
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
