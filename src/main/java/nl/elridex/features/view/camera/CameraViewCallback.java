/*
 * Callback that receives a camera preview Image along with a rotation in degrees.
 */
package nl.elridex.features.view.camera;

import android.media.Image;

public interface CameraViewCallback {
    void onPreview(Image image, int degreesRotation);
}
