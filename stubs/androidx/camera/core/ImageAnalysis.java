// Stand-in for a piece of CameraX (camera-core / camera-lifecycle / camera-view are not served by the registry here): only the members this app calls.
package androidx.camera.core;

import android.util.Size;
import androidx.annotation.Nullable;
import java.util.concurrent.Executor;

/** Use case that hands camera frames to an analyzer; without a camera no frame ever arrives. */
public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    @Nullable
    private Analyzer analyzer;

    ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        this.analyzer = null;
    }

    public static final class Builder {
        /**
         * Ignored here, as is the strategy below; CameraX keeps both in the use case's config.
         */
        public Builder setTargetResolution(Size resolution) {
            return this;
        }

        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
