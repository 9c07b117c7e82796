// Stand-in for a piece of CameraX (camera-core / camera-camera2 are not served by the registry here).
package androidx.camera.camera2.internal;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

/** A {@link CameraFactory} over the device's Camera2 cameras, read once when it is made. */
public final class Camera2CameraFactory implements CameraFactory {
    /**
     * Stored but never used in this stub; CameraX's factory uses the thread config and retry
     * timeout when it creates and opens cameras.
     */
    private final CameraThreadConfig threadConfig;
    private final long openRetryTimeoutMillis;
    private final Set<String> availableCameraIds;

    public Camera2CameraFactory(Context context, CameraThreadConfig threadConfig, CameraSelector availableCamerasSelector, long openRetryTimeoutMillis) throws InitializationException {
        this.threadConfig = threadConfig;
        this.openRetryTimeoutMillis = openRetryTimeoutMillis;
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        Integer lensFacing = availableCamerasSelector != null ? availableCamerasSelector.getLensFacing() : null;
        Set<String> ids = new LinkedHashSet<>();
        try {
            for (String id : manager.getCameraIdList()) {
                if (lensFacing == null || Objects.equals(lensFacing, manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING))) {
                    ids.add(id);
                }
            }
        } catch (CameraAccessException e) {
            throw new InitializationException(e);
        }
        availableCameraIds = Collections.unmodifiableSet(ids);
    }

    @Override
    public Set<String> getAvailableCameraIds() {
        return availableCameraIds;
    }
}
