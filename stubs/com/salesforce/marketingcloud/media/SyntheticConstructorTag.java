// Stand-in for a piece of the marketing-cloud SDK's image loader (the SDK is not served by any registry).
package com.salesforce.marketingcloud.media;

import java.util.List;

/** A batch request: the addresses of {@link ImageManager#batch}, fetched to disk together. */
public class SyntheticConstructorTag {
    private final ImageManager manager;
    private final List<String> urls;

    SyntheticConstructorTag(ImageManager manager, List<String> urls) {
        this.manager = manager;
        this.urls = urls;
    }

    /** Fetches every address into the disk cache; {@code callback} may be null. */
    public void fetch(ImageCallback callback) {
        manager.prefetch(urls, callback);
    }
}
