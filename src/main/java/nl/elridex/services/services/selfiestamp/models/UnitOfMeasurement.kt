package nl.elridex.services.services.selfiestamp.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field except defaultServiceFee must be present and non-null in the JSON. The list is read
 * from the key "staffels".
 */
@JsonClass(generateAdapter = true)
class UnitOfMeasurement(

    /** Roll or Sheet */
    val unit: StampUnit,

    /** Product code */
    val productCode: String,

    /** Postal value */
    val postalValue: Int,

    /** Default service fee */
    val defaultServiceFee: Int?,

    /** Description */
    val description: String,

    /** Pricing for different quantities */
    @Json(name = "staffels")
    val slidingScales: List<SlidingScale>,
) : Serializable
