package nl.elridex.app.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.app.chatbot.utils.ChatbotUriBuilder;
import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.domain.usecase.tracking.GetTrackingConsentUseCase;

/**
 * Produces a ChatbotUriBuilder from a tracking-consent use case, the AnalyticsUseCase and a Moshi
 * instance, delegating to AppModule.provideChatbotUriBuilder. get() resolves the three providers
 * in argument order, and the static provide method enforces a non-null result.
 */
public final class AppModule_ProvideChatbotUriBuilderFactory implements Factory<ChatbotUriBuilder> {
  private final AppModule module;

  private final Provider<GetTrackingConsentUseCase> getTrackingConsentUseCaseProvider;

  /**
   * The AnalyticsUseCase comes through its own provider, so whatever binding supplies it is
   * consulted each time get() runs here.
   */
  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<Moshi> moshiProvider;

  public AppModule_ProvideChatbotUriBuilderFactory(AppModule module,
      Provider<GetTrackingConsentUseCase> getTrackingConsentUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.getTrackingConsentUseCaseProvider = getTrackingConsentUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ChatbotUriBuilder get() {
    // Resolution order is consent use case, analytics use case, then Moshi. If any provider
    // throws, no builder is made.
    return provideChatbotUriBuilder(module, getTrackingConsentUseCaseProvider.get(), analyticsUseCaseProvider.get(), moshiProvider.get());
  }

  public static AppModule_ProvideChatbotUriBuilderFactory create(AppModule module,
      Provider<GetTrackingConsentUseCase> getTrackingConsentUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider, Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideChatbotUriBuilderFactory(module, getTrackingConsentUseCaseProvider, analyticsUseCaseProvider, moshiProvider);
  }

  public static ChatbotUriBuilder provideChatbotUriBuilder(AppModule instance,
      GetTrackingConsentUseCase getTrackingConsentUseCase, AnalyticsUseCase analyticsUseCase,
      Moshi moshi) {
    // Throws NullPointerException if the module's provideChatbotUriBuilder returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideChatbotUriBuilder(getTrackingConsentUseCase, analyticsUseCase, moshi));
  }
}
