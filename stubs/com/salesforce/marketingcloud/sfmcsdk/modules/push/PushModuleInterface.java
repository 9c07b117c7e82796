// Stand-in for Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk), which no registry serves here: only the members this app calls.
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

import com.salesforce.marketingcloud.messages.push.PushMessageManager;

public interface PushModuleInterface {
    PushMessageManager getPushMessageManager();

    String getState();
}
