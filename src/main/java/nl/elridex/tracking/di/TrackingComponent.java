/*
 * Declares the tracking component's contract: one injection target, TrackingModuleInjector, and a
 * Builder that takes the six collaborators every screen in the feature draws on, plus a module.
 */
package nl.elridex.tracking.di;

import nl.elridex.app.di.PerModule;
import nl.elridex.app.navigation.OnboardingFlowUseCase;
import nl.elridex.app.tracking.TrackingService;
import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase;
import nl.elridex.domain.usecase.tracking.GetHasGivenTrackingConsentUseCase;
import nl.elridex.domain.usecase.tracking.GetTrackingConsentUseCase;

@PerModule
public interface TrackingComponent {

    /**
     * Fills the injector's module-injector field with a dispatcher covering the consent and
     * settings activities.
     */
    void inject(TrackingModuleInjector injector);

    interface Builder {

        TrackingComponent build();

        /**
         * Accepts a module that declares no bindings, so it adds nothing to the graph.
         */
        Builder trackingModule(TrackingModule module);

        Builder trackingService(TrackingService trackingService);

        Builder analyticsUseCase(AnalyticsUseCase analyticsUseCase);

        Builder onboardingFlowUseCase(OnboardingFlowUseCase onboardingFlowUseCase);

        Builder getCountrySelectionUseCase(GetCountrySelectionUseCase getCountrySelectionUseCase);

        Builder getHasGivenTrackingConsentUseCase(
                GetHasGivenTrackingConsentUseCase getHasGivenTrackingConsentUseCase);

        Builder getTrackingConsentUseCase(GetTrackingConsentUseCase getTrackingConsentUseCase);

    }
}
