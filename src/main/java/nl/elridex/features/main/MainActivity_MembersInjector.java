/*
 * Static setters that write each dependency straight into MainActivity's fields: the view model,
 * remote configuration service, app-update timestamp read and write use cases, component storage
 * clearing use case and chat session manager. Each method sets exactly one field and does nothing
 * else, so the caller picks the order and must run them before the activity reads those fields.
 */
package nl.elridex.features.main;

import nl.elridex.app.chatbot.ChatSessionManager;
import nl.elridex.app.flagship.remoteconfig.RemoteConfigService;
import nl.elridex.domain.usecase.storage.ClearComponentStorageUseCase;
import nl.elridex.domain.usecase.update.GetAppUpdateRequestedAtUseCase;
import nl.elridex.domain.usecase.update.SetAppUpdateRequestedAtUseCase;

/**
 * Holds only static members and is never instantiated; the fields it writes must not be private,
 * since they are assigned from this separate class in the same package.
 */
public abstract class MainActivity_MembersInjector {
  public static void injectViewModel(MainActivity instance, MainViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRemoteConfigService(MainActivity instance,
      RemoteConfigService remoteConfigService) {
    instance.remoteConfigService = remoteConfigService;
  }

  public static void injectGetAppUpdateRequestedAtUseCase(MainActivity instance,
      GetAppUpdateRequestedAtUseCase getAppUpdateRequestedAtUseCase) {
    instance.getAppUpdateRequestedAtUseCase = getAppUpdateRequestedAtUseCase;
  }

  public static void injectSetAppUpdateRequestedAtUseCase(MainActivity instance,
      SetAppUpdateRequestedAtUseCase setAppUpdateRequestedAtUseCase) {
    instance.setAppUpdateRequestedAtUseCase = setAppUpdateRequestedAtUseCase;
  }

  public static void injectClearComponentStorageUseCase(MainActivity instance,
      ClearComponentStorageUseCase clearComponentStorageUseCase) {
    instance.clearComponentStorageUseCase = clearComponentStorageUseCase;
  }

  public static void injectChatSessionManager(MainActivity instance,
      ChatSessionManager chatSessionManager) {
    instance.chatSessionManager = chatSessionManager;
  }
}
