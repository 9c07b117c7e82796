/*
 * Creates the terms and conditions screen's view model. It hands the activity and the content,
 * update, completion flag, analytics and logout use cases to the module's provideViewModel method.
 */
package nl.elridex.features.onboarding.terms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.domain.usecase.auth.LogoutUserUseCase;
import nl.elridex.domain.usecase.termsandconditions.GetTermsAndConditionsContentUseCase;
import nl.elridex.domain.usecase.termsandconditions.SetHasCompletedTermsAndConditionsUseCase;
import nl.elridex.domain.usecase.termsandconditions.UpdateTermsAndConditionsUseCase;

public abstract class TermsAndConditionsActivityModule_ProvideViewModelFactory implements Factory<TermsAndConditionsViewModel> {
  public static TermsAndConditionsViewModel provideViewModel(
      TermsAndConditionsActivityModule $this, TermsAndConditionsActivity activity,
      GetTermsAndConditionsContentUseCase getTermsAndConditionsContentUseCase,
      UpdateTermsAndConditionsUseCase updateTermsAndConditionsUseCase,
      SetHasCompletedTermsAndConditionsUseCase setHasCompletedTermsAndConditionsUseCase,
      AnalyticsUseCase analyticsUseCase, LogoutUserUseCase logoutUserUseCase) {
    // checkNotNullFromProvides turns a null result from the module method into a thrown exception,
    // so callers can rely on getting a real view model.
    return Preconditions.checkNotNullFromProvides($this.provideViewModel(activity, getTermsAndConditionsContentUseCase, updateTermsAndConditionsUseCase, setHasCompletedTermsAndConditionsUseCase, analyticsUseCase, logoutUserUseCase));
  }
}
