// Stand-in for the marketing-cloud SDK's stream helpers (the SDK is not served by any registry).
package com.salesforce.marketingcloud.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stream helpers. */
public final class IoUtils {
    private IoUtils() {
    }

    /** Copies everything from {@code in} to {@code out}, then closes {@code out}. */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            closeQuietly(out);
        }
    }

    /** Closes {@code closeable}, ignoring a null one and any error. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
