/*
 * Supplies a SwitchLanguageActionHandler from a single UpdateLanguageSelectionUseCase, which get
 * pulls from its provider and passes to the module's provideSwitchLanguageActionHandler. It has
 * the same shape as the country factory, differing only in the use case and handler types.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.usecase.language.UpdateLanguageSelectionUseCase;
import nl.elridex.dynamicui.core.handlers.actions.domain.SwitchLanguageActionHandler;

public final class DynamicUIDomainActionHandlerModule_ProvideSwitchLanguageActionHandlerFactory implements Factory<SwitchLanguageActionHandler> {
  private final DynamicUIDomainActionHandlerModule module;

  private final Provider<UpdateLanguageSelectionUseCase> updateLanguageSelectionUseCaseProvider;

  public DynamicUIDomainActionHandlerModule_ProvideSwitchLanguageActionHandlerFactory(
      DynamicUIDomainActionHandlerModule module,
      Provider<UpdateLanguageSelectionUseCase> updateLanguageSelectionUseCaseProvider) {
    this.module = module;
    // Only the provider reference is stored; the use case is not obtained here.
    this.updateLanguageSelectionUseCaseProvider = updateLanguageSelectionUseCaseProvider;
  }

  @Override
  public SwitchLanguageActionHandler get() {
    // Resolves the use case on every call and keeps nothing, so repeated calls reach the module
    // method each time.
    return provideSwitchLanguageActionHandler(module, updateLanguageSelectionUseCaseProvider.get());
  }

  public static DynamicUIDomainActionHandlerModule_ProvideSwitchLanguageActionHandlerFactory create(
      DynamicUIDomainActionHandlerModule module,
      Provider<UpdateLanguageSelectionUseCase> updateLanguageSelectionUseCaseProvider) {
    return new DynamicUIDomainActionHandlerModule_ProvideSwitchLanguageActionHandlerFactory(module, updateLanguageSelectionUseCaseProvider);
  }

  public static SwitchLanguageActionHandler provideSwitchLanguageActionHandler(
      DynamicUIDomainActionHandlerModule instance,
      UpdateLanguageSelectionUseCase updateLanguageSelectionUseCase) {
    // A null from the module method raises NullPointerException here; otherwise the handler is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideSwitchLanguageActionHandler(updateLanguageSelectionUseCase));
  }
}
