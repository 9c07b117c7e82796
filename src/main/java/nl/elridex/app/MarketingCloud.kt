/*
 * Configures the Marketing Cloud SDK once and then collects flows in the given scope to keep
 * identity and push in step with the app. Device registration and login each set the profile id
 * and then send language and country as profile attributes; a new push token only resends those
 * attributes. updatePushState combines the last channel state with the current promotions consent,
 * so it runs again whenever either flow emits. All collection lasts until scope is cancelled.
 */
package nl.elridex.app

import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import nl.elridex.app.notifications.NotificationChannelState
import nl.elridex.app.notifications.NotificationHandlerService
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.data.storage.source.preferences.PreferenceService
import nl.elridex.domain.model.toLanguageTag
import nl.elridex.domain.usecase.auth.GetLoginResultFlowUseCase
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase
import nl.elridex.domain.usecase.device.GetDeviceRegistrationResultFlowUseCase
import nl.elridex.domain.usecase.language.GetLanguageUseCase
import nl.elridex.domain.usecase.notification.GetPushTokenFlowUseCase
import nl.elridex.domain.usecase.tracking.GetPrivacyConsentFlowUseCase
import nl.elridex.domain.usecase.tracking.GetPrivacyConsentUseCase

/**
 * Sets up Salesforce Marketing Cloud: the contact key of the device or the logged-in user, the
 * user's language and country, and push enabled only while promotions are allowed and a
 * notification channel is on. Pushes it sends are shown through notificationHandlerService.
 */
class MarketingCloud(
    private val application: ElriDexApplication,
    private val scope: CoroutineScope,
    val notificationHandlerService: NotificationHandlerService,
    private val preferenceService: PreferenceService,
    private val getDeviceRegistrationResultFlowUseCase: GetDeviceRegistrationResultFlowUseCase,
    private val getLoginResultFlowUseCase: GetLoginResultFlowUseCase,
    private val notificationChannelState: Flow<List<NotificationChannelState>>,
    private val getPushTokenFlowUseCase: GetPushTokenFlowUseCase,
    private val getLanguageUseCase: GetLanguageUseCase,
    private val getCountrySelectionUseCase: GetCountrySelectionUseCase,
    private val getPrivacyConsentFlowUseCase: GetPrivacyConsentFlowUseCase,
    private val getPrivacyConsentUseCase: GetPrivacyConsentUseCase,
) : MarketingCloudInitializer {

    /**
     * Holds the channel flow's last result. It is false until that flow first emits, so a consent
     * emission before then disables push.
     */
    private var channelsEnabled = false

    override fun initMarketingCloud() {
        // The migration runs first, before configure and before any flow can set a contact key.
        ContactMigrationWorkaround.migrateIfRequired(application, preferenceService)
        SFMCSdk.configure(
            application,
            MarketingCloudConfig.builder().setNotificationCustomizationOptions(
                NotificationCustomizationOptions.create { _, message ->
                    notificationHandlerService.onNotification(getCountrySelectionUseCase(), getLanguageUseCase(), message, true)
                },
            ).build(application),
        )
        SFMCSdk.requestSdk { sdk -> sdk.mp(MarketingCloudOnInitializationSuccessfulClosure1x1(this)) }

        // filterNotNull drops null registration results, so only an actual registration sets the
        // key.
        getDeviceRegistrationResultFlowUseCase().filterNotNull()
            .onEach { setContactKey(it.contactKey) }.launchIn(scope)
        getLoginResultFlowUseCase().onEach { setContactKey(it.contactKey) }.launchIn(scope)
        getPushTokenFlowUseCase().onEach { updateProfile() }.launchIn(scope)
        getPrivacyConsentFlowUseCase().onEach { updatePushState() }.launchIn(scope)
        notificationChannelState.onEach { states ->
            channelsEnabled = states.any { it.isNotificationChannelEnabled }
            updatePushState()
        }.launchIn(scope)
    }

    private fun setContactKey(contactKey: String) {
        // The log line does not include the key itself.
        ElriDexLogger.debug(TAG()) { "Marketing cloud debug: contact key set" }
        SFMCSdk.requestSdk { sdk -> sdk.identity.setProfileId(contactKey) }
        // Attributes are resent after every key change, so the newly set profile also gets
        // language and country.
        updateProfile()
    }

    private fun updateProfile() {
        // The values are read at call time. A change of language or country alone triggers nothing
        // here; only a key or push token change does.
        val attributes = mapOf(
            "Language" to getLanguageUseCase().toLanguageTag(),
            "Country" to getCountrySelectionUseCase().name,
        )
        SFMCSdk.requestSdk { sdk -> sdk.identity.setProfileAttributes(attributes) }
    }

    private fun updatePushState() {
        // Both conditions must hold, and null consent counts as no promotions. For example, an
        // enabled channel with null consent disables push.
        val enabled = channelsEnabled && getPrivacyConsentUseCase()?.promotions == true
        SFMCSdk.requestSdk { sdk ->
            sdk.mp { module ->
                if (enabled) module.pushMessageManager.enablePush() else module.pushMessageManager.disablePush()
            }
        }
    }
}
