// Stand-in for a piece of the marketing-cloud SDK's image loader (the SDK is not served by any registry).
package com.salesforce.marketingcloud.media;

import android.graphics.Bitmap;

import java.io.IOException;

/** Loads the images of the requests it can handle. */
public abstract class RequestHandler {

    /** Where a delivered bitmap came from. */
    public enum LoadedFrom {
        MEMORY,
        DISK,
        NETWORK
    }

    public abstract boolean canHandle(RequestData data);

    /** The bitmap, or null when this handler holds none for the request. */
    public abstract Bitmap load(RequestData data) throws IOException;

    public abstract LoadedFrom loadedFrom();
}
