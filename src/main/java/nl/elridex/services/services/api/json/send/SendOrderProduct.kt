/*
 * Describes one product of an order and builds display titles for it from string resources. Both
 * title methods need presentationType, fromWeight and toWeight to be non-null, and return an empty
 * string otherwise. getTitle adds the lowercased classification name for two presentation types.
 */
package nl.elridex.services.services.api.json.send

import android.content.Context
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.Locale

@JsonClass(generateAdapter = true)
data class SendOrderProduct(
    val averageWeight: Double,
    val productCode: String,
    val presentationType: PresentationType?,
    val fromWeight: Int?,
    val country: String?,
    val toWeight: Int?,
    val productClassification: ProductClassification?,
    val countryName: String?
) : Serializable {
    fun getShortTitle(context: Context): String =
        if (presentationType != null && fromWeight != null && toWeight != null) {
            // For example, fromWeight 0 and toWeight 20 pass WeightRange(0, 20) to the
            // presentation type's getWeightClassTitle.
            presentationType.getWeightClassTitle(context, WeightRange(fromWeight, toWeight))
        } else ""

    // The classification is only appended for parcels and registered letters.
    fun getTitle(context: Context): String =
        if (presentationType != null && fromWeight != null && toWeight != null) {
            // Inside with, this is the weight-class title; the classification resource is
            // lowercased with the default locale and added after a comma and a space.
            with(presentationType.getWeightClassTitle(context, WeightRange(fromWeight, toWeight))) {
                if (productClassification != null &&
                    (presentationType == PresentationType.Parcel || presentationType == PresentationType.RegisteredLetter)) {
                    "$this, ${context.getString(productClassification.title).lowercase(Locale.getDefault())}"
                } else this
            }
        } else ""
}
