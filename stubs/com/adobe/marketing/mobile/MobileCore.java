// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile), which no registry serves here: only the members this app calls.
// No Adobe SDK runs on this machine: calls are accepted and nothing is sent.
package com.adobe.marketing.mobile;

import android.app.Application;
import java.util.Map;

public final class MobileCore {
    private MobileCore() {
    }

    public static void setApplication(Application application) {
    }

    public static void setLogLevel(LoggingMode mode) {
    }

    /** Registered extensions start at once; the callback runs before this returns. */
    public static void start(AdobeCallback<?> completionCallback) {
        if (completionCallback != null) {
            completionCallback.call(null);
        }
    }

    public static void configureWithAppID(String appId) {
    }

    public static void lifecycleStart(Map<String, String> additionalContextData) {
    }

    public static void lifecyclePause() {
    }

    public static void trackAction(String action, Map<String, String> contextData) {
    }

    public static void trackState(String state, Map<String, String> contextData) {
    }

    public static void setPrivacyStatus(MobilePrivacyStatus privacyStatus) {
    }
}
