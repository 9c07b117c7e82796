/*
 * Sends the privacy consent to the dynamic UI repository when consent changes and when device
 * registration reaches Registered. Each invoke starts two GlobalScope collectors that are not kept
 * or cancelled: one passes each later consent value in, and the other reads the current consent
 * itself.
 */
package nl.elridex.domain.usecase.device

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.PrivacyConsentSetting
import nl.elridex.domain.repository.local.DeviceRegistrationStateRepo
import nl.elridex.domain.repository.local.RegistrationState
import nl.elridex.domain.repository.remote.DynamicUIRepo
import nl.elridex.domain.usecase.tracking.GetPrivacyConsentFlowUseCase
import nl.elridex.domain.usecase.tracking.GetPrivacyConsentUseCase

class InitializeDevicePrivacySettingsObserverUseCase(
    private val getPrivacyConsentFlowUseCase: GetPrivacyConsentFlowUseCase,
    private val deviceRegistrationStateRepo: DeviceRegistrationStateRepo,
    private val getPrivacyConsentUseCase: GetPrivacyConsentUseCase,
    private val dynamicUIRepo: DynamicUIRepo,
) {
    operator fun invoke() {
        // For emitted values A, A, B, the first A is dropped and distinctUntilChanged then passes
        // A and B, so a repeat of the initial value is still sent once.
        getPrivacyConsentFlowUseCase()
            // skip the current value, only react to later changes
            .drop(1)
            .distinctUntilChanged()
            .onEach(::updatePrivacyConsentSettings)
            .launchIn(GlobalScope)

        deviceRegistrationStateRepo.state
            .onEach { state ->
                when (state) {
                    // Called without an argument, so the consent is read synchronously through
                    // getPrivacyConsentUseCase at that moment.
                    RegistrationState.Registered -> updatePrivacyConsentSettings()
                    RegistrationState.Unregistered -> {
                        // Ignore unregistered state
                    }
                    RegistrationState.Registering -> {
                        // Ignore registering state
                    }
                }
            }
            .launchIn(GlobalScope)
    }

    private suspend fun updatePrivacyConsentSettings(consent: PrivacyConsentSetting? = null) {
        try {
            dynamicUIRepo.updatePrivacyConsentSettings(
                consent ?: getPrivacyConsentUseCase()
            )
        } catch (throwable: Throwable) {
            // Any failure, including one from reading the consent, is logged and swallowed, so it
            // does not propagate out of the collector.
            ElriDexLogger.warn(TAG(), throwable) { "Could not send privacy consent settings" }
        }
    }
}
