// Stand-in for a piece of the marketing-cloud SDK's image loader (the SDK is not served by any registry).
package com.salesforce.marketingcloud.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.salesforce.marketingcloud.util.IoUtils;

import java.io.IOException;
import java.io.InputStream;

/** Loads web images that are in the disk cache. */
class DiskRequestHandler extends RequestHandler {
    private final DiskCache diskCache;

    DiskRequestHandler(DiskCache diskCache) {
        this.diskCache = diskCache;
    }

    @Override
    public boolean canHandle(RequestData data) {
        String scheme = data.uri.getScheme();
        return "http".equals(scheme) || "https".equals(scheme);
    }

    @Override
    public Bitmap load(RequestData data) throws IOException {
        InputStream stream = diskCache.get(data.key());
        if (stream == null) return null;
        try {
            return BitmapFactory.decodeStream(stream);
        } finally {
            IoUtils.closeQuietly(stream);
        }
    }

    @Override
    public LoadedFrom loadedFrom() {
        return LoadedFrom.DISK;
    }
}
