package nl.elridex.shipmentdetail.detail

import android.content.Context

import kotlinx.coroutines.CoroutineScope

import nl.elridex.core.extensions.map

/**
 * Fetches the user profile after login; only the success of the call is
 * reported through [ShipmentDetailViewModel.loginRequestStatus].
 */
class ShipmentDetailViewModelLoginClosure(
    val viewModel: ShipmentDetailViewModel,
    val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // map {} drops the profile and keeps only success or failure, so loginRequestStatus
        // carries no profile data.
        viewModel.launchSimpleRequest(
            data = viewModel.loginRequestStatus,
            request = {
                viewModel.userService.getProfile(context, true).map {}
            }
        )
    }
}
