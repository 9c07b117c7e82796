// Stand-in for a piece of the marketing-cloud SDK's image loader (the SDK is not served by any registry).
package com.salesforce.marketingcloud.media;

import java.lang.ref.WeakReference;

/** One image request on its way to a target, held weakly. */
public abstract class ImageAction<T> {
    final ImageManager manager;
    final WeakReference<T> reference;
    private final RequestData data;
    private volatile boolean cancelled;

    ImageAction(ImageManager manager, Target<T> target, RequestData data) {
        this.manager = manager;
        this.reference = target != null ? new WeakReference<>(target.get()) : null;
        this.data = data;
    }

    /** The target, which keys the action while it waits; null once the target is gone. */
    public Object getTag() {
        return reference != null ? reference.get() : null;
    }

    public RequestData getData() {
        return data;
    }

    /** The callback told by {@link ImageManager#deliver}; none by default. */
    public ImageCallback getCallback() {
        return null;
    }

    public abstract void complete(RequestHandler.LoadedFrom from);

    public abstract void error(Exception ex);

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
