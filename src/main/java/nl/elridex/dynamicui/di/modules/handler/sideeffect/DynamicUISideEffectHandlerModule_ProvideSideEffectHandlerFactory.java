/*
 * Assembles the top-level SideEffectHandler from a CoroutineScope, a SideEffectRepository and
 * twelve specific side-effect handlers, all supplied by providers. Each get() call pulls one value
 * from every one of the fourteen providers and then calls the static provide method. That method
 * forwards them by position to DynamicUISideEffectHandlerModule.provideSideEffectHandler and
 * throws if the module returns null. The module's provide methods for six of these handler types
 * (Qualtrics evaluate project, request review, show message, show screen animation, store
 * persistent values and trigger tag refresh) are wrapped by the other factories in this package.
 * No result is stored, so repeated get() calls reach the module every time.
 */
package nl.elridex.dynamicui.di.modules.handler.sideeffect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.dynamicui.core.event.sideeffect.SideEffectRepository;
import nl.elridex.dynamicui.core.handlers.actions.local.OnItemAppearSideEffectHandler;
import nl.elridex.dynamicui.core.handlers.sideeffects.SideEffectHandler;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.AccessibilityAnnounceSideEffectHandler;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.AdobeTrackActionSideEffectHandler;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.AdobeTrackStateSideEffectHandler;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.CommandSideEffectHandler;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.OpenWebSideEffectHandler;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.QualtricsEvaluateProjectSideEffectHandler;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.RequestReviewSideEffectHandler;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.ShowMessageSideEffectHandler;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.ShowScreenAnimationSideEffectHandler;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.StorePersistentValuesSideEffectHandler;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.TriggerTagRefreshSideEffectHandler;

/**
 * Produces the single SideEffectHandler that combines all twelve handler types listed in the
 * fields below.
 */
public final class DynamicUISideEffectHandlerModule_ProvideSideEffectHandlerFactory implements Factory<SideEffectHandler> {
  private final DynamicUISideEffectHandlerModule module;

  /**
   * Handed to the module unchanged; this class launches nothing in the scope itself.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Passed through to the module unchanged alongside the handlers.
   */
  private final Provider<SideEffectRepository> sideEffectRepositoryProvider;

  /**
   * Like every handler provider below it, this is called exactly once per get(), so building one
   * SideEffectHandler requests all twelve handlers from their providers, whether or not a given
   * side effect is ever handled.
   */
  private final Provider<AccessibilityAnnounceSideEffectHandler> accessibilityAnnounceSideEffectHandlerProvider;

  private final Provider<AdobeTrackActionSideEffectHandler> adobeTrackActionSideEffectHandlerProvider;

  private final Provider<AdobeTrackStateSideEffectHandler> adobeTrackStateSideEffectHandlerProvider;

  private final Provider<CommandSideEffectHandler> commandSideEffectHandlerProvider;

  private final Provider<OpenWebSideEffectHandler> openWebSideEffectHandlerProvider;

  /**
   * Unlike the other eleven handlers, this type comes from the actions.local package, but it
   * travels through the same positional argument list.
   */
  private final Provider<OnItemAppearSideEffectHandler> onItemAppearSideEffectHandlerProvider;

  private final Provider<QualtricsEvaluateProjectSideEffectHandler> qualtricsEvaluateProjectSideEffectHandlerProvider;

  private final Provider<RequestReviewSideEffectHandler> requestReviewSideEffectHandlerProvider;

  private final Provider<ShowMessageSideEffectHandler> showMessageSideEffectHandlerProvider;

  private final Provider<ShowScreenAnimationSideEffectHandler> showScreenAnimationSideEffectHandlerProvider;

  private final Provider<StorePersistentValuesSideEffectHandler> storePersistentValuesSideEffectHandlerProvider;

  private final Provider<TriggerTagRefreshSideEffectHandler> triggerTagRefreshSideEffectHandlerProvider;

