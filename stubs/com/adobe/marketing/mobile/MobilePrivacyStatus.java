// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile), which no registry serves here: only the members this app calls.
package com.adobe.marketing.mobile;

public enum MobilePrivacyStatus {
    OPT_IN,
    OPT_OUT,
    UNKNOWN
}
