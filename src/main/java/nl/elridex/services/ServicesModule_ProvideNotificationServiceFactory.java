/*
 * Builds a NotificationService for Dagger from five inputs: the notification API client,
 * authentication, the mailbox service, a PushEnvironment value and preferences. The factory holds
 * ServicesModule and one provider per input, fixed at construction through the constructor or
 * create(). Each get() resolves all five providers in declaration order and passes the results to
 * the static provide method. That method calls the module's provideNotificationService and throws
 * NullPointerException if it returns null.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.api.json.PushEnvironment;
import nl.elridex.services.services.mailbox.MailboxService;
import nl.elridex.services.services.notification.NotificationApiService;
import nl.elridex.services.services.notification.NotificationService;
import nl.elridex.services.services.preferences.PreferenceService;
import nl.elridex.services.services.auth.AuthenticationService;

@DaggerGenerated
public final class ServicesModule_ProvideNotificationServiceFactory implements Factory<NotificationService> {
    /**
     * Target of every provide call; the module, not this factory, decides how each
     * NotificationService is built.
     */
    public final ServicesModule module;

    public final Provider<NotificationApiService> apiServiceProvider;

    public final Provider<AuthenticationService> authenticationServiceProvider;

    public final Provider<MailboxService> mailboxServiceProvider;

    /**
     * PushEnvironment comes through a provider like the services, so its value is read on each
     * get() rather than fixed when the factory is built.
     */
    public final Provider<PushEnvironment> pushEnvironmentProvider;

    public final Provider<PreferenceService> preferenceServiceProvider;

    public ServicesModule_ProvideNotificationServiceFactory(ServicesModule module,
                                                            Provider<NotificationApiService> apiServiceProvider,
                                                            Provider<AuthenticationService> authenticationServiceProvider,
                                                            Provider<MailboxService> mailboxServiceProvider,
                                                            Provider<PushEnvironment> pushEnvironmentProvider,
                                                            Provider<PreferenceService> preferenceServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.mailboxServiceProvider = mailboxServiceProvider;
        this.pushEnvironmentProvider = pushEnvironmentProvider;
        this.preferenceServiceProvider = preferenceServiceProvider;
    }

    @Override
    public NotificationService get() {
        // Arguments follow the module method's parameter list, with the API client first and
        // preferences last. A provider that throws halts the call before any later provider or the
        // module runs.
        return provideNotificationService(module, apiServiceProvider.get(), authenticationServiceProvider.get(), mailboxServiceProvider.get(), pushEnvironmentProvider.get(), preferenceServiceProvider.get());
    }

    /**
     * Equivalent to the constructor. It does no checks on the module or the providers, so a null
     * one surfaces only when get() runs.
     */
    public static ServicesModule_ProvideNotificationServiceFactory create(ServicesModule module,
                                                                          Provider<NotificationApiService> apiServiceProvider,
                                                                          Provider<AuthenticationService> authenticationServiceProvider,
                                                                          Provider<MailboxService> mailboxServiceProvider,
                                                                          Provider<PushEnvironment> pushEnvironmentProvider,
                                                                          Provider<PreferenceService> preferenceServiceProvider) {
        return new ServicesModule_ProvideNotificationServiceFactory(module, apiServiceProvider, authenticationServiceProvider, mailboxServiceProvider, pushEnvironmentProvider, preferenceServiceProvider);
    }

    /**
     * Usable without providers when all five values are already resolved; the non-null rule is the
     * same as on the get() path.
     */
    public static NotificationService provideNotificationService(ServicesModule instance,
                                                                 NotificationApiService apiService,
                                                                 AuthenticationService authenticationService,
                                                                 MailboxService mailboxService,
                                                                 PushEnvironment pushEnvironment,
                                                                 PreferenceService preferenceService) {
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationService(apiService, authenticationService, mailboxService, pushEnvironment, preferenceService));
    }
}
