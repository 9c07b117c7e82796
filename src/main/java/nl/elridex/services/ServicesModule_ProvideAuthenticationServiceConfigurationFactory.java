/*
 * Supplies an AuthenticationServiceConfiguration to Dagger's object graph by delegating to
 * ServicesModule. It needs no other dependencies, so get() just passes the held module to the
 * static provide method, which calls the module and rejects a null result.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.services.services.auth.AuthenticationServiceConfiguration;

@DaggerGenerated
public final class ServicesModule_ProvideAuthenticationServiceConfigurationFactory implements Factory<AuthenticationServiceConfiguration> {
    public final ServicesModule module;

    public ServicesModule_ProvideAuthenticationServiceConfigurationFactory(ServicesModule module) {
        this.module = module;
    }

    @Override
    public AuthenticationServiceConfiguration get() {
        return provideAuthenticationServiceConfiguration(module);
    }

    public static ServicesModule_ProvideAuthenticationServiceConfigurationFactory create(
            ServicesModule module) {
        return new ServicesModule_ProvideAuthenticationServiceConfigurationFactory(module);
    }

    public static AuthenticationServiceConfiguration provideAuthenticationServiceConfiguration(
            ServicesModule instance) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers of get() never receive null here.
        return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationServiceConfiguration());
    }
}
