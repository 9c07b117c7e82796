// Stand-in for a piece of CameraX (camera-core / camera-lifecycle / camera-view are not served by the registry here): only the members this app calls.
package androidx.camera.core;

/** A camera use case (preview, analysis) that can be bound to a lifecycle. */
public abstract class UseCase {
}
