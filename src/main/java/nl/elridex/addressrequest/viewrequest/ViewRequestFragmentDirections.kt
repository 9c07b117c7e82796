/*
 * Builds the NavDirections for the two navigation actions from the view-request screen: contact
 * details and download. Each data class pairs a fixed action id from R.id with an argument Bundle
 * that is rebuilt on every read of arguments. Callers create them through the companion factories,
 * since the outer class's constructor is private.
 */
package nl.elridex.addressrequest.viewrequest

import nl.elridex.addressrequest.R
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.elridex.addressrequest.downloadAddresses.DownloadAddressesParam

abstract class ViewRequestFragmentDirections private constructor() {
    data class ActionContactDetails(
      private val id: String,
      private val requestName: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_contactDetails

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                // A fresh Bundle is made on each access, so changing one returned Bundle does not
                // affect later ones.
                val result = Bundle()
                result.putString("id", this.id)
                // requestName may be null, and the key is still written holding null, so the
                // receiver sees "request_name" as present.
                result.putString("request_name", this.requestName)
                return result
            }
    }

    data class ActionDownload(
        private val request: DownloadAddressesParam
    ) : NavDirections {
        override val actionId: Int = R.id.action_download

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor", "LongLogTag")
            get() {
                val result = Bundle()
                // Parcelable is tried before Serializable, so a type implementing both is stored
                // with putParcelable under "request".
                if (Parcelable::class.java.isAssignableFrom(DownloadAddressesParam::class.java)) {
                    result.putParcelable("request", this.request as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DownloadAddressesParam::class.java)) {
                    result.putSerializable("request", this.request as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        DownloadAddressesParam::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        @JvmStatic
        @SuppressLint("LongLogTag")
        fun actionContactDetails(id: String, requestName: String?):
            NavDirections = ActionContactDetails(id, requestName)

        @JvmStatic
        fun actionDownload(request: DownloadAddressesParam): NavDirections =
            ActionDownload(request)
    }
}
