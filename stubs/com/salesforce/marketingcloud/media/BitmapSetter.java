// Stand-in for a piece of the marketing-cloud SDK's image loader (the SDK is not served by any registry).
package com.salesforce.marketingcloud.media;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Puts a loaded bitmap on its view. */
final class BitmapSetter {
    private BitmapSetter() {
    }

    static void set(ImageView view, Bitmap bitmap, RequestHandler.LoadedFrom from) {
        view.setImageBitmap(bitmap);
    }
}
