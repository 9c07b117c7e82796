/*
 * Fills three fields of the activation-code success activity: its view model, the notification
 * update service and the mail service. Each setter writes one field directly and none reads
 * another, so they may run in any order.
 */
package nl.elridex.features.mymail;

import nl.elridex.app.notifications.NotificationUpdateService;

public final class MymailEnterActivationCodeSuccessActivity_MembersInjector {
  public static void injectViewModel(MymailEnterActivationCodeSuccessActivity instance,
      MymailEnterActivationCodeSuccessViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNotificationUpdateService(MymailEnterActivationCodeSuccessActivity instance,
      NotificationUpdateService notificationUpdateService) {
    instance.notificationUpdateService = notificationUpdateService;
  }

  public static void injectMymailService(MymailEnterActivationCodeSuccessActivity instance,
      MyMailService mymailService) {
    instance.mymailService = mymailService;
  }
}
