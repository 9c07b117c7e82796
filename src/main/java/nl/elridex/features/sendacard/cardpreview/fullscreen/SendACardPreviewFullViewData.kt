/*
 * Immutable data the fullscreen preview renders: the side, its image file and the fold flag.
 */
package nl.elridex.features.sendacard.cardpreview.fullscreen

import java.io.File

data class SendACardPreviewFullViewData(
    val cardSide: SendACardPreviewSide,
    val preview: File,
    val isFoldedSendCardType: Boolean,
)
