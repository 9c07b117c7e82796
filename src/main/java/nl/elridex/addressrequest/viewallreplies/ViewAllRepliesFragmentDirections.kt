/*
 * Builds the two navigation actions that leave the replies screen. Each action pairs an action id
 * with a Bundle of its arguments, and the Bundle is built anew on every read of arguments. The
 * companion functions are the entry points the fragment uses. Both return the NavDirections type.
 */
package nl.elridex.addressrequest.viewallreplies

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.elridex.addressrequest.R
import nl.elridex.addressrequest.downloadAddresses.DownloadAddressesParam

class ViewAllRepliesFragmentDirections private constructor() {
  data class AllRepliesToDownload(
    val request: DownloadAddressesParam
  ) : NavDirections {
    override val actionId: Int = R.id.all_replies_to_download

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs against the declared class DownloadAddressesParam, so the same branch is
        // taken for every value. If the class is neither Parcelable nor Serializable, every read
        // of arguments throws.
        if (Parcelable::class.java.isAssignableFrom(DownloadAddressesParam::class.java)) {
          result.putParcelable("request", this.request as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DownloadAddressesParam::class.java)) {
          result.putSerializable("request", this.request as Serializable)
        } else {
          throw UnsupportedOperationException(DownloadAddressesParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionContactDetails(
    val id: String,
    val requestName: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_contact_details

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        // A null requestName is still written under its key, so the receiving side sees the key
        // present with a null value.
        result.putString("request_name", this.requestName)
        return result
      }
  }

  companion object {
    fun allRepliesToDownload(request: DownloadAddressesParam): NavDirections =
        AllRepliesToDownload(request)

    fun actionContactDetails(id: String, requestName: String?): NavDirections =
        ActionContactDetails(id, requestName)
  }
}
