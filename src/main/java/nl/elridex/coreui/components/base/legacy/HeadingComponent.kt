package nl.elridex.coreui.components.base.legacy

import android.view.View
import androidx.core.view.isVisible
import nl.elridex.coreui.R
import nl.elridex.coreui.databinding.EpoxyComponentHeadingListItemBinding
import nl.elridex.coreui.extensions.applyContentDescription
import nl.elridex.coreui.extensions.bindDomainIcon
import nl.elridex.coreui.model.DomainIcon
import nl.elridex.coreui.model.viewstate.component.list.HeadingComponentViewState
import nl.elridex.coreui.utils.markdown.core.Markdown.setMarkdownText

/**
 * Sets the heading component data onto the view.
 *
 * @receiver The epoxy model binding.
 * @param viewState The view state of the component.
 * @param listener The listener that should be notified if the interactive button is clicked
 */
@Suppress("LongMethod")
public fun EpoxyComponentHeadingListItemBinding.setData(
    viewState: HeadingComponentViewState,
    listener: View.OnClickListener
) {
    root.applyContentDescription(viewState.contentDescription)

    componentHeadingTitle.text = viewState.title

    with(componentHeadingSubtitle) {
        setMarkdownText(viewState.subtitle)
        isVisible = viewState.isSubtitleVisible
    }

    with(componentHeadingExtraButton) {
        // Button visibility comes from the view state flag, not from whether a button model is
        // present.
        isVisible = viewState.isButtonVisible
    }

    // With no button model the click listener and icon from an earlier bind stay on the recycled
    // view.
    viewState.button?.let {

        with(componentHeadingExtraButton) {
            contentDescription = viewState.button.title
            setOnClickListener(listener)
            // Falls back to the info icon when the button has no icon of its own.
            val icon = viewState.button.icon ?: DomainIcon(null, false, icInfo = R.drawable.ic_info)
            bindDomainIcon(icon)
        }
    }
}
