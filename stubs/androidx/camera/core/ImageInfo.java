// Stand-in for a piece of CameraX (camera-core / camera-lifecycle / camera-view are not served by the registry here): only the members this app calls.
package androidx.camera.core;

/** Metadata of a camera frame. */
public interface ImageInfo {
    int getRotationDegrees();
}
