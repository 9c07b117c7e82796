/*
 * Supplies the deeplink view model by passing the given use case to the module's provideViewModel,
 * and throws if the module returns null.
 */
package nl.elridex.deeplink.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.deeplink.ui.DeeplinkHandlerViewModel;
import nl.elridex.domain.usecase.deeplink.PostDeeplinkActionUseCase;

public abstract class DeeplinkModule_ProvideViewModelFactory implements Factory<DeeplinkHandlerViewModel> {
  public static DeeplinkHandlerViewModel provideViewModel(DeeplinkModule module,
      PostDeeplinkActionUseCase postDeeplinkActionUseCase) {
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(postDeeplinkActionUseCase));
  }
}
