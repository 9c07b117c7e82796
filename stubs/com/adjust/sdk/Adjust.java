// Stand-in for the Adjust attribution SDK (com.adjust.sdk:adjust-android), which no registry serves here: only the members this app calls.
// No attribution server runs on this machine: once started (onCreate) and while enabled, the session that the first
// resume opens and each tracked event are kept, in order, as what the SDK would send (sentPackages); no attribution comes back.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public final class Adjust {
    private static AdjustConfig config;
    private static boolean enabled = true;
    private static boolean sessionStarted;
    private static final List<String> sent = new ArrayList<>();

    private Adjust() {
    }

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        if (config == null) config = adjustConfig;
    }

    public static synchronized void onResume() {
        if (config == null || !enabled || sessionStarted) return;
        sessionStarted = true;
        sent.add("session " + config.getAppToken());
    }

    /**
     * Does nothing, and no later resume opens another session; the SDK times sessions and starts
     * new ones after a pause.
     */
    public static void onPause() {
    }

    public static synchronized void setEnabled(boolean enabled) {
        Adjust.enabled = enabled;
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        if (config == null || !enabled) return;
        sent.add("event " + event.getEventToken());
    }

    /** What the SDK would have sent so far: "session <app token>" and "event <event token>" entries. */
    public static synchronized List<String> sentPackages() {
        return new ArrayList<>(sent);
    }
}
