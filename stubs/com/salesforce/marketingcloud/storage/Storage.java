// Stand-in for the marketing-cloud SDK's storage (the SDK is not served by any registry).
package com.salesforce.marketingcloud.storage;

import android.content.Context;

import java.io.File;

/** Where the SDK keeps its files. */
public class Storage {
    private final Context context;

    public Storage(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The folder of the image disk cache, under the app's cache folder. */
    public File getDiskCacheDirectory() {
        return new File(context.getCacheDir(), "mcsdk_images");
    }
}
