/*
 * Drives the cookie settings screen. Consent choices live in one flow and the static screen texts
 * in another. The two are combined into viewState, where the use case derives the three accepted
 * flags from the consent map. The constructor loads stored consent, or a default when none is
 * stored. UI actions arrive through onAction: toggles change the map and are saved at once unless
 * the screen is part of onboarding. Submit saves and finishes with a result, back finishes without
 * one, and save failures are only logged.
 */
package nl.elridex.tracking.settings

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.tracking.TrackingService
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.tracking.TrackingConsent
import nl.elridex.core.tracking.TrackingConsentCategory
import nl.elridex.core.tracking.TrackingConsentSetting
import nl.elridex.coreui.compose.event.EventProvider
import nl.elridex.coreui.compose.event.EventProviderImpl
import nl.elridex.domain.model.Country
import nl.elridex.domain.usecase.tracking.GetHasGivenTrackingConsentUseCase
import nl.elridex.domain.usecase.tracking.GetTrackingConsentUseCase
import nl.elridex.tracking.R as Rp
import nl.elridex.tracking.settings.ui.CookieSettingsAction
import nl.elridex.tracking.settings.ui.CookieSettingsViewEvent
import nl.elridex.tracking.settings.ui.CookieSettingsViewState
import org.threeten.bp.OffsetDateTime

