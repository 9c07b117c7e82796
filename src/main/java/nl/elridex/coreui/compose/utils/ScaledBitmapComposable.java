/*
 * Captures every argument of a ScaledBitmap call so the call can be replayed later as a
 * two-argument function. invoke takes a Composer and a boxed int and forwards them, after the nine
 * stored values and in the same order, to ScaledBitmapKt.ScaledBitmap.
 */
package nl.elridex.coreui.compose.utils;

import android.net.Uri;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaledBitmapComposable implements Function2 {
    public final Object modifier;
    public final Uri uri;
    public final long size;
    public final Function0 onLoad;
    public final Function3 content;
    public final Function0 onSuccess;
    public final Function0 onError;
    /**
     * changed and defaults are fixed when the object is built and passed through unchanged on each
     * invoke.
     */
    public final int changed;
    public final int defaults;

    public ScaledBitmapComposable(Object modifier, Uri uri, long size, Function0 onLoad, Function3 content, Function0 onSuccess, Function0 onError, int changed, int defaults) {
        this.modifier = modifier;
        this.uri = uri;
        this.size = size;
        this.onLoad = onLoad;
        this.content = content;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer; any other type fails with
        // ClassCastException, and a null obj2 fails on unboxing.
        return ScaledBitmapKt.ScaledBitmap(this.modifier, this.uri, this.size, this.onLoad, this.content, this.onSuccess, this.onError, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
