// Stand-in for Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk), which no registry serves here: only the members this app calls.
// The SDK is never set up on this machine, so requests for it are never answered.
package com.salesforce.marketingcloud;

import com.salesforce.marketingcloud.messages.push.PushMessageManager;

public final class MarketingCloudSdk {
    private MarketingCloudSdk() {
    }

    public static void requestSdk(WhenReadyListener listener) {
    }

    /**
     * Always null in this stub, unlike the real SDK, which returns its push message manager.
     */
    public PushMessageManager getPushMessageManager() {
        return null;
    }

    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }
}
