/*
 * Builds the analytics dependency graph from nine caller-supplied objects and serves it to two
 * injection targets. Builder collects a module and eight services, rejects nulls in each setter,
 * and in build() checks that all nine were set before passing them to AnalyticsComponentImpl.
 * There, initialize wraps them in providers. analyticsService() returns one lazily built, cached
 * service made from the module and seven of those providers. inject(AnalyticsModuleInjector) hands
 * over a dispatcher that routes only LorroviaActivity to a fresh subcomponent, which fills the
 * activity's fields from the parent's shared providers.
 */
package nl.elridex.analytics.di;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import nl.elridex.analytics.lorrovia.LorroviaActivity;
import nl.elridex.analytics.lorrovia.LorroviaActivity_MembersInjector;
import nl.elridex.analytics.lorrovia.services.LorroviaFormLoader;
import nl.elridex.app.di.ModuleInjector_MembersInjector;
import nl.elridex.app.flagship.abtest.FlagshipAbTestAnalyticsProvider;
import nl.elridex.app.tracking.analytics.AnalyticsServiceInterface;
import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase;
import nl.elridex.domain.usecase.profilecloud.SubmitProfileCloudEventUseCase;
import nl.elridex.domain.usecase.tracking.GetTrackingConsentUseCase;
import nl.elridex.domain.usecase.auth.GetIsUserAuthenticatedUseCase;
import nl.elridex.app.notifications.NotificationUpdateService;
import nl.elridex.data.storage.source.preferences.PreferenceService;

/**
 * Holds only the nested types and the static builder() entry point; being abstract, it is never
 * instantiated itself.
 */
public abstract class DaggerAnalyticsComponent {
    /**
     * Hands out one LorroviaActivity subcomponent per create call. Each holds a back-reference to
     * the shared component, so scoped providers stay shared across activities.
     */
    public static final class LorroviaActivitySubcomponentFactory implements ActivityBuilder_BindLorroviaActivity$PostNL_analytics_10_7_0_23575_productionRelease$LorroviaActivitySubcomponent.Factory {
        /**
         * Parent reference passed to every subcomponent this factory creates, so they all reach
         * the same cached providers.
         */
        private final AnalyticsComponentImpl analyticsComponentImpl;

        /**
         * Private, so instances come only from the anonymous provider in
         * AnalyticsComponentImpl.initialize.
         */
        private LorroviaActivitySubcomponentFactory(AnalyticsComponentImpl analyticsComponentImpl2) {
            this.analyticsComponentImpl = analyticsComponentImpl2;
        }

        @Override
        public ActivityBuilder_BindLorroviaActivity$PostNL_analytics_10_7_0_23575_productionRelease$LorroviaActivitySubcomponent create(LorroviaActivity lorroviaActivity) {
            // A null activity fails here with a NullPointerException, before any subcomponent
            // exists.
            Preconditions.checkNotNull(lorroviaActivity);
            // The activity is not stored; the new subcomponent keeps only the parent reference, so
            // it can be reused for inject.
            return new LorroviaActivitySubcomponentImpl(this.analyticsComponentImpl, lorroviaActivity);
        }
    }

    /**
     * Keeps no state of its own beyond the parent reference, so every value it injects comes from
     * the component that created it.
     */
    public static final class LorroviaActivitySubcomponentImpl implements ActivityBuilder_BindLorroviaActivity$PostNL_analytics_10_7_0_23575_productionRelease$LorroviaActivitySubcomponent {
        private final AnalyticsComponentImpl analyticsComponentImpl;
        private final LorroviaActivitySubcomponentImpl lorroviaActivitySubcomponentImpl;

        private LorroviaActivitySubcomponentImpl(AnalyticsComponentImpl analyticsComponentImpl2, LorroviaActivity lorroviaActivity) {
            this.lorroviaActivitySubcomponentImpl = this;
            this.analyticsComponentImpl = analyticsComponentImpl2;
        }

