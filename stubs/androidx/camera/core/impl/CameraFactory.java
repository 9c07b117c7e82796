// Stand-in for a piece of CameraX (camera-core / camera-camera2 are not served by the registry here).
package androidx.camera.core.impl;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.InitializationException;

import java.util.Set;

/** Knows the cameras the app may use. */
public interface CameraFactory {

    /** Ids of the cameras that fit the selector the factory was made with. */
    Set<String> getAvailableCameraIds();

    /** Makes the factory when the camera framework starts. */
    interface Provider {
        CameraFactory newInstance(Context context, CameraThreadConfig threadConfig, CameraSelector availableCamerasSelector, long openRetryTimeoutMillis) throws InitializationException;
    }
}
