/*
 * Assembles the tracking dependency graph with Dagger. The builder collects the application,
 * Moshi, the preference service and the analytics use case. Its build step supplies a default
 * module and checks that each required input was set before it creates the component. The
 * component then hands out the tracking service by passing the stored module, application and
 * analytics use case to a static factory method.
 */
package nl.elridex.tracking_services.di;

import android.app.Application;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

import nl.elridex.app.tracking.AdjustService;
import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.services.services.preferences.PreferenceService;

public abstract class DaggerTrackingServicesComponent {
    /**
     * Returns a new builder; because the builder's constructor is private, this is the only way to
     * get one.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class TrackingServicesComponentImpl implements TrackingServicesComponent {
        private final TrackingServicesModule trackingServicesModule;

        private final Application application;

        private final TrackingServicesComponentImpl trackingServicesComponentImpl = this;

        private final AnalyticsUseCase analyticsUseCase;

        /**
         * Only the module, application and analytics use case are kept in fields; these are the
         * three inputs the tracking-service factory call needs.
         */
        private TrackingServicesComponentImpl(TrackingServicesModule trackingServicesModuleParam,
                Application applicationParam, Moshi moshiParam,
                PreferenceService preferenceServiceParam, AnalyticsUseCase analyticsUseCaseParam) {
            this.trackingServicesModule = trackingServicesModuleParam;
            this.application = applicationParam;
            this.analyticsUseCase = analyticsUseCaseParam;
        }

        @Override
        public AdjustService adjustListener() {
            return TrackingServicesModule_BindStorageFeatureImpl$PostNL_tracking_services_10_7_0_23575_productionReleaseFactory.bindStorageFeatureImpl$PostNL_tracking_services_10_7_0_23575_productionRelease(trackingServicesModule, application, analyticsUseCase);
        }
    }

    public static final class Builder {
        private TrackingServicesModule trackingServicesModule;

        private Application application;

        private Moshi moshi;

        private PreferenceService preferenceService;

        private AnalyticsUseCase analyticsUseCase;

        private Builder() {
        }

        /**
         * Every setter rejects null at once with checkNotNull, so a null argument fails at the
         * setter call instead of inside build.
         */
        public Builder moshi(Moshi moshi) {
            this.moshi = Preconditions.checkNotNull(moshi);
            return this;
        }

        public Builder preferenceService(PreferenceService preferenceService) {
            this.preferenceService = Preconditions.checkNotNull(preferenceService);
            return this;
        }

        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        public Builder analyticsUseCase(AnalyticsUseCase analyticsUseCase) {
            this.analyticsUseCase = Preconditions.checkNotNull(analyticsUseCase);
            return this;
        }

        public TrackingServicesComponent build() {
            // The module is the one input that may be absent; no setter in this builder assigns
            // it, so build always creates it with the no-argument constructor.
            if (trackingServicesModule == null) {
                this.trackingServicesModule = new TrackingServicesModule();
            }
            // Each required input must have been set beforehand; checkBuilderRequirement throws an
            // exception naming the missing type, so build never reaches the constructor with an
            // unset dependency.
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(moshi, Moshi.class);
            Preconditions.checkBuilderRequirement(preferenceService, PreferenceService.class);
            Preconditions.checkBuilderRequirement(analyticsUseCase, AnalyticsUseCase.class);
            return new TrackingServicesComponentImpl(trackingServicesModule, application, moshi, preferenceService, analyticsUseCase);
        }
    }
}
