/*
 * Static entry point that asks a DeeplinkHandlerActivityModule for the deeplink view model built
 * from the given use case; checkNotNullFromProvides throws rather than returning a null result.
 */
package nl.elridex.features.deeplink.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.deeplink.ui.DeeplinkHandlerViewModel;
import nl.elridex.domain.usecase.deeplink.PostDeeplinkActionUseCase;

public abstract class DeeplinkHandlerActivityModule_ProvideViewModelFactory implements Factory<DeeplinkHandlerViewModel> {
  public static DeeplinkHandlerViewModel provideViewModel(DeeplinkHandlerActivityModule instance,
      PostDeeplinkActionUseCase useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(useCase));
  }
}
