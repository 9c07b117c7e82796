/*
 * Supplies AdobeTrackStateSideEffectHandler instances to Dagger by resolving a ViewEventRepository
 * at request time and passing it to
 * DynamicUISideEffectHandlerModule.provideAdobeTrackStateSideEffectHandler. The module's result is
 * checked for null before it is returned, and the factory keeps no handler between calls.
 */
package nl.elridex.dynamicui.di.modules.handler.sideeffect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.AdobeTrackStateSideEffectHandler;

public final class DynamicUISideEffectHandlerModule_ProvideAdobeTrackStateSideEffectHandlerFactory implements Factory<AdobeTrackStateSideEffectHandler> {
  private final DynamicUISideEffectHandlerModule module;

  /**
   * Dependency of the state-tracking handler; it is a ViewEventRepository here, whereas the
   * action-tracking factory depends on an AnalyticsUseCase.
   */
  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  public DynamicUISideEffectHandlerModule_ProvideAdobeTrackStateSideEffectHandlerFactory(
      DynamicUISideEffectHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    this.module = module;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
  }

  @Override
  public AdobeTrackStateSideEffectHandler get() {
    // Each call resolves the repository again and invokes the module again; no instance is reused
    // by this class.
    return provideAdobeTrackStateSideEffectHandler(module, viewEventRepositoryProvider.get());
  }

  public static DynamicUISideEffectHandlerModule_ProvideAdobeTrackStateSideEffectHandlerFactory create(
      DynamicUISideEffectHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    return new DynamicUISideEffectHandlerModule_ProvideAdobeTrackStateSideEffectHandlerFactory(module, viewEventRepositoryProvider);
  }

  public static AdobeTrackStateSideEffectHandler provideAdobeTrackStateSideEffectHandler(
      DynamicUISideEffectHandlerModule instance, ViewEventRepository viewEventRepository) {
    // Throws a NullPointerException if the module returns null, so a handler is never returned as
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdobeTrackStateSideEffectHandler(viewEventRepository));
  }
}