        /**
         * Order is Android injector, then loader, then use case; each step reads from the parent,
         * so one parent serves many activities with the same loader and use case.
         */
        private LorroviaActivity injectLorroviaActivity(LorroviaActivity lorroviaActivity) {
            // Each call builds a new DispatchingAndroidInjector, but its map points at the
            // parent's single factory provider, so nested injections still resolve through this
            // component.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(lorroviaActivity, this.analyticsComponentImpl.dispatchingAndroidInjectorOfObject());
            // The first get() on this DoubleCheck provider creates the loader; every later
            // activity gets that same instance.
            LorroviaActivity_MembersInjector.injectLorroviaFormLoader(lorroviaActivity, this.analyticsComponentImpl.provideLorroviaFormLoaderProvider.get());
            // Set straight from the parent field rather than a provider, so the activity receives
            // exactly the object given to Builder.analyticsUseCase.
            LorroviaActivity_MembersInjector.injectAnalyticsUseCase(lorroviaActivity, this.analyticsComponentImpl.analyticsUseCase);
            return lorroviaActivity;
        }

        @Override
        public void inject(LorroviaActivity lorroviaActivity) {
            // The returned activity is dropped because this interface method returns nothing.
            injectLorroviaActivity(lorroviaActivity);
        }
    }

    /**
     * Root graph: created only by Builder.build, it owns all providers, and its subcomponents read
     * them through a back-reference.
     */
    public static final class AnalyticsComponentImpl implements AnalyticsComponent {
        /**
         * Read through AnalyticsComponentImpl.this by the anonymous factory provider so each new
         * factory gets this component.
         */
        private final AnalyticsComponentImpl analyticsComponentImpl;
        private final AnalyticsUseCase analyticsUseCase;
        private Provider<GetIsUserAuthenticatedUseCase> authenticationServiceProvider;
        private Provider<FlagshipAbTestAnalyticsProvider> flagshipAbTestAnalyticsProvider;
        private Provider<GetCountrySelectionUseCase> getCountrySelectionUseCaseProvider;
        private Provider<GetTrackingConsentUseCase> getTrackingConsentUseCaseProvider;
        private Provider<NotificationUpdateService> notificationUpdateServiceProvider;
        private Provider<PreferenceService> preferenceServiceProvider;
        private Provider<AnalyticsServiceInterface> provideAnalyticsServiceProvider;
        private Provider<LorroviaFormLoader> provideLorroviaFormLoaderProvider;
        private Provider<SubmitProfileCloudEventUseCase> submitProfileCloudEventUseCaseProvider;
        /**
         * Not wrapped in DoubleCheck: every get() yields a new factory object, while all of them
         * share this one parent.
         */
        private Provider<ActivityBuilder_BindLorroviaActivity$PostNL_analytics_10_7_0_23575_productionRelease$LorroviaActivitySubcomponent.Factory> lorroviaActivitySubcomponentFactoryProvider;

        /**
         * Reached only from Builder.build after all nine presence checks, so none of these
         * arguments is null here.
         */
        private AnalyticsComponentImpl(AnalyticsModule analyticsModule, PreferenceService preferenceService, AnalyticsUseCase analyticsUseCase2, GetIsUserAuthenticatedUseCase authenticationService, NotificationUpdateService notificationUpdateService, SubmitProfileCloudEventUseCase submitProfileCloudEventUseCase, FlagshipAbTestAnalyticsProvider flagshipAbTestAnalyticsProvider2, GetTrackingConsentUseCase getTrackingConsentUseCase, GetCountrySelectionUseCase getCountrySelectionUseCase) {
            this.analyticsComponentImpl = this;
            this.analyticsUseCase = analyticsUseCase2;
            initialize(analyticsModule, preferenceService, analyticsUseCase2, authenticationService, notificationUpdateService, submitProfileCloudEventUseCase, flagshipAbTestAnalyticsProvider2, getTrackingConsentUseCase, getCountrySelectionUseCase);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The raw cast is needed because the field is typed to the specific subcomponent
            // factory, not AndroidInjector.Factory<?>.
            return Collections.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>singletonMap(LorroviaActivity.class, (javax.inject.Provider) this.lorroviaActivitySubcomponentFactoryProvider);
        }

