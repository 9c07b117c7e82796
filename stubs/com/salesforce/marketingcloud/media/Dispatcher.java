// Stand-in for a piece of the marketing-cloud SDK's image loader (the SDK is not served by any registry).
package com.salesforce.marketingcloud.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Loads images off the main thread: memory cache first, then the request handlers, then the
 * network (saved to the disk cache). Results go to the main handler as message {@link #FETCH_COMPLETE}.
 */
public class Dispatcher {
    static final int FETCH_COMPLETE = 2;
    static final int ACTION_DELIVER = 5;

    final Downloader downloader;
    private final Handler mainHandler;
    private final MemoryCache memoryCache;
    private final ExecutorService service = Executors.newFixedThreadPool(2);
    private final Map<ImageAction, Future<?>> running = new ConcurrentHashMap<>();

    public Dispatcher(Context context, Downloader downloader, Handler mainHandler, MemoryCache memoryCache) {
        this.downloader = downloader;
        this.mainHandler = mainHandler;
        this.memoryCache = memoryCache;
    }

    void submit(Runnable task) {
        service.submit(task);
    }

    void dispatch(final ImageAction action) {
        running.put(action, service.submit(() -> {
            perform(action);
            running.remove(action);
        }));
    }

    void cancelAction(ImageAction action) {
        Future<?> future = running.remove(action);
        if (future != null) future.cancel(false);
    }

    private void perform(ImageAction action) {
        RequestData data = action.getData();
        RequestHandler.LoadedFrom from = null;
        Exception exception = null;
        try {
            Bitmap bitmap = memoryCache.get(data.key());
            if (bitmap != null) {
                from = RequestHandler.LoadedFrom.MEMORY;
            } else {
                for (RequestHandler handler : action.manager.getRequestHandlers()) {
                    if (handler.canHandle(data) && (bitmap = handler.load(data)) != null) {
                        from = handler.loadedFrom();
                        break;
                    }
                }
                String scheme = data.uri.getScheme();
                if (bitmap == null && ("http".equals(scheme) || "https".equals(scheme))) {
                    action.manager.diskCache.put(data.key(), downloader.download(data.key()));
                    bitmap = new DiskRequestHandler(action.manager.diskCache).load(data);
                    from = RequestHandler.LoadedFrom.NETWORK;
                }
                if (bitmap == null) throw new IOException("No image at " + data.uri);
                memoryCache.set(data.key(), bitmap);
            }
            data.bitmap = bitmap;
        } catch (IOException e) {
            from = null;
            exception = e;
        }
        FetchResult result = new FetchResult(action.manager, action, null, from, exception);
        mainHandler.sendMessage(mainHandler.obtainMessage(FETCH_COMPLETE, result));
    }
}
