/*
 * Serializable set of four strings: a question, a button title, and a failure dialog's title and
 * text.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class PhotoScan(
    val question: String,
    val buttonTitle: String,
    val failedDialogTitle: String,
    val failedDialogText: String,
) : Serializable
