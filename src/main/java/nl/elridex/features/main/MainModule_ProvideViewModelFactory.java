/*
 * Builds MainActivity's view model by passing the activity and the theme, auth-state and
 * unsupported-language-warning use cases to the given MainModule instance.
 */
package nl.elridex.features.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.domain.usecase.auth.GetAuthStateFlowUseCase;
import nl.elridex.domain.usecase.language.DismissUnsupportedLanguageWarningUseCase;
import nl.elridex.domain.usecase.language.ObserveUnsupportedLanguageWarningUseCase;
import nl.elridex.domain.usecase.theme.GetThemeFlowUseCase;

public abstract class MainModule_ProvideViewModelFactory implements Factory<MainViewModel> {
  public static MainViewModel provideViewModel(MainModule $this, MainActivity activity,
      GetThemeFlowUseCase getThemeFlowUseCase, GetAuthStateFlowUseCase getAuthStateFlowUseCase,
      ObserveUnsupportedLanguageWarningUseCase observeUnsupportedLanguageWarningUseCase,
      DismissUnsupportedLanguageWarningUseCase dismissUnsupportedLanguageWarningUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null view model is never handed to the activity.
    return Preconditions.checkNotNullFromProvides($this.provideViewModel(activity, getThemeFlowUseCase, getAuthStateFlowUseCase, observeUnsupportedLanguageWarningUseCase, dismissUnsupportedLanguageWarningUseCase));
  }
}
