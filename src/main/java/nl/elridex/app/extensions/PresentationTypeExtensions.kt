/*
 * Chooses the list icon for a presentation type, splitting parcels into small and large by average
 * weight.
 */
package nl.elridex.app.extensions

import nl.elridex.app.R
import nl.elridex.services.services.api.json.send.PresentationType

internal fun PresentationType.getListIcon(averageWeight: Double): Int {
    return when (this) {
        PresentationType.Letter,
        PresentationType.LetterStampCode,
        PresentationType.RegisteredLetter -> {
            R.drawable.ic_shipment_letter
        }
        PresentationType.LetterboxParcel -> {
            R.drawable.ic_shipment_letter_box_parcel
        }
        PresentationType.Parcel -> {
            // The comparison is inclusive: an average of exactly 5000.0 gets the small package
            // icon, and 5000.1 gets the large one.
            if (averageWeight <= 5000.0){
                R.drawable.ic_shipment_package_small
            } else {
                R.drawable.ic_shipment_package
            }
        }
        PresentationType.Freepost -> {
            R.drawable.ic_shipment_antwoordnummer
        }
    }
}