public class CookieSettingsViewModel(
    private val trackingService: TrackingService,
    private val getTrackingConsentUseCase: GetTrackingConsentUseCase,
    private val getHasGivenTrackingConsentUseCase: GetHasGivenTrackingConsentUseCase,
    private val country: Country,
    private val isPartOfOnboardingFlow: Boolean,
    private val viewModelMessages: Companion.CookieSettingsViewModelMessages,
) : ElriDexViewModel(), EventProvider<CookieSettingsViewEvent> by EventProviderImpl() {

    /**
     * Starts as an empty map, but the init block replaces it during construction. The combined
     * viewState therefore never derives flags from this empty placeholder once it is collected.
     */
    private val mutableConsentState = MutableStateFlow(
        TrackingConsent(trackingConsentList = emptyMap())
    )
    private val mutableViewState = MutableStateFlow(
        CookieSettingsViewState.buildWith(
            messages = viewModelMessages,
            country = country,
            isPartOfOnboardingFlow = isPartOfOnboardingFlow,
        )
    )

    /**
     * Recomputes on every change of either source flow. With Lazily, collection starts at the
     * first subscriber, and initialValue is the plain built view state. Its accepted flags come
     * from buildWith, not from consent, until the first combined value arrives.
     */
    public val viewState: StateFlow<CookieSettingsViewState> = combine(
        mutableConsentState,
        mutableViewState,
    ) { currentConsentState, currentViewState ->
        currentViewState.copy(
            isAdsAccepted = getHasGivenTrackingConsentUseCase(
                category = TrackingConsentCategory.ADS,
                consent = currentConsentState,
            ),
            isPromotionsAccepted = getHasGivenTrackingConsentUseCase(
                category = TrackingConsentCategory.PROMOTIONS,
                consent = currentConsentState,
            ),
            isAnalyticsAccepted = getHasGivenTrackingConsentUseCase(
                category = TrackingConsentCategory.ANALYTICS,
                consent = currentConsentState,
            ),
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = mutableViewState.value,
    )

    init {
        // This runs after the property initializers above, so mutableConsentState already exists.
        // The use case is called synchronously inside the constructor.
        loadConsentSettings()
    }

    /**
     * Only ANALYTICS is present and accepted, dated now. ADS and PROMOTIONS are left out of the
     * map, so their state depends on how the use case treats a missing category.
     */
    private fun getDefaultConsentSettings(): TrackingConsent {
        return TrackingConsent(
            trackingConsentList = mapOf(
                TrackingConsentCategory.ANALYTICS to TrackingConsentSetting(
                    accepted = true,
                    date = OffsetDateTime.now()
                )
            )
        )
    }

    private fun loadConsentSettings() {
        val consent = getTrackingConsentUseCase()
        // A null result means nothing is stored, so the default applies. The default is held in
        // memory only and is not saved here.
        mutableConsentState.value = consent ?: getDefaultConsentSettings()
    }

    /**
     * The consent is read inside the launched block, so it saves whatever state exists when the
     * coroutine runs. A failed save leaves the in-memory consent changed and only logs the
     * exception.
     */
    private fun saveConsentSettings() {
        launch {
            val currentConsent = mutableConsentState.value
            try {
                trackingService.saveConsent(currentConsent)
            } catch (exception: Exception) {
                ElriDexLogger.error(TAG(), exception) { "Failed to save consent" }
            }
        }
    }

    private fun setConsent(
        consentCategory: TrackingConsentCategory,
        value: Boolean,
    ) {
        val currentConsent = mutableConsentState.value
        val currentSettingValue = getHasGivenTrackingConsentUseCase(
            category = consentCategory,
            consent = currentConsent,
        )
        // Toggling to the current value keeps the old date and skips both the state update and the
        // save.
        if (currentSettingValue == value) {
            ElriDexLogger.debug(
                TAG(),
            ) { "Ignoring setConsent because $consentCategory is already set to $value" }
            return
        }

        val newSetting = TrackingConsentSetting(
            accepted = value,
            date = OffsetDateTime.now(),
        )
        // plus returns a new map that replaces or adds the entry for this category. For example,
        // {ANALYTICS=true} plus ADS→false gives {ANALYTICS=true, ADS=false}. The old state object
        // is left unchanged, so the StateFlow sees a different value.
        val newConsentList = currentConsent.trackingConsentList.plus(consentCategory to newSetting)
        mutableConsentState.value = currentConsent.copy(trackingConsentList = newConsentList)

        // During onboarding, changes stay in memory until Submit saves them.
        val shouldSaveConsent = isPartOfOnboardingFlow.not()
        if (shouldSaveConsent) {
            saveConsentSettings()
        }
    }

    private fun toggleConsent(action: CookieSettingsAction.Toggle) {
        // Exhaustive mapping from UI toggle type to consent category. A new toggle type will not
        // compile until it is mapped here.
        val consentCategory = when (action.type) {
            CookieSettingsAction.Toggle.ToggleType.Analytics -> TrackingConsentCategory.ANALYTICS
            CookieSettingsAction.Toggle.ToggleType.Ads -> TrackingConsentCategory.ADS
            CookieSettingsAction.Toggle.ToggleType.Promotions -> TrackingConsentCategory.PROMOTIONS
        }
        setConsent(
            consentCategory = consentCategory,
            value = action.value,
        )
    }

    public fun onAction(action: CookieSettingsAction) {
        when (action) {
            is CookieSettingsAction.BackPressed -> provideEvent(
                CookieSettingsViewEvent.Finish(withResult = false)
            )

            is CookieSettingsAction.ShowLinks -> provideEvent(CookieSettingsViewEvent.ShowLinks)
            is CookieSettingsAction.Toggle -> toggleConsent(action)
            is CookieSettingsAction.Submit -> {
                // Saves regardless of the onboarding flag. Finish is emitted right away without
                // waiting for the launched save to complete.
                saveConsentSettings()
                provideEvent(CookieSettingsViewEvent.Finish(withResult = true))
            }
        }
    }

    public companion object {
        /**
         * Screen texts passed to CookieSettingsViewState.buildWith. The functional toggle has
         * texts but no consent category or toggle action here.
         */
        public data class CookieSettingsViewModelMessages(
            public val title: String,
            public val intro: String,
            public val textPolicyLink: String,
            public val toggleFunctionalTitle: String,
            public val toggleFunctionalBody: String,
            public val toggleAnalyticsTitle: String,
            public val toggleAnalyticsBody: String,
            public val toggleAdsTitle: String,
            public val toggleAdsBody: String,
            public val togglePromotionsTitle: String,
            public val togglePromotionsBody: String,
            public val buttonSave: String,
        ) {
            public companion object {
                /**
                 * Resolves every string resource once from the given Context into a plain data
                 * object.
                 */
                public fun buildWith(context: Context): CookieSettingsViewModelMessages {
                    return CookieSettingsViewModelMessages(
                        title = context.getString(Rp.string.profile_settings_cookies),
                        intro = context.getString(Rp.string.app_home_cookie_terms),
                        textPolicyLink = context.getString(Rp.string.identity_initial_check_app_rules_link),
                        toggleFunctionalTitle = context.getString(Rp.string.cookie_setting_functional_title),
                        toggleFunctionalBody = context.getString(Rp.string.cookie_setting_functional_body),
                        toggleAnalyticsTitle = context.getString(Rp.string.cookie_setting_analytics_title),
                        toggleAnalyticsBody = context.getString(Rp.string.cookie_setting_analytics_body),
                        togglePromotionsTitle = context.getString(Rp.string.cookie_setting_promotions_title),
                        togglePromotionsBody = context.getString(Rp.string.cookie_setting_promotions_body),
                        toggleAdsTitle = context.getString(Rp.string.cookie_setting_advertisements_title),
                        toggleAdsBody = context.getString(Rp.string.cookie_setting_advertisements_body),
                        buttonSave = context.getString(Rp.string.cookie_setting_save_button),
                    )
                }
            }
        }
    }
}
