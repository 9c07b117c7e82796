/*
 * Sets the storage repositories, preference service and the auth, locale, onboarding and consent
 * use cases that an ApplicationResetHandler depends on, one static method per field, by direct
 * assignment. The methods share no state and may run in any order. Each one overwrites its field
 * without a null check, so the fields must stay visible to this package.
 */
package nl.elridex.app.application;

import nl.elridex.app.navigation.OnboardingFlowUseCase;
import nl.elridex.data.storage.source.preferences.PreferenceService;
import nl.elridex.domain.repository.local.ComponentStorageRepo;
import nl.elridex.domain.repository.local.HttpCacheRepo;
import nl.elridex.domain.repository.local.ShipmentWidgetStorageRepo;
import nl.elridex.domain.usecase.advertisementconsent.SetHasCompletedAdvertisementConsentUseCase;
import nl.elridex.domain.usecase.auth.ClearAuthConfigUseCase;
import nl.elridex.domain.usecase.auth.GetAuthStateFlowUseCase;
import nl.elridex.domain.usecase.country.GetCountrySelectionFlowUseCase;
import nl.elridex.domain.usecase.language.GetLanguageSelectionFlowUseCase;
import nl.elridex.domain.usecase.notification.RefreshPushTokenUseCase;

public abstract class ApplicationResetHandler_MembersInjector {
    public static void injectHttpCacheRepo(ApplicationResetHandler applicationResetHandler, HttpCacheRepo httpCacheRepo) {
        applicationResetHandler.httpCacheRepo = httpCacheRepo;
    }

    /**
     * The field is named componentCacheRepo although it holds a ComponentStorageRepo, so search by
     * the field name, not the type, when tracing its uses.
     */
    public static void injectComponentCacheRepo(ApplicationResetHandler applicationResetHandler, ComponentStorageRepo componentStorageRepo) {
        applicationResetHandler.componentCacheRepo = componentStorageRepo;
    }

    /**
     * Although the method and field names end in Impl, the declared type is the
     * ShipmentWidgetStorageRepo interface, so any implementation can be passed.
     */
    public static void injectShipmentWidgetStorageRepoImpl(ApplicationResetHandler applicationResetHandler, ShipmentWidgetStorageRepo shipmentWidgetStorageRepo) {
        applicationResetHandler.shipmentWidgetStorageRepoImpl = shipmentWidgetStorageRepo;
    }

    /**
     * The onboarding use case goes into a field named onBoardingFlowProvider, whose capitalization
     * differs from the parameter type.
     */
    public static void injectOnBoardingFlowProvider(ApplicationResetHandler applicationResetHandler, OnboardingFlowUseCase onboardingFlowUseCase) {
        applicationResetHandler.onBoardingFlowProvider = onboardingFlowUseCase;
    }

    /**
     * A RefreshPushTokenUseCase is stored under the field name invalidateAndRefreshToken, and the
     * method name follows the field, not the type.
     */
    public static void injectInvalidateAndRefreshToken(ApplicationResetHandler applicationResetHandler, RefreshPushTokenUseCase refreshPushTokenUseCase) {
        applicationResetHandler.invalidateAndRefreshToken = refreshPushTokenUseCase;
    }

    /**
     * This PreferenceService comes from the data storage package, a different type from the
     * services-package PreferenceService used by ViewBindingBaseActivity.
     */
    public static void injectPreferenceService(ApplicationResetHandler applicationResetHandler, PreferenceService preferenceService) {
        applicationResetHandler.preferenceService = preferenceService;
    }

    public static void injectGetLanguageSelectionFlowUseCase(ApplicationResetHandler applicationResetHandler, GetLanguageSelectionFlowUseCase getLanguageSelectionFlowUseCase) {
        applicationResetHandler.getLanguageSelectionFlowUseCase = getLanguageSelectionFlowUseCase;
    }

    public static void injectGetAuthStateFlowUseCase(ApplicationResetHandler applicationResetHandler, GetAuthStateFlowUseCase getAuthStateFlowUseCase) {
        applicationResetHandler.getAuthStateFlowUseCase = getAuthStateFlowUseCase;
    }

    public static void injectGetCountrySelectionFlowUseCase(ApplicationResetHandler applicationResetHandler, GetCountrySelectionFlowUseCase getCountrySelectionFlowUseCase) {
        applicationResetHandler.getCountrySelectionFlowUseCase = getCountrySelectionFlowUseCase;
    }

    public static void injectSetHasCompletedAdvertisementConsentUseCase(ApplicationResetHandler applicationResetHandler, SetHasCompletedAdvertisementConsentUseCase setHasCompletedAdvertisementConsentUseCase) {
        applicationResetHandler.setHasCompletedAdvertisementConsentUseCase = setHasCompletedAdvertisementConsentUseCase;
    }

    public static void injectClearAuthConfigUseCase(ApplicationResetHandler applicationResetHandler, ClearAuthConfigUseCase clearAuthConfigUseCase) {
        applicationResetHandler.clearAuthConfigUseCase = clearAuthConfigUseCase;
    }
}
