/*
 * Loads a DomainIcon into an ImageView, either from a local drawable resource or, when useUri is
 * set, asynchronously through Coil's image loader. bindDomainIcon picks a tint and converts it to
 * a ColorStateList once, then passes it with the callbacks to one of the two loaders. On failure,
 * each loader clears the image and calls onError. A loader tints the result only when a color was
 * chosen.
 */
package nl.elridex.coreui.extensions

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.appcompat.content.res.AppCompatResources
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.model.DomainIcon
import nl.elridex.coreui.model.TintColor

fun ImageView.bindDomainIcon(
    icon: DomainIcon?,
    onSuccess: (() -> Unit)? = null,
    onError: (() -> Unit)? = null,
    @AttrRes colorAttribute: Int? = null,
) {
    if (icon != null) {
        // An explicit colorAttribute overrides the icon's own tintColor; OriginalIconColor yields
        // null, so the drawable keeps its own colors.
        val color = when {
            colorAttribute != null -> ButtonStyleColor.Attribute(colorAttribute)

            else -> when (val tintColor = icon.tintColor) {
                is TintColor.AttrResource -> ButtonStyleColor.Attribute(tintColor.value)
                is TintColor.ColorResource -> ButtonStyleColor.Color(tintColor.value)

                is TintColor.Inherited.DefaultTintColor -> ButtonStyleColor.Attribute(tintColor.value)
                is TintColor.Inherited.OriginalIconColor -> null
            }
        }

        val customColor = color?.toColorStateList(context)

        if (icon.useUri) {
            // enqueue returns at once, and the callbacks run later, when the request finishes.
            context.imageLoader.enqueue(bindDomainIconWithUri(icon, onError, onSuccess, customColor))
        } else {
            bindLocalDomainIcon(icon, onError, onSuccess, customColor)
        }
    } else {
        // A null icon counts as a failure: the image is cleared and onError fires.
        setImageDrawable(null)
        onError?.invoke()
    }
}

fun ImageView.bindLocalDomainIcon(
    icon: DomainIcon,
    onError: (() -> Unit)?,
    onSuccess: (() -> Unit)?,
    customColor: ColorStateList?,
) {
    val drawableResourceId = icon.drawableResource
    // getDrawable may still return null; the image is then cleared but onSuccess is called anyway.
    if (drawableResourceId != null) {
        val drawable = AppCompatResources
            .getDrawable(context, drawableResourceId.toInt())
            ?.also { drawable -> customColor?.let(drawable::setTintList) }
        setImageDrawable(drawable)
        onSuccess?.invoke()
    } else {
        onError?.invoke()
        setImageDrawable(null)
        ElriDexLogger.warn(TAG()) { "Expected drawableResource to be non-null for $icon" }
    }
}

fun ImageView.bindDomainIconWithUri(
    icon: DomainIcon,
    onError: (() -> Unit)?,
    onSuccess: (() -> Unit)?,
    customColor: ColorStateList?,
) = ImageRequest.Builder(context)
    .data(icon.uri)
    .target(object : Target {
        override fun onStart(placeholder: Drawable?) = Unit

        override fun onError(error: Drawable?) {
            onError?.invoke()
            setImageDrawable(null)
        }

        // The loaded drawable is resized with toDefaultIconSize before it is tinted, and onSuccess
        // fires before the image is set.
        override fun onSuccess(result: Drawable) {
            onSuccess?.invoke()
            result
                .toDefaultIconSize()
                .also { resized -> customColor?.let { resized.setTintList(it) } }
                .let(::setImageDrawable)
        }
    })
    .build()
