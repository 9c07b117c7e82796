/*
 * Binds a promotion card: title, body, an optional image with accessibility settings, and up to
 * two buttons. Each button that is present shows its title and, when pressed, passes the actions
 * from getActions to the ActionHandler. A missing button has its action removed. onUnbind removes
 * both actions so recycled cards keep no old handlers.
 */
package nl.elridex.features.dynamicui.component

import com.squareup.picasso.Picasso
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.features.databinding.EpoxyComponentPromotionCardListItemBinding
import nl.elridex.features.dynamicui.callback.ActionHandler
import nl.elridex.features.dynamicui.callback.SimpleAction
import nl.elridex.features.dynamicui.viewstate.ListPromotionCardViewState
import nl.elridex.services.services.dynamicui.model.ApiButton

fun EpoxyComponentPromotionCardListItemBinding.setData(
    viewState: ListPromotionCardViewState,
    actionHandler: ActionHandler
) {
    componentPromotionCard.title = viewState.title
    componentPromotionCardBody.text = viewState.body
    componentPromotionCardImage.setVisible(viewState.imageVisible)

    // A null imageUrl skips loading, so the image view keeps its previous content; imageVisible
    // alone decides whether it shows.
    viewState.imageUrl?.let { imageUrl ->
        Picasso.get().load(imageUrl).into(componentPromotionCardImage)
    }

    componentPromotionCardImage.contentDescription = viewState.imageAccessibility.contentDescription
    componentPromotionCardImage.importantForAccessibility = viewState.imageAccessibility
        .importantForAccessibility
        .value

    when (val primaryButton = viewState.primaryButton) {
        null -> componentPromotionCard.removePrimaryAction()
        else -> {
            componentPromotionCard.primaryActionText = primaryButton.title
            // getActions runs inside the click lambda, so the action list is built again on each
            // press.
            componentPromotionCard.setPrimaryAction {
                actionHandler.onActions(primaryButton.getActions())
            }
        }
    }

    when (val secondaryButton = viewState.secondaryButton) {
        null -> componentPromotionCard.removeSecondaryAction()
        else -> {
            componentPromotionCard.secondaryActionText = secondaryButton.title
            componentPromotionCard.setSecondaryAction {
                actionHandler.onActions(secondaryButton.getActions())
            }
        }
    }
}

fun EpoxyComponentPromotionCardListItemBinding.onUnbind() {
    componentPromotionCard.removePrimaryAction()
    componentPromotionCard.removeSecondaryAction()
}

/**
 * The main action always comes first, followed by each onExecute action in order: action A with
 * onExecute [B, C] gives [A, B, C], and a null onExecute gives [A].
 */
fun ApiButton.getActions(): List<SimpleAction> =
    listOf(
        listOf(SimpleAction(action)),
        onExecute?.map { SimpleAction(it) }.orEmpty(),
    ).flatten()
