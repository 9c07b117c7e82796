// Stand-in for Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk), which no registry serves here: only the members this app calls.
package com.salesforce.marketingcloud.messages.push;

import com.google.firebase.messaging.RemoteMessage;

public interface PushMessageManager {
    void setPushToken(String pushToken);

    boolean handleMessage(RemoteMessage message);

    /** A Marketing Cloud push carries "_sid" = "SFMC" in its data. */
    static boolean isMarketingCloudPush(RemoteMessage message) {
        return "SFMC".equals(message.getData().get("_sid"));
    }

    void enablePush();

    void disablePush();
}
