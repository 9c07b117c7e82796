/*
 * A suspending upload contract. The caller passes the picked image uri, the layout item the image
 * fills, the current photo state, the upload form and an onUploadStart callback, and gets a
 * CardUploadResult back.
 */
package nl.elridex.dynamicui.viewmodel.card.delegates

import android.net.Uri
import nl.elridex.coreui.screen.cardphoto.viewstate.CardPhotoViewState
import nl.elridex.domain.model.FileUploadForm

/**
 * Uploads a card photo for one layout item; the outcome comes back as a [CardUploadResult].
 */
interface CardPhotoUploadDelegate {
    suspend fun uploadImage(
        uri: Uri,
        layoutItemId: String,
        currentState: CardPhotoViewState.CardPhoto,
        form: FileUploadForm,
        onUploadStart: () -> Unit,
    ): CardUploadResult
}
