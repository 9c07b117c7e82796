// Stand-in for a piece of CameraX (camera-core / camera-lifecycle / camera-view are not served by the registry here): only the members this app calls.
package androidx.camera.core;

import android.media.Image;
import androidx.annotation.Nullable;

/** A camera frame; closing it gives its buffer back to the camera. */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    @Nullable
    Image getImage();

    ImageInfo getImageInfo();
}
