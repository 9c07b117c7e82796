/*
 * Builds the immutable state for the cookie settings screen from localized messages, the user's
 * country and any stored consent choices. Texts are copied unchanged from the messages object. The
 * country decides which toggles are shown or enabled, and any consent value that is not given
 * becomes false.
 */
package nl.elridex.tracking.settings.ui

import nl.elridex.domain.model.Country
import nl.elridex.tracking.settings.CookieSettingsViewModel

/**
 * Consent flags hold the current choices, while the visibility and enabled flags decide how each
 * toggle appears.
 */
public data class CookieSettingsViewState(
    val title: String,
    val intro: String,
    val textPolicyLink: String,
    val toggleFunctionalTitle: String,
    val toggleFunctionalBody: String,
    val toggleAnalyticsTitle: String,
    val toggleAnalyticsBody: String,
    val isToggleAnalyticsEnabled: Boolean,
    val togglePromotionsTitle: String,
    val togglePromotionsBody: String,
    val isTogglePromotionsVisible: Boolean,
    val toggleAdsTitle: String,
    val toggleAdsBody: String,
    val isToggleAdsVisible: Boolean,
    val buttonSave: String,
    val isPartOfOnboardingFlow: Boolean,
    val isAdsAccepted: Boolean,
    val isPromotionsAccepted: Boolean,
    val isAnalyticsAccepted: Boolean,
) {
    public companion object {
        /**
         * Example: BE with isAdsAccepted null hides the ads and promotions toggles, enables the
         * analytics toggle and sets isAdsAccepted to false.
         */
        public fun buildWith(
            messages: CookieSettingsViewModel.Companion.CookieSettingsViewModelMessages,
            country: Country,
            isPartOfOnboardingFlow: Boolean,
            isAdsAccepted: Boolean? = null,
            isPromotionsAccepted: Boolean? = null,
            isAnalyticsAccepted: Boolean? = null,
        ): CookieSettingsViewState =
            CookieSettingsViewState(
                title = messages.title,
                intro = messages.intro,
                textPolicyLink = messages.textPolicyLink,
                toggleFunctionalTitle = messages.toggleFunctionalTitle,
                toggleFunctionalBody = messages.toggleFunctionalBody,
                toggleAnalyticsTitle = messages.toggleAnalyticsTitle,
                toggleAnalyticsBody = messages.toggleAnalyticsBody,
                togglePromotionsTitle = messages.togglePromotionsTitle,
                togglePromotionsBody = messages.togglePromotionsBody,
                isTogglePromotionsVisible = when (country) {
                    // This when has no else branch, so adding a new Country value stops
                    // compilation until each of these country branches handles it.
                    Country.NL -> true
                    Country.BE -> false
                },
                toggleAdsTitle = messages.toggleAdsTitle,
                toggleAdsBody = messages.toggleAdsBody,
                isToggleAdsVisible = when (country) {
                    // Like promotions, the ads toggle is shown only for NL.
                    Country.NL -> true
                    Country.BE -> false
                },
                buttonSave = messages.buttonSave,
                isPartOfOnboardingFlow = isPartOfOnboardingFlow,
                isAdsAccepted = isAdsAccepted ?: false,
                isPromotionsAccepted = isPromotionsAccepted ?: false,
                isAnalyticsAccepted = isAnalyticsAccepted ?: false,
                isToggleAnalyticsEnabled = when (country) {
                    // The analytics toggle is enabled for BE and disabled for NL, though it stays
                    // visible in both countries.
                    Country.NL -> false
                    Country.BE -> true
                },
            )
    }
}
