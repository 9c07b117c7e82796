// Stand-in for a piece of CameraX (camera-core / camera-lifecycle / camera-view are not served by the registry here): only the members this app calls.
package androidx.camera.view;

import android.content.Context;
import android.widget.FrameLayout;
import androidx.camera.core.Preview;

/** The view that shows the camera preview; without a camera it stays empty. */
public class PreviewView extends FrameLayout {
    /**
     * This provider never supplies a surface, so no frame is ever shown.
     */
    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
    };

    public PreviewView(Context context) {
        super(context);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
