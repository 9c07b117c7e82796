/*
 * Adds a Glide load overload that sends login-required URLs through a GlideUrl carrying an
 * ElriDexLoginRequired: true request header, and loads every other URL as a plain string.
 */
package nl.elridex.coreui.config

import android.graphics.drawable.Drawable

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

fun RequestManager.load(url: String, isLoginRequired: Boolean): RequestBuilder<Drawable> {
    return if (isLoginRequired) {
        load(GlideUrl(url, LazyHeaders.Builder().addHeader("ElriDexLoginRequired", "true").build()))
    } else {
        load(url)
    }
}
