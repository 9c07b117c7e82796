/*
 * Describes a stamp type read from JSON, with its dimensions and its backside variants, and picks
 * a sheet unit of measurement from those variants.
 */
package nl.elridex.services.services.api.json.selfiestamp.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.services.services.selfiestamp.models.BacksideType
import nl.elridex.services.services.selfiestamp.models.BacksideTypeStyle
import nl.elridex.services.services.selfiestamp.models.StampUnit
import nl.elridex.services.services.selfiestamp.models.UnitOfMeasurement

@JsonClass(generateAdapter = true)
class StampType(
    val name: String,
    val stampName: String,
    val description: String,
    val imageLink: String,
    @Json(name = "dimensions")
    val stampDimension: StampDimension,
    val backsideTypes: List<BacksideType>,
) : Serializable {

    /**
     * Returns the first entry in list order whose type matches, or null when none matches or the
     * list is empty.
     */
    fun getDataByBacksideTypeStyle(backSideTypeStyle: BacksideTypeStyle): BacksideType? {
        return backsideTypes.find {
            it.type == backSideTypeStyle
        }
    }

    /**
     * @return the specified UnitOfMeasurement for the StampType. Checks for SELF_ADHESIVE first and if not present, searches for GUMMED type.
     */
    fun extractUnitOfMeasurement(): UnitOfMeasurement? {
        val backSideType = getDataByBacksideTypeStyle(BacksideTypeStyle.SELF_ADHESIVE) ?: getDataByBacksideTypeStyle(BacksideTypeStyle.GUMMED) ?: return null
        // Only the SHEET unit of the chosen backside is looked at; if a self-adhesive backside
        // lacks it, the result is null and GUMMED is not tried.
        return backSideType.getDataByStampUnit(StampUnit.SHEET) ?: return null
    }
}
