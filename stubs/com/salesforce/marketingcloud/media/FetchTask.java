// Stand-in for a piece of the marketing-cloud SDK's image loader (the SDK is not served by any registry).
package com.salesforce.marketingcloud.media;

import java.io.IOException;
import java.util.List;

/** Downloads each address not yet on disk into the disk cache, then tells the callback on the main thread. */
final class FetchTask implements Runnable {
    private final ImageManager manager;
    private final List<String> urls;
    private final DiskCache diskCache;
    private final ImageCallback callback;

    FetchTask(ImageManager manager, List<String> urls, DiskCache diskCache, ImageCallback callback) {
        this.manager = manager;
        this.urls = urls;
        this.diskCache = diskCache;
        this.callback = callback;
    }

    @Override
    public void run() {
        Exception failure = null;
        for (String url : urls) {
            try {
                if (diskCache.get(url) == null) {
                    diskCache.put(url, manager.dispatcher.downloader.download(url));
                }
            } catch (IOException e) {
                failure = e;
            }
        }
        ActionResult result = new ActionResult(manager, new PrefetchAction(manager, callback), failure);
        ImageManager.mainHandler.sendMessage(ImageManager.mainHandler.obtainMessage(Dispatcher.ACTION_DELIVER, result));
    }

    /** Carries the prefetch's callback to {@link ImageManager#deliver}. */
    private static final class PrefetchAction extends ImageAction<Object> {
        private final ImageCallback callback;

        PrefetchAction(ImageManager manager, ImageCallback callback) {
            super(manager, null, null);
            this.callback = callback;
        }

        @Override
        public ImageCallback getCallback() {
            return callback;
        }

        @Override
        public void complete(RequestHandler.LoadedFrom from) {
        }

        @Override
        public void error(Exception ex) {
        }
    }
}
