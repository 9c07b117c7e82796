/*
 * Contract for producing a Bitmap from a Context and resource id.
 */
package nl.elridex.components.view;

import android.content.Context;
import android.graphics.Bitmap;

public interface ScrollingImageViewBitmapLoader {
    Bitmap loadDrawable(Context context, int resourceId);
}
