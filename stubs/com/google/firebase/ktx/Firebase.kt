// Stand-in for Firebase's Kotlin entry point (com.google.firebase:firebase-common-ktx), which no registry serves here.
package com.google.firebase.ktx

object Firebase