  /**
   * Only stores the fourteen providers, so creating the factory triggers no handler construction;
   * no argument is null-checked at this point.
   */
  public DynamicUISideEffectHandlerModule_ProvideSideEffectHandlerFactory(
      DynamicUISideEffectHandlerModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SideEffectRepository> sideEffectRepositoryProvider,
      Provider<AccessibilityAnnounceSideEffectHandler> accessibilityAnnounceSideEffectHandlerProvider,
      Provider<AdobeTrackActionSideEffectHandler> adobeTrackActionSideEffectHandlerProvider,
      Provider<AdobeTrackStateSideEffectHandler> adobeTrackStateSideEffectHandlerProvider,
      Provider<CommandSideEffectHandler> commandSideEffectHandlerProvider,
      Provider<OpenWebSideEffectHandler> openWebSideEffectHandlerProvider,
      Provider<OnItemAppearSideEffectHandler> onItemAppearSideEffectHandlerProvider,
      Provider<QualtricsEvaluateProjectSideEffectHandler> qualtricsEvaluateProjectSideEffectHandlerProvider,
      Provider<RequestReviewSideEffectHandler> requestReviewSideEffectHandlerProvider,
      Provider<ShowMessageSideEffectHandler> showMessageSideEffectHandlerProvider,
      Provider<ShowScreenAnimationSideEffectHandler> showScreenAnimationSideEffectHandlerProvider,
      Provider<StorePersistentValuesSideEffectHandler> storePersistentValuesSideEffectHandlerProvider,
      Provider<TriggerTagRefreshSideEffectHandler> triggerTagRefreshSideEffectHandlerProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.sideEffectRepositoryProvider = sideEffectRepositoryProvider;
    this.accessibilityAnnounceSideEffectHandlerProvider = accessibilityAnnounceSideEffectHandlerProvider;
    this.adobeTrackActionSideEffectHandlerProvider = adobeTrackActionSideEffectHandlerProvider;
    this.adobeTrackStateSideEffectHandlerProvider = adobeTrackStateSideEffectHandlerProvider;
    this.commandSideEffectHandlerProvider = commandSideEffectHandlerProvider;
    this.openWebSideEffectHandlerProvider = openWebSideEffectHandlerProvider;
    this.onItemAppearSideEffectHandlerProvider = onItemAppearSideEffectHandlerProvider;
    this.qualtricsEvaluateProjectSideEffectHandlerProvider = qualtricsEvaluateProjectSideEffectHandlerProvider;
    this.requestReviewSideEffectHandlerProvider = requestReviewSideEffectHandlerProvider;
    this.showMessageSideEffectHandlerProvider = showMessageSideEffectHandlerProvider;
    this.showScreenAnimationSideEffectHandlerProvider = showScreenAnimationSideEffectHandlerProvider;
    this.storePersistentValuesSideEffectHandlerProvider = storePersistentValuesSideEffectHandlerProvider;
    this.triggerTagRefreshSideEffectHandlerProvider = triggerTagRefreshSideEffectHandlerProvider;
  }

  @Override
  public SideEffectHandler get() {
    // Arguments are evaluated left to right: scope, repository, then the handlers in field order.
    // If any provider throws, the providers after it are not called and the module is not reached.
    return provideSideEffectHandler(module, coroutineScopeProvider.get(), sideEffectRepositoryProvider.get(), accessibilityAnnounceSideEffectHandlerProvider.get(), adobeTrackActionSideEffectHandlerProvider.get(), adobeTrackStateSideEffectHandlerProvider.get(), commandSideEffectHandlerProvider.get(), openWebSideEffectHandlerProvider.get(), onItemAppearSideEffectHandlerProvider.get(), qualtricsEvaluateProjectSideEffectHandlerProvider.get(), requestReviewSideEffectHandlerProvider.get(), showMessageSideEffectHandlerProvider.get(), showScreenAnimationSideEffectHandlerProvider.get(), storePersistentValuesSideEffectHandlerProvider.get(), triggerTagRefreshSideEffectHandlerProvider.get());
  }

