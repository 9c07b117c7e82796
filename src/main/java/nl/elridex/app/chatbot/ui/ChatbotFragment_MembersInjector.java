/*
 * Static setters that write a ChatbotFragment's session manager, optional-user use case and
 * analytics use case straight into its fields, one field per method, leaving call order to the
 * caller.
 */
package nl.elridex.app.chatbot.ui;

import nl.elridex.app.chatbot.ChatSessionManager;
import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.domain.usecase.auth.GetWithOptionalAuthenticatedUserUseCase;

public abstract class ChatbotFragment_MembersInjector {
  public static void injectChatSessionManager(ChatbotFragment instance,
      ChatSessionManager chatSessionManager) {
    // Plain assignment with no null check, so the fragment's fields must be non-private, and a
    // second call overwrites the first.
    instance.chatSessionManager = chatSessionManager;
  }

  public static void injectGetWithOptionalAuthenticatedUserUseCase(ChatbotFragment instance,
      GetWithOptionalAuthenticatedUserUseCase getWithOptionalAuthenticatedUserUseCase) {
    instance.getWithOptionalAuthenticatedUserUseCase = getWithOptionalAuthenticatedUserUseCase;
  }

  public static void injectAnalyticsUseCase(ChatbotFragment instance,
      AnalyticsUseCase analyticsUseCase) {
    instance.analyticsUseCase = analyticsUseCase;
  }
}
