/*
 * Static bridge that builds a MyMailConsentViewModel by passing the context, the two consent use
 * cases, the consent provider and analytics through to the module's provideViewModel.
 */
package nl.elridex.features.onboarding.consent;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.services.services.user.consent.MyMailConsentProvider;
import nl.elridex.services.usecase.mymailconsent.GetMyMailConsentUseCase;
import nl.elridex.services.usecase.mymailconsent.UpdateMyMailConsentUseCase;

public abstract class MyMailConsentModule_ProvideViewModelFactory implements Factory<MyMailConsentViewModel> {
  public static MyMailConsentViewModel provideViewModel(MyMailConsentModule instance, Context context,
      GetMyMailConsentUseCase getMyMailConsentUseCase,
      UpdateMyMailConsentUseCase updateMyMailConsentUseCase,
      MyMailConsentProvider myMailConsentProvider, AnalyticsUseCase analyticsUseCase) {
    // The module's result is checked with checkNotNullFromProvides, which throws rather than
    // return a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(context, getMyMailConsentUseCase, updateMyMailConsentUseCase, myMailConsentProvider, analyticsUseCase));
  }
}
