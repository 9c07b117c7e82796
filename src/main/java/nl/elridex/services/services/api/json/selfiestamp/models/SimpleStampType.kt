/*
 * Describes a stamp type and derives its prices as Int amounts from its unit of measurement. The
 * unit price is a sliding-scale price plus the postal value, the stamp total multiplies that by
 * quantity, and the overall total adds the default service fee.
 */
package nl.elridex.services.services.api.json.selfiestamp.models

import java.io.Serializable
import nl.elridex.services.services.selfiestamp.models.UnitOfMeasurement

data class SimpleStampType(
    val catalogueName: String,
    val imageLink: String,
    val dimensions: StampDimension,
    val stampName: String,
    val unitOfMeasurement: UnitOfMeasurement
) : Serializable {
    fun getStampUnitPrice(quantity: Int): Int {
        // Takes the scale whose count equals quantity, else the one whose count equals 10, so a
        // 10-product scale can match any quantity.
        val slidingScale = unitOfMeasurement.slidingScales.find {
            it.numberOfProducts == quantity
        } ?: unitOfMeasurement.slidingScales.find { it.numberOfProducts == 10 }

        // If no scale matches, the scale part counts as 0 and only postalValue remains; for
        // example, a scale price of 150 and a postal value of 100 give 250.
        return (slidingScale?.price ?: 0) + unitOfMeasurement.postalValue
    }

    fun getStartingPrice(): Int {
        return getTotalStampPrice(1)
    }

    fun getTotalPrice(quantity: Int): Int {
        return getTotalStampPrice(quantity) + (unitOfMeasurement.defaultServiceFee ?: 0)
    }

    fun getTotalStampPrice(quantity: Int): Int {
        // For example, a quantity of 3 at a unit price of 250 gives 750.
        return getStampUnitPrice(quantity) * quantity
    }
}
