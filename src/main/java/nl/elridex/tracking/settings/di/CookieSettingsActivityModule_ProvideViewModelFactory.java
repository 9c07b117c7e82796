/*
 * Static entry point that calls the module's provideViewModel with the activity, the tracking
 * service and three use cases. checkNotNullFromProvides then turns a null result into a
 * NullPointerException that names the @Provides method, so a null never reaches the activity.
 */
package nl.elridex.tracking.settings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.tracking.TrackingService;
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase;
import nl.elridex.domain.usecase.tracking.GetHasGivenTrackingConsentUseCase;
import nl.elridex.domain.usecase.tracking.GetTrackingConsentUseCase;
import nl.elridex.tracking.settings.CookieSettingsActivity;
import nl.elridex.tracking.settings.CookieSettingsViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class CookieSettingsActivityModule_ProvideViewModelFactory implements Factory<CookieSettingsViewModel> {
  public static CookieSettingsViewModel provideViewModel(
      CookieSettingsActivityModule instance, CookieSettingsActivity activity,
      TrackingService trackingService,
      GetHasGivenTrackingConsentUseCase getHasGivenTrackingConsentUseCase,
      GetTrackingConsentUseCase getTrackingConsentUseCase,
      GetCountrySelectionUseCase getCountrySelectionUseCase) {
    // The arguments are passed in the module method's order; a change to that signature needs the
    // same change here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, trackingService, getHasGivenTrackingConsentUseCase, getTrackingConsentUseCase, getCountrySelectionUseCase));
  }
}
