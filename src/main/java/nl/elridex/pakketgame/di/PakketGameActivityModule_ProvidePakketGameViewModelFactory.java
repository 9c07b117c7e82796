/*
 * Exposes a static helper that asks a PakketGameActivityModule for a PakketGameViewModel built
 * from the activity, the analytics use case and the theme use case. checkNotNullFromProvides turns
 * a null result from the module into a NullPointerException, so callers always get a non-null view
 * model.
 */
package nl.elridex.pakketgame.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.domain.usecase.theme.GetThemeUseCase;
import nl.elridex.pakketgame.PakketGameActivity;
import nl.elridex.pakketgame.PakketGameViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class PakketGameActivityModule_ProvidePakketGameViewModelFactory implements Factory<PakketGameViewModel> {
  public static PakketGameViewModel providePakketGameViewModel(
      PakketGameActivityModule pakketGameActivityModule, PakketGameActivity activity,
      AnalyticsUseCase analyticsUseCase, GetThemeUseCase getThemeUseCase) {
    return Preconditions.checkNotNullFromProvides(pakketGameActivityModule.providePakketGameViewModel(activity, analyticsUseCase, getThemeUseCase));
  }
}
