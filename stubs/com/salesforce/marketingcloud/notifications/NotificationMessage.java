// Stand-in for Salesforce Marketing Cloud SDK's push message (com.salesforce.marketingcloud:marketingcloudsdk), which no registry serves here: only the members this app calls.
package com.salesforce.marketingcloud.notifications;

import java.util.Collections;
import java.util.Map;

public class NotificationMessage {
    private final String title;
    private final String alert;
    private final String url;
    private final Map<String, String> customKeys;

    public NotificationMessage(String title, String alert, String url, Map<String, String> customKeys) {
        this.title = title;
        this.alert = alert;
        this.url = url;
        this.customKeys = customKeys == null ? Collections.<String, String>emptyMap() : customKeys;
    }

    public String title() {
        return title;
    }

    public String alert() {
        return alert;
    }

    public String url() {
        return url;
    }

    public Map<String, String> customKeys() {
        return customKeys;
    }
}
