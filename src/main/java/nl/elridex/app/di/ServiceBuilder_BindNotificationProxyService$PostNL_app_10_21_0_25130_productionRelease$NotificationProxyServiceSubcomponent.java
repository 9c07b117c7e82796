/*
 * Subcomponent that injects a NotificationProxyService; its nested Factory creates one injector
 * for each service instance passed to it.
 */
package nl.elridex.app.di;

import dagger.android.AndroidInjector;

import nl.elridex.app.notifications.NotificationProxyService;

public interface ServiceBuilder_BindNotificationProxyService$PostNL_app_10_21_0_25130_productionRelease$NotificationProxyServiceSubcomponent extends AndroidInjector<NotificationProxyService> {
  interface Factory extends AndroidInjector.Factory<NotificationProxyService> {}
}
