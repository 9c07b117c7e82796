/*
 * Static bridge to the module's provideViewModel method. It forwards the activity, the tracking
 * service and the country-selection use case to that method.
 */
package nl.elridex.tracking.cookieconsent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.tracking.TrackingService;
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase;
import nl.elridex.tracking.cookieconsent.CookieConsentActivity;
import nl.elridex.tracking.cookieconsent.CookieConsentViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class CookieConsentActivityModule_ProvideViewModelFactory implements Factory<CookieConsentViewModel> {
  // Passes the module's result through checkNotNullFromProvides, which throws NullPointerException
  // on null, so a caller only ever receives a non-null view model.
  public static CookieConsentViewModel provideViewModel(
      CookieConsentActivityModule instance, CookieConsentActivity component,
      TrackingService trackingService,
      GetCountrySelectionUseCase getCountrySelectionUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(component, trackingService, getCountrySelectionUseCase));
  }
}
