package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.services.services.api.json.v4.Party
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
data class OrderItem(
    val id: String,
    val shipmentKey: String?,
    val product: SendOrderProduct?,
    val sender: Party?,
    val recipient: Party?,
    val expirationDate: OffsetDateTime?,
    val letterStampCodeDetails: OrderLetterStampCodeDetails?,
    val parcelDetails: OrderParcelDetails?,
    val letterDetails: OrderLetterDetails?,
    val totalPrice: Int
) : Serializable {
    /**
     * An order is a label only when it has parcel details.
     */
    val isLabel: Boolean get() = parcelDetails != null
    val isStampcode: Boolean get() = letterStampCodeDetails != null
    /**
     * Used if either the parcel or the stamp code is marked used; missing details count as unused.
     */
    val isUsed: Boolean get() = parcelDetails?.isUsed == true || letterStampCodeDetails?.isUsed == true

    /**
     * Letter orders, labels that cannot be printed or are used, and expired orders are hidden.
     */
    fun showInSenderList(): Boolean {
        // Do not show letter orders in the overview
        if (letterDetails != null) return false

        // Do not show label orders that are not allowed to print or are already used
        if (isLabel && (parcelDetails?.allowedToPrint == false || isUsed)) return false

        // Show if not expired and the product is not classified as without track and trace
        return when (expirationDate?.isAfter(OffsetDateTime.now())) {
            // A null expirationDate or null isAfter result counts as expired, so the order is
            // hidden.
            true -> product?.productClassification != ProductClassification.WithoutTrackAndTrace
            else -> false
        }
    }
}
