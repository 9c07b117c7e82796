// Stand-in for Adobe Experience Platform Mobile SDK, Identity extension (com.adobe.marketing.mobile:identity), which no registry serves here: only the members this app calls.
// No Adobe SDK runs on this machine: the Experience Cloud id lookup fails at once.
package com.adobe.marketing.mobile;

public final class Identity {
    private Identity() {
    }

    public static void getExperienceCloudId(AdobeCallback<String> callback) {
        if (callback instanceof AdobeCallbackWithError) {
            ((AdobeCallbackWithError<String>) callback).fail(AdobeError.EXTENSION_NOT_INITIALIZED);
        }
    }
}