        private void initialize(AnalyticsModule analyticsModule, PreferenceService preferenceService, AnalyticsUseCase analyticsUseCase2, GetIsUserAuthenticatedUseCase authenticationService, NotificationUpdateService notificationUpdateService, SubmitProfileCloudEventUseCase submitProfileCloudEventUseCase, FlagshipAbTestAnalyticsProvider flagshipAbTestAnalyticsProvider2, GetTrackingConsentUseCase getTrackingConsentUseCase, GetCountrySelectionUseCase getCountrySelectionUseCase) {
            // Recreated on every get() and bound to this component, so each request for the
            // factory starts from the same parent graph.
            this.lorroviaActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLorroviaActivity$PostNL_analytics_10_7_0_23575_productionRelease$LorroviaActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindLorroviaActivity$PostNL_analytics_10_7_0_23575_productionRelease$LorroviaActivitySubcomponent.Factory get() {
                    return new LorroviaActivitySubcomponentFactory(AnalyticsComponentImpl.this.analyticsComponentImpl);
                }
            };
            // Each InstanceFactory returns the very object passed to the builder on every get(),
            // with no construction step.
            this.preferenceServiceProvider = InstanceFactory.create(preferenceService);
            this.authenticationServiceProvider = InstanceFactory.create(authenticationService);
            this.notificationUpdateServiceProvider = InstanceFactory.create(notificationUpdateService);
            this.submitProfileCloudEventUseCaseProvider = InstanceFactory.create(submitProfileCloudEventUseCase);
            this.flagshipAbTestAnalyticsProvider = InstanceFactory.create(flagshipAbTestAnalyticsProvider2);
            this.getTrackingConsentUseCaseProvider = InstanceFactory.create(getTrackingConsentUseCase);
            this.getCountrySelectionUseCaseProvider = InstanceFactory.create(getCountrySelectionUseCase);
            // These seven providers must be assigned above this line, because create receives the
            // current field values; moved earlier, it would receive nulls. DoubleCheck builds the
            // service once, on the first get(), and reuses it after.
            this.provideAnalyticsServiceProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsServiceFactory.create(analyticsModule, this.preferenceServiceProvider, this.authenticationServiceProvider, this.notificationUpdateServiceProvider, this.submitProfileCloudEventUseCaseProvider, this.flagshipAbTestAnalyticsProvider, this.getTrackingConsentUseCaseProvider, this.getCountrySelectionUseCaseProvider));
            // Cached once per component, not per activity, so all LorroviaActivity instances share
            // one loader.
            this.provideLorroviaFormLoaderProvider = DoubleCheck.provider(AnalyticsModule_ProvideLorroviaFormLoaderFactory.create(analyticsModule));
        }

        /**
         * A new dispatcher per call, with the one class-keyed entry and no string-keyed entries.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        private AnalyticsModuleInjector injectAnalyticsModuleInjector(AnalyticsModuleInjector analyticsModuleInjector) {
            // The module injector receives a dispatcher whose only route is LorroviaActivity.
            ModuleInjector_MembersInjector.injectModuleInjector(analyticsModuleInjector, dispatchingAndroidInjectorOfObject());
            return analyticsModuleInjector;
        }

        @Override
        public void inject(AnalyticsModuleInjector analyticsModuleInjector) {
            // Entry point; the injector's own return value is discarded.
            injectAnalyticsModuleInjector(analyticsModuleInjector);
        }

        @Override
        public AnalyticsServiceInterface analyticsService() {
            // The first call triggers construction of the service from its inputs; later calls
            // return the cached instance.
            return this.provideAnalyticsServiceProvider.get();
        }
    }

    /**
     * Collects the nine required inputs; setters may run in any order and again, the last value
     * wins, and a null argument fails immediately in that setter.
     */
    public static final class Builder implements AnalyticsComponent.Builder {
        private AnalyticsModule analyticsModule;
        private AnalyticsUseCase analyticsUseCase;
        private GetIsUserAuthenticatedUseCase authenticationService;
        private FlagshipAbTestAnalyticsProvider flagshipAbTestAnalyticsProvider;
        private GetCountrySelectionUseCase getCountrySelectionUseCase;
        private GetTrackingConsentUseCase getTrackingConsentUseCase;
        private NotificationUpdateService notificationUpdateService;
        private PreferenceService preferenceService;
        private SubmitProfileCloudEventUseCase submitProfileCloudEventUseCase;

        /**
         * Private, so callers obtain a builder only through DaggerAnalyticsComponent.builder().
         */
        private Builder() {
        }

        @Override
        public Builder analyticsModule(AnalyticsModule analyticsModule2) {
            this.analyticsModule = Preconditions.checkNotNull(analyticsModule2);
            return this;
        }

        @Override
        public Builder preferenceService(PreferenceService preferenceService2) {
            this.preferenceService = Preconditions.checkNotNull(preferenceService2);
            return this;
        }

        @Override
        public Builder analyticsUseCase(AnalyticsUseCase analyticsUseCase2) {
            this.analyticsUseCase = Preconditions.checkNotNull(analyticsUseCase2);
            return this;
        }

        @Override
        public Builder authenticationService(GetIsUserAuthenticatedUseCase authenticationService2) {
            this.authenticationService = Preconditions.checkNotNull(authenticationService2);
            return this;
        }

        @Override
        public Builder notificationUpdateService(NotificationUpdateService notificationUpdateService2) {
            this.notificationUpdateService = Preconditions.checkNotNull(notificationUpdateService2);
            return this;
        }

        @Override
        public Builder submitProfileCloudEventUseCase(SubmitProfileCloudEventUseCase submitProfileCloudEventUseCase2) {
            this.submitProfileCloudEventUseCase = Preconditions.checkNotNull(submitProfileCloudEventUseCase2);
            return this;
        }

        @Override
        public Builder flagshipAbTestAnalyticsProvider(FlagshipAbTestAnalyticsProvider flagshipAbTestAnalyticsProvider2) {
            this.flagshipAbTestAnalyticsProvider = Preconditions.checkNotNull(flagshipAbTestAnalyticsProvider2);
            return this;
        }

        @Override
        public Builder getTrackingConsentUseCase(GetTrackingConsentUseCase getTrackingConsentUseCase2) {
            this.getTrackingConsentUseCase = Preconditions.checkNotNull(getTrackingConsentUseCase2);
            return this;
        }

        @Override
        public Builder getCountrySelectionUseCase(GetCountrySelectionUseCase getCountrySelectionUseCase2) {
            this.getCountrySelectionUseCase = Preconditions.checkNotNull(getCountrySelectionUseCase2);
            return this;
        }

        @Override
        public AnalyticsComponent build() {
            // Each unset input throws an IllegalStateException naming its class; checks run in
            // this order, so with both the module and the preference service missing, the module
            // is reported.
            Preconditions.checkBuilderRequirement(this.analyticsModule, AnalyticsModule.class);
            Preconditions.checkBuilderRequirement(this.analyticsUseCase, AnalyticsUseCase.class);
            Preconditions.checkBuilderRequirement(this.preferenceService, PreferenceService.class);
            Preconditions.checkBuilderRequirement(this.authenticationService, GetIsUserAuthenticatedUseCase.class);
            Preconditions.checkBuilderRequirement(this.notificationUpdateService, NotificationUpdateService.class);
            Preconditions.checkBuilderRequirement(this.submitProfileCloudEventUseCase, SubmitProfileCloudEventUseCase.class);
            Preconditions.checkBuilderRequirement(this.flagshipAbTestAnalyticsProvider, FlagshipAbTestAnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(this.getTrackingConsentUseCase, GetTrackingConsentUseCase.class);
            Preconditions.checkBuilderRequirement(this.getCountrySelectionUseCase, GetCountrySelectionUseCase.class);
            // Argument order follows the constructor signature, not the field order; each build()
            // makes a separate component with its own cached service and loader.
            AnalyticsComponentImpl analyticsComponentImpl = new AnalyticsComponentImpl(this.analyticsModule, this.preferenceService, this.analyticsUseCase, this.authenticationService, this.notificationUpdateService, this.submitProfileCloudEventUseCase, this.flagshipAbTestAnalyticsProvider, this.getTrackingConsentUseCase, this.getCountrySelectionUseCase);
            return analyticsComponentImpl;
        }
    }

    public static AnalyticsComponent.Builder builder() {
        // Every call starts an empty builder, so separate components never share inputs or caches.
        return new Builder();
    }
}
