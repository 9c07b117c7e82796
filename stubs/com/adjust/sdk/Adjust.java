// Stand-in for the Adjust attribution SDK (com.adjust.sdk:adjust-android), which no registry serves here: only the members this app calls.
// No attribution runs on this machine: events are accepted and nothing is sent.
package com.adjust.sdk;

public final class Adjust {
    private Adjust() {
    }

    public static void onCreate(AdjustConfig config) {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void setEnabled(boolean enabled) {
    }

    public static void trackEvent(AdjustEvent event) {
    }
}
