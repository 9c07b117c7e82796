/*
 * Builds the navigation requests that leave the request overview screen, each pairing an action id
 * from R with an argument Bundle for the Navigation component. Callers use the companion
 * factories, which return NavDirections. Two actions carry arguments in their own classes, while
 * the create and info actions carry only an id. Each argument class builds a fresh Bundle every
 * time arguments is read. Equality on the constructor fields makes two directions holding the same
 * data compare equal.
 */
package nl.elridex.addressrequest.requestoverview

import nl.elridex.addressrequest.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.elridex.addressrequest.services.model.AddressRequest

abstract class RequestOverviewFragmentDirections {
  class ActionViewAllReplies(
    private val forResult: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_view_all_replies

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key string is the name the receiving side looks the value up by, so renaming it here
        // alone breaks that lookup.
        result.putBoolean("forResult", this.forResult)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionViewAllReplies

      if (forResult != other.forResult) return false

      return true
    }

    override fun hashCode(): Int {
      var result = forResult.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionViewAllReplies(forResult=$forResult)"
    }
  }

  class ActionViewRequest(
    private val title: String,
    private val request: AddressRequest,
    private val forResult: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_view_request

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        // The check looks at the declared class, not the instance. If AddressRequest implements
        // both interfaces, the Parcelable branch wins, and reading arguments throws only when it
        // implements neither.
        if (Parcelable::class.java.isAssignableFrom(AddressRequest::class.java)) {
          result.putParcelable("request", this.request as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressRequest::class.java)) {
          result.putSerializable("request", this.request as Serializable)
        } else {
          throw UnsupportedOperationException(AddressRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("forResult", this.forResult)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionViewRequest

      if (title != other.title) return false
      if (request != other.request) return false
      if (forResult != other.forResult) return false

      return true
    }

    override fun hashCode(): Int {
      var result = title.hashCode()
      // Each field hash is folded in order with the 31 multiplier, so for forResult true the last
      // step adds 1231 to 31 times the running result.
      result = 31 * result + request.hashCode()
      result = 31 * result + forResult.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionViewRequest(title=$title, request=$request, forResult=$forResult)"
    }
  }

  companion object {
    fun actionViewAllReplies(forResult: Boolean): NavDirections =
        ActionViewAllReplies(forResult)

    fun actionViewRequest(
      title: String,
      request: AddressRequest,
      forResult: Boolean
    ): NavDirections = ActionViewRequest(title, request, forResult)

    /**
     * These actions take no arguments, so ActionOnlyNavDirections supplies just the id with an
     * empty Bundle.
     */
    fun actionCreateRequest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_create_request)

    fun actionRequestToInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_request_to_info)
  }
}
