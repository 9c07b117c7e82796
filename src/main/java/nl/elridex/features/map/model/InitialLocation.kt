/*
 * Wraps an optional Address so it can travel in a Parcel, writing it as one Java-serialized value
 * and reading it back the same way.
 */
package nl.elridex.features.map.model

import android.os.Parcel
import android.os.Parcelable

import nl.elridex.services.services.api.json.v4.Address

class InitialLocation(val location: Address?) : Parcelable {
    @Suppress("UNCHECKED_CAST")
    companion object CREATOR : Parcelable.Creator<InitialLocation> {
        override fun createFromParcel(parcel: Parcel): InitialLocation {
            val value: Address? = parcel.readSerializable() as Address?
            return InitialLocation(location = value)
        }

        override fun newArray(size: Int): Array<InitialLocation?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The call requires Address to be Serializable; a null location is written as well and
        // comes back as null.
        parcel.writeSerializable(location)
    }
}
