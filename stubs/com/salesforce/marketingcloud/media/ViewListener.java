// Stand-in for a piece of the marketing-cloud SDK's image loader (the SDK is not served by any registry).
package com.salesforce.marketingcloud.media;

/** Told when a tracked view no longer waits for its image. */
public interface ViewListener {
    void onViewDetached();
}
