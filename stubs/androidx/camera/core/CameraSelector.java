// Stand-in for a piece of CameraX (camera-core / camera-camera2 are not served by the registry here).
package androidx.camera.core;

import androidx.annotation.Nullable;

/** Chooses cameras by the way their lens faces; no lens facing required means any camera. */
public final class CameraSelector {
    /** Same values as android.hardware.camera2.CameraCharacteristics.LENS_FACING_*. */
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    @Nullable
    private final Integer lensFacing;

    CameraSelector(@Nullable Integer lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Nullable
    public Integer getLensFacing() {
        return lensFacing;
    }

    public static final class Builder {
        @Nullable
        private Integer lensFacing;

        /**
         * Calling it again here replaces the facing; CameraX's builder adds one lens filter per
         * call.
         */
        public Builder requireLensFacing(int lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector(lensFacing);
        }
    }
}
