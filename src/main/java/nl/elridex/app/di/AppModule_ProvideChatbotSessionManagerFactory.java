/*
 * Builds a ChatSessionManager from the Application, an auth-state flow use case and a
 * country-selection flow use case, each pulled from its provider, and delegates construction to
 * AppModule.provideChatbotSessionManager. The constructor and create() only store the providers.
 * get() resolves them and forwards to the static method, which null-checks what the module
 * returns.
 */
package nl.elridex.app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.app.chatbot.ChatSessionManager;
import nl.elridex.domain.usecase.auth.GetAuthStateFlowUseCase;
import nl.elridex.domain.usecase.country.GetCountrySelectionFlowUseCase;

public final class AppModule_ProvideChatbotSessionManagerFactory implements Factory<ChatSessionManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<GetAuthStateFlowUseCase> getAuthStateFlowUseCaseProvider;

  /**
   * This field drops the get prefix that the other provider fields use, so it is easy to mismatch
   * when reading the positional constructor arguments.
   */
  private final Provider<GetCountrySelectionFlowUseCase> countrySelectionFlowUseCaseProvider;

  public AppModule_ProvideChatbotSessionManagerFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<GetAuthStateFlowUseCase> getAuthStateFlowUseCaseProvider,
      Provider<GetCountrySelectionFlowUseCase> countrySelectionFlowUseCaseProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.getAuthStateFlowUseCaseProvider = getAuthStateFlowUseCaseProvider;
    this.countrySelectionFlowUseCaseProvider = countrySelectionFlowUseCaseProvider;
  }

  @Override
  public ChatSessionManager get() {
    // Arguments are resolved left to right, so the order is application, auth state, then country
    // selection. A failure in an earlier provider skips the later ones. A fresh module call
    // happens on every get().
    return provideChatbotSessionManager(module, applicationProvider.get(), getAuthStateFlowUseCaseProvider.get(), countrySelectionFlowUseCaseProvider.get());
  }

  public static AppModule_ProvideChatbotSessionManagerFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<GetAuthStateFlowUseCase> getAuthStateFlowUseCaseProvider,
      Provider<GetCountrySelectionFlowUseCase> countrySelectionFlowUseCaseProvider) {
    return new AppModule_ProvideChatbotSessionManagerFactory(module, applicationProvider, getAuthStateFlowUseCaseProvider, countrySelectionFlowUseCaseProvider);
  }

  public static ChatSessionManager provideChatbotSessionManager(AppModule instance,
      Application application, GetAuthStateFlowUseCase getAuthStateFlowUseCase,
      GetCountrySelectionFlowUseCase countrySelectionFlowUseCase) {
    // Can be called directly with already-resolved objects, bypassing the providers. It still
    // throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideChatbotSessionManager(application, getAuthStateFlowUseCase, countrySelectionFlowUseCase));
  }
}
