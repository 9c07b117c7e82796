/*
 * Holds the single navigation action from the info screen to request creation, as an action with
 * no arguments.
 */
package nl.elridex.addressrequest.createrequestinfo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nl.elridex.addressrequest.R

internal abstract class CreateRequestInfoFragmentDirections {

    companion object {

        fun actionInfoToCreateRequest(): NavDirections = ActionOnlyNavDirections(R.id.action_info_to_createRequest)
    }
}
