/*
 * Dagger provider helper that builds the cookie consent ViewModel by passing the activity,
 * tracking service and country selection provider to the module's provideViewModel.
 * Preconditions.checkNotNullFromProvides throws if the module returns null, so the failure shows
 * at injection time rather than when the ViewModel is first used.
 */
package nl.elridex.tracking.cookieconsent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.tracking.TrackingService;
import nl.elridex.services.services.user.country.CountrySelectionProvider;
import nl.elridex.tracking.cookieconsent.CookieConsentActivity;
import nl.elridex.tracking.cookieconsent.CookieConsentViewModel;

public abstract class CookieConsentModule_ProvideViewModelFactory implements Factory<CookieConsentViewModel> {
    public static CookieConsentViewModel provideViewModel(CookieConsentModule cookieConsentModule, CookieConsentActivity cookieConsentActivity, TrackingService trackingService, CountrySelectionProvider countrySelectionProvider) {
        return Preconditions.checkNotNullFromProvides(cookieConsentModule.provideViewModel(cookieConsentActivity, trackingService, countrySelectionProvider));
    }
}
