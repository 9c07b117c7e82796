/*
 * Supplies a SwitchCountryActionHandler whose only dependency is an UpdateCountrySelectionUseCase,
 * resolved from its provider each time get runs and passed to the module's
 * provideSwitchCountryActionHandler.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.usecase.country.UpdateCountrySelectionUseCase;
import nl.elridex.dynamicui.core.handlers.actions.domain.SwitchCountryActionHandler;

public final class DynamicUIDomainActionHandlerModule_ProvideSwitchCountryActionHandlerFactory implements Factory<SwitchCountryActionHandler> {
  private final DynamicUIDomainActionHandlerModule module;

  /**
   * Held unresolved; the use case is fetched only inside get, so building this factory does not
   * call the provider.
   */
  private final Provider<UpdateCountrySelectionUseCase> updateCountrySelectionUseCaseProvider;

  public DynamicUIDomainActionHandlerModule_ProvideSwitchCountryActionHandlerFactory(
      DynamicUIDomainActionHandlerModule module,
      Provider<UpdateCountrySelectionUseCase> updateCountrySelectionUseCaseProvider) {
    this.module = module;
    this.updateCountrySelectionUseCaseProvider = updateCountrySelectionUseCaseProvider;
  }

  @Override
  public SwitchCountryActionHandler get() {
    // No result is kept, so each call asks the provider and the module again.
    return provideSwitchCountryActionHandler(module, updateCountrySelectionUseCaseProvider.get());
  }

  public static DynamicUIDomainActionHandlerModule_ProvideSwitchCountryActionHandlerFactory create(
      DynamicUIDomainActionHandlerModule module,
      Provider<UpdateCountrySelectionUseCase> updateCountrySelectionUseCaseProvider) {
    return new DynamicUIDomainActionHandlerModule_ProvideSwitchCountryActionHandlerFactory(module, updateCountrySelectionUseCaseProvider);
  }

  public static SwitchCountryActionHandler provideSwitchCountryActionHandler(
      DynamicUIDomainActionHandlerModule instance,
      UpdateCountrySelectionUseCase updateCountrySelectionUseCase) {
    // Throws NullPointerException if the module returns null; any non-null handler passes through
    // as is.
    return Preconditions.checkNotNullFromProvides(instance.provideSwitchCountryActionHandler(updateCountrySelectionUseCase));
  }
}
