/*
 * Wires the cookie consent screen: the view model gets the tracking service plus messages built
 * from the activity and the selected country.
 */
package nl.elridex.tracking.cookieconsent.di

import nl.elridex.app.tracking.TrackingService
import nl.elridex.services.services.user.country.CountrySelectionProvider
import nl.elridex.tracking.cookieconsent.CookieConsentActivity
import nl.elridex.tracking.cookieconsent.CookieConsentViewModel
import nl.elridex.tracking.cookieconsent.CookieConsentViewModel.Companion.ConsentViewModelMessages

class CookieConsentModule {

    /**
     * getCountry is called once here, when the view model is created.
     */
    fun provideViewModel(
        activity: CookieConsentActivity,
        trackingService: TrackingService,
        countrySelectionProvider: CountrySelectionProvider,
    ) = CookieConsentViewModel(
        trackingService,
        ConsentViewModelMessages.buildWith(activity, countrySelectionProvider.getCountry())
    )
}
