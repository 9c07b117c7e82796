/*
 * Sets a menu item's icon from a DomainIcon, either loaded from its URI through Coil or taken from
 * its drawable resource. Both paths tint the drawable with the theme's colorControlNormal.
 * Failures during the call are logged instead of thrown.
 */
package nl.elridex.coreui.extensions

import android.content.Context
import android.view.MenuItem

import androidx.appcompat.content.res.AppCompatResources

import coil.imageLoader
import coil.request.ImageRequest

import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.R
import nl.elridex.coreui.model.DomainIcon

/**
 * Uses apply, so the same MenuItem comes back for chaining, whichever branch runs or fails.
 */
fun MenuItem.loadDomainIcon(context: Context, domainIcon: DomainIcon): MenuItem = apply {
    try {
        if (domainIcon.useUri) {
            // The empty placeholder is shown at once because the image request below completes
            // only after this call returns.
            setIcon(R.drawable.icon_empty)
            // The enqueued request runs asynchronously. Its callbacks therefore fire outside the
            // surrounding try block. On success the image is resized to the default icon size
            // before tinting.
            context.imageLoader.enqueue(
                ImageRequest.Builder(context)
                    .data(domainIcon.uri.toString())
                    .target(
                        onSuccess = { drawable ->
                            val resizedDrawable = drawable.toDefaultIconSize()
                            resizedDrawable.applyIconColor(context, R.attr.colorControlNormal)
                            setIcon(resizedDrawable)
                        },
                        onError = {
                            domainIcon.drawableResource?.let { resource ->
                                setIcon(
                                    AppCompatResources.getDrawable(context, resource)?.apply {
                                        applyIconColor(context, R.attr.colorControlNormal)
                                    },
                                )
                            }
                        },
                    )
                    .build()
            )
        } else {
            // With no drawable resource the item keeps whatever icon it already had. The error
            // callback above follows the same rule.
            domainIcon.drawableResource?.let { resource ->
                setIcon(
                    AppCompatResources.getDrawable(context, resource)?.apply {
                        applyIconColor(context, R.attr.colorControlNormal)
                    },
                )
            }
        }
    } catch (exception: Exception) {
        // Only exceptions thrown while the request is being built and enqueued, or while the
        // resource icon is being set, reach this handler.
        ElriDexLogger.error(tag = TAG(), throwable = exception) {
            "Unable to render menu icon: $domainIcon"
        }
    }
}
