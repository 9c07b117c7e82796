/*
 * Dagger factory that supplies a MyMailService by passing three dependencies to
 * FeaturesModule.getMymailService. The constructor or create() stores the module and three
 * providers. Each get() then pulls a fresh value from every provider and hands them to the static
 * helper. The helper calls the module method and rejects a null result.
 */
package nl.elridex.features.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.features.extensions.FeaturesPreferences;
import nl.elridex.features.mymail.MyMailService;
import nl.elridex.services.services.api.MyMailApiService;
import nl.elridex.services.services.auth.AuthenticationService;

public final class FeaturesModule_GetMymailServiceFactory implements Factory<MyMailService> {
	/**
	 * This is the module instance whose getMymailService method does the actual construction.
	 */
	public final FeaturesModule module;

	public final Provider<MyMailApiService> myMailApiServiceProvider;

	public final Provider<AuthenticationService> authenticationServiceProvider;

	public final Provider<FeaturesPreferences> featuresPreferencesProvider;

	public FeaturesModule_GetMymailServiceFactory(FeaturesModule module,
			Provider<MyMailApiService> myMailApiServiceProvider,
			Provider<AuthenticationService> authenticationServiceProvider,
			Provider<FeaturesPreferences> featuresPreferencesProvider) {
		this.module = module;
		this.myMailApiServiceProvider = myMailApiServiceProvider;
		this.authenticationServiceProvider = authenticationServiceProvider;
		this.featuresPreferencesProvider = featuresPreferencesProvider;
	}

	/**
	 * This class keeps no instance between calls, so each call invokes all three providers and the
	 * module method again.
	 */
	@Override
	public MyMailService get() {
		return getMymailService(module, myMailApiServiceProvider.get(), authenticationServiceProvider.get(), featuresPreferencesProvider.get());
	}

	/**
	 * This static entry point does the same as the constructor and only stores the arguments; no
	 * provider is called until get().
	 */
	public static FeaturesModule_GetMymailServiceFactory create(FeaturesModule module,
			Provider<MyMailApiService> myMailApiServiceProvider,
			Provider<AuthenticationService> authenticationServiceProvider,
			Provider<FeaturesPreferences> featuresPreferencesProvider) {
		return new FeaturesModule_GetMymailServiceFactory(module, myMailApiServiceProvider, authenticationServiceProvider, featuresPreferencesProvider);
	}

	/**
	 * Callers that already hold the three dependencies can use this method and skip the providers.
	 */
	public static MyMailService getMymailService(FeaturesModule instance,
			MyMailApiService myMailApiService, AuthenticationService authenticationService,
			FeaturesPreferences featuresPreferences) {
		// If the module method returns null, checkNotNullFromProvides throws a
		// NullPointerException instead of handing null to the injection site.
		return Preconditions.checkNotNullFromProvides(instance.getMymailService(myMailApiService, authenticationService, featuresPreferences));
	}
}
