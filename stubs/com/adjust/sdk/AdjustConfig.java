// Stand-in for the Adjust attribution SDK (com.adjust.sdk:adjust-android), which no registry serves here: only the members this app calls.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    private final String appToken;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
    }

    public String getAppToken() {
        return appToken;
    }

    public void setAppSecret(long secretId, long info1, long info2, long info3, long info4) {
    }

    /**
     * The listener is dropped, so no attribution callback ever runs.
     */
    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
    }
}
