/*
 * Image request bound to an ImageView: on success it sets the loaded bitmap on the view and then
 * calls the optional callback, and on error it only reports to the callback.
 */
package com.salesforce.marketingcloud.media;

import android.annotation.SuppressLint;
import android.widget.ImageView;

/**
 * <strong>For internal use only.</strong>
 */
@SuppressLint("UnknownNullness")
public class ImageViewAction extends ImageAction<ImageView> {

    ImageCallback callback;

    public ImageViewAction(ImageManager manager, Target<ImageView> target, RequestData data, ImageCallback callback) {
        super(manager, target, data);
        this.callback = callback;
    }

    @Override public void complete(RequestHandler.LoadedFrom from) {
        // When the reference is missing or its view is gone, nothing is set and the callback is
        // not called.
        ImageView target = reference != null ? reference.get() : null;

        if (target == null) {
            return;
        }

        BitmapSetter.set(target, getData().bitmap, from);

        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override public void error(Exception ex) {
        if (callback != null) {
            callback.onError(ex);
        }
    }

    @Override public void cancel() {
        super.cancel();
        // Dropping the callback means a cancelled action reports neither success nor error.
        callback = null;
    }

}
