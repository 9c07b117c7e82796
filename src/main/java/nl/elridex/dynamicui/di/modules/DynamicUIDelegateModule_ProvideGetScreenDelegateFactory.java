/*
 * Produces a GetScreenDelegate from eleven dependencies: a job controller, the loading-state,
 * view-model-state and side-effect repositories, and the storage, remote-screen and
 * SetPTRLastUpdated use cases. The rest are an error handler, a screen-handler delegate, an
 * on-load side-effect delegate and view-model messages. The providers are stored at construction
 * and resolved only in get(), in declared order. The static provideGetScreenDelegate then passes
 * them to DynamicUIDelegateModule and rejects a null result. The GetScreenDelegate type built here
 * is an input of the refresh-screen factory, and it takes an OnLoadSideEffectDelegate, the type
 * the on-load side-effect factory builds.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.usecase.dynamicui.GetRemoteScreenUseCase;
import nl.elridex.domain.usecase.dynamicui.SetPTRLastUpdatedUseCase;
import nl.elridex.domain.usecase.storage.GetScreenFromComponentStorageUseCase;
import nl.elridex.dynamicui.core.delegates.observers.OnLoadSideEffectDelegate;
import nl.elridex.dynamicui.core.delegates.shared.GetScreenDelegate;
import nl.elridex.dynamicui.core.delegates.shared.ScreenHandlerDelegate;
import nl.elridex.dynamicui.core.event.sideeffect.SideEffectRepository;
import nl.elridex.dynamicui.core.handlers.error.ErrorHandler;
import nl.elridex.dynamicui.core.state.loadingstate.LoadingStateRepository;
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository;
import nl.elridex.dynamicui.core.utils.DynamicUIJobController;
import nl.elridex.dynamicui.viewmodel.ViewModelMessages;

public final class DynamicUIDelegateModule_ProvideGetScreenDelegateFactory implements Factory<GetScreenDelegate> {
  /**
   * Module instance that receives all eleven resolved dependencies; it is only dereferenced when
   * get() runs.
   */
  private final DynamicUIDelegateModule module;

  private final Provider<DynamicUIJobController> jobControllerProvider;

  private final Provider<LoadingStateRepository> loadingStateRepositoryProvider;

  private final Provider<ViewModelStateRepository> viewModelStateRepositoryProvider;

  /**
   * Both a component-storage use case and a remote-screen use case are passed through. This class
   * makes no choice between them; that is left to what the module builds.
   */
  private final Provider<GetScreenFromComponentStorageUseCase> getScreenFromComponentStorageUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ScreenHandlerDelegate> screenHandlerDelegateProvider;

  /**
   * Supplies the on-load side-effect delegate. The module-observers factory also takes this type,
   * so whether the screen loader and the observers share one instance depends on the providers
   * supplied.
   */
  private final Provider<OnLoadSideEffectDelegate> onLoadSideEffectDelegateProvider;

  private final Provider<GetRemoteScreenUseCase> getRemoteScreenUseCaseProvider;

  private final Provider<SetPTRLastUpdatedUseCase> setPTRLastUpdatedUseCaseProvider;

  /**
   * The lowercase "viewmodel" in this name differs from the ViewModelMessages type name. Only the
   * argument order matters to the module call.
   */
  private final Provider<ViewModelMessages> viewmodelMessagesProvider;

  private final Provider<SideEffectRepository> sideEffectRepositoryProvider;

  /**
   * Keeps every provider unresolved, so creating this factory builds none of the eleven
   * dependencies. Each one is created only when get() runs.
   */
  public DynamicUIDelegateModule_ProvideGetScreenDelegateFactory(DynamicUIDelegateModule module,
      Provider<DynamicUIJobController> jobControllerProvider,
      Provider<LoadingStateRepository> loadingStateRepositoryProvider,
      Provider<ViewModelStateRepository> viewModelStateRepositoryProvider,
      Provider<GetScreenFromComponentStorageUseCase> getScreenFromComponentStorageUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ScreenHandlerDelegate> screenHandlerDelegateProvider,
      Provider<OnLoadSideEffectDelegate> onLoadSideEffectDelegateProvider,
      Provider<GetRemoteScreenUseCase> getRemoteScreenUseCaseProvider,
      Provider<SetPTRLastUpdatedUseCase> setPTRLastUpdatedUseCaseProvider,
      Provider<ViewModelMessages> viewmodelMessagesProvider,
      Provider<SideEffectRepository> sideEffectRepositoryProvider) {
    this.module = module;
    this.jobControllerProvider = jobControllerProvider;
    this.loadingStateRepositoryProvider = loadingStateRepositoryProvider;
    this.viewModelStateRepositoryProvider = viewModelStateRepositoryProvider;
    this.getScreenFromComponentStorageUseCaseProvider = getScreenFromComponentStorageUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.screenHandlerDelegateProvider = screenHandlerDelegateProvider;
    this.onLoadSideEffectDelegateProvider = onLoadSideEffectDelegateProvider;
    this.getRemoteScreenUseCaseProvider = getRemoteScreenUseCaseProvider;
    this.setPTRLastUpdatedUseCaseProvider = setPTRLastUpdatedUseCaseProvider;
    this.viewmodelMessagesProvider = viewmodelMessagesProvider;
    this.sideEffectRepositoryProvider = sideEffectRepositoryProvider;
  }

  @Override
  public GetScreenDelegate get() {
    // Arguments are evaluated left to right: the job controller is resolved first and the
    // side-effect repository last. An exception from any provider stops resolution there, and the
    // module is never called. Each call repeats all eleven lookups.
    return provideGetScreenDelegate(module, jobControllerProvider.get(), loadingStateRepositoryProvider.get(), viewModelStateRepositoryProvider.get(), getScreenFromComponentStorageUseCaseProvider.get(), errorHandlerProvider.get(), screenHandlerDelegateProvider.get(), onLoadSideEffectDelegateProvider.get(), getRemoteScreenUseCaseProvider.get(), setPTRLastUpdatedUseCaseProvider.get(), viewmodelMessagesProvider.get(), sideEffectRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static DynamicUIDelegateModule_ProvideGetScreenDelegateFactory create(
      DynamicUIDelegateModule module, Provider<DynamicUIJobController> jobControllerProvider,
      Provider<LoadingStateRepository> loadingStateRepositoryProvider,
      Provider<ViewModelStateRepository> viewModelStateRepositoryProvider,
      Provider<GetScreenFromComponentStorageUseCase> getScreenFromComponentStorageUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ScreenHandlerDelegate> screenHandlerDelegateProvider,
      Provider<OnLoadSideEffectDelegate> onLoadSideEffectDelegateProvider,
      Provider<GetRemoteScreenUseCase> getRemoteScreenUseCaseProvider,
      Provider<SetPTRLastUpdatedUseCase> setPTRLastUpdatedUseCaseProvider,
      Provider<ViewModelMessages> viewmodelMessagesProvider,
      Provider<SideEffectRepository> sideEffectRepositoryProvider) {
    return new DynamicUIDelegateModule_ProvideGetScreenDelegateFactory(module, jobControllerProvider, loadingStateRepositoryProvider, viewModelStateRepositoryProvider, getScreenFromComponentStorageUseCaseProvider, errorHandlerProvider, screenHandlerDelegateProvider, onLoadSideEffectDelegateProvider, getRemoteScreenUseCaseProvider, setPTRLastUpdatedUseCaseProvider, viewmodelMessagesProvider, sideEffectRepositoryProvider);
  }

  /**
   * Lets code that already holds all eleven objects build the delegate without a factory instance,
   * with the same null check.
   */
  public static GetScreenDelegate provideGetScreenDelegate(DynamicUIDelegateModule instance,
      DynamicUIJobController jobController,
      LoadingStateRepository loadingStateRepository,
      ViewModelStateRepository viewModelStateRepository,
      GetScreenFromComponentStorageUseCase getScreenFromComponentStorageUseCase,
      ErrorHandler errorHandler, ScreenHandlerDelegate screenHandlerDelegate,
      OnLoadSideEffectDelegate onLoadSideEffectDelegate,
      GetRemoteScreenUseCase getRemoteScreenUseCase,
      SetPTRLastUpdatedUseCase setPTRLastUpdatedUseCase, ViewModelMessages viewmodelMessages,
      SideEffectRepository sideEffectRepository) {
    // A null return from the module becomes a NullPointerException here rather than a null
    // GetScreenDelegate.
    return Preconditions.checkNotNullFromProvides(instance.provideGetScreenDelegate(jobController, loadingStateRepository, viewModelStateRepository, getScreenFromComponentStorageUseCase, errorHandler, screenHandlerDelegate, onLoadSideEffectDelegate, getRemoteScreenUseCase, setPTRLastUpdatedUseCase, viewmodelMessages, sideEffectRepository));
  }
}
