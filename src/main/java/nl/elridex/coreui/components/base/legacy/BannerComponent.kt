/*
 * Binds a banner list item from its view state: title, markdown message, icon and primary,
 * secondary and dismiss buttons. Each button reports its own BannerComponentCallback value.
 * setData first clears all three click listeners through onUnbind, so a recycled view keeps no
 * handler from earlier data. The message and icon lose their top offset when a title is present.
 * The message gains bottom padding only when neither the primary nor the secondary button exists.
 */
package nl.elridex.coreui.components.base.legacy

import android.view.ViewGroup.MarginLayoutParams

import androidx.core.view.updatePadding

import nl.elridex.coreui.R
import nl.elridex.coreui.databinding.EpoxyComponentBannerListItemBinding
import nl.elridex.coreui.extensions.applyContentDescription
import nl.elridex.coreui.extensions.bindDomainButton
import nl.elridex.coreui.extensions.bindDomainIcon
import nl.elridex.coreui.extensions.getContext
import nl.elridex.coreui.extensions.getDimensionPixelSize
import nl.elridex.coreui.extensions.setMarkdownTextAndVisibility
import nl.elridex.coreui.extensions.setTextAndVisibility
import nl.elridex.coreui.model.viewstate.component.list.BannerComponentCallback
import nl.elridex.coreui.model.viewstate.component.list.BannerComponentViewState

/**
 * Also called at the start of setData, so rebinding a view never leaves a listener from the
 * previous state.
 */
fun EpoxyComponentBannerListItemBinding.onUnbind() {
    componentBannerDismissButton.setOnClickListener(null)
    componentBannerPrimaryButton.setOnClickListener(null)
    componentBannerSecondaryButton.setOnClickListener(null)
}

fun EpoxyComponentBannerListItemBinding.setData(
    viewState: BannerComponentViewState,
    callbackHandler: (BannerComponentCallback) -> Unit,
): Unit? {
    onUnbind()
    root.applyContentDescription(viewState.contentDescription)
    val hasTitle = !viewState.title.isNullOrEmpty()
    componentBannerTitle.setTextAndVisibility(viewState.title)
    componentBannerMessage.setMarkdownTextAndVisibility(viewState.message)
    // Left and right padding are kept. Example: with a title and a primary button, top and bottom
    // are both 0; with no title and no buttons, both take their dimension values.
    componentBannerMessage.updatePadding(
        top = if (hasTitle) 0 else getContext().getDimensionPixelSize(R.dimen.component_banner_message_top_padding),
        bottom = if (viewState.primaryButton == null && viewState.secondaryButton == null) getContext().getDimensionPixelSize(R.dimen.component_banner_buttons_top_padding) else 0
    )
    componentBannerPrimaryButton.bindDomainButton(viewState.primaryButton) {
        callbackHandler(BannerComponentCallback.PrimaryButtonClicked)
    }
    componentBannerSecondaryButton.bindDomainButton(viewState.secondaryButton) {
        callbackHandler(BannerComponentCallback.SecondaryButtonClicked)
    }
    componentBannerDismissButton.bindDomainButton(viewState.closeButton) {
        callbackHandler(BannerComponentCallback.CloseButtonClicked)
    }
    componentBannerIcon.bindDomainIcon(viewState.icon)
    // Returns Unit when the icon's layout params support margins and null otherwise, hence the
    // Unit? return type. Assigning layoutParams back makes the view lay itself out again with the
    // new margin.
    return (componentBannerIcon.layoutParams as? MarginLayoutParams)?.let {
        it.topMargin = if (hasTitle) {
            0
        } else {
            getContext().getDimensionPixelSize(R.dimen.component_banner_icon_top_margin)
        }
        componentBannerIcon.layoutParams = it
    }
}
