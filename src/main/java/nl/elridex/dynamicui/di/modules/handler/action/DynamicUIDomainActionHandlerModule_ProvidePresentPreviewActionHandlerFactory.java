/*
 * Supplies a PresentPreviewActionHandler by resolving a ViewEventRepository from its provider and
 * passing it to the module's providePresentPreviewActionHandler method. create builds the factory,
 * get is called for each injection, and the static method makes the module call and checks the
 * result for null.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.actions.domain.PresentPreviewActionHandler;

public final class DynamicUIDomainActionHandlerModule_ProvidePresentPreviewActionHandlerFactory implements Factory<PresentPreviewActionHandler> {
  private final DynamicUIDomainActionHandlerModule module;

  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  public DynamicUIDomainActionHandlerModule_ProvidePresentPreviewActionHandlerFactory(
      DynamicUIDomainActionHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    this.module = module;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
  }

  @Override
  public PresentPreviewActionHandler get() {
    // The repository provider is read on every call, and this class caches no handler.
    return providePresentPreviewActionHandler(module, viewEventRepositoryProvider.get());
  }

  public static DynamicUIDomainActionHandlerModule_ProvidePresentPreviewActionHandlerFactory create(
      DynamicUIDomainActionHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    // Only stores references; nothing is resolved yet.
    return new DynamicUIDomainActionHandlerModule_ProvidePresentPreviewActionHandlerFactory(module, viewEventRepositoryProvider);
  }

  public static PresentPreviewActionHandler providePresentPreviewActionHandler(
      DynamicUIDomainActionHandlerModule instance, ViewEventRepository viewEventRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresentPreviewActionHandler(viewEventRepository));
  }
}
