/*
 * Creates the advertisement consent screen's view model. It passes the activity and the content,
 * consent update, completion flag and analytics use cases to the module's provideViewModel method.
 */
package nl.elridex.features.onboarding.consent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.domain.usecase.advertisementconsent.GetAdvertisementConsentContentUseCase;
import nl.elridex.domain.usecase.advertisementconsent.SetHasCompletedAdvertisementConsentUseCase;
import nl.elridex.domain.usecase.advertisementconsent.UpdateAdvertisementConsentUseCase;

public abstract class AdvertisementConsentActivityModule_ProvideViewModelFactory implements Factory<AdvertisementConsentViewModel> {
  public static AdvertisementConsentViewModel provideViewModel(
      AdvertisementConsentActivityModule $this, AdvertisementConsentActivity activity,
      GetAdvertisementConsentContentUseCase getAdvertisementConsentContentUseCase,
      UpdateAdvertisementConsentUseCase updateAdvertisementConsentUseCase,
      SetHasCompletedAdvertisementConsentUseCase setHasCompletedAdvertisementConsentUseCase,
      AnalyticsUseCase analyticsUseCase) {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing null
    // on to whatever needs the view model.
    return Preconditions.checkNotNullFromProvides($this.provideViewModel(activity, getAdvertisementConsentContentUseCase, updateAdvertisementConsentUseCase, setHasCompletedAdvertisementConsentUseCase, analyticsUseCase));
  }
}
