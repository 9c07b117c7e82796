/*
 * JSON model for customs fees, with onlinePaymentAvailable defaulting to false when the key is
 * absent.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
data class CustomsFees(
  val status: CustomsFeesStatus?,
  val onlinePaymentAvailable: Boolean = false,
  val customsFeesPaymentAvailableTill: OffsetDateTime?,
  val amount: Long?,
  val processed: Boolean?,
  val paymentDate: OffsetDateTime?,
  val informationDueDate: OffsetDateTime?,
  val url: String?
) : Serializable
