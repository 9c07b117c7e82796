/*
 * Order option data with a nullable classification and total price, serializable by Moshi and Java
 * serialization.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class SendOrderOptionJson(
  public val orderOptionClassification: OrderOptionClassification?,
  public val totalPrice: Int?,
) : Serializable
