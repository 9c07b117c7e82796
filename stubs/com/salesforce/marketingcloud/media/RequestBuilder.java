// Stand-in for a piece of the marketing-cloud SDK's image loader (the SDK is not served by any registry).
package com.salesforce.marketingcloud.media;

import android.net.Uri;
import android.widget.ImageView;

/** Builds the request for one address. */
public class RequestBuilder {
    private final ImageManager manager;
    private final Uri uri;

    RequestBuilder(ImageManager manager, Uri uri) {
        this.manager = manager;
        this.uri = uri;
    }

    /** Loads the image into {@code view}, replacing what the view waited for before. */
    public void into(ImageView view, ImageCallback callback) {
        manager.enqueue(new ImageViewAction(manager, new Target<>(view), new RequestData(uri), callback));
    }
}
