/*
 * Outcome of a card photo upload. Success carries the updated view state and an optional follow-up
 * action, and Error carries a nullable alert.
 */
package nl.elridex.dynamicui.viewmodel.card.delegates

import nl.elridex.coreui.model.DomainAlert
import nl.elridex.coreui.screen.cardphoto.viewstate.CardPhotoViewState
import nl.elridex.domain.model.AnyAction

sealed class CardUploadResult {
    data class Success(
        val state: CardPhotoViewState,
        val action: AnyAction?,
    ) : CardUploadResult()

    data class Error(
        val alert: DomainAlert.DomainNonBlockingAlert?,
    ) : CardUploadResult()
}
