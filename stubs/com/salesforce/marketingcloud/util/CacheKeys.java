// Stand-in for the marketing-cloud SDK's cache key helper (the SDK is not served by any registry).
package com.salesforce.marketingcloud.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Turns any string into a disk cache key: its SHA-1 in lower-case hex (40 characters). */
public final class CacheKeys {
    private CacheKeys() {
    }

    public static String forKey(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
