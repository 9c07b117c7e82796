/*
 * Links Dagger to the view-model provider method of CountrySelectionModule: the static helper
 * passes the context and five use cases through unchanged and rejects a null result.
 */
package nl.elridex.app.countryselection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.domain.usecase.country.UpdateCountrySelectionUseCase;
import nl.elridex.domain.usecase.dynamicui.DetermineAppCountryUseCase;
import nl.elridex.domain.usecase.language.DismissUnsupportedLanguageWarningUseCase;
import nl.elridex.domain.usecase.language.ObserveUnsupportedLanguageWarningUseCase;

public abstract class CountrySelectionModule_ProvideViewModelFactory implements Factory<CountrySelectionViewModel> {
  public static CountrySelectionViewModel provideViewModel(CountrySelectionModule instance,
      Context context, DetermineAppCountryUseCase determineAppCountryUseCase,
      AnalyticsUseCase analyticsUseCase,
      UpdateCountrySelectionUseCase updateCountrySelectionUseCase,
      ObserveUnsupportedLanguageWarningUseCase observeUnsupportedLanguageWarningUseCase,
      DismissUnsupportedLanguageWarningUseCase dismissUnsupportedLanguageWarningUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because this binding is not nullable; the arguments themselves are forwarded without any
    // check here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(context, determineAppCountryUseCase, analyticsUseCase, updateCountrySelectionUseCase, observeUnsupportedLanguageWarningUseCase, dismissUnsupportedLanguageWarningUseCase));
  }
}
