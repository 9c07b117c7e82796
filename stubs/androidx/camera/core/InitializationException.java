// Stand-in for a piece of CameraX (camera-core / camera-camera2 are not served by the registry here).
package androidx.camera.core;

/** The camera framework could not start. */
public class InitializationException extends Exception {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
