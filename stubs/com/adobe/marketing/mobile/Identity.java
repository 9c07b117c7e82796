// Stand-in for Adobe Experience Platform Mobile SDK, Identity extension (com.adobe.marketing.mobile:identity), which no registry serves here: only the members this app calls.
// The Experience Cloud id is made when the extension starts (registerExtension); a lookup before that waits for
// it, or fails at once when its callback takes an error (the extension is not initialized).
package com.adobe.marketing.mobile;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public final class Identity {
    private static String experienceCloudId;
    private static final List<AdobeCallback<String>> waiting = new ArrayList<>();

    private Identity() {
    }

    /** Starts the extension: makes this install's Experience Cloud id (38 digits) and answers the lookups that waited. */
    public static void registerExtension() {
        List<AdobeCallback<String>> ready;
        String id;
        synchronized (Identity.class) {
            if (experienceCloudId == null) {
                SecureRandom random = new SecureRandom();
                StringBuilder digits = new StringBuilder();
                while (digits.length() < 38) digits.append(random.nextInt(10));
                experienceCloudId = digits.toString();
            }
            id = experienceCloudId;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (AdobeCallback<String> callback : ready) callback.call(id);
    }

    public static void getExperienceCloudId(AdobeCallback<String> callback) {
        String id;
        synchronized (Identity.class) {
            id = experienceCloudId;
            if (id == null && !(callback instanceof AdobeCallbackWithError)) waiting.add(callback);
        }
        if (id != null) callback.call(id);
        else if (callback instanceof AdobeCallbackWithError) ((AdobeCallbackWithError<String>) callback).fail(AdobeError.EXTENSION_NOT_INITIALIZED);
    }
}
