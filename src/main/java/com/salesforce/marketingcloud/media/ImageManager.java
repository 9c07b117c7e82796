package com.salesforce.marketingcloud.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

import com.salesforce.marketingcloud.storage.Storage;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Loads images through a memory and a disk cache and delivers them to their targets.
 */
@SuppressLint("UnknownNullness")
public class ImageManager {

    /**
     * <strong>For internal use only.</strong> This enum represents the valid priorities for a given request.
     */
    public enum Priority {
        NORMAL,
        HIGH
    }

    /**
     * <strong>For internal use only.</strong> This enum is used to distinguish {@link android.graphics.Bitmap} origins for debug.
     */
    public enum DebugSource {
        MEMORY(0xFF00FF00),
        DISK(0xFF0000FF),
        NETWORK(0xFFFF0000);

        final int color;

        DebugSource(int color) {
            this.color = color;
        }
    }

    /**
     * Create a new {@link ImageManager} instance.
     *
     * @param context Android highlevel {@link Context}.
     * @param storage The storage.
     * @return New image manager.
     */
    public static ImageManager create(Context context, Storage storage) {
        MemoryCache memoryCache = new MemoryCache(context);
        DiskCache diskCache = new DiskCache(storage.getDiskCacheDirectory());
        // The dispatcher posts results to the shared main-thread handler, so completions and
        // deliveries run on the main thread.
        Dispatcher dispatcher = new Dispatcher(context, new Downloader(), mainHandler, memoryCache);
        return new ImageManager(context, dispatcher, memoryCache, diskCache);
    }

    /**
     * Start building an image request for each address in the list.
     *
     * @param urls A list of addresses.
     * @return A new batch request.
     */
    public SyntheticConstructorTag batch(List<String> urls) {
        return new SyntheticConstructorTag(this, new ArrayList<>(urls));
    }

    /**
     * Prefetch a list of addresses to disk cache.
     *
     * @param urls A list of addresses.
     */
    public void prefetch(Collection<String> urls) {
        prefetch(urls, null);
    }

    /**
     * Prefetch a list of addresses to disk cache.
     *
     * @param urls     A list of addresses.
     * @param callback Optional callback invoked on success or failure.
     */
    public void prefetch(Collection<String> urls, ImageCallback callback) {
        if (urls != null && !urls.isEmpty())
            dispatcher.submit(new FetchTask(this, new ArrayList<>(urls), diskCache, callback));
    }

    @SuppressWarnings("WeakerAccess")
    public void enqueue(ImageAction request) {
        Object target = request.getTag();
        // Re-enqueueing the same action for a target is a no-op for bookkeeping; a different
        // action first cancels whatever the target was waiting on, so only the latest request can
        // reach it.
        if (target != null && targetActions.get(target) != request) {
            cancel(target);
            targetActions.put(target, request);
        }
        // Dispatch happens even without a tag, so untagged requests are never tracked or cancelled
        // by target.
        dispatcher.dispatch(request);
    }

    public List<RequestHandler> getRequestHandlers() {
        return requestHandlers;
    }

    public void complete(FetchResult result) {
        ImageAction request = result.getAction();
        List<ImageAction> actions = result.getActions();
        boolean hasMultiple = actions != null && !actions.isEmpty();

        // A result with neither a single action nor a non-empty batch has nobody to notify.
        if (request == null && !hasMultiple) {
            return;
        }

        Exception exception = result.getException();
        RequestHandler.LoadedFrom from = result.getLoadedFrom();
        // A result may carry both a single action and a batch; each receives the same origin and
        // exception.
        if (request != null) {
            deliverAction(request, from, exception);
        }

        if (hasMultiple) {
            for (int i = 0, n = actions.size(); i < n; i++) {
                ImageAction action = actions.get(i);
                deliverAction(action, from, exception);
            }
        }
    }

    public void deliver(ActionResult result) {
        ImageAction action = result.action;
        ImageCallback callback = action.getCallback();

        if (callback != null) {
            if (result.hasException()) {
                callback.onError(result.getException());
            } else {
                callback.onSuccess();
            }
        }
    }

    public void track(ImageView view, ViewListener listener) {
        // Tracking a view again cancels its earlier request and detaches the old listener before
        // the new one is stored.
        if (viewListeners.containsKey(view)) {
            cancel(view);
        }
        viewListeners.put(view, listener);
    }

    /**
     * Cancel any outstanding requests that match the supplied <code>target</code>.
     * Does nothing when not called on the main thread.
     *
     * @param target Reference of the image target.
     */
    public void cancel(Object target) {
        // Both maps are plain weak maps and are only touched here from the main thread; calls from
        // other threads are silently ignored rather than synchronised.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            ImageAction action = targetActions.remove(target);
            if (action != null) {
                action.cancel();
                dispatcher.cancelAction(action);
            }

            // Only views carry a listener, so other target kinds skip the detach notification.
            if (target instanceof ImageView) {
                ImageView view = (ImageView) target;
                ViewListener listener = viewListeners.remove(view);
                if (listener != null)
                    listener.onViewDetached();
            }
        }
    }

    public Bitmap getCached(String address) {
        return cache.get(address);
    }

    private void deliverAction(ImageAction request, RequestHandler.LoadedFrom from, Exception exception) {
        // Cancelled actions are dropped here and their tag entry is left for the newer request
        // that replaced them.
        if (request.isCancelled()) {
            return;
        }
        // The tag mapping is cleared before completing so a finished action no longer blocks or
        // gets cancelled by a later request for the same target.
        targetActions.remove(request.getTag());
        // A non-null origin means success; the exception is used only when no origin was recorded.
        if (from != null) {
            request.complete(from);
        } else {
            request.error(exception);
        }
    }

    static final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Message codes 2 and 5 must match what the dispatcher sends; other codes are ignored.
            switch (msg.what) {
                case 2:
                    FetchResult result = (FetchResult) msg.obj;
                    result.manager.complete(result);
                    break;
                case 5:
                    ActionResult actionResult = (ActionResult) msg.obj;
                    actionResult.manager.deliver(actionResult);
                    break;
            }
        }
    };

    final Context context;
    final Dispatcher dispatcher;
    final DiskCache diskCache;
    final MemoryCache cache;
    final Map<Object, ImageAction> targetActions;
    final Map<ImageView, ViewListener> viewListeners;
    private final List<RequestHandler> requestHandlers;
    public ReferenceQueue referenceQueue;

    @SuppressWarnings("WeakerAccess")
    public ImageManager(Context context, Dispatcher dispatcher, MemoryCache cache, DiskCache diskCache) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.diskCache = diskCache;

        RequestHandler DISK_HANDLER = new DiskRequestHandler(diskCache);
        RequestHandler ASSET_HANDLER = new AssetRequestHandler(context);

        // The disk handler is listed before the asset handler, and the list is read-only so
        // callers cannot alter the order.
        List<RequestHandler> builtInHandlers = new ArrayList<>(2);
        builtInHandlers.add(DISK_HANDLER);
        builtInHandlers.add(ASSET_HANDLER);
        requestHandlers = Collections.unmodifiableList(builtInHandlers);

        // Weak keys let targets and views be collected without an explicit cancel, dropping their
        // pending bookkeeping with them.
        this.targetActions = new WeakHashMap<>();
        this.viewListeners = new WeakHashMap<>();
    }

    public RequestBuilder load(String address) {
        return new RequestBuilder(this, Uri.parse(address));
    }

}
