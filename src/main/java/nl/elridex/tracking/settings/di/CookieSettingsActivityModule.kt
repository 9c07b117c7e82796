/*
 * Builds the cookie settings view model through ViewModelProvider, so the instance is kept in the
 * activity's ViewModelStore and survives configuration changes. The anonymous factory runs only
 * when that store holds no such model yet. Later calls return the stored one, and the arguments
 * passed in then go unused.
 */
package nl.elridex.tracking.settings.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.elridex.app.tracking.TrackingService
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase
import nl.elridex.domain.usecase.tracking.GetHasGivenTrackingConsentUseCase
import nl.elridex.domain.usecase.tracking.GetTrackingConsentUseCase
import nl.elridex.tracking.settings.CookieSettingsActivity
import nl.elridex.tracking.settings.CookieSettingsViewModel

class CookieSettingsActivityModule {

    fun provideViewModel(
        activity: CookieSettingsActivity,
        trackingService: TrackingService,
        getHasGivenTrackingConsentUseCase: GetHasGivenTrackingConsentUseCase,
        getTrackingConsentUseCase: GetTrackingConsentUseCase,
        getCountrySelectionUseCase: GetCountrySelectionUseCase,
    ): CookieSettingsViewModel {
        return ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                // The unchecked cast holds because the get call below asks only for
                // CookieSettingsViewModel.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The onboarding flag comes from the launching intent and is false when the
                    // extra is absent. The country selection use case is invoked here, so its
                    // result is read once, when the model is first built.
                    return CookieSettingsViewModel(
                        trackingService,
                        getTrackingConsentUseCase,
                        getHasGivenTrackingConsentUseCase,
                        getCountrySelectionUseCase(),
                        activity.intent.getBooleanExtra("IS_PART_OF_ONBOARDING_FLOW", false),
                        CookieSettingsViewModel.Companion.CookieSettingsViewModelMessages.buildWith(activity)
                    ) as T
                }
            }
        ).get(CookieSettingsViewModel::class)
    }
}
