package nl.elridex.features.map.utils

import android.os.Bundle
import nl.elridex.features.map.model.PostOfficeMapViewData

/**
 * Packs the map's start data and optional icon and description types into a Bundle under fixed
 * keys, and reads them back. Null types are not stored, so their getters then return null.
 */
fun createPostOfficeMapArgumentBundleOf(initialData: PostOfficeMapViewData, iconType: PostOfficeMapIconType? = null, descriptionType: PostOfficeMapDescriptionType? = null): Bundle = Bundle().apply {
    putParcelable("INITIAL_DATA", initialData)
    iconType?.let { putSerializable("ICON_TYPE", iconType) }
    descriptionType?.let { putSerializable("DESCRIPTION_TYPE", descriptionType) }
}

/**
 * A null Bundle, missing key or value of another type gives null.
 */
fun Bundle?.getInitialData(): PostOfficeMapViewData? = this?.get("INITIAL_DATA") as? PostOfficeMapViewData
fun Bundle?.getIconType(): PostOfficeMapIconType? = this?.get("ICON_TYPE") as? PostOfficeMapIconType
fun Bundle?.getDescriptionType(): PostOfficeMapDescriptionType? = this?.get("DESCRIPTION_TYPE") as? PostOfficeMapDescriptionType
