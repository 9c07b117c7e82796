/*
 * Registers three activities with Dagger's Android injection, so each gets a generated
 * subcomponent that can inject it. Each subcomponent is scoped with PerActivity and lists no extra
 * modules, so it only sees bindings from the parent graph.
 */
package nl.elridex.app.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import nl.elridex.app.activity.AuthenticationActivity
import nl.elridex.app.activity.AuthenticationUriReceiverActivity
import nl.elridex.app.shipmentfeedback.ShipmentFeedbackChatActivity

/**
 * Including AndroidSupportInjectionModule supplies the injector maps that the generated
 * subcomponents below are bound into.
 */
@Module(
    includes = [AndroidSupportInjectionModule::class]
)
internal abstract class ActivityBuilder {
    @ContributesAndroidInjector(modules = [])
    @PerActivity
    internal abstract fun bindAuthenticationActivity(): AuthenticationActivity

    @ContributesAndroidInjector(modules = [])
    @PerActivity
    internal abstract fun bindAuthenticationUriReceiverActivity(): AuthenticationUriReceiverActivity

    @ContributesAndroidInjector(modules = [])
    @PerActivity
    internal abstract fun bindShipmentFeedbackChatActivity(): ShipmentFeedbackChatActivity
}
