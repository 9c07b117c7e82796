/*
 * Supplies a MessagesService for Dagger by passing a MessagesApiService and a PreferenceService to
 * ServicesModule. The constructor and create() capture the module and two providers. get()
 * resolves both and forwards them to the static provide method, whose null check turns a null
 * module result into a NullPointerException.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.messages.MessagesApiService;
import nl.elridex.services.services.messages.MessagesService;
import nl.elridex.services.services.preferences.PreferenceService;

@DaggerGenerated
public final class ServicesModule_ProvideMessagesServiceFactory implements Factory<MessagesService> {
    public final ServicesModule module;

    public final Provider<MessagesApiService> messagesApiServiceProvider;

    public final Provider<PreferenceService> preferenceServiceProvider;

    public ServicesModule_ProvideMessagesServiceFactory(ServicesModule module,
                                                        Provider<MessagesApiService> messagesApiServiceProvider,
                                                        Provider<PreferenceService> preferenceServiceProvider) {
        this.module = module;
        this.messagesApiServiceProvider = messagesApiServiceProvider;
        this.preferenceServiceProvider = preferenceServiceProvider;
    }

    @Override
    public MessagesService get() {
        // Resolution order is API service, then preferences; if a provider throws, neither the
        // later provider nor the module is reached. Nothing is cached here, so each call returns
        // whatever the module returns at that moment.
        return provideMessagesService(module, messagesApiServiceProvider.get(), preferenceServiceProvider.get());
    }

    public static ServicesModule_ProvideMessagesServiceFactory create(ServicesModule module,
                                                                      Provider<MessagesApiService> messagesApiServiceProvider,
                                                                      Provider<PreferenceService> preferenceServiceProvider) {
        return new ServicesModule_ProvideMessagesServiceFactory(module, messagesApiServiceProvider, preferenceServiceProvider);
    }

    /**
     * Lets code that already holds both dependencies obtain the service under the same non-null
     * rule.
     */
    public static MessagesService provideMessagesService(ServicesModule instance,
                                                         MessagesApiService messagesApiService,
                                                         PreferenceService preferenceService) {
        return Preconditions.checkNotNullFromProvides(instance.provideMessagesService(messagesApiService, preferenceService));
    }
}
