// Stand-in for Salesforce Marketing Cloud SDK's push module configuration (com.salesforce.marketingcloud:marketingcloudsdk), which no registry serves here: only the members this app calls.
package com.salesforce.marketingcloud;

import android.content.Context;
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;

/**
 * Holds only the context and notification options, unlike the SDK's real config, whose builder
 * also takes the application ID and access token.
 */
public final class MarketingCloudConfig {
    private final Context context;
    private final NotificationCustomizationOptions notificationCustomizationOptions;

    private MarketingCloudConfig(Context context, NotificationCustomizationOptions notificationCustomizationOptions) {
        this.context = context;
        this.notificationCustomizationOptions = notificationCustomizationOptions;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Context context() {
        return context;
    }

    public NotificationCustomizationOptions notificationCustomizationOptions() {
        return notificationCustomizationOptions;
    }

    public static final class Builder {
        private NotificationCustomizationOptions notificationCustomizationOptions;

        public Builder setNotificationCustomizationOptions(NotificationCustomizationOptions options) {
            notificationCustomizationOptions = options;
            return this;
        }

        public MarketingCloudConfig build(Context context) {
            return new MarketingCloudConfig(context.getApplicationContext(), notificationCustomizationOptions);
        }
    }
}
