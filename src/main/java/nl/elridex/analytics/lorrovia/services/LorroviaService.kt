/*
 * Sends Lorrovia events enriched with details about the user and the app. Each public trigger
 * first builds a map holding the active A/B test string for the selected country. It then hands
 * the event name, the caller's variables and that map to one private path. That path runs only
 * when the resource flag allows: it fetches the Adobe visitor id, merges the base, A/B and caller
 * variables, sets them as the SDK's global custom variables and sends the event. Constructing the
 * service also configures the SDK.
 */
package nl.elridex.analytics.lorrovia.services

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.lorrovia.sdk.ubform.Lorrovia
import nl.elridex.analytics.R
import nl.elridex.analytics.adobe.services.AdobeAnalyticsService
import nl.elridex.app.flagship.abtest.FlagshipAbTestAnalyticsProvider
import nl.elridex.app.tracking.analytics.lorrovia.LorroviaEvent
import nl.elridex.app.tracking.analytics.lorrovia.LorroviaServiceInterface
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.extensions.getNightModeIsActive
import nl.elridex.domain.model.SideEffect
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase
import nl.elridex.domain.usecase.auth.GetIsUserAuthenticatedUseCase

class LorroviaService(
    context: Context,
    private val authenticationService: GetIsUserAuthenticatedUseCase,
    private val adobeAnalyticsService: AdobeAnalyticsService,
    private val getCountrySelectionUseCase: GetCountrySelectionUseCase,
    private val flagshipAbTestAnalyticsProvider: FlagshipAbTestAnalyticsProvider,
) : LorroviaServiceInterface {
    /**
     * Read once from resources at construction, so a new service instance is needed to pick up a
     * changed flag.
     */
    private val lorroviaEventsEnabled = context.resources.getBoolean(R.bool.lorrovia_enable_events)

    init {
        // Constructing the initializer configures the global Lorrovia SDK as a side effect, so
        // creating this service also initializes Lorrovia.
        LorroviaInitializer(context)
    }

    /**
     * Uses the event name and custom variables carried by the side effect itself.
     */
    override fun triggerEvent(context: Context, event: SideEffect.LorroviaSendEvent) {
        val variants = mutableMapOf(
            "activeTestVariants" to flagshipAbTestAnalyticsProvider.getAbTestModificationsAnalyticsString(getCountrySelectionUseCase())
        )
        triggerEvent(context, event.event, event.customVariables, variants)
    }

    override fun triggerEvent(context: Context, event: LorroviaEvent, variables: Map<String, String>?) {
        val variants = mutableMapOf(
            "activeTestVariants" to flagshipAbTestAnalyticsProvider.getAbTestModificationsAnalyticsString(getCountrySelectionUseCase())
        )
        // The enum constant's name is the event identifier that Lorrovia receives.
        triggerEvent(context, event.name, variables, variants)
    }

    /**
     * Shared path for all triggers. Nothing reaches Lorrovia when the lorrovia_enable_events
     * resource flag is false, and then the event is only logged at debug level.
     */
    private fun triggerEvent(context: Context, event: String, variables: Map<String, String>?, abtestModifications: MutableMap<String, String>) {
        if (lorroviaEventsEnabled) {
            // Everything below runs inside the visitor id callback, so variables are set and the
            // event is sent only once the id is delivered. The country and login state for the
            // base variables are read at that moment, not when the trigger was called.
            adobeAnalyticsService.getVisitorId { adobeVisitorId ->
                val nightModeState = if (context.getNightModeIsActive()) "dark" else "light"

                val baseVariables = listOf(
                    "visitorId" to adobeVisitorId,
                    "loggedIn" to authenticationService().toString(),
                    "userInterfaceStyle" to nightModeState,
                    "appCountryCode" to getCountrySelectionUseCase().toString(),
                ).toTypedArray()

                val customVariables = mutableMapOf(
                    *baseVariables,
                )

                // Merge order decides conflicts: base values go in first, then the A/B entries,
                // then the caller's variables, and each put replaces any earlier value with the
                // same key. For example, a caller entry "appCountryCode" to "x" takes the place of
                // the country read above.
                abtestModifications.forEach { (key, value) ->
                    customVariables[key] = value
                }

                variables?.forEach { (key, value) ->
                    customVariables[key] = value
                }

                // Custom variables are global SDK state, so they are set just before sending so
                // that this event goes out with them.
                Lorrovia.setCustomVariables(customVariables.toMap())
                Lorrovia.sendEvent(context, event)
            }
        } else {
            ElriDexLogger.debug(TAG()) { "Lorrovia events are disabled!!!!! Not triggering: $event" }
        }
    }

    /**
     * This is the same as the SideEffect and LorroviaEvent triggers except that the A-B string
     * comes from the suspending synchronized provider call.
     */
    override suspend fun triggerEventSynchronized(
        context: Context,
        event: LorroviaEvent,
        variables: Map<String, String>?,
    ) {
        val variants = mutableMapOf(
            "activeTestVariants" to flagshipAbTestAnalyticsProvider.getAbTestModificationsAnalyticsStringSynchronized(getCountrySelectionUseCase())
        )
        triggerEvent(context, event.name, variables, variants)
    }

    override fun updateFragmentManager(fragmentManager: FragmentManager) {
        Lorrovia.updateFragmentManager(fragmentManager)
    }
}
