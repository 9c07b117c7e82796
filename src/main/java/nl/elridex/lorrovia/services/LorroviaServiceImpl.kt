/*
 * Sends Lorrovia events tagged with the visitor id, login state and light or dark mode, but only
 * when a resource flag enables events. Both public triggerEvent overloads pass into one private
 * method. Construction initializes the SDK, and a fragment manager can be handed on to it.
 */
package nl.elridex.lorrovia.services

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.lorrovia.sdk.ubform.Lorrovia
import nl.elridex.coreui.extensions.getNightModeIsActive
import nl.elridex.app.tracking.adobe.AdobeApi
import nl.elridex.app.lorrovia.LorroviaEvent
import nl.elridex.app.lorrovia.LorroviaService
import nl.elridex.services.extensions.TAG
import nl.elridex.services.logging.ElriDexLogger
import nl.elridex.services.services.dynamicui.model.ApiSideEffect
import nl.elridex.services.services.auth.AuthenticationService
import nl.tpp.mobile.android.lorrovia.R

class LorroviaServiceImpl
    constructor(
        context: Context,
        private val authenticationService: AuthenticationService,
        private val adobeApi: AdobeApi,
    ) :
    LorroviaService {

    // Read once at construction, so a later change to the resource has no effect on this instance.
    private val lorroviaEventsEnabled = context.resources.getBoolean(R.bool.lorrovia_events_enabled)

    init {
        LorroviaInitializer(context)
    }

    override fun triggerEvent(context: Context, event: ApiSideEffect.ApiLorroviaSendEvent) =
        triggerEvent(context, event.event, event.customVariables)

    override fun updateFragmentManager(fragmentManager: FragmentManager) {
        Lorrovia.updateFragmentManager(fragmentManager)
    }

    override fun triggerEvent(
        context: Context,
        event: LorroviaEvent,
        customVariables: Map<String, String>?,
    ) = triggerEvent(context, event.eventName, customVariables)

    private fun triggerEvent(
        context: Context,
        eventName: String,
        customVariables: Map<String, String>?,
    ) {
        if (lorroviaEventsEnabled) {
            // Variables are set and the event is sent only when the visitor id callback runs.
            adobeApi.getVisitorId { visitorId ->
                val darkMode = getNightModeIsActive(context)
                val interfaceStyle = if (darkMode) "dark" else "light"
                // Custom variables are copied after the defaults, so a caller passing loggedIn = x
                // replaces the computed login state, and a null map leaves only the three
                // defaults. The formatted visitor id is used unless formatVisitorId returns null,
                // in which case the raw id is used.
                val variables = mutableMapOf<String, String>(
                    VISITOR_ID to (adobeApi.formatVisitorId(visitorId) ?: visitorId),
                    AUTHENTICATION_STATE to authenticationService.isUserAuthenticated().toString(),
                    LORROVIA_INTERFACE_STYLE to interfaceStyle,
                ).apply {
                    customVariables?.forEach { entry -> this[entry.key] = entry.value }
                }.toMap()

                // The SDK-wide variables are set just before sending so that this event carries
                // them.
                Lorrovia.customVariables = variables
                Lorrovia.sendEvent(context, eventName)
            }

        } else {
            ElriDexLogger.debug(TAG()) { "Lorrovia events are disabled!!!!! Not triggering: $eventName" }
        }
    }

    companion object {
        private const val LORROVIA_INTERFACE_STYLE = "userInterfaceStyle"
        private const val AUTHENTICATION_STATE = "loggedIn"
        private const val VISITOR_ID = "visitorId"
    }
}
