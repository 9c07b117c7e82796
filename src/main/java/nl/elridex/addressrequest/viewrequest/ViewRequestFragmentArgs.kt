/*
 * Rebuilds a ViewRequestFragmentArgs from a navigation argument Bundle, where all three keys
 * "title", "request" and "forResult" are required. fromBundle reads the keys in a fixed order and
 * throws on the first one that fails. A missing key, or a null title or request, gives an
 * IllegalArgumentException, so a bad bundle never yields a half-filled instance.
 */
package nl.elridex.addressrequest.viewrequest

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.elridex.addressrequest.services.model.AddressRequest

data class ViewRequestFragmentArgs(
    val title: String,
    val request: AddressRequest,
    val forResult: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod", "UNCHECKED_CAST")
        @SuppressLint("LongLogTag")
        fun fromBundle(bundle: Bundle): ViewRequestFragmentArgs {
            // The class loader is set before any value is read, so the stored AddressRequest can
            // be unmarshalled with this module's classes.
            bundle.classLoader = ViewRequestFragmentArgs::class.java.classLoader
            val __title: String
            if (bundle.containsKey("title")) {
                // A key that is present but holds null still fails, because title is non-null.
                __title = bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __request: AddressRequest?
            if (bundle.containsKey("request")) {
                // This checks the class itself, so it gives the same answer on every call. Only if
                // AddressRequest is neither Parcelable nor Serializable is
                // UnsupportedOperationException thrown instead of reading the value.
                if (Parcelable::class.java.isAssignableFrom(AddressRequest::class.java) ||
                    Serializable::class.java.isAssignableFrom(AddressRequest::class.java)
                ) {
                    __request = bundle.get("request") as AddressRequest?
                    if (__request == null) {
                        throw IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        AddressRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"request\" is missing and does not have an android:defaultValue")
            }
            val __forResult: Boolean
            if (bundle.containsKey("forResult")) {
                // getBoolean returns false for an absent key, so only the containsKey check makes
                // forResult required rather than silently false.
                __forResult = bundle.getBoolean("forResult")
            } else {
                throw IllegalArgumentException("Required argument \"forResult\" is missing and does not have an android:defaultValue")
            }
            return ViewRequestFragmentArgs(__title, __request, __forResult)
        }
    }
}
