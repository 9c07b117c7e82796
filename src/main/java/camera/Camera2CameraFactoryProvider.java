/*
 * Supplies CameraX with a Camera2-backed camera factory by constructing Camera2CameraFactory from
 * the context, thread configuration, camera selector and open-retry timeout it is handed.
 */
package camera;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;

public final class Camera2CameraFactoryProvider implements CameraFactory.Provider {
    @Override
    public final CameraFactory newInstance(Context context, CameraThreadConfig cameraThreadConfig, CameraSelector cameraSelector, long openRetryTimeoutMillis) throws InitializationException {
        // Arguments are passed on unchanged, and any InitializationException raised during
        // construction propagates to the caller.
        return new Camera2CameraFactory(context, cameraThreadConfig, cameraSelector, openRetryTimeoutMillis);
    }
}
