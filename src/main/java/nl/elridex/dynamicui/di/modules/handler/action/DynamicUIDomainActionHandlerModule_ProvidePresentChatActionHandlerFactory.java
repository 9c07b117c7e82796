/*
 * Produces a PresentChatActionHandler from a CoroutineScope, a ChatbotUriBuilder and a
 * ViewEventRepository, each pulled from its provider and passed to the module's
 * providePresentChatActionHandler method. The framework gets the factory through create and then
 * calls get for every injection. get resolves all three providers and delegates to the static
 * method, which makes the module call and checks that the result is not null.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.app.chatbot.utils.ChatbotUriBuilder;
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.actions.domain.PresentChatActionHandler;

public final class DynamicUIDomainActionHandlerModule_ProvidePresentChatActionHandlerFactory implements Factory<PresentChatActionHandler> {
  private final DynamicUIDomainActionHandlerModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ChatbotUriBuilder> chatBotUriBuilderProvider;

  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  /**
   * The three providers are stored without checks, so a null one only fails when get dereferences
   * it.
   */
  public DynamicUIDomainActionHandlerModule_ProvidePresentChatActionHandlerFactory(
      DynamicUIDomainActionHandlerModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ChatbotUriBuilder> chatBotUriBuilderProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.chatBotUriBuilderProvider = chatBotUriBuilderProvider;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
  }

  @Override
  public PresentChatActionHandler get() {
    // The resolution order is scope, URI builder, view events, and every call resolves all three
    // again without caching.
    return providePresentChatActionHandler(module, coroutineScopeProvider.get(), chatBotUriBuilderProvider.get(), viewEventRepositoryProvider.get());
  }

  public static DynamicUIDomainActionHandlerModule_ProvidePresentChatActionHandlerFactory create(
      DynamicUIDomainActionHandlerModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ChatbotUriBuilder> chatBotUriBuilderProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    return new DynamicUIDomainActionHandlerModule_ProvidePresentChatActionHandlerFactory(module, coroutineScopeProvider, chatBotUriBuilderProvider, viewEventRepositoryProvider);
  }

  public static PresentChatActionHandler providePresentChatActionHandler(
      DynamicUIDomainActionHandlerModule instance, CoroutineScope coroutineScope,
      ChatbotUriBuilder chatBotUriBuilder, ViewEventRepository viewEventRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, which
    // stops a null handler at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providePresentChatActionHandler(coroutineScope, chatBotUriBuilder, viewEventRepository));
  }
}
