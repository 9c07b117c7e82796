// Stand-in for a piece of CameraX (camera-core / camera-camera2 are not served by the registry here).
package androidx.camera.core.impl;

import android.os.Handler;

import java.util.concurrent.Executor;

/** The executor and handler camera work runs on. */
public final class CameraThreadConfig {
    private final Executor cameraExecutor;
    private final Handler schedulerHandler;

    private CameraThreadConfig(Executor cameraExecutor, Handler schedulerHandler) {
        this.cameraExecutor = cameraExecutor;
        this.schedulerHandler = schedulerHandler;
    }

    /**
     * Nothing reads these back here; CameraX's class exposes both through getters.
     */
    public static CameraThreadConfig create(Executor cameraExecutor, Handler schedulerHandler) {
        return new CameraThreadConfig(cameraExecutor, schedulerHandler);
    }
}
