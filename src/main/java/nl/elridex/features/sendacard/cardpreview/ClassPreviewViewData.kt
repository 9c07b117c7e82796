/*
 * Holds the two image files, front and message, that the preview shows.
 */
package nl.elridex.features.sendacard.cardpreview

import java.io.File

data class ClassPreviewViewData(
    val previewFront: File,
    val previewMessage: File
)
