// Stand-in for the Adjust attribution SDK (com.adjust.sdk:adjust-android), which no registry serves here: only the members this app calls.
package com.adjust.sdk;

public class AdjustEvent {
    private final String eventToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public String getEventToken() {
        return eventToken;
    }
}
