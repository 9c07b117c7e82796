/*
 * Keeps the server's copy of the privacy consent settings in step with the user's local tracking
 * consent. From construction onward, the use case watches three flows: consent changes, country
 * changes and device registration state. Each trigger calls one shared update, which builds an
 * ApiPrivacyConsentSetting through the extension below and sends it through DynamicUIService. A
 * failed send is logged as a warning and never rethrown.
 */
package nl.elridex.app.device

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.application.DeviceRegistrationState
import nl.elridex.services.services.application.RegistrationState
import nl.elridex.services.services.dynamicui.DynamicUIService
import nl.elridex.services.services.dynamicui.model.restapi.ApiPrivacyConsentSetting
import nl.elridex.core.tracking.TrackingConsentCategory
import nl.elridex.services.services.user.consent.ConsentSettingsProvider
import nl.elridex.services.services.user.country.CountrySelectionProvider

class DevicePrivacySettingsUseCase(
    private val deviceRegistrationState: DeviceRegistrationState,
    private val dynamicUIService: DynamicUIService,
    private val consentSettingsProvider: ConsentSettingsProvider,
    private val coutrySelectionProvider: CountrySelectionProvider,
) {

    init {
        // distinctUntilChanged skips repeated equal values, so these do not resend; collection
        // runs in GlobalScope and is not tied to this object's lifetime.
        consentSettingsProvider
            .consentSettingsUpdatedFlow
            .drop(1) // Do not execute this on init of the flow
            .distinctUntilChanged()
            .onEach { updatePrivacyConsentSettings() }
            .launchIn(GlobalScope)

        coutrySelectionProvider
            .countrySelectionChangedFlow
            .drop(1) // Do not execute this on init of the flow
            .distinctUntilChanged()
            .onEach { updatePrivacyConsentSettings() }
            .launchIn(GlobalScope)

        // This flow is neither dropped nor deduplicated, so every emitted Registered value
        // triggers a send; all other states are ignored.
        deviceRegistrationState
            .state
            .onEach { value ->
                when (value) {
                    RegistrationState.Registered -> {
                        updatePrivacyConsentSettings()
                    }
                    else -> Unit
                }
            }
            .launchIn(GlobalScope)
    }

    /**
     * If no tracking consent is stored, the extension returns null and nothing is sent.
     */
    private suspend fun updatePrivacyConsentSettings() {
        try {
            consentSettingsProvider.getApiPrivacyConsentSetting()
                ?.let { apiPrivacyConsentSetting ->
                    dynamicUIService.updatePrivacyConsentSettings(
                        privacyConsentSetting = apiPrivacyConsentSetting,
                    )
                }
        } catch (throwable: Throwable) {
            ElriDexLogger.warn(
                tag = TAG(),
                throwable = throwable,
                message = { "Could not send privacy consent settings" },
            )
        }
    }
}

/**
 * Returns null while trackingConsent is null. Otherwise the arguments are positional (analytics,
 * ads, promotions, functional), so their order must match the constructor's parameters.
 */
fun ConsentSettingsProvider.getApiPrivacyConsentSetting(): ApiPrivacyConsentSetting? {
    return trackingConsent?.let {
        ApiPrivacyConsentSetting(
            isConsentGiven(TrackingConsentCategory.ANALYTICS),
            isConsentGiven(TrackingConsentCategory.ADS),
            isConsentGiven(TrackingConsentCategory.PROMOTIONS),
            isConsentGiven(TrackingConsentCategory.FUNCTIONAL),
        )
    }
}
