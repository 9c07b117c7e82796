package nl.elridex.app.lorrovia

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.google.android.gms.common.wrappers.InstantApps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.elridex.app.SplitInstallLoader
import nl.elridex.app.tracking.adobe.AdobeApi
import nl.elridex.services.dispatchers.ElriDexDispatchers
import nl.elridex.services.services.dynamicui.model.ApiSideEffect
import nl.elridex.services.services.auth.AuthenticationService

@Suppress("unused")
class LorroviaServiceProxy(
    context: Context,
    authenticationService: AuthenticationService,
    private val adobeApi: AdobeApi
) : LorroviaService {

    /**
     * The scope is never cancelled, so the loading job runs to completion even if this proxy is no
     * longer referenced.
     */
    private val coroutineScope = CoroutineScope(ElriDexDispatchers.IO)

    /**
     * Stays null until the background load finishes, and for good on instant apps or when the
     * module cannot be installed; every call below is then silently dropped.
     */
    private var lorroviaService: LorroviaService? = null

    init {
        // Loading runs off the caller's thread because installing the module suspends; calls made
        // before it completes are ignored, not queued.
        coroutineScope.launch {
            lorroviaService = loadLorroviaService(context, authenticationService)
        }
    }

    suspend fun loadLorroviaService(
        context: Context,
        authenticationService: AuthenticationService
    ) = if (InstantApps.isInstantApp(context)) {
        null
    } else {
        SplitInstallLoader(context).installLorroviaModule()
            ?.getLorroviaService(object : LorroviaProviderInterface.Dependencies {
                override fun adobeApi(): AdobeApi = adobeApi
                override fun authenticationService(): AuthenticationService = authenticationService
                override fun context(): Context = context
            })
    }

    override fun triggerEvent(
        context: Context,
        event: ApiSideEffect.ApiLorroviaSendEvent
    ) {
        lorroviaService?.triggerEvent(context, event)
    }

    override fun updateFragmentManager(fragmentManager: FragmentManager) {
        lorroviaService?.updateFragmentManager(fragmentManager)
    }

    override fun triggerEvent(
        context: Context,
        event: LorroviaEvent,
        additionalVariables: Map<String, String>?
    ) {
        lorroviaService?.triggerEvent(context, event, additionalVariables)
    }
}
