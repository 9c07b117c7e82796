/*
 * Wraps an authentication prompt as a suspending callable. It shows the fragment's loader, then
 * asks the fragment's authentication service to run the given flow. Its result only decides
 * whether an error is shown before the overview is refreshed.
 */
package nl.elridex.features.shipment

import android.content.Context

import kotlinx.coroutines.withContext

import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.extensions.TAG
import nl.elridex.core.extensions.toAppError
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.auth.AuthenticationFlow

class AbstractShipmentOverviewFragmentHandleAuthenticationInlinedLetLambda2(
    private val context: Context,
    private val fragment: AbstractShipmentOverviewFragment,
    private val flow: AuthenticationFlow
) : suspend () -> Unit {

    // Prompts the login flow, shows any failure, then refreshes the overview either way.
    override suspend fun invoke() {
        fragment.showLoader()
        try {
            // The prompt runs on the IO dispatcher. Only Exception subclasses are caught here, so
            // other Throwables skip the refresh below.
            withContext(ElriDexDispatchers.IO) {
                fragment.authenticationService.promptAuthentication(context, flow)
            }
        } catch (e: Exception) {
            // The failure is converted with toAppError and shown on the main dispatcher.
            withContext(ElriDexDispatchers.main) {
                fragment.hideLoader()
                fragment.errorViewHelper.showError(fragment.context, e.toAppError())
            }
            ElriDexLogger.error(fragment.TAG(), e) { "Could not prompt Login flow" }
        }
        // This is reached after success and after any caught Exception.
        fragment.hideLoader()
        fragment.viewModel.refresh(false)
    }
}
