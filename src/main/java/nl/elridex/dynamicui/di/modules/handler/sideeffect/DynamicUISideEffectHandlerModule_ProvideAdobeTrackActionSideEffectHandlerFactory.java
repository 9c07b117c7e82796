/*
 * Builds AdobeTrackActionSideEffectHandler instances for Dagger from
 * DynamicUISideEffectHandlerModule and an AnalyticsUseCase provider. Unlike the neighbouring
 * side-effect factories that take a ViewEventRepository, its single dependency is the analytics
 * use case, resolved on each get() call and handed to the module.
 */
package nl.elridex.dynamicui.di.modules.handler.sideeffect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.AdobeTrackActionSideEffectHandler;

public final class DynamicUISideEffectHandlerModule_ProvideAdobeTrackActionSideEffectHandlerFactory implements Factory<AdobeTrackActionSideEffectHandler> {
  private final DynamicUISideEffectHandlerModule module;

  /**
   * Asked for a use case once per get() call; the constructor never calls it.
   */
  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  public DynamicUISideEffectHandlerModule_ProvideAdobeTrackActionSideEffectHandlerFactory(
      DynamicUISideEffectHandlerModule module,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
    this.module = module;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
  }

  @Override
  public AdobeTrackActionSideEffectHandler get() {
    return provideAdobeTrackActionSideEffectHandler(module, analyticsUseCaseProvider.get());
  }

  public static DynamicUISideEffectHandlerModule_ProvideAdobeTrackActionSideEffectHandlerFactory create(
      DynamicUISideEffectHandlerModule module,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
    return new DynamicUISideEffectHandlerModule_ProvideAdobeTrackActionSideEffectHandlerFactory(module, analyticsUseCaseProvider);
  }

  /**
   * Lets callers with an AnalyticsUseCase already in hand obtain a handler directly, still subject
   * to the non-null check on the module's result.
   */
  public static AdobeTrackActionSideEffectHandler provideAdobeTrackActionSideEffectHandler(
      DynamicUISideEffectHandlerModule instance, AnalyticsUseCase analyticsUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdobeTrackActionSideEffectHandler(analyticsUseCase));
  }
}
