/*
 * Text for a photo scan prompt: the question, the button title, and the failure dialog's title and
 * text, all required.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiPhotoScan(
    val question: String,
    val buttonTitle: String,
    val failedDialogTitle: String,
    val failedDialogText: String
) : Serializable
