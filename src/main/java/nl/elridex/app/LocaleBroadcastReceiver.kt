/*
 * Reapplies the app language whenever the system locale changes, using a use case from the
 * application's component.
 */
package nl.elridex.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import nl.elridex.core.logging.ElriDexLogger

internal class LocaleBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // This cast throws if the application context is not a ElriDexApplication.
        val app = context.applicationContext as ElriDexApplication
        // The cast above runs first, so it happens for every intent; any other action returns
        // without updating.
        if (intent.action != Intent.ACTION_LOCALE_CHANGED) return
        app.appComponent.updateBySystemLanguageUseCase().invoke()
        ElriDexLogger.debug("LocaleBroadcastReceiver") { "System locale changed" }
    }
}
