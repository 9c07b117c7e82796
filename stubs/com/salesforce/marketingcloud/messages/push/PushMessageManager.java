// Stand-in for Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk), which no registry serves here: only the members this app calls.
package com.salesforce.marketingcloud.messages.push;

import com.google.firebase.messaging.RemoteMessage;

public interface PushMessageManager {
    void setPushToken(String pushToken);

    boolean handleMessage(RemoteMessage message);

    void enablePush();

    void disablePush();
}
