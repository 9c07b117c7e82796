/*
 * Describes one order parcel's label state, mapped to JSON by Moshi and Java-serializable.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OrderParcelDetails(
    val barcode: String?,
    val labelDownloadUrl: String?,
    val hasCustomsForm: Boolean,
    val labelStatus: String?,
    val isUsed: Boolean) : Serializable {
    /**
     * True only when labelStatus equals AllowedToPrint exactly; a null status gives false.
     */
    val allowedToPrint: Boolean
        get() = labelStatus == "AllowedToPrint"
}
