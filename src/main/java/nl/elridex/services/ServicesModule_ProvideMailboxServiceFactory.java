/*
 * Creates a MailboxService for Dagger's graph from three dependencies: an HTTP mailbox client, the
 * authentication service and the shipments/orders cache. create() and the constructor store
 * ServicesModule plus one provider per dependency, and get() pulls a value from each provider in
 * turn and passes all three to the static provide method. That method calls the module's
 * provideMailboxService and throws NullPointerException if it returns null, so a MailboxService
 * from this factory is never null.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.mailbox.MailboxHttpService;
import nl.elridex.services.services.mailbox.MailboxService;
import nl.elridex.services.services.store.ShipmentsOrdersCacheService;
import nl.elridex.services.services.auth.AuthenticationService;

@DaggerGenerated
public final class ServicesModule_ProvideMailboxServiceFactory implements Factory<MailboxService> {
    public final ServicesModule module;

    /**
     * Held as Providers rather than instances, so each dependency is looked up only when get()
     * runs, not when the factory is built.
     */
    public final Provider<MailboxHttpService> mailboxHttpServiceProvider;

    public final Provider<AuthenticationService> authenticationServiceProvider;

    public final Provider<ShipmentsOrdersCacheService> shipmentsOrdersCacheServiceProvider;

    public ServicesModule_ProvideMailboxServiceFactory(ServicesModule module,
                                                       Provider<MailboxHttpService> mailboxHttpServiceProvider,
                                                       Provider<AuthenticationService> authenticationServiceProvider,
                                                       Provider<ShipmentsOrdersCacheService> shipmentsOrdersCacheServiceProvider) {
        this.module = module;
        this.mailboxHttpServiceProvider = mailboxHttpServiceProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.shipmentsOrdersCacheServiceProvider = shipmentsOrdersCacheServiceProvider;
    }

    @Override
    public MailboxService get() {
        // Arguments are evaluated in the order mailbox HTTP, authentication, cache. The factory
        // keeps no result, so every call asks the module again.
        return provideMailboxService(module, mailboxHttpServiceProvider.get(), authenticationServiceProvider.get(), shipmentsOrdersCacheServiceProvider.get());
    }

    public static ServicesModule_ProvideMailboxServiceFactory create(ServicesModule module,
                                                                     Provider<MailboxHttpService> mailboxHttpServiceProvider,
                                                                     Provider<AuthenticationService> authenticationServiceProvider,
                                                                     Provider<ShipmentsOrdersCacheService> shipmentsOrdersCacheServiceProvider) {
        return new ServicesModule_ProvideMailboxServiceFactory(module, mailboxHttpServiceProvider, authenticationServiceProvider, shipmentsOrdersCacheServiceProvider);
    }

    /**
     * Callers holding all three dependencies can call this directly and bypass the providers.
     */
    public static MailboxService provideMailboxService(ServicesModule instance,
                                                       MailboxHttpService mailboxHttpService,
                                                       AuthenticationService authenticationService,
                                                       ShipmentsOrdersCacheService shipmentsOrdersCacheService) {
        return Preconditions.checkNotNullFromProvides(instance.provideMailboxService(mailboxHttpService, authenticationService, shipmentsOrdersCacheService));
    }
}
