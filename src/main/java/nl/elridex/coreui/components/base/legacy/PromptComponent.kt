/*
 * Binds a PromptComponentViewState onto a prompt list item, with a markdown title, an optional
 * image, and primary and secondary buttons wired to the click listeners the caller passes in.
 */
package nl.elridex.coreui.components.base.legacy

import android.view.View
import java.lang.ref.WeakReference
import nl.elridex.coreui.databinding.EpoxyComponentPromptListItemBinding
import nl.elridex.coreui.extensions.applyContentDescription
import nl.elridex.coreui.extensions.bindData
import nl.elridex.coreui.model.viewstate.component.list.PromptComponentViewState
import nl.elridex.coreui.utils.ElriDexImageLoader
import nl.elridex.coreui.utils.markdown.core.Markdown

fun EpoxyComponentPromptListItemBinding.setData(
    viewState: PromptComponentViewState,
    primaryClickListener: View.OnClickListener,
    secondaryClickListener: View.OnClickListener,
    weakRefElriDexImageLoader: WeakReference<ElriDexImageLoader>
) {
    root.applyContentDescription(viewState.contentDescription)

    Markdown.setMarkdownText(componentPromptTitle, viewState.title)

    componentPromptImage.visibility = if (viewState.isImageVisible) View.VISIBLE else View.GONE
    // The image loader is held weakly, so if it has been collected, get() returns null and the
    // image is not bound.
    viewState.image?.let { image ->
        weakRefElriDexImageLoader.get()?.bindDomainImageTo(componentPromptImage, image)
    }

    componentPromptPrimaryButton.bindData(viewState.primaryButton, primaryClickListener)

    // Visibility comes from isSecondaryButtonVisible, separate from whether secondaryButton
    // exists, and a null button only clears the click listener.
    componentPromptSecondaryButton.visibility =
        if (viewState.isSecondaryButtonVisible) View.VISIBLE else View.GONE
    if (viewState.secondaryButton == null) {
        componentPromptSecondaryButton.setOnClickListener(null)
    } else {
        componentPromptSecondaryButton.bindData(viewState.secondaryButton, secondaryClickListener)
    }
}
