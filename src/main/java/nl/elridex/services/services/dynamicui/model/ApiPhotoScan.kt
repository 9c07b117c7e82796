/*
 * Holds four required strings for a photo scan; it is Serializable and converted to and from JSON
 * by ApiPhotoScanJsonAdapter.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiPhotoScan(
    val question: String,
    val buttonTitle: String,
    val failedDialogTitle: String,
    val failedDialogText: String,
) : Serializable
