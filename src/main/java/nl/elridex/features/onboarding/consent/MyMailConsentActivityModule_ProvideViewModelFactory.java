/*
 * Supplies the consent screen's view model to Dagger by delegating to
 * MyMailConsentActivityModule.provideViewModel, passing the activity and the content, update,
 * completion and analytics use cases through unchanged.
 */
package nl.elridex.features.onboarding.consent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.domain.usecase.mymailconsent.GetMyMailConsentContentUseCase;
import nl.elridex.domain.usecase.mymailconsent.SetHasCompletedMyMailConsentUseCase;
import nl.elridex.domain.usecase.mymailconsent.UpdateMyMailConsentUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public abstract class MyMailConsentActivityModule_ProvideViewModelFactory implements Factory<MyMailConsentViewModel> {
  public static MyMailConsentViewModel provideViewModel(MyMailConsentActivityModule instance,
      MyMailConsentActivity activity, GetMyMailConsentContentUseCase getMyMailConsentContentUseCase,
      UpdateMyMailConsentUseCase updateMyMailConsentUseCase,
      SetHasCompletedMyMailConsentUseCase setHasCompletedMyMailConsentUseCase,
      AnalyticsUseCase analyticsUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null view model fails at injection time instead of surfacing later inside the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, getMyMailConsentContentUseCase, updateMyMailConsentUseCase, setHasCompletedMyMailConsentUseCase, analyticsUseCase));
  }
}
