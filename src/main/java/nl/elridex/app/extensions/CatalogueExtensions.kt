/*
 * Maps catalogue types and weight classes to drawable resource ids for display.
 */
package nl.elridex.app.extensions

import nl.elridex.app.R
import nl.elridex.services.services.api.json.send.CatalogueWeightClassJson
import nl.elridex.services.services.send.CatalogueType

internal val CatalogueType.drawableResId: Int
    get() {
        return when(this) {
            CatalogueType.parcels -> R.drawable.ic_shipment_package
            CatalogueType.letterStampCode, CatalogueType.letters -> R.drawable.ic_shipment_letter
        }
    }

/**
 * The header reuses the list icon, so changing listIcon changes both.
 */
internal val CatalogueWeightClassJson.headerIcon: Int
    get() = listIcon

internal val CatalogueWeightClassJson.listIcon: Int
    get() {
        // Returns 0 when presentationType is null, so callers get no valid drawable id in that
        // case.
        return presentationType?.getListIcon(averageWeight) ?: 0
    }
