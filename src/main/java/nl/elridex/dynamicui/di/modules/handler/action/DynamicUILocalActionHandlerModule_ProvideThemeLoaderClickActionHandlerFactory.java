/*
 * Supplies ThemedLoaderClickActionHandler instances to Dagger by passing a ViewEventRepository
 * from its provider into the module's provideThemeLoaderClickActionHandler and checking the result
 * for null. The module is called again on each get(), since the factory stores no handler.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.actions.local.ThemedLoaderClickActionHandler;

public final class DynamicUILocalActionHandlerModule_ProvideThemeLoaderClickActionHandlerFactory implements Factory<ThemedLoaderClickActionHandler> {
  private final DynamicUILocalActionHandlerModule module;

  /**
   * Read through get() only; the constructor keeps the provider without calling it.
   */
  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  public DynamicUILocalActionHandlerModule_ProvideThemeLoaderClickActionHandlerFactory(
      DynamicUILocalActionHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    this.module = module;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
  }

  @Override
  public ThemedLoaderClickActionHandler get() {
    return provideThemeLoaderClickActionHandler(module, viewEventRepositoryProvider.get());
  }

  public static DynamicUILocalActionHandlerModule_ProvideThemeLoaderClickActionHandlerFactory create(
      DynamicUILocalActionHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    return new DynamicUILocalActionHandlerModule_ProvideThemeLoaderClickActionHandlerFactory(module, viewEventRepositoryProvider);
  }

  /**
   * Callable directly with an existing repository; the module's return value goes through
   * checkNotNullFromProvides, so a null is reported as an exception instead of being returned.
   */
  public static ThemedLoaderClickActionHandler provideThemeLoaderClickActionHandler(
      DynamicUILocalActionHandlerModule instance, ViewEventRepository viewEventRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideThemeLoaderClickActionHandler(viewEventRepository));
  }
}
