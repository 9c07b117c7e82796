/*
 * Binds a styled button view state onto a list item button: its text, click listener, style and an
 * icon. The icon can come from nothing, a drawable resource or a remote URI loaded by Picasso.
 * Each remote load uses an anonymous Target that stays in the file-level set until the load
 * succeeds or fails, and then removes itself. onUnbind clears the click listener so a recycled
 * view does not keep the old one.
 */
package nl.elridex.features.dynamicui.component

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import nl.elridex.features.databinding.EpoxyComponentButtonListItemBinding
import nl.elridex.features.dynamicui.styles.applyStyle
import nl.elridex.features.dynamicui.viewstate.StyledButtonViewState
import nl.elridex.services.extensions.TAG
import nl.elridex.services.logging.ElriDexLogger

// Picasso holds targets weakly, so pending icon targets are kept here until they complete.
private val pendingTargets = mutableSetOf<Target>()

fun EpoxyComponentButtonListItemBinding.setData(
    viewState: StyledButtonViewState,
    clickListener: View.OnClickListener,
) {
    componentButton.text = viewState.title
    componentButton.setOnClickListener(clickListener)
    componentButton.applyStyle(viewState.style)

    // A null icon makes the subject null, which clears any icon left from earlier binding;
    // otherwise useUri picks resource or remote loading.
    when (viewState.icon?.useUri) {
        null -> componentButton.icon = null
        // If drawableResource is null, let skips the call and the button keeps whatever icon it
        // already had.
        false -> viewState.icon?.drawableResource?.let {
            componentButton.setIconResource(it)
        }
        true -> Picasso.get()
            .load(viewState.icon?.uri)
            .into(object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    pendingTargets.remove(this)
                    // The icon is replaced only when the remote load finishes, so until then the
                    // button still shows its previous icon.
                    componentButton.icon = BitmapDrawable(componentButton.resources, bitmap)
                }

                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                    pendingTargets.remove(this)
                    ElriDexLogger.error(TAG(), e)
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
            }.also { pendingTargets.add(it) })
    }
}

fun EpoxyComponentButtonListItemBinding.onUnbind() {
    componentButton.setOnClickListener(null)
}
