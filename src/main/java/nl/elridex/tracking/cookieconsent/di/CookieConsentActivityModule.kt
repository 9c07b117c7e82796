/*
 * Supplies CookieConsentActivity's view model, built from the tracking service and from consent
 * messages made from the activity and the selected country. The anonymous factory ignores the
 * requested class and always returns a CookieConsentViewModel.
 */
package nl.elridex.tracking.cookieconsent.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import nl.elridex.app.tracking.TrackingService
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase
import nl.elridex.tracking.cookieconsent.CookieConsentActivity
import nl.elridex.tracking.cookieconsent.CookieConsentViewModel
import nl.elridex.tracking.cookieconsent.CookieConsentViewModel.Companion.ConsentViewModelMessages

@Module
class CookieConsentActivityModule {

    /**
     * Keyed on the activity, so the same view model survives configuration changes; the country
     * is read once, when it is first built.
     */
    @Provides
    fun provideViewModel(
        activity: CookieConsentActivity,
        trackingService: TrackingService,
        getCountrySelectionUseCase: GetCountrySelectionUseCase,
    ): CookieConsentViewModel = ViewModelProvider(
        activity,
        object : ViewModelProvider.Factory {
            // The unchecked cast holds because get asks only for CookieConsentViewModel.
            // getCountrySelectionUseCase is invoked here, inside create, not when provideViewModel
            // is called.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = CookieConsentViewModel(
                trackingService,
                ConsentViewModelMessages.buildWith(activity, getCountrySelectionUseCase()),
            ) as T
        },
    ).get(CookieConsentViewModel::class)
}
