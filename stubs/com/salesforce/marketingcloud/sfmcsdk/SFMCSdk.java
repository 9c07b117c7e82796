// Stand-in for Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk), which no registry serves here: only the members this app calls.
// The SDK is never set up on this machine, so requests for it are never answered.
package com.salesforce.marketingcloud.sfmcsdk;

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

public final class SFMCSdk {
    private SFMCSdk() {
    }

    public static void requestSdk(SFMCSdkReadyListener readyListener) {
    }

    public void mp(PushModuleReadyListener readyListener) {
    }

    public Identity getIdentity() {
        return new Identity();
    }

    public static final class Identity {
        public void setProfileId(String profileId) {
        }

        public void setProfileAttributes(java.util.Map<String, String> attributes) {
        }
    }
}
