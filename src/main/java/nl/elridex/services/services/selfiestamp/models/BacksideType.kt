/*
 * Pairs a backside style with per-unit measurement entries, for JSON and Java serialization.
 */
package nl.elridex.services.services.selfiestamp.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class BacksideType(
    val type: BacksideTypeStyle,
    val unitOfMeasurements: List<UnitOfMeasurement>,
) : Serializable {

    /**
     * The first matching entry wins; returns null when nothing matches or the list is empty.
     */
    fun getDataByStampUnit(unit: StampUnit): UnitOfMeasurement? {
        unitOfMeasurements.forEach {
            if (it.unit == unit) return it
        }
        return null
    }
}
