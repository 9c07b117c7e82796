/*
 * Binds a PromotionCardComponentViewState onto a promotion card list item in one extension call
 * that sets the accessibility text, horizontal padding, title, markdown body, image and up to two
 * buttons. Button taps are not handled here: each button's Action is passed to the caller's
 * actionHandler, so what a tap does is decided outside the view.
 */
package nl.elridex.coreui.components.base.legacy

import com.bumptech.glide.Glide
import nl.elridex.coreui.R
import nl.elridex.coreui.databinding.EpoxyComponentPromotionCardListItemBinding
import nl.elridex.coreui.extensions.applyContentDescription
import nl.elridex.coreui.extensions.context
import nl.elridex.coreui.extensions.getDimensionPixelSize
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.coreui.model.viewstate.component.list.PromotionCardComponentViewState
import nl.elridex.coreui.utils.markdown.core.Markdown
import nl.elridex.services.services.dynamicui.model.Action

fun EpoxyComponentPromotionCardListItemBinding.setData(
    viewState: PromotionCardComponentViewState,
    actionHandler: (Action) -> Unit,
) {
    root.applyContentDescription(viewState.contentDescription)

    // A null containerPadding falls back to the default horizontal margin dimension, and only left
    // and right change, because top and bottom keep the container's current padding.
    val horizontalPadding = viewState.containerPadding
        ?: context.getDimensionPixelSize(R.dimen.default_horizontal_margin)
    componentPromotionCardContainer.setPadding(
        /* left = */
        horizontalPadding,
        /* top = */
        componentPromotionCardContainer.paddingTop,
        /* right = */
        horizontalPadding,
        /* bottom = */
        componentPromotionCardContainer.paddingBottom
    )

    componentPromotionCard.setTitle(viewState.title)

    Markdown.setMarkdownText(componentPromotionCardBody, viewState.body)

    // Visibility follows imageVisible alone, so a null imageUrl skips the Glide load without
    // hiding the view.
    componentPromotionCardImage.setVisible(viewState.imageVisible)
    viewState.imageUrl?.let { imageUrl ->
        Glide.with(componentPromotionCard.context)
            .load(imageUrl)
            .into(componentPromotionCardImage)
    }

    // When a button is missing, its action is removed from the card, so a reused binding drops the
    // earlier button text's action and listener.
    viewState.primaryButton?.let { primaryButtonViewState ->
        componentPromotionCard.setPrimaryActionText(primaryButtonViewState.title)
        componentPromotionCard.setPrimaryAction {
            actionHandler(primaryButtonViewState.action)
        }
    } ?: run {
        componentPromotionCard.removePrimaryAction()
    }

    viewState.secondaryButton?.let { secondaryButtonViewState ->
        componentPromotionCard.setSecondaryActionText(secondaryButtonViewState.title)
        componentPromotionCard.setSecondaryAction {
            actionHandler(secondaryButtonViewState.action)
        }
    } ?: run {
        componentPromotionCard.removeSecondaryAction()
    }
}
