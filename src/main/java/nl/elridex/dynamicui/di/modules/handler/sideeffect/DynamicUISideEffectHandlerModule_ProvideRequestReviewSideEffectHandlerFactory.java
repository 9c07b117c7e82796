/*
 * Supplies RequestReviewSideEffectHandler instances built from a CoroutineScope, a
 * StoreReviewUseCase and a ViewEventRepository. Calling get() resolves all three providers and
 * passes the values to the static provide method, which forwards them to
 * DynamicUISideEffectHandlerModule and rejects null. Nothing is cached here, so every get() call
 * reaches the module again.
 */
package nl.elridex.dynamicui.di.modules.handler.sideeffect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.app.storereviews.StoreReviewUseCase;
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.RequestReviewSideEffectHandler;

public final class DynamicUISideEffectHandlerModule_ProvideRequestReviewSideEffectHandlerFactory implements Factory<RequestReviewSideEffectHandler> {
  private final DynamicUISideEffectHandlerModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<StoreReviewUseCase> reviewUseCaseProvider;

  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  /**
   * Only stores the providers; none is called and none is null-checked until get() runs.
   */
  public DynamicUISideEffectHandlerModule_ProvideRequestReviewSideEffectHandlerFactory(
      DynamicUISideEffectHandlerModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<StoreReviewUseCase> reviewUseCaseProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.reviewUseCaseProvider = reviewUseCaseProvider;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
  }

  @Override
  public RequestReviewSideEffectHandler get() {
    // Java evaluates the arguments left to right, so the scope, use case and repository are
    // resolved in that order; if one provider throws, the later ones are not called and the module
    // is never reached.
    return provideRequestReviewSideEffectHandler(module, coroutineScopeProvider.get(), reviewUseCaseProvider.get(), viewEventRepositoryProvider.get());
  }

  public static DynamicUISideEffectHandlerModule_ProvideRequestReviewSideEffectHandlerFactory create(
      DynamicUISideEffectHandlerModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<StoreReviewUseCase> reviewUseCaseProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    return new DynamicUISideEffectHandlerModule_ProvideRequestReviewSideEffectHandlerFactory(module, coroutineScopeProvider, reviewUseCaseProvider, viewEventRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the three values build the handler without providers; it adds
   * only the null check on the module's result.
   */
  public static RequestReviewSideEffectHandler provideRequestReviewSideEffectHandler(
      DynamicUISideEffectHandlerModule module, CoroutineScope coroutineScope,
      StoreReviewUseCase reviewUseCase, ViewEventRepository viewEventRepository) {
    // Arguments go to the module by position, so their order must stay scope, use case, repository
    // to match the module method.
    return Preconditions.checkNotNullFromProvides(module.provideRequestReviewSideEffectHandler(coroutineScope, reviewUseCase, viewEventRepository));
  }
}
