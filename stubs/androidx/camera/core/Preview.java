// Stand-in for a piece of CameraX (camera-core / camera-lifecycle / camera-view are not served by the registry here): only the members this app calls.
package androidx.camera.core;

import androidx.annotation.Nullable;

/** Use case that shows the camera image on a surface. */
public final class Preview extends UseCase {
    /** Gives the surface that the preview draws on. */
    public interface SurfaceProvider {
    }

    @Nullable
    private SurfaceProvider surfaceProvider;

    Preview() {
    }

    /**
     * Only stored; CameraX asks it for a surface once bound.
     */
    public void setSurfaceProvider(@Nullable SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
