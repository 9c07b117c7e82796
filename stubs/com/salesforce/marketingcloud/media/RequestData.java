// Stand-in for a piece of the marketing-cloud SDK's image loader (the SDK is not served by any registry).
package com.salesforce.marketingcloud.media;

import android.graphics.Bitmap;
import android.net.Uri;

/** What an image request asks for, and the bitmap once loaded. */
public final class RequestData {
    final Uri uri;
    volatile Bitmap bitmap;

    public RequestData(Uri uri) {
        this.uri = uri;
    }

    /** The address, which is also the image's cache key. */
    String key() {
        return uri.toString();
    }
}
