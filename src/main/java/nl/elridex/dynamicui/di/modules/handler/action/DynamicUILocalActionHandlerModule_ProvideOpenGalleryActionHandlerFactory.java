/*
 * Supplies the gallery-opening handler by taking a view event repository from its provider and
 * passing it to the module's provider method, whose result must not be null. Only references are
 * stored at construction, and the repository is resolved anew on each get() call.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.actions.local.OpenGalleryActionHandler;

public final class DynamicUILocalActionHandlerModule_ProvideOpenGalleryActionHandlerFactory implements Factory<OpenGalleryActionHandler> {
  private final DynamicUILocalActionHandlerModule module;

  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  public DynamicUILocalActionHandlerModule_ProvideOpenGalleryActionHandlerFactory(
      DynamicUILocalActionHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    this.module = module;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
  }

  @Override
  public OpenGalleryActionHandler get() {
    // Nothing is cached, so every call goes through the provider and the module method again.
    return provideOpenGalleryActionHandler(module, viewEventRepositoryProvider.get());
  }

  public static DynamicUILocalActionHandlerModule_ProvideOpenGalleryActionHandlerFactory create(
      DynamicUILocalActionHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    return new DynamicUILocalActionHandlerModule_ProvideOpenGalleryActionHandlerFactory(module, viewEventRepositoryProvider);
  }

  public static OpenGalleryActionHandler provideOpenGalleryActionHandler(
      DynamicUILocalActionHandlerModule instance, ViewEventRepository viewEventRepository) {
    // A null from the module becomes a NullPointerException here rather than a null handler.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenGalleryActionHandler(viewEventRepository));
  }
}
