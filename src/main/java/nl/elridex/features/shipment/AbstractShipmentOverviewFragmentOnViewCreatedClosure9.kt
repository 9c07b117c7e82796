/*
 * Opens the pakket game when a view is clicked, by installing its module on demand inside a
 * coroutine launched from the fragment.
 */
package nl.elridex.features.shipment

import android.view.View

import kotlinx.coroutines.launch

import nl.elridex.app.pakketgame.PakketGameProviderInterface
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

class AbstractShipmentOverviewFragmentOnViewCreatedClosure9(
    private val fragment: AbstractShipmentOverviewFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val context = fragment.context
        // A click while the fragment has no context does nothing. The context captured here is
        // reused after the install suspends.
        if (context != null) {
            fragment.launch {
                // Any Throwable from installing the module or starting its activity is logged as a
                // warning rather than rethrown.
                try {
                    val pakketGameModule: PakketGameProviderInterface? = fragment.splitInstallLoader.installPakketGameModule()
                    fragment.startActivity(pakketGameModule?.getPakketGameIntent(context))
                } catch (throwable: Throwable) {
                    ElriDexLogger.warn(this.TAG(), throwable) { "Could not open pakket game module." }
                }
            }
        }
    }
}
