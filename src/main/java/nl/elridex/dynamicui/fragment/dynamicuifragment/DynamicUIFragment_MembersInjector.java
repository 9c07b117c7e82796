/*
 * Static setters that each write one dependency straight into a DynamicUIFragment field and return
 * nothing, so those fields must be visible to this package. Only the view model arrives as a
 * javax.inject Provider, and the fragment reads a DynamicUIViewModel from it on demand. Every
 * other dependency arrives as a ready instance. No method checks for null or for an earlier
 * assignment, so calling one twice overwrites the field, and the fragment must not read a field
 * before its setter has run.
 */
package nl.elridex.dynamicui.fragment.dynamicuifragment;

import javax.inject.Provider;

import nl.elridex.app.SplitInstallLoader;
import nl.elridex.app.chatbot.ChatSessionManager;
import nl.elridex.app.storereviews.StoreReviewUseCase;
import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.coreui.utils.ElriDexImageLoader;
import nl.elridex.domain.usecase.auth.GetIsUserAuthenticatedUseCase;
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase;
import nl.elridex.domain.usecase.debug.GetDebugBuildInfoUseCase;
import nl.elridex.domain.usecase.file.UploadFileUseCase;
import nl.elridex.domain.usecase.map.SubmitLocationSearchFormUseCase;
import nl.elridex.dynamicui.viewmodel.DynamicUIViewModel;

public abstract class DynamicUIFragment_MembersInjector {
    /**
     * Stores the Provider itself rather than a view model, so nothing is obtained from it until
     * the fragment calls get().
     */
    public static void injectLazyViewModel(DynamicUIFragment instance, Provider<DynamicUIViewModel> lazyViewModel) {
        instance.lazyViewModel = lazyViewModel;
    }

    public static void injectAnalyticsUseCase(DynamicUIFragment instance, AnalyticsUseCase analyticsUseCase) {
        instance.analyticsUseCase = analyticsUseCase;
    }

    /**
     * The mapUseCase field receives a SubmitLocationSearchFormUseCase, so a search for this type
     * finds it under that field name.
     */
    public static void injectMapUseCase(DynamicUIFragment instance, SubmitLocationSearchFormUseCase mapUseCase) {
        instance.mapUseCase = mapUseCase;
    }

    public static void injectFileUploadUseCase(DynamicUIFragment instance, UploadFileUseCase fileUploadUseCase) {
        instance.fileUploadUseCase = fileUploadUseCase;
    }

    public static void injectImageLoader(DynamicUIFragment instance, ElriDexImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectChatSessionManager(DynamicUIFragment instance, ChatSessionManager chatSessionManager) {
        instance.chatSessionManager = chatSessionManager;
    }

    public static void injectGetIsUserAuthenticatedUseCase(DynamicUIFragment instance,
                                                           GetIsUserAuthenticatedUseCase getIsUserAuthenticatedUseCase) {
        instance.getIsUserAuthenticatedUseCase = getIsUserAuthenticatedUseCase;
    }

    /**
     * The storeReviewHandler field holds a StoreReviewUseCase, so the field and the type go by
     * different names.
     */
    public static void injectStoreReviewHandler(DynamicUIFragment instance, StoreReviewUseCase storeReviewHandler) {
        instance.storeReviewHandler = storeReviewHandler;
    }

    /**
     * FeaturesActivity_MembersInjector sets the same SplitInstallLoader type on FeaturesActivity.
     */
    public static void injectSplitInstallLoader(DynamicUIFragment instance, SplitInstallLoader splitInstallLoader) {
        instance.splitInstallLoader = splitInstallLoader;
    }

    public static void injectGetCountrySelectionUseCase(DynamicUIFragment instance,
                                                        GetCountrySelectionUseCase getCountrySelectionUseCase) {
        instance.getCountrySelectionUseCase = getCountrySelectionUseCase;
    }

    public static void injectGetDebugBuildInfoUseCase(DynamicUIFragment instance,
                                                      GetDebugBuildInfoUseCase getDebugBuildInfoUseCase) {
        instance.getDebugBuildInfoUseCase = getDebugBuildInfoUseCase;
    }
}
