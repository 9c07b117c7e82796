/*
 * Holds the required forResult boolean for the replies screen and rebuilds it from a navigation
 * bundle.
 */
package nl.elridex.addressrequest.viewallreplies

import android.os.Bundle
import androidx.navigation.NavArgs

data class ViewAllRepliesFragmentArgs(
  val forResult: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ViewAllRepliesFragmentArgs {
      bundle.setClassLoader(ViewAllRepliesFragmentArgs::class.java.classLoader)
      val __forResult : Boolean
      // containsKey is checked because getBoolean returns false for a missing key, which would
      // hide an absent argument.
      if (bundle.containsKey("forResult")) {
        __forResult = bundle.getBoolean("forResult")
      } else {
        throw IllegalArgumentException("Required argument \"forResult\" is missing and does not have an android:defaultValue")
      }
      return ViewAllRepliesFragmentArgs(__forResult)
    }
  }
}
