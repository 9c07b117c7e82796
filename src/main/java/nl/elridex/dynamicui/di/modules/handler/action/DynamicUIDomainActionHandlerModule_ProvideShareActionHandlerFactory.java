/*
 * Builds a ShareActionHandler on demand. It pulls a coroutine scope, a loading-state repository, a
 * view-event repository, a file-share-intent use case and view-model messages from their
 * providers, then hands them to DynamicUIDomainActionHandlerModule.provideShareActionHandler. The
 * constructor and create only store the module and the providers, so nothing is resolved until get
 * runs. get forwards to the static provideShareActionHandler, which callers can also use with
 * ready-made instances, and that method rejects a null result.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.domain.usecase.file.GetFileShareIntentUseCase;
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.actions.domain.ShareActionHandler;
import nl.elridex.dynamicui.core.state.loadingstate.LoadingStateRepository;
import nl.elridex.dynamicui.viewmodel.ViewModelMessages;

public final class DynamicUIDomainActionHandlerModule_ProvideShareActionHandlerFactory implements Factory<ShareActionHandler> {
  /**
   * The module whose provideShareActionHandler method does the actual construction; it is used on
   * every get call.
   */
  private final DynamicUIDomainActionHandlerModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<LoadingStateRepository> loadingStateRepositoryProvider;

  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  private final Provider<GetFileShareIntentUseCase> getFileShareIntentUseCaseProvider;

  private final Provider<ViewModelMessages> viewModelMessagesProvider;

  /**
   * Stores references only, so a provider that would fail does so at get time, not here.
   */
  public DynamicUIDomainActionHandlerModule_ProvideShareActionHandlerFactory(
      DynamicUIDomainActionHandlerModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<LoadingStateRepository> loadingStateRepositoryProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider,
      Provider<GetFileShareIntentUseCase> getFileShareIntentUseCaseProvider,
      Provider<ViewModelMessages> viewModelMessagesProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.loadingStateRepositoryProvider = loadingStateRepositoryProvider;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
    this.getFileShareIntentUseCaseProvider = getFileShareIntentUseCaseProvider;
    this.viewModelMessagesProvider = viewModelMessagesProvider;
  }

  @Override
  public ShareActionHandler get() {
    // Providers are resolved left to right on every call, and this class keeps no result, so two
    // get calls reach the module method twice. If one provider throws, the later ones are not
    // asked and the module is not called.
    return provideShareActionHandler(module, coroutineScopeProvider.get(), loadingStateRepositoryProvider.get(), viewEventRepositoryProvider.get(), getFileShareIntentUseCaseProvider.get(), viewModelMessagesProvider.get());
  }

  public static DynamicUIDomainActionHandlerModule_ProvideShareActionHandlerFactory create(
      DynamicUIDomainActionHandlerModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<LoadingStateRepository> loadingStateRepositoryProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider,
      Provider<GetFileShareIntentUseCase> getFileShareIntentUseCaseProvider,
      Provider<ViewModelMessages> viewModelMessagesProvider) {
    return new DynamicUIDomainActionHandlerModule_ProvideShareActionHandlerFactory(module, coroutineScopeProvider, loadingStateRepositoryProvider, viewEventRepositoryProvider, getFileShareIntentUseCaseProvider, viewModelMessagesProvider);
  }

  public static ShareActionHandler provideShareActionHandler(
      DynamicUIDomainActionHandlerModule instance, CoroutineScope coroutineScope,
      LoadingStateRepository loadingStateRepository, ViewEventRepository viewEventRepository,
      GetFileShareIntentUseCase getFileShareIntentUseCase, ViewModelMessages viewModelMessages) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null,
    // and otherwise passes its value through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideShareActionHandler(coroutineScope, loadingStateRepository, viewEventRepository, getFileShareIntentUseCase, viewModelMessages));
  }
}
