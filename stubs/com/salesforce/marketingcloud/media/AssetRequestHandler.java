// Stand-in for a piece of the marketing-cloud SDK's image loader (the SDK is not served by any registry).
package com.salesforce.marketingcloud.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.salesforce.marketingcloud.util.IoUtils;

import java.io.IOException;
import java.io.InputStream;

/** Loads images from the app's assets, addressed as file:///android_asset/path. */
class AssetRequestHandler extends RequestHandler {
    private static final String PREFIX = "/android_asset/";
    private final Context context;

    AssetRequestHandler(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean canHandle(RequestData data) {
        String path = data.uri.getPath();
        return "file".equals(data.uri.getScheme()) && path != null && path.startsWith(PREFIX);
    }

    @Override
    public Bitmap load(RequestData data) throws IOException {
        InputStream stream = context.getAssets().open(data.uri.getPath().substring(PREFIX.length()));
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
