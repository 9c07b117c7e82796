// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile), which no registry serves here: only the members this app calls.
package com.adobe.marketing.mobile;

public final class Analytics {
    private Analytics() {
    }

    public static void registerExtension() {
    }
}
