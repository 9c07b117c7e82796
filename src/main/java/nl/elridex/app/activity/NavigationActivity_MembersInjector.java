/*
 * Static setters that store the messages service, error-view helper and remote-config service into
 * matching NavigationActivity fields. Each call sets one field with no checks, so a null argument
 * is stored as null.
 */
package nl.elridex.app.activity;

import nl.elridex.app.helpers.ErrorViewHelper;
import nl.elridex.app.flagship.remoteconfig.RemoteConfigService;
import nl.elridex.services.services.messages.MessagesService;

public final class NavigationActivity_MembersInjector {
  public static void injectMessagesService(NavigationActivity instance,
      MessagesService messagesService) {
    instance.messagesService = messagesService;
  }

  public static void injectErrorViewHelper(NavigationActivity instance,
      ErrorViewHelper errorViewHelper) {
    instance.errorViewHelper = errorViewHelper;
  }

  public static void injectRemoteConfigService(NavigationActivity instance,
      RemoteConfigService remoteConfigService) {
    instance.remoteConfigService = remoteConfigService;
  }
}
