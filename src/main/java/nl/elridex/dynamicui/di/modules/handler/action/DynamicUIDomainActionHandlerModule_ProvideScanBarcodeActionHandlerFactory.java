/*
 * Yields a ScanBarcodeActionHandler. It passes the ViewEventRepository obtained from its provider
 * to the module's provide method, repeats this on each get(), and never returns null.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.actions.domain.ScanBarcodeActionHandler;

public final class DynamicUIDomainActionHandlerModule_ProvideScanBarcodeActionHandlerFactory implements Factory<ScanBarcodeActionHandler> {
  private final DynamicUIDomainActionHandlerModule module;

  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  public DynamicUIDomainActionHandlerModule_ProvideScanBarcodeActionHandlerFactory(
      DynamicUIDomainActionHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    this.module = module;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
  }

  @Override
  public ScanBarcodeActionHandler get() {
    // The repository lookup runs on every call, so each handler gets whatever instance the
    // provider yields at that moment.
    return provideScanBarcodeActionHandler(module, viewEventRepositoryProvider.get());
  }

  public static DynamicUIDomainActionHandlerModule_ProvideScanBarcodeActionHandlerFactory create(
      DynamicUIDomainActionHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    // Same effect as the constructor, exposed as a static method.
    return new DynamicUIDomainActionHandlerModule_ProvideScanBarcodeActionHandlerFactory(module, viewEventRepositoryProvider);
  }

  public static ScanBarcodeActionHandler provideScanBarcodeActionHandler(
      DynamicUIDomainActionHandlerModule instance, ViewEventRepository viewEventRepository) {
    // A null from the module method is turned into a NullPointerException here, so get() cannot
    // leak a null handler.
    return Preconditions.checkNotNullFromProvides(instance.provideScanBarcodeActionHandler(viewEventRepository));
  }
}
