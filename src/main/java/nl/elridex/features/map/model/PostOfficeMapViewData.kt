/*
 * Holds the settings a post office map screen is opened with (title, two analytics keys, an
 * optional start location, an optional shipment key and a list of location types) and flattens
 * them into a Parcel by hand. writeToParcel and createFromParcel must handle the fields in exactly
 * the same order, because the Parcel carries no field names.
 */
package nl.elridex.features.map.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.services.services.api.json.LocationType

class PostOfficeMapViewData(
    @StringRes val titleResId: Int,
    val mapAnalyticsKey: AnalyticsKey,
    val listAnalyticsKey: AnalyticsKey,
    val initialLocation: InitialLocation?,
    val shipmentKey: String?,
    vararg val locationServices: LocationType
) : Parcelable {

    @Suppress("UNCHECKED_CAST")
    companion object CREATOR : Parcelable.Creator<PostOfficeMapViewData> {

        override fun createFromParcel(parcel: Parcel): PostOfficeMapViewData {
            val titleResId: Int = parcel.readInt()
            // Enums travel by name; a name the current enum lacks makes valueOf throw, and a null
            // string fails the !! check.
            val mapAnalyticsKey: AnalyticsKey = AnalyticsKey.valueOf(parcel.readString()!!)
            val listAnalyticsKey: AnalyticsKey = AnalyticsKey.valueOf(parcel.readString()!!)
            // A leading 1 or 0 tells whether an InitialLocation follows; its data is read inline
            // from this same parcel, not as a separately written Parcelable.
            val initialLocation: InitialLocation? = if (parcel.readInt() != 0) {
                InitialLocation.createFromParcel(parcel)
            } else {
                null
            }
            val shipmentKey: String? = parcel.readString()
            val size: Int = parcel.readInt()
            val locationServices: Array<LocationType> = Array(size) { LocationType.valueOf(parcel.readString()!!) }
            return PostOfficeMapViewData(
                titleResId,
                mapAnalyticsKey,
                listAnalyticsKey,
                initialLocation,
                shipmentKey,
                *locationServices
            )
        }

        override fun newArray(size: Int): Array<PostOfficeMapViewData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(titleResId)
        parcel.writeString(mapAnalyticsKey.name)
        parcel.writeString(listAnalyticsKey.name)
        if (initialLocation != null) {
            parcel.writeInt(1)
            initialLocation.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(shipmentKey)
        // The count comes first so the reader knows how many names follow: with no services, as in
        // PostOfficeMapActivity, only 0 is written, while two services write 2 and then two names.
        parcel.writeInt(locationServices.size)
        locationServices.forEach {
            parcel.writeString(it.name)
        }
    }
}
