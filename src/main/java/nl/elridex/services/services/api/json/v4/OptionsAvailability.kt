/*
 * Groups availability for five options, each of them nullable. Each is...Available flag is true
 * only when its option and that option's standard variant are both present.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OptionsAvailability(
    val postOffice: PostOfficeOptionAvailability?,
    val letterPackstation: LetterPackStationAvailability?,
    val handOutOnly: HandOutOnlyAvailablity?,
    val address: AddressAvailability?,
    val safePlace: SafePlaceAvailability?,
) : Serializable {

    /**
     * A null handOutOnly and an object whose standard is null both give false.
     */
    val isHandOutOnlyAvailable: Boolean
        get() = handOutOnly?.standard != null

    val isLetterPackStationOptionAvailable: Boolean
        get() = letterPackstation?.standard != null

    val isPostOfficeOptionAvailable: Boolean
        get() = postOffice?.standard != null

    val isSafePlaceAvailable: Boolean
        get() = safePlace?.standard != null
}