  /**
   * Equivalent to the constructor; it takes the same fourteen providers in the same order.
   */
  public static DynamicUISideEffectHandlerModule_ProvideSideEffectHandlerFactory create(
      DynamicUISideEffectHandlerModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SideEffectRepository> sideEffectRepositoryProvider,
      Provider<AccessibilityAnnounceSideEffectHandler> accessibilityAnnounceSideEffectHandlerProvider,
      Provider<AdobeTrackActionSideEffectHandler> adobeTrackActionSideEffectHandlerProvider,
      Provider<AdobeTrackStateSideEffectHandler> adobeTrackStateSideEffectHandlerProvider,
      Provider<CommandSideEffectHandler> commandSideEffectHandlerProvider,
      Provider<OpenWebSideEffectHandler> openWebSideEffectHandlerProvider,
      Provider<OnItemAppearSideEffectHandler> onItemAppearSideEffectHandlerProvider,
      Provider<QualtricsEvaluateProjectSideEffectHandler> qualtricsEvaluateProjectSideEffectHandlerProvider,
      Provider<RequestReviewSideEffectHandler> requestReviewSideEffectHandlerProvider,
      Provider<ShowMessageSideEffectHandler> showMessageSideEffectHandlerProvider,
      Provider<ShowScreenAnimationSideEffectHandler> showScreenAnimationSideEffectHandlerProvider,
      Provider<StorePersistentValuesSideEffectHandler> storePersistentValuesSideEffectHandlerProvider,
      Provider<TriggerTagRefreshSideEffectHandler> triggerTagRefreshSideEffectHandlerProvider) {
    return new DynamicUISideEffectHandlerModule_ProvideSideEffectHandlerFactory(module, coroutineScopeProvider, sideEffectRepositoryProvider, accessibilityAnnounceSideEffectHandlerProvider, adobeTrackActionSideEffectHandlerProvider, adobeTrackStateSideEffectHandlerProvider, commandSideEffectHandlerProvider, openWebSideEffectHandlerProvider, onItemAppearSideEffectHandlerProvider, qualtricsEvaluateProjectSideEffectHandlerProvider, requestReviewSideEffectHandlerProvider, showMessageSideEffectHandlerProvider, showScreenAnimationSideEffectHandlerProvider, storePersistentValuesSideEffectHandlerProvider, triggerTagRefreshSideEffectHandlerProvider);
  }

  /**
   * Lets a caller that already holds resolved instances build the handler without providers;
   * beyond the delegation it adds only the null check.
   */
  public static SideEffectHandler provideSideEffectHandler(
      DynamicUISideEffectHandlerModule module, CoroutineScope coroutineScope,
      SideEffectRepository sideEffectRepository,
      AccessibilityAnnounceSideEffectHandler accessibilityAnnounceSideEffectHandler,
      AdobeTrackActionSideEffectHandler adobeTrackActionSideEffectHandler,
      AdobeTrackStateSideEffectHandler adobeTrackStateSideEffectHandler,
      CommandSideEffectHandler commandSideEffectHandler,
      OpenWebSideEffectHandler openWebSideEffectHandler,
      OnItemAppearSideEffectHandler onItemAppearSideEffectHandler,
      QualtricsEvaluateProjectSideEffectHandler qualtricsEvaluateProjectSideEffectHandler,
      RequestReviewSideEffectHandler requestReviewSideEffectHandler,
      ShowMessageSideEffectHandler showMessageSideEffectHandler,
      ShowScreenAnimationSideEffectHandler showScreenAnimationSideEffectHandler,
      StorePersistentValuesSideEffectHandler storePersistentValuesSideEffectHandler,
      TriggerTagRefreshSideEffectHandler triggerTagRefreshSideEffectHandler) {
    // Values are forwarded strictly by position, so the order here must match the module's
    // parameter list. checkNotNullFromProvides then throws NullPointerException rather than
    // returning a null handler.
    return Preconditions.checkNotNullFromProvides(module.provideSideEffectHandler(coroutineScope, sideEffectRepository, accessibilityAnnounceSideEffectHandler, adobeTrackActionSideEffectHandler, adobeTrackStateSideEffectHandler, commandSideEffectHandler, openWebSideEffectHandler, onItemAppearSideEffectHandler, qualtricsEvaluateProjectSideEffectHandler, requestReviewSideEffectHandler, showMessageSideEffectHandler, showScreenAnimationSideEffectHandler, storePersistentValuesSideEffectHandler, triggerTagRefreshSideEffectHandler));
  }
}
