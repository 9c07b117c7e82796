// Stand-in for a piece of the marketing-cloud SDK's image loader (the SDK is not served by any registry).
package com.salesforce.marketingcloud.media;

/** Told whether an image request succeeded. */
public interface ImageCallback {
    void onSuccess();

    void onError(Exception exception);
}
