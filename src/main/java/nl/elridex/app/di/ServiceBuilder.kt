/*
 * Registers NotificationProxyService with Dagger's Android injection through a generated
 * subcomponent that has no scope annotation and no extra modules.
 */
package nl.elridex.app.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import nl.elridex.app.notifications.NotificationProxyService

@Module
internal abstract class ServiceBuilder {
    @ContributesAndroidInjector()
    internal abstract fun bindNotificationProxyService(): NotificationProxyService
}
