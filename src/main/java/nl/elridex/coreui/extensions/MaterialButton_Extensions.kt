/*
 * Binds a DomainButtonViewState to a MaterialButton in order: title, click listener, style, then
 * icon. An icon comes either from a URI that Picasso loads asynchronously or from a drawable
 * resource, and a null icon clears the current one. Each Picasso target stays in the file-level
 * set from its creation until it succeeds or fails.
 */
package nl.elridex.coreui.extensions

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View

import com.google.android.material.button.MaterialButton
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import nl.elridex.coreui.model.DomainIcon
import nl.elridex.coreui.model.viewstate.common.DomainButtonViewState
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

// Picasso holds targets weakly, so pending icon targets are kept here until they complete.
private val pendingTargets = mutableSetOf<Target>()

// MaterialButton Data binders
fun MaterialButton.bindData(viewState: DomainButtonViewState, clickListener: View.OnClickListener) {
    text = viewState.title
    setOnClickListener(clickListener)
    applyStyle(viewState.style)
    bindDomainIcon(viewState.domainIcon)
}

fun MaterialButton.bindDomainIcon(domainIcon: DomainIcon?) {
    domainIcon?.let {
        if (domainIcon.useUri) {
            Picasso.get()
                .load(domainIcon.uri)
                .into(object : Target {
                    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                        // Picasso delivers these callbacks on the main thread, so the
                        // unsynchronized set is changed from one thread only.
                        pendingTargets.remove(this)
                        val drawable = BitmapDrawable(resources, bitmap)
                        icon = drawable
                    }

                    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                        pendingTargets.remove(this)
                        ElriDexLogger.error(TAG(), e)
                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
                }.also { pendingTargets.add(it) })
        } else {
            // When there is neither a URI nor a drawableResource, the current icon is left as it
            // is, unlike the null domainIcon case.
            domainIcon.drawableResource?.let { drawableResource ->
                setIconResource(drawableResource)
            }
        }
    } ?: run {
        // This clears an icon left over from an earlier bind when the button is bound again.
        icon = null
    }
}
