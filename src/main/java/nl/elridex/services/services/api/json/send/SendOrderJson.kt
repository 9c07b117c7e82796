/*
 * Holds one send order read from JSON through Moshi, with nullable date, status and option, and is
 * marked Serializable.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonClass
import java.io.Serializable
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
data class SendOrderJson(
    val id: String,
    val orderDate: OffsetDateTime?,
    val orderNumber: String,
    val orderStatus: SendOrderStatusJson?,
    val items: List<OrderItem>,
    val orderOption: SendOrderOptionJson?,
    val totalPrice: Int,
) : Serializable
