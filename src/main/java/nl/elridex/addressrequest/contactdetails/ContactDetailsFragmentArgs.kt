/*
 * Rebuilds the fragment's navigation arguments from a Bundle. fromBundle requires both keys to be
 * present, rejects a null id and lets request_name hold null, throwing IllegalArgumentException on
 * any failure.
 */
package nl.elridex.addressrequest.contactdetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class ContactDetailsFragmentArgs(
    val id: String,
    val requestName: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactDetailsFragmentArgs {
            // Makes the bundle use this class's loader when it reads back its stored values.
            bundle.classLoader = ContactDetailsFragmentArgs::class.java.classLoader
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                // The key being present is not enough, because an id key mapped to null still
                // fails here.
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __requestName : String?
            if (bundle.containsKey("request_name")) {
                __requestName = bundle.getString("request_name")
            } else {
                // A missing key fails even though request_name is nullable, because neither
                // argument has a default to fall back on.
                throw IllegalArgumentException("Required argument \"request_name\" is missing and does not have an android:defaultValue")
            }
            return ContactDetailsFragmentArgs(__id, __requestName)
        }
    }
}
