/*
 * Wires the feature module's dependency graph for dagger.android injection. A builder collects
 * fifty-nine use cases and services plus the app component, refuses nulls and missing values, and
 * passes them to a root component that wraps each one in a provider. The root maps every
 * injectable screen class to a factory for that screen's subcomponent; the dispatching injector
 * built from this map looks up a screen's class and runs its subcomponent's inject. Activity
 * subcomponents read root values directly, while each dynamic UI fragment, tabs included, gets a
 * fresh graph of memoized repositories, scopes, handlers and delegates built in five ordered
 * steps.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import nl.elridex.app.SplitInstallLoader;
import nl.elridex.app.activity.ActivityLifecycleHelper;
import nl.elridex.app.activity.ViewBindingBaseActivity_MembersInjector;
import nl.elridex.app.activity.ViewBindingNavigationActivity_MembersInjector;
import nl.elridex.app.appwidgets.ShipmentWidgetUpdateBroadcaster;
import nl.elridex.app.chatbot.ChatSessionManager;
import nl.elridex.app.chatbot.ui.ChatbotFragment;
import nl.elridex.app.chatbot.ui.ChatbotFragment_MembersInjector;
import nl.elridex.app.chatbot.utils.ChatbotUriBuilder;
import nl.elridex.app.di.AppComponent;
import nl.elridex.app.di.ModuleInjector_MembersInjector;
import nl.elridex.app.di.PerModule;
import nl.elridex.app.dynamicui.DynamicUIArguments;
import nl.elridex.app.flagship.FlagshipService;
import nl.elridex.app.flagship.remoteconfig.RemoteConfigService;
import nl.elridex.app.helpers.ErrorViewHelper;
import nl.elridex.app.navigation.OnboardingFlowUseCase;
import nl.elridex.app.notifications.NotificationUpdateService;
import nl.elridex.app.storereviews.StoreReviewUseCase;
import nl.elridex.app.tracking.TrackingService;
import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.core.utils.ApplicationStateObserver;
import nl.elridex.core.utils.DateUtilsFormatter;
import nl.elridex.coreui.model.LocalAction;
import nl.elridex.coreui.utils.ElriDexImageLoader;
import nl.elridex.deeplink.ui.DeeplinkHandlerBaseActivity_MembersInjector;
import nl.elridex.domain.usecase.advertisementconsent.GetAdvertisementConsentContentUseCase;
import nl.elridex.domain.usecase.advertisementconsent.SetHasCompletedAdvertisementConsentUseCase;
import nl.elridex.domain.usecase.advertisementconsent.UpdateAdvertisementConsentUseCase;
import nl.elridex.domain.usecase.auth.GetAuthStateFlowUseCase;
import nl.elridex.domain.usecase.auth.GetIsUserAuthenticatedUseCase;
import nl.elridex.domain.usecase.auth.GetWithOptionalAuthenticatedUserUseCase;
import nl.elridex.domain.usecase.auth.InvalidateAccessTokenUseCase;
import nl.elridex.domain.usecase.auth.InvalidateRefreshTokenUseCase;
import nl.elridex.domain.usecase.auth.LoginUserUseCase;
import nl.elridex.domain.usecase.auth.LogoutUserUseCase;
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase;
import nl.elridex.domain.usecase.country.UpdateCountrySelectionUseCase;
import nl.elridex.domain.usecase.debug.GetDebugBuildInfoUseCase;
import nl.elridex.domain.usecase.debug.UpdateDebugOptionsUseCase;
import nl.elridex.domain.usecase.deeplink.PostDeeplinkActionUseCase;
import nl.elridex.domain.usecase.dynamicui.GetPTRLastUpdatedUseCase;
import nl.elridex.domain.usecase.dynamicui.GetRemoteScreenUseCase;
import nl.elridex.domain.usecase.dynamicui.SetPTRLastUpdatedUseCase;
import nl.elridex.domain.usecase.dynamicui.SubmitCommandActionUseCase;
import nl.elridex.domain.usecase.dynamicui.SubmitCommandSideEffectUseCase;
import nl.elridex.domain.usecase.dynamicui.SubmitFormUseCase;
import nl.elridex.domain.usecase.file.GetFileShareIntentUseCase;
import nl.elridex.domain.usecase.file.UploadFileUseCase;
import nl.elridex.domain.usecase.language.DismissUnsupportedLanguageWarningUseCase;
import nl.elridex.domain.usecase.language.ObserveUnsupportedLanguageWarningUseCase;
import nl.elridex.domain.usecase.language.UpdateLanguageSelectionUseCase;
import nl.elridex.domain.usecase.map.SubmitLocationSearchFormUseCase;
import nl.elridex.domain.usecase.mock.UpdateMockHeadersUseCase;
import nl.elridex.domain.usecase.notification.InvalidatePushTokenUseCase;
import nl.elridex.domain.usecase.persistentvalues.GetPersistentValuesUseCase;
import nl.elridex.domain.usecase.persistentvalues.StorePersistentValuesUseCase;
import nl.elridex.domain.usecase.refresh.GetRefreshTagsFlowUseCase;
import nl.elridex.domain.usecase.refresh.SetRefreshTagsUseCase;
import nl.elridex.domain.usecase.storage.ClearComponentStorageUseCase;
import nl.elridex.domain.usecase.storage.GetScreenFromComponentStorageUseCase;
import nl.elridex.domain.usecase.storage.PutScreenInComponentStorageUseCase;
import nl.elridex.domain.usecase.termsandconditions.GetTermsAndConditionsContentUseCase;
import nl.elridex.domain.usecase.termsandconditions.SetHasCompletedTermsAndConditionsUseCase;
import nl.elridex.domain.usecase.termsandconditions.UpdateTermsAndConditionsUseCase;
import nl.elridex.domain.usecase.theme.GetAndUpdateShownAnimationUseCase;
import nl.elridex.domain.usecase.theme.GetThemeFlowUseCase;
import nl.elridex.domain.usecase.tracking.DeleteTrackingConsentUseCase;
import nl.elridex.domain.usecase.update.GetAppUpdateRequestedAtUseCase;
import nl.elridex.domain.usecase.update.SetAppUpdateRequestedAtUseCase;
import nl.elridex.dynamicui.DynamicUIGalleryActivity;
import nl.elridex.dynamicui.DynamicUIGalleryActivity_MembersInjector;
import nl.elridex.dynamicui.DynamicUIModalActivity;
import nl.elridex.dynamicui.DynamicUIModalActivity_MembersInjector;
import nl.elridex.dynamicui.core.delegates.observers.AutoRefreshDelegate;
import nl.elridex.dynamicui.core.delegates.observers.InAppReviewHandlerDelegate;
import nl.elridex.dynamicui.core.delegates.observers.ObservingModuleDelegates;
import nl.elridex.dynamicui.core.delegates.observers.OnLoadSideEffectDelegate;
import nl.elridex.dynamicui.core.delegates.observers.ScreenOptionsOnResumedHandlerDelegate;
import nl.elridex.dynamicui.core.delegates.observers.TagRefreshHandlerDelegate;
import nl.elridex.dynamicui.core.delegates.repository.AutoRefreshIntervalEventRepository;
import nl.elridex.dynamicui.core.delegates.repository.PostponedEditorSubmitParamsRepository;
import nl.elridex.dynamicui.core.delegates.shared.DynamicUIEditorDelegate;
import nl.elridex.dynamicui.core.delegates.shared.GetScreenDelegate;
import nl.elridex.dynamicui.core.delegates.shared.RefreshScreenDelegate;
import nl.elridex.dynamicui.core.delegates.shared.ScreenHandlerDelegate;
import nl.elridex.dynamicui.core.delegates.shared.SubmitFormDelegate;
import nl.elridex.dynamicui.core.event.action.ActionRepository;
import nl.elridex.dynamicui.core.event.sideeffect.SideEffectRepository;
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent;
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.actions.ActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.DomainActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.EditorActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.LocalActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.domain.AddToCalendarActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.domain.CommandActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.domain.CompleteFlowActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.domain.CopyActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.domain.DismissScreenActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.domain.DownloadAppActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.domain.LoginActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.domain.LogoutActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.domain.OpenMapsActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.domain.OpenWebActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.domain.PresentActionsActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.domain.PresentAlertActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.domain.PresentChatActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.domain.PresentPagerActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.domain.PresentPreviewActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.domain.PresentScreenEmbeddedActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.domain.PresentScreenRemoteActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.domain.QualtricsPresentSurveyActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.domain.RefreshScreenActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.domain.ReplaceScreenEmbeddedActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.domain.ReplaceScreenRemoteActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.domain.ScanBarcodeActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.domain.SelectTabActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.domain.SetDebugOptionsActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.domain.SetValuesActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.domain.ShareActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.domain.SubmitActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.domain.SwitchCountryActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.domain.SwitchLanguageActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.editor.CloseEditorActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.editor.SelectItemForEditorActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.editor.SubmitActionExecuteActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.editor.SubmitActionSwipeActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.editor.SwipeActivationThresholdReachedActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.editor.ToggleEditModeActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.AutoSubmitBarcodeScanActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.AutoSubmitWithDebounceActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.DebugOptionActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.DialogDismissedActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.FilterActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.FocusCompletedActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.InputChangeActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.InputErrorDisplayedActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.InputIMEActionButtonPressedActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.IntentActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.OnItemAppearSideEffectHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.OpenGalleryActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.PermissibleNotificationActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.RefreshLocalActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.SetLoadingStateActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.SetValuesLocalActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.ShowAlertActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.ShowScreenAnimationActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.ThemedLoaderClickActionHandler;
import nl.elridex.dynamicui.core.handlers.error.ErrorHandler;
import nl.elridex.dynamicui.core.handlers.sideeffects.SideEffectHandler;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.AccessibilityAnnounceSideEffectHandler;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.AdobeTrackActionSideEffectHandler;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.AdobeTrackStateSideEffectHandler;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.CommandSideEffectHandler;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.OpenWebSideEffectHandler;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.QualtricsEvaluateProjectSideEffectHandler;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.RequestReviewSideEffectHandler;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.ShowMessageSideEffectHandler;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.ShowScreenAnimationSideEffectHandler;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.StorePersistentValuesSideEffectHandler;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.TriggerTagRefreshSideEffectHandler;
import nl.elridex.dynamicui.core.handlers.state.ViewStateHandler;
import nl.elridex.dynamicui.core.state.dialoginputstate.DialogInputStateRepository;
import nl.elridex.dynamicui.core.state.editorstate.EditorState;
import nl.elridex.dynamicui.core.state.editorstate.EditorStateRepository;
import nl.elridex.dynamicui.core.state.filterstate.FilterState;
import nl.elridex.dynamicui.core.state.filterstate.FilterStateRepository;
import nl.elridex.dynamicui.core.state.focusstate.FocusState;
import nl.elridex.dynamicui.core.state.focusstate.FocusStateRepository;
import nl.elridex.dynamicui.core.state.formstate.FormState;
import nl.elridex.dynamicui.core.state.formstate.FormStateRepository;
import nl.elridex.dynamicui.core.state.inputerrorstate.InputErrorDisplayedState;
import nl.elridex.dynamicui.core.state.inputerrorstate.InputErrorDisplayedStateRepository;
import nl.elridex.dynamicui.core.state.inputstate.InputStateRepository;
import nl.elridex.dynamicui.core.state.loadingstate.DynamicUILoadingState;
import nl.elridex.dynamicui.core.state.loadingstate.LoadingStateRepository;
import nl.elridex.dynamicui.core.state.onitemappearstate.ItemAppearState;
import nl.elridex.dynamicui.core.state.onitemappearstate.ItemAppearStateRepository;
import nl.elridex.dynamicui.core.state.savedstate.SavedStateRepository;
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository;
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState;
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewStateReducer;
import nl.elridex.dynamicui.core.state.viewstate.ViewStateRepository;
import nl.elridex.dynamicui.core.utils.DynamicUIJobController;
import nl.elridex.dynamicui.core.utils.ViewLifecycleCallbackManager;
import nl.elridex.dynamicui.di.builders.ActivityBuilder_BindDynamicUIGalleryActivity$PostNL_dynamicui_10_21_0_25130_productionRelease$DynamicUIGalleryActivitySubcomponent;
import nl.elridex.dynamicui.di.builders.ActivityBuilder_BindDynamicUIModalActivity$PostNL_dynamicui_10_21_0_25130_productionRelease$DynamicUIModalActivitySubcomponent;
import nl.elridex.dynamicui.di.builders.FragmentBuilder_BindChatbotFragment$PostNL_dynamicui_10_21_0_25130_productionRelease$ChatbotFragmentSubcomponent;
import nl.elridex.dynamicui.di.builders.FragmentBuilder_BindDynamicUIFragment$PostNL_dynamicui_10_21_0_25130_productionRelease$DynamicUIFragmentSubcomponent;
import nl.elridex.dynamicui.di.modules.DynamicUIBaseModule;
import nl.elridex.dynamicui.di.modules.DynamicUIBaseModule_ProvideViewModelFactory;
import nl.elridex.dynamicui.di.modules.DynamicUICoreModule;
import nl.elridex.dynamicui.di.modules.DynamicUICoreModule_ProvideArgumentsFactory;
import nl.elridex.dynamicui.di.modules.DynamicUICoreModule_ProvideInputChangeCoroutineScopeFactory;
import nl.elridex.dynamicui.di.modules.DynamicUICoreModule_ProvideJobControllerFactory;
import nl.elridex.dynamicui.di.modules.DynamicUICoreModule_ProvideModuleCoroutineContextFactory;
import nl.elridex.dynamicui.di.modules.DynamicUICoreModule_ProvideModuleCoroutineScopeFactory;
import nl.elridex.dynamicui.di.modules.DynamicUICoreModule_ProvideModuleLifecycleCallbacksFactory;
import nl.elridex.dynamicui.di.modules.DynamicUICoreModule_ProvideViewModelMessagesFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIDelegateModule;
import nl.elridex.dynamicui.di.modules.DynamicUIDelegateModule_ProvideAutoRefreshDelegateFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIDelegateModule_ProvideAutoRefreshIntervalEventRepositoryFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIDelegateModule_ProvideDynamicUIEditorDelegateFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIDelegateModule_ProvideGetScreenDelegateFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIDelegateModule_ProvideInAppReviewHandlerDelegateFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIDelegateModule_ProvideModuleObserversFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIDelegateModule_ProvideOnLoadSideEffectDelegateFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIDelegateModule_ProvidePostponedEditorSubmitParamsRepositoryFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIDelegateModule_ProvideRefreshScreenDelegateFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIDelegateModule_ProvideScreenHandlerDelegateFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIDelegateModule_ProvideScreenOptionsOnResumedHandlerDelegateFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIDelegateModule_ProvideSubmitFormDelegateFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIDelegateModule_ProvideTagRefreshHandlerDelegateFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIErrorModule;
import nl.elridex.dynamicui.di.modules.DynamicUIErrorModule_ProvideErrorHandlerFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIEventModule;
import nl.elridex.dynamicui.di.modules.DynamicUIEventModule_ProvideActionRepositoryFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIEventModule_ProvideSideEffectRepositoryFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIEventModule_ProvideViewEventFlowFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIEventModule_ProvideViewEventRepositoryFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIStateModule;
import nl.elridex.dynamicui.di.modules.DynamicUIStateModule_ProvideDialogInputStateRepositoryFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIStateModule_ProvideDynamicUIViewStateReducerFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIStateModule_ProvideEditorStateFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIStateModule_ProvideEditorStateRepositoryFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIStateModule_ProvideFilterStateFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIStateModule_ProvideFilterStateRepositoryFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIStateModule_ProvideFocusStateFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIStateModule_ProvideFocusStateRepositoryFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIStateModule_ProvideFormStateFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIStateModule_ProvideFormStateRepositoryFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIStateModule_ProvideInputErrorDisplayedStateFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIStateModule_ProvideInputErrorDisplayedStateRepositoryFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIStateModule_ProvideInputStateFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIStateModule_ProvideInputStateRepositoryFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIStateModule_ProvideItemAppearStateFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIStateModule_ProvideItemAppearStateRepositoryFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIStateModule_ProvideLoadingStateFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIStateModule_ProvideLoadingStateRepositoryFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIStateModule_ProvideSavedStateRepositoryFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIStateModule_ProvideViewModelStateRepositoryFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIStateModule_ProvideViewStateFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIStateModule_ProvideViewStateHandlerFactory;
import nl.elridex.dynamicui.di.modules.DynamicUIStateModule_ProvideViewStateRepositoryFactory;
import nl.elridex.dynamicui.di.modules.handler.DynamicUIHandlerModule;
import nl.elridex.dynamicui.di.modules.handler.DynamicUIHandlerModule_ProvideActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule_ProvideAddToCalendarActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule_ProvideCommandActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule_ProvideCompleteFlowActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule_ProvideCopyActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule_ProvideDismissScreenActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule_ProvideDomainActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule_ProvideDownloadAppActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule_ProvideLoginActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule_ProvideLogoutActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule_ProvideOpenMapActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule_ProvideOpenWebActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule_ProvidePresentActionsActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule_ProvidePresentAlertActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule_ProvidePresentChatActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule_ProvidePresentPagerActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule_ProvidePresentPreviewActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule_ProvidePresentScreenEmbeddedActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule_ProvidePresentScreenRemoteActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule_ProvideQualtricsPresentSurveyActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule_ProvideRefreshScreenActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule_ProvideReplaceScreenEmbeddedActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule_ProvideReplaceScreenRemoteActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule_ProvideScanBarcodeActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule_ProvideSelectTabActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule_ProvideSetDebugOptionsActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule_ProvideSetValuesActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule_ProvideShareActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule_ProvideSubmitActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule_ProvideSwitchCountryActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule_ProvideSwitchLanguageActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIDomainActionHandlerModule_ProvideToggleEditModeActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIEditorActionHandlerModule;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIEditorActionHandlerModule_ProvideCloseEditorActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIEditorActionHandlerModule_ProvideEditorActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIEditorActionHandlerModule_ProvideSelectItemForEditorActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIEditorActionHandlerModule_ProvideSubmitActionExecuteActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIEditorActionHandlerModule_ProvideSubmitActionSwipeActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUIEditorActionHandlerModule_ProvideSwipeActivationThresholdReachedActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUILocalActionHandlerModule;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUILocalActionHandlerModule_ProvideAAutoSubmitWithDebounceActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUILocalActionHandlerModule_ProvideAutoSubmitBarcodeScanActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUILocalActionHandlerModule_ProvideDebugOptionActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUILocalActionHandlerModule_ProvideDialogDismissedActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUILocalActionHandlerModule_ProvideFilterActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUILocalActionHandlerModule_ProvideFocusCompletedActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUILocalActionHandlerModule_ProvideInputChangeActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUILocalActionHandlerModule_ProvideInputErrorActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUILocalActionHandlerModule_ProvideInputIMEActionButtonPressedActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUILocalActionHandlerModule_ProvideIntentActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUILocalActionHandlerModule_ProvideLocalActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUILocalActionHandlerModule_ProvideOpenGalleryActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUILocalActionHandlerModule_ProvidePermissibleNotificationActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUILocalActionHandlerModule_ProvideRefreshLocalActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUILocalActionHandlerModule_ProvideSetLoadingStateActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUILocalActionHandlerModule_ProvideSetValuesLocalActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUILocalActionHandlerModule_ProvideShowAlertActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUILocalActionHandlerModule_ProvideShowScreenAnimationActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.action.DynamicUILocalActionHandlerModule_ProvideThemeLoaderClickActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.sideeffect.DynamicUISideEffectHandlerModule;
import nl.elridex.dynamicui.di.modules.handler.sideeffect.DynamicUISideEffectHandlerModule_ProvideAccessibilityAnnounceSideEffectHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.sideeffect.DynamicUISideEffectHandlerModule_ProvideAdobeTrackActionSideEffectHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.sideeffect.DynamicUISideEffectHandlerModule_ProvideAdobeTrackStateSideEffectHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.sideeffect.DynamicUISideEffectHandlerModule_ProvideCommandSideEffectHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.sideeffect.DynamicUISideEffectHandlerModule_ProvideOnItemAppearActionHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.sideeffect.DynamicUISideEffectHandlerModule_ProvideOpenWebSideEffectHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.sideeffect.DynamicUISideEffectHandlerModule_ProvideQualtricsEvaluateProjectSideEffectHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.sideeffect.DynamicUISideEffectHandlerModule_ProvideRequestReviewSideEffectHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.sideeffect.DynamicUISideEffectHandlerModule_ProvideShowMessageSideEffectHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.sideeffect.DynamicUISideEffectHandlerModule_ProvideShowScreenAnimationSideEffectHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.sideeffect.DynamicUISideEffectHandlerModule_ProvideSideEffectHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.sideeffect.DynamicUISideEffectHandlerModule_ProvideStorePersistentValuesSideEffectHandlerFactory;
import nl.elridex.dynamicui.di.modules.handler.sideeffect.DynamicUISideEffectHandlerModule_ProvideTriggerTagRefreshSideEffectHandlerFactory;
import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragment;
import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragment_MembersInjector;
import nl.elridex.dynamicui.tabs.AccountTabFragment;
import nl.elridex.dynamicui.tabs.FollowTabFragment;
import nl.elridex.dynamicui.tabs.OverviewTabFragment;
import nl.elridex.dynamicui.tabs.SendTabFragment;
import nl.elridex.dynamicui.tabs.ServiceTabFragment;
import nl.elridex.dynamicui.viewmodel.DynamicUIViewModel;
import nl.elridex.dynamicui.viewmodel.ViewModelMessages;
import nl.elridex.features.FeaturesInitializer;
import nl.elridex.features.FeaturesInitializer_MembersInjector;
import nl.elridex.features.activity.FeaturesActivity_MembersInjector;
import nl.elridex.features.deeplink.DeeplinkHandlerActivity;
import nl.elridex.features.deeplink.di.DeeplinkHandlerActivityModule;
import nl.elridex.features.deeplink.di.DeeplinkHandlerActivityModule_ProvideViewModelFactory;
import nl.elridex.features.main.MainActivity;
import nl.elridex.features.main.MainActivity_MembersInjector;
import nl.elridex.features.main.MainModule;
import nl.elridex.features.main.MainModule_ProvideViewModelFactory;
import nl.elridex.features.onboarding.consent.AdvertisementConsentActivity;
import nl.elridex.features.onboarding.consent.AdvertisementConsentActivityModule;
import nl.elridex.features.onboarding.consent.AdvertisementConsentActivityModule_ProvideViewModelFactory;
import nl.elridex.features.onboarding.consent.AdvertisementConsentActivity_MembersInjector;
import nl.elridex.features.onboarding.terms.TermsAndConditionsActivity;
import nl.elridex.features.onboarding.terms.TermsAndConditionsActivityModule;
import nl.elridex.features.onboarding.terms.TermsAndConditionsActivityModule_ProvideViewModelFactory;
import nl.elridex.features.onboarding.terms.TermsAndConditionsActivity_MembersInjector;
import nl.elridex.features.routing.RoutingActivity;
import nl.elridex.features.routing.RoutingActivity_MembersInjector;
import nl.elridex.features.routing.RoutingModule;
import nl.elridex.features.routing.RoutingModule_ProvideRoutingViewModelFactory;
import nl.elridex.features.tracking.AnalyticsActivity;
import nl.elridex.features.tracking.AnalyticsDetailActivity;

/**
 * Unchecked and raw-type warnings are silenced for the whole class because the screen map and the
 * provider accessors pass providers as the raw Provider type and rely on unchecked conversion to
 * the typed forms. The outer class is only a namespace: its constructor is private and builder()
 * is the one way in, so every root instance comes from Builder.build() with its validation.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFeaturesComponent {
  private DaggerFeaturesComponent() {
  }

  /**
   * Each call returns a new, empty builder.
   */
  public static FeaturesComponent.Builder builder() {
    // The null fills the marker parameter, which the public Builder constructor ignores before
    // calling the private one. The builder is returned as the FeaturesComponent.Builder interface,
    // so callers see only the setters declared there.
    return new Builder(null);
  }

  /**
   * Marks the access constructors of the nested classes; always passed as null.
   */
  static final class SyntheticMarker {
    /**
     * Private and with no factory method, so no marker object can ever exist. Every marker
     * parameter in this code receives null, and none of them is read.
     */
    private SyntheticMarker() {
    }
  }

  /**
   * Collects the externally owned dependencies. Each setter rejects null at once, and build()
   * rejects any setter that was never called, so a missing dependency fails when the component is
   * built, not later when a screen is injected. The module may be left out.
   */
  public static final class Builder implements FeaturesComponent.Builder {
    /**
     * Optional. If featuresModule() was never called, build() creates a default FeaturesModule and
     * stores it back into this field. A second build() on the same builder then reuses that stored
     * object instead of making another, so both roots share one module instance.
     */
    private FeaturesModule featuresModule;

    /**
     * Required like the others but used differently: build() does not pass it to the root's
     * constructor. It goes only to the injectors object that build() attaches to the root after
     * construction, which later feeds extra entries into the screen map.
     */
    private AppComponent appComponent;

    /**
     * Same contract as every setter: a null argument throws at the call, a repeated call replaces
     * the earlier value, and the builder is returned for chaining. Its presence is checked last in
     * build(), after all fifty-nine other requirements.
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * From here on, each field matches one interface setter and stays null until that setter runs.
     * None has a default, so the order in which a caller invokes the setters does not matter. What
     * matters is that every one of them has been called before build(), which fails on the first
     * field that is still null.
     */
    private GetAuthStateFlowUseCase getAuthStateFlowUseCase;

    private GetIsUserAuthenticatedUseCase getIsUserAuthenticatedUseCase;

    private StoreReviewUseCase storeReviewUseCase;

    private OnboardingFlowUseCase onboardingFlowUseCase;

    private AnalyticsUseCase analyticsUseCase;

    private DateUtilsFormatter dateUtilsFormatter;

    private ActivityLifecycleHelper activityLifecycleHelper;

    private TrackingService trackingService;

    private PostDeeplinkActionUseCase postDeeplinkActionUseCase;

    private ErrorViewHelper errorViewHelper;

    private ApplicationStateObserver applicationStateObserver;

    private RemoteConfigService remoteConfigService;

    private SplitInstallLoader splitInstallLoader;

    private LoginUserUseCase loginUserUseCase;

    private LogoutUserUseCase logoutUserUseCase;

    private FlagshipService flagshipService;

    private UploadFileUseCase uploadFileUseCase;

    private GetThemeFlowUseCase getThemeFlowUseCase;

    private SubmitFormUseCase submitFormUseCase;

    private GetRemoteScreenUseCase getRemoteScreenUseCase;

    private SubmitCommandActionUseCase submitCommandActionUseCase;

    private SubmitCommandSideEffectUseCase submitCommandSideEffectUseCase;

    private GetPTRLastUpdatedUseCase getPTRLastUpdatedUseCase;

    private SetPTRLastUpdatedUseCase setPTRLastUpdatedUseCase;

    private GetFileShareIntentUseCase getFileShareIntentUseCase;

    /**
     * The field and setter are called imageLoader, while the root's accessor for this object is
     * named after its type. Searching by the field name alone misses the accessor's uses.
     */
    private ElriDexImageLoader imageLoader;

    private SubmitLocationSearchFormUseCase submitLocationSearchFormUseCase;

    private GetDebugBuildInfoUseCase getDebugBuildInfoUseCase;

    private UpdateDebugOptionsUseCase updateDebugOptionsUseCase;

    private GetCountrySelectionUseCase getCountrySelectionUseCase;

    private SetHasCompletedAdvertisementConsentUseCase setHasCompletedAdvertisementConsentUseCase;

    private GetAdvertisementConsentContentUseCase getAdvertisementConsentContentUseCase;

    private UpdateAdvertisementConsentUseCase updateAdvertisementConsentUseCase;

    private SetHasCompletedTermsAndConditionsUseCase setHasCompletedTermsAndConditionsUseCase;

    private GetTermsAndConditionsContentUseCase getTermsAndConditionsContentUseCase;

    private UpdateTermsAndConditionsUseCase updateTermsAndConditionsUseCase;

    private UpdateLanguageSelectionUseCase updateLanguageSelectionUseCase;

    /**
     * The same chat objects are spelled differently across names: this field and its setter say
     * chatBot, the type says Chatbot, and the root accessors are accessChatbotUriBuilder and
     * accessChatSessionManager. The next field, chatbotSessionManager, holds a ChatSessionManager.
     */
    private ChatbotUriBuilder chatBotUriBuilder;

    private ChatSessionManager chatbotSessionManager;

    private UpdateCountrySelectionUseCase updateCountrySelectionUseCase;

    private UpdateMockHeadersUseCase updateMockHeadersUseCase;

    private GetAndUpdateShownAnimationUseCase getAndUpdateShownAnimationUseCase;

    private GetRefreshTagsFlowUseCase getRefreshTagsFlowUseCase;

    private SetRefreshTagsUseCase setRefreshTagsUseCase;

    private ClearComponentStorageUseCase clearComponentStorageUseCase;

    private GetScreenFromComponentStorageUseCase getScreenFromComponentStorageUseCase;

    private PutScreenInComponentStorageUseCase putScreenInComponentStorageUseCase;

    private GetPersistentValuesUseCase getPersistentValuesUseCase;

    private StorePersistentValuesUseCase storePersistentValuesUseCase;

    private GetAppUpdateRequestedAtUseCase getAppUpdateRequestedAtUseCase;

    private SetAppUpdateRequestedAtUseCase setAppUpdateRequestedAtUseCase;

    private NotificationUpdateService notificationUpdateService;

    private InvalidatePushTokenUseCase invalidatePushTokenUseCase;

    private DeleteTrackingConsentUseCase deleteTrackingConsentUseCase;

    private ShipmentWidgetUpdateBroadcaster shipmentWidgetUpdateBroadcaster;

    private ObserveUnsupportedLanguageWarningUseCase observeUnsupportedLanguageWarningUseCase;

    private DismissUnsupportedLanguageWarningUseCase dismissUnsupportedLanguageWarningUseCase;

    private InvalidateRefreshTokenUseCase invalidateRefreshTokenUseCase;

    private InvalidateAccessTokenUseCase invalidateAccessTokenUseCase;

    /**
     * Public only so builder() in the outer class can reach it with a null marker. The marker is
     * never read, and construction is left to the private constructor, which sets nothing.
     */
    public Builder(SyntheticMarker marker) {
      this();
    }

    /**
     * Leaves every field null; nothing gets a default until build().
     */
    private Builder() {
    }

    @Override
    public Builder featuresModule(FeaturesModule module) {
      // Even this optional value refuses null: passing null throws a NullPointerException at once,
      // so a caller that wants the default module must skip the call instead. A module passed here
      // is used as is, and build() will not replace it.
      this.featuresModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder getAuthStateFlowUseCase(GetAuthStateFlowUseCase getAuthStateFlowUseCase) {
      // Every required setter follows this shape. Preconditions.checkNotNull throws at the call
      // when given null, so a bad value is reported where it was supplied. A valid value
      // overwrites any earlier one, and returning this lets the calls be chained in any order
      // before build().
      this.getAuthStateFlowUseCase = Preconditions.checkNotNull(getAuthStateFlowUseCase);
      return this;
    }

    @Override
    public Builder getIsUserAuthenticatedUseCase(GetIsUserAuthenticatedUseCase getIsUserAuthenticatedUseCase) {
      this.getIsUserAuthenticatedUseCase = Preconditions.checkNotNull(getIsUserAuthenticatedUseCase);
      return this;
    }

    @Override
    public Builder storeReviewUseCase(StoreReviewUseCase storeReviewUseCase) {
      this.storeReviewUseCase = Preconditions.checkNotNull(storeReviewUseCase);
      return this;
    }

    @Override
    public Builder onboardingFlowUseCase(OnboardingFlowUseCase onboardingFlowUseCase) {
      this.onboardingFlowUseCase = Preconditions.checkNotNull(onboardingFlowUseCase);
      return this;
    }

    @Override
    public Builder analyticsUseCase(AnalyticsUseCase analyticsUseCase) {
      this.analyticsUseCase = Preconditions.checkNotNull(analyticsUseCase);
      return this;
    }

    @Override
    public Builder dateUtilsFormatter(DateUtilsFormatter dateUtilsFormatter) {
      this.dateUtilsFormatter = Preconditions.checkNotNull(dateUtilsFormatter);
      return this;
    }

    @Override
    public Builder activityLifecycleHelper(ActivityLifecycleHelper activityLifecycleHelper) {
      this.activityLifecycleHelper = Preconditions.checkNotNull(activityLifecycleHelper);
      return this;
    }

    @Override
    public Builder trackingService(TrackingService trackingService) {
      this.trackingService = Preconditions.checkNotNull(trackingService);
      return this;
    }

    @Override
    public Builder postDeeplinkActionUseCase(PostDeeplinkActionUseCase postDeeplinkActionUseCase) {
      this.postDeeplinkActionUseCase = Preconditions.checkNotNull(postDeeplinkActionUseCase);
      return this;
    }

    @Override
    public Builder errorViewHelper(ErrorViewHelper errorViewHelper) {
      this.errorViewHelper = Preconditions.checkNotNull(errorViewHelper);
      return this;
    }

    @Override
    public Builder applicationStateObserver(ApplicationStateObserver applicationStateObserver) {
      this.applicationStateObserver = Preconditions.checkNotNull(applicationStateObserver);
      return this;
    }

    @Override
    public Builder remoteConfigService(RemoteConfigService remoteConfigService) {
      this.remoteConfigService = Preconditions.checkNotNull(remoteConfigService);
      return this;
    }

    @Override
    public Builder splitInstallLoader(SplitInstallLoader splitInstallLoader) {
      this.splitInstallLoader = Preconditions.checkNotNull(splitInstallLoader);
      return this;
    }

    @Override
    public Builder loginUserUseCase(LoginUserUseCase loginUserUseCase) {
      this.loginUserUseCase = Preconditions.checkNotNull(loginUserUseCase);
      return this;
    }

    @Override
    public Builder logoutUserUseCase(LogoutUserUseCase logoutUserUseCase) {
      this.logoutUserUseCase = Preconditions.checkNotNull(logoutUserUseCase);
      return this;
    }

    @Override
    public Builder flagshipService(FlagshipService flagshipService) {
      this.flagshipService = Preconditions.checkNotNull(flagshipService);
      return this;
    }

    @Override
    public Builder uploadFileUseCase(UploadFileUseCase uploadFileUseCase) {
      this.uploadFileUseCase = Preconditions.checkNotNull(uploadFileUseCase);
      return this;
    }

    @Override
    public Builder getThemeFlowUseCase(GetThemeFlowUseCase getThemeFlowUseCase) {
      this.getThemeFlowUseCase = Preconditions.checkNotNull(getThemeFlowUseCase);
      return this;
    }

    @Override
    public Builder submitFormUseCase(SubmitFormUseCase submitFormUseCase) {
      this.submitFormUseCase = Preconditions.checkNotNull(submitFormUseCase);
      return this;
    }

    @Override
    public Builder getRemoteScreenUseCase(GetRemoteScreenUseCase getRemoteScreenUseCase) {
      this.getRemoteScreenUseCase = Preconditions.checkNotNull(getRemoteScreenUseCase);
      return this;
    }

    @Override
    public Builder submitCommandActionUseCase(SubmitCommandActionUseCase submitCommandActionUseCase) {
      this.submitCommandActionUseCase = Preconditions.checkNotNull(submitCommandActionUseCase);
      return this;
    }

    @Override
    public Builder submitCommandSideEffectUseCase(SubmitCommandSideEffectUseCase submitCommandSideEffectUseCase) {
      this.submitCommandSideEffectUseCase = Preconditions.checkNotNull(submitCommandSideEffectUseCase);
      return this;
    }

    @Override
    public Builder getPTRLastUpdatedUseCase(GetPTRLastUpdatedUseCase getPTRLastUpdatedUseCase) {
      this.getPTRLastUpdatedUseCase = Preconditions.checkNotNull(getPTRLastUpdatedUseCase);
      return this;
    }

    @Override
    public Builder setPTRLastUpdatedUseCase(SetPTRLastUpdatedUseCase setPTRLastUpdatedUseCase) {
      this.setPTRLastUpdatedUseCase = Preconditions.checkNotNull(setPTRLastUpdatedUseCase);
      return this;
    }

    @Override
    public Builder getFileShareIntentUseCase(GetFileShareIntentUseCase getFileShareIntentUseCase) {
      this.getFileShareIntentUseCase = Preconditions.checkNotNull(getFileShareIntentUseCase);
      return this;
    }

    @Override
    public Builder imageLoader(ElriDexImageLoader imageLoader) {
      this.imageLoader = Preconditions.checkNotNull(imageLoader);
      return this;
    }

    @Override
    public Builder submitLocationSearchFormUseCase(SubmitLocationSearchFormUseCase submitLocationSearchFormUseCase) {
      this.submitLocationSearchFormUseCase = Preconditions.checkNotNull(submitLocationSearchFormUseCase);
      return this;
    }

    @Override
    public Builder getDebugBuildInfoUseCase(GetDebugBuildInfoUseCase getDebugBuildInfoUseCase) {
      this.getDebugBuildInfoUseCase = Preconditions.checkNotNull(getDebugBuildInfoUseCase);
      return this;
    }

    @Override
    public Builder updateDebugOptionsUseCase(UpdateDebugOptionsUseCase updateDebugOptionsUseCase) {
      this.updateDebugOptionsUseCase = Preconditions.checkNotNull(updateDebugOptionsUseCase);
      return this;
    }

    @Override
    public Builder getCountrySelectionUseCase(GetCountrySelectionUseCase getCountrySelectionUseCase) {
      this.getCountrySelectionUseCase = Preconditions.checkNotNull(getCountrySelectionUseCase);
      return this;
    }

    @Override
    public Builder setHasCompletedAdvertisementConsentUseCase(SetHasCompletedAdvertisementConsentUseCase setHasCompletedAdvertisementConsentUseCase) {
      this.setHasCompletedAdvertisementConsentUseCase = Preconditions.checkNotNull(setHasCompletedAdvertisementConsentUseCase);
      return this;
    }

    @Override
    public Builder getAdvertisementConsentContentUseCase(GetAdvertisementConsentContentUseCase getAdvertisementConsentContentUseCase) {
      this.getAdvertisementConsentContentUseCase = Preconditions.checkNotNull(getAdvertisementConsentContentUseCase);
      return this;
    }

    @Override
    public Builder updateAdvertisementConsentUseCase(UpdateAdvertisementConsentUseCase updateAdvertisementConsentUseCase) {
      this.updateAdvertisementConsentUseCase = Preconditions.checkNotNull(updateAdvertisementConsentUseCase);
      return this;
    }

    @Override
    public Builder setHasCompletedTermsAndConditionsUseCase(SetHasCompletedTermsAndConditionsUseCase setHasCompletedTermsAndConditionsUseCase) {
      this.setHasCompletedTermsAndConditionsUseCase = Preconditions.checkNotNull(setHasCompletedTermsAndConditionsUseCase);
      return this;
    }

    @Override
    public Builder getTermsAndConditionsContentUseCase(GetTermsAndConditionsContentUseCase getTermsAndConditionsContentUseCase) {
      this.getTermsAndConditionsContentUseCase = Preconditions.checkNotNull(getTermsAndConditionsContentUseCase);
      return this;
    }

    @Override
    public Builder updateTermsAndConditionsUseCase(UpdateTermsAndConditionsUseCase updateTermsAndConditionsUseCase) {
      this.updateTermsAndConditionsUseCase = Preconditions.checkNotNull(updateTermsAndConditionsUseCase);
      return this;
    }

    @Override
    public Builder updateLanguageSelectionUseCase(UpdateLanguageSelectionUseCase updateLanguageSelectionUseCase) {
      this.updateLanguageSelectionUseCase = Preconditions.checkNotNull(updateLanguageSelectionUseCase);
      return this;
    }

    @Override
    public Builder chatBotUriBuilder(ChatbotUriBuilder chatBotUriBuilder) {
      this.chatBotUriBuilder = Preconditions.checkNotNull(chatBotUriBuilder);
      return this;
    }

    @Override
    public Builder chatbotSessionManager(ChatSessionManager chatbotSessionManager) {
      this.chatbotSessionManager = Preconditions.checkNotNull(chatbotSessionManager);
      return this;
    }

    @Override
    public Builder updateCountrySelectionUseCase(UpdateCountrySelectionUseCase updateCountrySelectionUseCase) {
      this.updateCountrySelectionUseCase = Preconditions.checkNotNull(updateCountrySelectionUseCase);
      return this;
    }

    @Override
    public Builder updateMockHeadersUseCase(UpdateMockHeadersUseCase updateMockHeadersUseCase) {
      this.updateMockHeadersUseCase = Preconditions.checkNotNull(updateMockHeadersUseCase);
      return this;
    }

    @Override
    public Builder getAndUpdateShownAnimationUseCase(GetAndUpdateShownAnimationUseCase getAndUpdateShownAnimationUseCase) {
      this.getAndUpdateShownAnimationUseCase = Preconditions.checkNotNull(getAndUpdateShownAnimationUseCase);
      return this;
    }

    @Override
    public Builder getRefreshTagsFlowUseCase(GetRefreshTagsFlowUseCase getRefreshTagsFlowUseCase) {
      this.getRefreshTagsFlowUseCase = Preconditions.checkNotNull(getRefreshTagsFlowUseCase);
      return this;
    }

    @Override
    public Builder setRefreshTagsUseCase(SetRefreshTagsUseCase setRefreshTagsUseCase) {
      this.setRefreshTagsUseCase = Preconditions.checkNotNull(setRefreshTagsUseCase);
      return this;
    }

    @Override
    public Builder clearComponentStorageUseCase(ClearComponentStorageUseCase clearComponentStorageUseCase) {
      this.clearComponentStorageUseCase = Preconditions.checkNotNull(clearComponentStorageUseCase);
      return this;
    }

    @Override
    public Builder getScreenFromComponentStorageUseCase(GetScreenFromComponentStorageUseCase getScreenFromComponentStorageUseCase) {
      this.getScreenFromComponentStorageUseCase = Preconditions.checkNotNull(getScreenFromComponentStorageUseCase);
      return this;
    }

    @Override
    public Builder putScreenInComponentStorageUseCase(PutScreenInComponentStorageUseCase putScreenInComponentStorageUseCase) {
      this.putScreenInComponentStorageUseCase = Preconditions.checkNotNull(putScreenInComponentStorageUseCase);
      return this;
    }

    @Override
    public Builder getPersistentValuesUseCase(GetPersistentValuesUseCase getPersistentValuesUseCase) {
      this.getPersistentValuesUseCase = Preconditions.checkNotNull(getPersistentValuesUseCase);
      return this;
    }

    @Override
    public Builder storePersistentValuesUseCase(StorePersistentValuesUseCase storePersistentValuesUseCase) {
      this.storePersistentValuesUseCase = Preconditions.checkNotNull(storePersistentValuesUseCase);
      return this;
    }

    @Override
    public Builder getAppUpdateRequestedAtUseCase(GetAppUpdateRequestedAtUseCase getAppUpdateRequestedAtUseCase) {
      this.getAppUpdateRequestedAtUseCase = Preconditions.checkNotNull(getAppUpdateRequestedAtUseCase);
      return this;
    }

    @Override
    public Builder setAppUpdateRequestedAtUseCase(SetAppUpdateRequestedAtUseCase setAppUpdateRequestedAtUseCase) {
      this.setAppUpdateRequestedAtUseCase = Preconditions.checkNotNull(setAppUpdateRequestedAtUseCase);
      return this;
    }

    @Override
    public Builder notificationUpdateService(NotificationUpdateService notificationUpdateService) {
      this.notificationUpdateService = Preconditions.checkNotNull(notificationUpdateService);
      return this;
    }

    @Override
    public Builder invalidatePushTokenUseCase(InvalidatePushTokenUseCase invalidatePushTokenUseCase) {
      this.invalidatePushTokenUseCase = Preconditions.checkNotNull(invalidatePushTokenUseCase);
      return this;
    }

    @Override
    public Builder deleteTrackingConsentUseCase(DeleteTrackingConsentUseCase deleteTrackingConsentUseCase) {
      this.deleteTrackingConsentUseCase = Preconditions.checkNotNull(deleteTrackingConsentUseCase);
      return this;
    }

    @Override
    public Builder shipmentWidgetUpdateBroadcaster(ShipmentWidgetUpdateBroadcaster shipmentWidgetUpdateBroadcaster) {
      this.shipmentWidgetUpdateBroadcaster = Preconditions.checkNotNull(shipmentWidgetUpdateBroadcaster);
      return this;
    }

    @Override
    public Builder observeUnsupportedLanguageWarningUseCase(ObserveUnsupportedLanguageWarningUseCase observeUnsupportedLanguageWarningUseCase) {
      this.observeUnsupportedLanguageWarningUseCase = Preconditions.checkNotNull(observeUnsupportedLanguageWarningUseCase);
      return this;
    }

    @Override
    public Builder dismissUnsupportedLanguageWarningUseCase(DismissUnsupportedLanguageWarningUseCase dismissUnsupportedLanguageWarningUseCase) {
      this.dismissUnsupportedLanguageWarningUseCase = Preconditions.checkNotNull(dismissUnsupportedLanguageWarningUseCase);
      return this;
    }

    @Override
    public Builder invalidateRefreshTokenUseCase(InvalidateRefreshTokenUseCase invalidateRefreshTokenUseCase) {
      this.invalidateRefreshTokenUseCase = Preconditions.checkNotNull(invalidateRefreshTokenUseCase);
      return this;
    }

    @Override
    public Builder invalidateAccessTokenUseCase(InvalidateAccessTokenUseCase invalidateAccessTokenUseCase) {
      this.invalidateAccessTokenUseCase = Preconditions.checkNotNull(invalidateAccessTokenUseCase);
      return this;
    }

    /**
     * Runs the requirement checks in a fixed order and stops at the first failure, so the error
     * names only one missing type. For example, a builder missing both the theme flow use case and
     * the app component reports GetThemeFlowUseCase, because that check comes earlier; once it is
     * supplied, the next build() reports AppComponent.
     */
    @Override
    public FeaturesComponent build() {
      if (featuresModule == null) {
        // Only the module has a default, and creating it needs FeaturesModule's no-argument
        // constructor. Writing it into the builder field rather than a local is what makes
        // repeated builds share it.
        this.featuresModule = new FeaturesModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming the class if the field is
      // still null. Because the setters refuse null, a null here always means that setter was
      // never called.
      Preconditions.checkBuilderRequirement(getAuthStateFlowUseCase, GetAuthStateFlowUseCase.class);
      Preconditions.checkBuilderRequirement(getIsUserAuthenticatedUseCase, GetIsUserAuthenticatedUseCase.class);
      Preconditions.checkBuilderRequirement(storeReviewUseCase, StoreReviewUseCase.class);
      Preconditions.checkBuilderRequirement(onboardingFlowUseCase, OnboardingFlowUseCase.class);
      Preconditions.checkBuilderRequirement(analyticsUseCase, AnalyticsUseCase.class);
      Preconditions.checkBuilderRequirement(dateUtilsFormatter, DateUtilsFormatter.class);
      Preconditions.checkBuilderRequirement(activityLifecycleHelper, ActivityLifecycleHelper.class);
      Preconditions.checkBuilderRequirement(trackingService, TrackingService.class);
      Preconditions.checkBuilderRequirement(postDeeplinkActionUseCase, PostDeeplinkActionUseCase.class);
      Preconditions.checkBuilderRequirement(errorViewHelper, ErrorViewHelper.class);
      Preconditions.checkBuilderRequirement(applicationStateObserver, ApplicationStateObserver.class);
      Preconditions.checkBuilderRequirement(remoteConfigService, RemoteConfigService.class);
      Preconditions.checkBuilderRequirement(splitInstallLoader, SplitInstallLoader.class);
      Preconditions.checkBuilderRequirement(loginUserUseCase, LoginUserUseCase.class);
      Preconditions.checkBuilderRequirement(logoutUserUseCase, LogoutUserUseCase.class);
      Preconditions.checkBuilderRequirement(flagshipService, FlagshipService.class);
      Preconditions.checkBuilderRequirement(uploadFileUseCase, UploadFileUseCase.class);
      Preconditions.checkBuilderRequirement(getThemeFlowUseCase, GetThemeFlowUseCase.class);
      Preconditions.checkBuilderRequirement(submitFormUseCase, SubmitFormUseCase.class);
      Preconditions.checkBuilderRequirement(getRemoteScreenUseCase, GetRemoteScreenUseCase.class);
      Preconditions.checkBuilderRequirement(submitCommandActionUseCase, SubmitCommandActionUseCase.class);
      Preconditions.checkBuilderRequirement(submitCommandSideEffectUseCase, SubmitCommandSideEffectUseCase.class);
      Preconditions.checkBuilderRequirement(getPTRLastUpdatedUseCase, GetPTRLastUpdatedUseCase.class);
      Preconditions.checkBuilderRequirement(setPTRLastUpdatedUseCase, SetPTRLastUpdatedUseCase.class);
      Preconditions.checkBuilderRequirement(getFileShareIntentUseCase, GetFileShareIntentUseCase.class);
      Preconditions.checkBuilderRequirement(imageLoader, ElriDexImageLoader.class);
      Preconditions.checkBuilderRequirement(submitLocationSearchFormUseCase, SubmitLocationSearchFormUseCase.class);
      Preconditions.checkBuilderRequirement(getDebugBuildInfoUseCase, GetDebugBuildInfoUseCase.class);
      Preconditions.checkBuilderRequirement(updateDebugOptionsUseCase, UpdateDebugOptionsUseCase.class);
      Preconditions.checkBuilderRequirement(getCountrySelectionUseCase, GetCountrySelectionUseCase.class);
      Preconditions.checkBuilderRequirement(setHasCompletedAdvertisementConsentUseCase, SetHasCompletedAdvertisementConsentUseCase.class);
      Preconditions.checkBuilderRequirement(getAdvertisementConsentContentUseCase, GetAdvertisementConsentContentUseCase.class);
      Preconditions.checkBuilderRequirement(updateAdvertisementConsentUseCase, UpdateAdvertisementConsentUseCase.class);
      Preconditions.checkBuilderRequirement(setHasCompletedTermsAndConditionsUseCase, SetHasCompletedTermsAndConditionsUseCase.class);
      Preconditions.checkBuilderRequirement(getTermsAndConditionsContentUseCase, GetTermsAndConditionsContentUseCase.class);
      Preconditions.checkBuilderRequirement(updateTermsAndConditionsUseCase, UpdateTermsAndConditionsUseCase.class);
      Preconditions.checkBuilderRequirement(updateLanguageSelectionUseCase, UpdateLanguageSelectionUseCase.class);
      Preconditions.checkBuilderRequirement(chatBotUriBuilder, ChatbotUriBuilder.class);
      Preconditions.checkBuilderRequirement(chatbotSessionManager, ChatSessionManager.class);
      Preconditions.checkBuilderRequirement(updateCountrySelectionUseCase, UpdateCountrySelectionUseCase.class);
      Preconditions.checkBuilderRequirement(updateMockHeadersUseCase, UpdateMockHeadersUseCase.class);
      Preconditions.checkBuilderRequirement(getAndUpdateShownAnimationUseCase, GetAndUpdateShownAnimationUseCase.class);
      Preconditions.checkBuilderRequirement(getRefreshTagsFlowUseCase, GetRefreshTagsFlowUseCase.class);
      Preconditions.checkBuilderRequirement(setRefreshTagsUseCase, SetRefreshTagsUseCase.class);
      Preconditions.checkBuilderRequirement(clearComponentStorageUseCase, ClearComponentStorageUseCase.class);
      Preconditions.checkBuilderRequirement(getScreenFromComponentStorageUseCase, GetScreenFromComponentStorageUseCase.class);
      Preconditions.checkBuilderRequirement(putScreenInComponentStorageUseCase, PutScreenInComponentStorageUseCase.class);
      Preconditions.checkBuilderRequirement(getPersistentValuesUseCase, GetPersistentValuesUseCase.class);
      Preconditions.checkBuilderRequirement(storePersistentValuesUseCase, StorePersistentValuesUseCase.class);
      Preconditions.checkBuilderRequirement(getAppUpdateRequestedAtUseCase, GetAppUpdateRequestedAtUseCase.class);
      Preconditions.checkBuilderRequirement(setAppUpdateRequestedAtUseCase, SetAppUpdateRequestedAtUseCase.class);
      Preconditions.checkBuilderRequirement(notificationUpdateService, NotificationUpdateService.class);
      Preconditions.checkBuilderRequirement(invalidatePushTokenUseCase, InvalidatePushTokenUseCase.class);
      Preconditions.checkBuilderRequirement(deleteTrackingConsentUseCase, DeleteTrackingConsentUseCase.class);
      Preconditions.checkBuilderRequirement(shipmentWidgetUpdateBroadcaster, ShipmentWidgetUpdateBroadcaster.class);
      Preconditions.checkBuilderRequirement(observeUnsupportedLanguageWarningUseCase, ObserveUnsupportedLanguageWarningUseCase.class);
      Preconditions.checkBuilderRequirement(dismissUnsupportedLanguageWarningUseCase, DismissUnsupportedLanguageWarningUseCase.class);
      Preconditions.checkBuilderRequirement(invalidateRefreshTokenUseCase, InvalidateRefreshTokenUseCase.class);
      Preconditions.checkBuilderRequirement(invalidateAccessTokenUseCase, InvalidateAccessTokenUseCase.class);
      // Checked after all the other requirements even though its field is declared first. A
      // builder that lacks only the app component passes every earlier check and fails here, after
      // the module default above has already been written into the builder.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Arguments are positional, but every parameter has a distinct type, so a swapped or
      // misplaced value fails to compile rather than wiring the wrong object. Adding a dependency
      // means adding a builder field, setter, requirement check, constructor parameter, field,
      // assignment and provider, each in its matching place. The trailing null fills the marker.
      FeaturesComponentImpl component = new FeaturesComponentImpl(featuresModule, getAuthStateFlowUseCase, getIsUserAuthenticatedUseCase, storeReviewUseCase, onboardingFlowUseCase, analyticsUseCase, dateUtilsFormatter, activityLifecycleHelper, trackingService, postDeeplinkActionUseCase, errorViewHelper, applicationStateObserver, remoteConfigService, splitInstallLoader, loginUserUseCase, logoutUserUseCase, flagshipService, uploadFileUseCase, getThemeFlowUseCase, submitFormUseCase, getRemoteScreenUseCase, submitCommandActionUseCase, submitCommandSideEffectUseCase, getPTRLastUpdatedUseCase, setPTRLastUpdatedUseCase, getFileShareIntentUseCase, imageLoader, submitLocationSearchFormUseCase, getDebugBuildInfoUseCase, updateDebugOptionsUseCase, getCountrySelectionUseCase, setHasCompletedAdvertisementConsentUseCase, getAdvertisementConsentContentUseCase, updateAdvertisementConsentUseCase, setHasCompletedTermsAndConditionsUseCase, getTermsAndConditionsContentUseCase, updateTermsAndConditionsUseCase, updateLanguageSelectionUseCase, chatBotUriBuilder, chatbotSessionManager, updateCountrySelectionUseCase, updateMockHeadersUseCase, getAndUpdateShownAnimationUseCase, getRefreshTagsFlowUseCase, setRefreshTagsUseCase, clearComponentStorageUseCase, getScreenFromComponentStorageUseCase, putScreenInComponentStorageUseCase, getPersistentValuesUseCase, storePersistentValuesUseCase, getAppUpdateRequestedAtUseCase, setAppUpdateRequestedAtUseCase, notificationUpdateService, invalidatePushTokenUseCase, deleteTrackingConsentUseCase, shipmentWidgetUpdateBroadcaster, observeUnsupportedLanguageWarningUseCase, dismissUnsupportedLanguageWarningUseCase, invalidateRefreshTokenUseCase, invalidateAccessTokenUseCase, null);
      // Set only after the constructor, and therefore initialize(), has returned, so nothing that
      // runs during construction may read this field. The screen map reads it, which works because
      // the map is built only when a dispatching injector is requested, after build() has
      // finished.
      component.myMailScreensInjectors = new MyMailScreensInjectors(component, appComponent);
      // Each build() returns a new root holding the same handed-in objects. Two roots from one
      // builder therefore share every use case and service, but each has its own provider
      // wrappers, factory providers and injectors object.
      return component;
    }
  }

  /**
   * The root graph: holds the values handed in through the builder, wraps each in a provider for
   * the subcomponents, and maps every screen class of this module to its subcomponent factory.
   */
  public static final class FeaturesComponentImpl implements FeaturesComponent {
    private final FeaturesComponentImpl featuresComponentImpl = this;

    /**
     * The MyMail screens' injectors, set by the builder with the app component.
     */
    MyMailScreensInjectors myMailScreensInjectors;

    /**
     * Held only so accessFeaturesModule can return it; no provider wraps it and initialize() does
     * not read it.
     */
    private final FeaturesModule featuresModule;

    /**
     * Each handed-in dependency is kept twice: as this final field, which activity and fragment
     * member injection read directly, and as the instance provider below, which the fragment
     * graphs' factories take. Both forms hand out the very same object, so a use case injected
     * into an activity is the one a fragment handler uses.
     */
    private final GetAuthStateFlowUseCase getAuthStateFlowUseCase;

    /**
     * Not final because initialize() assigns it after the constructor's field copies. It stays
     * null until then, which is why initialize() must be the constructor's last step.
     */
    private Provider<GetAuthStateFlowUseCase> getAuthStateFlowUseCaseProvider;

    private final GetIsUserAuthenticatedUseCase getIsUserAuthenticatedUseCase;

    private Provider<GetIsUserAuthenticatedUseCase> getIsUserAuthenticatedUseCaseProvider;

    private final StoreReviewUseCase storeReviewUseCase;

    private Provider<StoreReviewUseCase> storeReviewUseCaseProvider;

    private final OnboardingFlowUseCase onboardingFlowUseCase;

    private Provider<OnboardingFlowUseCase> onboardingFlowUseCaseProvider;

    private final AnalyticsUseCase analyticsUseCase;

    private Provider<AnalyticsUseCase> analyticsUseCaseProvider;

    private final DateUtilsFormatter dateUtilsFormatter;

    private Provider<DateUtilsFormatter> dateUtilsFormatterProvider;

    private final ActivityLifecycleHelper activityLifecycleHelper;

    private Provider<ActivityLifecycleHelper> activityLifecycleHelperProvider;

    private final TrackingService trackingService;

    private Provider<TrackingService> trackingServiceProvider;

    private final PostDeeplinkActionUseCase postDeeplinkActionUseCase;

    private Provider<PostDeeplinkActionUseCase> postDeeplinkActionUseCaseProvider;

    private final ErrorViewHelper errorViewHelper;

    private Provider<ErrorViewHelper> errorViewHelperProvider;

    private final ApplicationStateObserver applicationStateObserver;

    private Provider<ApplicationStateObserver> applicationStateObserverProvider;

    private final RemoteConfigService remoteConfigService;

    private Provider<RemoteConfigService> remoteConfigServiceProvider;

    private final SplitInstallLoader splitInstallLoader;

    private Provider<SplitInstallLoader> splitInstallLoaderProvider;

    private final LoginUserUseCase loginUserUseCase;

    private Provider<LoginUserUseCase> loginUserUseCaseProvider;

    private final LogoutUserUseCase logoutUserUseCase;

    private Provider<LogoutUserUseCase> logoutUserUseCaseProvider;

    private final FlagshipService flagshipService;

    private Provider<FlagshipService> flagshipServiceProvider;

    private final UploadFileUseCase uploadFileUseCase;

    private Provider<UploadFileUseCase> uploadFileUseCaseProvider;

    private final GetThemeFlowUseCase getThemeFlowUseCase;

    private Provider<GetThemeFlowUseCase> getThemeFlowUseCaseProvider;

    private final SubmitFormUseCase submitFormUseCase;

    private Provider<SubmitFormUseCase> submitFormUseCaseProvider;

    private final GetRemoteScreenUseCase getRemoteScreenUseCase;

    private Provider<GetRemoteScreenUseCase> getRemoteScreenUseCaseProvider;

    private final SubmitCommandActionUseCase submitCommandActionUseCase;

    private Provider<SubmitCommandActionUseCase> submitCommandActionUseCaseProvider;

    private final SubmitCommandSideEffectUseCase submitCommandSideEffectUseCase;

    private Provider<SubmitCommandSideEffectUseCase> submitCommandSideEffectUseCaseProvider;

    private final GetPTRLastUpdatedUseCase getPTRLastUpdatedUseCase;

    private Provider<GetPTRLastUpdatedUseCase> getPTRLastUpdatedUseCaseProvider;

    private final SetPTRLastUpdatedUseCase setPTRLastUpdatedUseCase;

    private Provider<SetPTRLastUpdatedUseCase> setPTRLastUpdatedUseCaseProvider;

    private final GetFileShareIntentUseCase getFileShareIntentUseCase;

    private Provider<GetFileShareIntentUseCase> getFileShareIntentUseCaseProvider;

    private final ElriDexImageLoader imageLoader;

    private Provider<ElriDexImageLoader> imageLoaderProvider;

    private final SubmitLocationSearchFormUseCase submitLocationSearchFormUseCase;

    private Provider<SubmitLocationSearchFormUseCase> submitLocationSearchFormUseCaseProvider;

    private final GetDebugBuildInfoUseCase getDebugBuildInfoUseCase;

    private Provider<GetDebugBuildInfoUseCase> getDebugBuildInfoUseCaseProvider;

    private final UpdateDebugOptionsUseCase updateDebugOptionsUseCase;

    private Provider<UpdateDebugOptionsUseCase> updateDebugOptionsUseCaseProvider;

    private final GetCountrySelectionUseCase getCountrySelectionUseCase;

    private Provider<GetCountrySelectionUseCase> getCountrySelectionUseCaseProvider;

    private final SetHasCompletedAdvertisementConsentUseCase setHasCompletedAdvertisementConsentUseCase;

    private Provider<SetHasCompletedAdvertisementConsentUseCase> setHasCompletedAdvertisementConsentUseCaseProvider;

    private final GetAdvertisementConsentContentUseCase getAdvertisementConsentContentUseCase;

    private Provider<GetAdvertisementConsentContentUseCase> getAdvertisementConsentContentUseCaseProvider;

    private final UpdateAdvertisementConsentUseCase updateAdvertisementConsentUseCase;

    private Provider<UpdateAdvertisementConsentUseCase> updateAdvertisementConsentUseCaseProvider;

    private final SetHasCompletedTermsAndConditionsUseCase setHasCompletedTermsAndConditionsUseCase;

    private Provider<SetHasCompletedTermsAndConditionsUseCase> setHasCompletedTermsAndConditionsUseCaseProvider;

    private final GetTermsAndConditionsContentUseCase getTermsAndConditionsContentUseCase;

    private Provider<GetTermsAndConditionsContentUseCase> getTermsAndConditionsContentUseCaseProvider;

    private final UpdateTermsAndConditionsUseCase updateTermsAndConditionsUseCase;

    private Provider<UpdateTermsAndConditionsUseCase> updateTermsAndConditionsUseCaseProvider;

    private final UpdateLanguageSelectionUseCase updateLanguageSelectionUseCase;

    private Provider<UpdateLanguageSelectionUseCase> updateLanguageSelectionUseCaseProvider;

    private final ChatbotUriBuilder chatBotUriBuilder;

    private Provider<ChatbotUriBuilder> chatBotUriBuilderProvider;

    private final ChatSessionManager chatbotSessionManager;

    private Provider<ChatSessionManager> chatbotSessionManagerProvider;

    private final UpdateCountrySelectionUseCase updateCountrySelectionUseCase;

    private Provider<UpdateCountrySelectionUseCase> updateCountrySelectionUseCaseProvider;

    private final UpdateMockHeadersUseCase updateMockHeadersUseCase;

    private Provider<UpdateMockHeadersUseCase> updateMockHeadersUseCaseProvider;

    private final GetAndUpdateShownAnimationUseCase getAndUpdateShownAnimationUseCase;

    private Provider<GetAndUpdateShownAnimationUseCase> getAndUpdateShownAnimationUseCaseProvider;

    private final GetRefreshTagsFlowUseCase getRefreshTagsFlowUseCase;

    private Provider<GetRefreshTagsFlowUseCase> getRefreshTagsFlowUseCaseProvider;

    private final SetRefreshTagsUseCase setRefreshTagsUseCase;

    private Provider<SetRefreshTagsUseCase> setRefreshTagsUseCaseProvider;

    private final ClearComponentStorageUseCase clearComponentStorageUseCase;

    private Provider<ClearComponentStorageUseCase> clearComponentStorageUseCaseProvider;

    private final GetScreenFromComponentStorageUseCase getScreenFromComponentStorageUseCase;

    private Provider<GetScreenFromComponentStorageUseCase> getScreenFromComponentStorageUseCaseProvider;

    private final PutScreenInComponentStorageUseCase putScreenInComponentStorageUseCase;

    private Provider<PutScreenInComponentStorageUseCase> putScreenInComponentStorageUseCaseProvider;

    private final GetPersistentValuesUseCase getPersistentValuesUseCase;

    private Provider<GetPersistentValuesUseCase> getPersistentValuesUseCaseProvider;

    private final StorePersistentValuesUseCase storePersistentValuesUseCase;

    private Provider<StorePersistentValuesUseCase> storePersistentValuesUseCaseProvider;

    private final GetAppUpdateRequestedAtUseCase getAppUpdateRequestedAtUseCase;

    private Provider<GetAppUpdateRequestedAtUseCase> getAppUpdateRequestedAtUseCaseProvider;

    private final SetAppUpdateRequestedAtUseCase setAppUpdateRequestedAtUseCase;

    private Provider<SetAppUpdateRequestedAtUseCase> setAppUpdateRequestedAtUseCaseProvider;

    private final NotificationUpdateService notificationUpdateService;

    private Provider<NotificationUpdateService> notificationUpdateServiceProvider;

    private final InvalidatePushTokenUseCase invalidatePushTokenUseCase;

    private Provider<InvalidatePushTokenUseCase> invalidatePushTokenUseCaseProvider;

    private final DeleteTrackingConsentUseCase deleteTrackingConsentUseCase;

    private Provider<DeleteTrackingConsentUseCase> deleteTrackingConsentUseCaseProvider;

    private final ShipmentWidgetUpdateBroadcaster shipmentWidgetUpdateBroadcaster;

    private Provider<ShipmentWidgetUpdateBroadcaster> shipmentWidgetUpdateBroadcasterProvider;

    private final ObserveUnsupportedLanguageWarningUseCase observeUnsupportedLanguageWarningUseCase;

    private Provider<ObserveUnsupportedLanguageWarningUseCase> observeUnsupportedLanguageWarningUseCaseProvider;

    private final DismissUnsupportedLanguageWarningUseCase dismissUnsupportedLanguageWarningUseCase;

    private Provider<DismissUnsupportedLanguageWarningUseCase> dismissUnsupportedLanguageWarningUseCaseProvider;

    private final InvalidateRefreshTokenUseCase invalidateRefreshTokenUseCase;

    private Provider<InvalidateRefreshTokenUseCase> invalidateRefreshTokenUseCaseProvider;

    private final InvalidateAccessTokenUseCase invalidateAccessTokenUseCase;

    private Provider<InvalidateAccessTokenUseCase> invalidateAccessTokenUseCaseProvider;

    /**
     * Factory providers, one per screen class in the injector map. Each is assigned in
     * initialize() and read only when the map is assembled. The field types are the subcomponent
     * factory interfaces, so the map puts must cast them to the raw Provider type.
     */
    private Provider<FragmentBuilder_BindDynamicUIFragment$PostNL_features_10_21_0_25130_productionRelease$DynamicUIFragmentSubcomponent.Factory> dynamicUIFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_BindAccountTabFragment$PostNL_features_10_21_0_25130_productionRelease$AccountTabFragmentSubcomponent.Factory> accountTabFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_BindReceiveTabFragment$PostNL_features_10_21_0_25130_productionRelease$FollowTabFragmentSubcomponent.Factory> followTabFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_BindOverviewTabFragment$PostNL_features_10_21_0_25130_productionRelease$OverviewTabFragmentSubcomponent.Factory> overviewTabFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_BindSendTabFragment$PostNL_features_10_21_0_25130_productionRelease$SendTabFragmentSubcomponent.Factory> sendTabFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_BindServiceTabFragment$PostNL_features_10_21_0_25130_productionRelease$ServiceTabFragmentSubcomponent.Factory> serviceTabFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindMainActivity$PostNL_features_10_21_0_25130_productionRelease$MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindDeeplinkHandlerActivity$PostNL_features_10_21_0_25130_productionRelease$DeeplinkHandlerActivitySubcomponent.Factory> deeplinkHandlerActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAdvertisementConsentActivity$PostNL_features_10_21_0_25130_productionRelease$AdvertisementConsentActivitySubcomponent.Factory> advertisementConsentActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindTermsAndConditionsActivity$PostNL_features_10_21_0_25130_productionRelease$TermsAndConditionsActivitySubcomponent.Factory> termsAndConditionsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAnalyticsActivity$PostNL_features_10_21_0_25130_productionRelease$AnalyticsActivitySubcomponent.Factory> analyticsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAnalyticsDetailActivity$PostNL_features_10_21_0_25130_productionRelease$AnalyticsDetailActivitySubcomponent.Factory> analyticsDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindRoutingActivity$PostNL_features_10_4_0_23074_productionRelease$RoutingActivitySubcomponent.Factory> routingActivitySubcomponentFactoryProvider;

    /**
     * Receives the builder's values in declaration order. The builder has already refused nulls
     * and missing values, so every parameter except the marker is non-null; the marker is always
     * null and is never read.
     */
    FeaturesComponentImpl(FeaturesModule featuresModuleParam,
        GetAuthStateFlowUseCase getAuthStateFlowUseCaseParam,
        GetIsUserAuthenticatedUseCase getIsUserAuthenticatedUseCaseParam,
        StoreReviewUseCase storeReviewUseCaseParam,
        OnboardingFlowUseCase onboardingFlowUseCaseParam,
        AnalyticsUseCase analyticsUseCaseParam,
        DateUtilsFormatter dateUtilsFormatterParam,
        ActivityLifecycleHelper activityLifecycleHelperParam,
        TrackingService trackingServiceParam,
        PostDeeplinkActionUseCase postDeeplinkActionUseCaseParam,
        ErrorViewHelper errorViewHelperParam,
        ApplicationStateObserver applicationStateObserverParam,
        RemoteConfigService remoteConfigServiceParam,
        SplitInstallLoader splitInstallLoaderParam,
        LoginUserUseCase loginUserUseCaseParam,
        LogoutUserUseCase logoutUserUseCaseParam,
        FlagshipService flagshipServiceParam,
        UploadFileUseCase uploadFileUseCaseParam,
        GetThemeFlowUseCase getThemeFlowUseCaseParam,
        SubmitFormUseCase submitFormUseCaseParam,
        GetRemoteScreenUseCase getRemoteScreenUseCaseParam,
        SubmitCommandActionUseCase submitCommandActionUseCaseParam,
        SubmitCommandSideEffectUseCase submitCommandSideEffectUseCaseParam,
        GetPTRLastUpdatedUseCase getPTRLastUpdatedUseCaseParam,
        SetPTRLastUpdatedUseCase setPTRLastUpdatedUseCaseParam,
        GetFileShareIntentUseCase getFileShareIntentUseCaseParam,
        ElriDexImageLoader imageLoaderParam,
        SubmitLocationSearchFormUseCase submitLocationSearchFormUseCaseParam,
        GetDebugBuildInfoUseCase getDebugBuildInfoUseCaseParam,
        UpdateDebugOptionsUseCase updateDebugOptionsUseCaseParam,
        GetCountrySelectionUseCase getCountrySelectionUseCaseParam,
        SetHasCompletedAdvertisementConsentUseCase setHasCompletedAdvertisementConsentUseCaseParam,
        GetAdvertisementConsentContentUseCase getAdvertisementConsentContentUseCaseParam,
        UpdateAdvertisementConsentUseCase updateAdvertisementConsentUseCaseParam,
        SetHasCompletedTermsAndConditionsUseCase setHasCompletedTermsAndConditionsUseCaseParam,
        GetTermsAndConditionsContentUseCase getTermsAndConditionsContentUseCaseParam,
        UpdateTermsAndConditionsUseCase updateTermsAndConditionsUseCaseParam,
        UpdateLanguageSelectionUseCase updateLanguageSelectionUseCaseParam,
        ChatbotUriBuilder chatBotUriBuilderParam,
        ChatSessionManager chatbotSessionManagerParam,
        UpdateCountrySelectionUseCase updateCountrySelectionUseCaseParam,
        UpdateMockHeadersUseCase updateMockHeadersUseCaseParam,
        GetAndUpdateShownAnimationUseCase getAndUpdateShownAnimationUseCaseParam,
        GetRefreshTagsFlowUseCase getRefreshTagsFlowUseCaseParam,
        SetRefreshTagsUseCase setRefreshTagsUseCaseParam,
        ClearComponentStorageUseCase clearComponentStorageUseCaseParam,
        GetScreenFromComponentStorageUseCase getScreenFromComponentStorageUseCaseParam,
        PutScreenInComponentStorageUseCase putScreenInComponentStorageUseCaseParam,
        GetPersistentValuesUseCase getPersistentValuesUseCaseParam,
        StorePersistentValuesUseCase storePersistentValuesUseCaseParam,
        GetAppUpdateRequestedAtUseCase getAppUpdateRequestedAtUseCaseParam,
        SetAppUpdateRequestedAtUseCase setAppUpdateRequestedAtUseCaseParam,
        NotificationUpdateService notificationUpdateServiceParam,
        InvalidatePushTokenUseCase invalidatePushTokenUseCaseParam,
        DeleteTrackingConsentUseCase deleteTrackingConsentUseCaseParam,
        ShipmentWidgetUpdateBroadcaster shipmentWidgetUpdateBroadcasterParam,
        ObserveUnsupportedLanguageWarningUseCase observeUnsupportedLanguageWarningUseCaseParam,
        DismissUnsupportedLanguageWarningUseCase dismissUnsupportedLanguageWarningUseCaseParam,
        InvalidateRefreshTokenUseCase invalidateRefreshTokenUseCaseParam,
        InvalidateAccessTokenUseCase invalidateAccessTokenUseCaseParam, SyntheticMarker marker) {
      // Plain copies into final fields. Their order among themselves does not matter, but all of
      // them must come before initialize(), which wraps each field in a provider.
      this.featuresModule = featuresModuleParam;
      this.getAuthStateFlowUseCase = getAuthStateFlowUseCaseParam;
      this.getIsUserAuthenticatedUseCase = getIsUserAuthenticatedUseCaseParam;
      this.storeReviewUseCase = storeReviewUseCaseParam;
      this.onboardingFlowUseCase = onboardingFlowUseCaseParam;
      this.analyticsUseCase = analyticsUseCaseParam;
      this.dateUtilsFormatter = dateUtilsFormatterParam;
      this.activityLifecycleHelper = activityLifecycleHelperParam;
      this.trackingService = trackingServiceParam;
      this.postDeeplinkActionUseCase = postDeeplinkActionUseCaseParam;
      this.errorViewHelper = errorViewHelperParam;
      this.applicationStateObserver = applicationStateObserverParam;
      this.remoteConfigService = remoteConfigServiceParam;
      this.splitInstallLoader = splitInstallLoaderParam;
      this.loginUserUseCase = loginUserUseCaseParam;
      this.logoutUserUseCase = logoutUserUseCaseParam;
      this.flagshipService = flagshipServiceParam;
      this.uploadFileUseCase = uploadFileUseCaseParam;
      this.getThemeFlowUseCase = getThemeFlowUseCaseParam;
      this.submitFormUseCase = submitFormUseCaseParam;
      this.getRemoteScreenUseCase = getRemoteScreenUseCaseParam;
      this.submitCommandActionUseCase = submitCommandActionUseCaseParam;
      this.submitCommandSideEffectUseCase = submitCommandSideEffectUseCaseParam;
      this.getPTRLastUpdatedUseCase = getPTRLastUpdatedUseCaseParam;
      this.setPTRLastUpdatedUseCase = setPTRLastUpdatedUseCaseParam;
      this.getFileShareIntentUseCase = getFileShareIntentUseCaseParam;
      this.imageLoader = imageLoaderParam;
      this.submitLocationSearchFormUseCase = submitLocationSearchFormUseCaseParam;
      this.getDebugBuildInfoUseCase = getDebugBuildInfoUseCaseParam;
      this.updateDebugOptionsUseCase = updateDebugOptionsUseCaseParam;
      this.getCountrySelectionUseCase = getCountrySelectionUseCaseParam;
      this.setHasCompletedAdvertisementConsentUseCase = setHasCompletedAdvertisementConsentUseCaseParam;
      this.getAdvertisementConsentContentUseCase = getAdvertisementConsentContentUseCaseParam;
      this.updateAdvertisementConsentUseCase = updateAdvertisementConsentUseCaseParam;
      this.setHasCompletedTermsAndConditionsUseCase = setHasCompletedTermsAndConditionsUseCaseParam;
      this.getTermsAndConditionsContentUseCase = getTermsAndConditionsContentUseCaseParam;
      this.updateTermsAndConditionsUseCase = updateTermsAndConditionsUseCaseParam;
      this.updateLanguageSelectionUseCase = updateLanguageSelectionUseCaseParam;
      this.chatBotUriBuilder = chatBotUriBuilderParam;
      this.chatbotSessionManager = chatbotSessionManagerParam;
      this.updateCountrySelectionUseCase = updateCountrySelectionUseCaseParam;
      this.updateMockHeadersUseCase = updateMockHeadersUseCaseParam;
      this.getAndUpdateShownAnimationUseCase = getAndUpdateShownAnimationUseCaseParam;
      this.getRefreshTagsFlowUseCase = getRefreshTagsFlowUseCaseParam;
      this.setRefreshTagsUseCase = setRefreshTagsUseCaseParam;
      this.clearComponentStorageUseCase = clearComponentStorageUseCaseParam;
      this.getScreenFromComponentStorageUseCase = getScreenFromComponentStorageUseCaseParam;
      this.putScreenInComponentStorageUseCase = putScreenInComponentStorageUseCaseParam;
      this.getPersistentValuesUseCase = getPersistentValuesUseCaseParam;
      this.storePersistentValuesUseCase = storePersistentValuesUseCaseParam;
      this.getAppUpdateRequestedAtUseCase = getAppUpdateRequestedAtUseCaseParam;
      this.setAppUpdateRequestedAtUseCase = setAppUpdateRequestedAtUseCaseParam;
      this.notificationUpdateService = notificationUpdateServiceParam;
      this.invalidatePushTokenUseCase = invalidatePushTokenUseCaseParam;
      this.deleteTrackingConsentUseCase = deleteTrackingConsentUseCaseParam;
      this.shipmentWidgetUpdateBroadcaster = shipmentWidgetUpdateBroadcasterParam;
      this.observeUnsupportedLanguageWarningUseCase = observeUnsupportedLanguageWarningUseCaseParam;
      this.dismissUnsupportedLanguageWarningUseCase = dismissUnsupportedLanguageWarningUseCaseParam;
      this.invalidateRefreshTokenUseCase = invalidateRefreshTokenUseCaseParam;
      this.invalidateAccessTokenUseCase = invalidateAccessTokenUseCaseParam;
      // Must stay last. If it ran above the assignments it would hand InstanceFactory.create
      // fields that are still null, and InstanceFactory.create throws on null, so the component
      // could not be built.
      initialize();
    }

    /**
     * Wraps each handed-in value in an instance provider and sets up the unscoped subcomponent
     * factory providers; each get() returns a new, stateless factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // InstanceFactory returns the wrapped object on every get(), with no laziness or scoping,
      // since the object already exists. The wrappers let the per-fragment factories receive root
      // values in the same Provider form as their own memoized providers, so a factory's create()
      // does not need to know which is which.
      this.getAuthStateFlowUseCaseProvider = InstanceFactory.create(getAuthStateFlowUseCase);
      this.getIsUserAuthenticatedUseCaseProvider = InstanceFactory.create(getIsUserAuthenticatedUseCase);
      this.storeReviewUseCaseProvider = InstanceFactory.create(storeReviewUseCase);
      this.onboardingFlowUseCaseProvider = InstanceFactory.create(onboardingFlowUseCase);
      this.analyticsUseCaseProvider = InstanceFactory.create(analyticsUseCase);
      this.dateUtilsFormatterProvider = InstanceFactory.create(dateUtilsFormatter);
      this.activityLifecycleHelperProvider = InstanceFactory.create(activityLifecycleHelper);
      this.trackingServiceProvider = InstanceFactory.create(trackingService);
      this.postDeeplinkActionUseCaseProvider = InstanceFactory.create(postDeeplinkActionUseCase);
      this.errorViewHelperProvider = InstanceFactory.create(errorViewHelper);
      this.applicationStateObserverProvider = InstanceFactory.create(applicationStateObserver);
      this.remoteConfigServiceProvider = InstanceFactory.create(remoteConfigService);
      this.splitInstallLoaderProvider = InstanceFactory.create(splitInstallLoader);
      this.loginUserUseCaseProvider = InstanceFactory.create(loginUserUseCase);
      this.logoutUserUseCaseProvider = InstanceFactory.create(logoutUserUseCase);
      this.flagshipServiceProvider = InstanceFactory.create(flagshipService);
      this.uploadFileUseCaseProvider = InstanceFactory.create(uploadFileUseCase);
      this.getThemeFlowUseCaseProvider = InstanceFactory.create(getThemeFlowUseCase);
      this.submitFormUseCaseProvider = InstanceFactory.create(submitFormUseCase);
      this.getRemoteScreenUseCaseProvider = InstanceFactory.create(getRemoteScreenUseCase);
      this.submitCommandActionUseCaseProvider = InstanceFactory.create(submitCommandActionUseCase);
      this.submitCommandSideEffectUseCaseProvider = InstanceFactory.create(submitCommandSideEffectUseCase);
      this.getPTRLastUpdatedUseCaseProvider = InstanceFactory.create(getPTRLastUpdatedUseCase);
      this.setPTRLastUpdatedUseCaseProvider = InstanceFactory.create(setPTRLastUpdatedUseCase);
      this.getFileShareIntentUseCaseProvider = InstanceFactory.create(getFileShareIntentUseCase);
      this.imageLoaderProvider = InstanceFactory.create(imageLoader);
      this.submitLocationSearchFormUseCaseProvider = InstanceFactory.create(submitLocationSearchFormUseCase);
      this.getDebugBuildInfoUseCaseProvider = InstanceFactory.create(getDebugBuildInfoUseCase);
      this.updateDebugOptionsUseCaseProvider = InstanceFactory.create(updateDebugOptionsUseCase);
      this.getCountrySelectionUseCaseProvider = InstanceFactory.create(getCountrySelectionUseCase);
      this.setHasCompletedAdvertisementConsentUseCaseProvider = InstanceFactory.create(setHasCompletedAdvertisementConsentUseCase);
      this.getAdvertisementConsentContentUseCaseProvider = InstanceFactory.create(getAdvertisementConsentContentUseCase);
      this.updateAdvertisementConsentUseCaseProvider = InstanceFactory.create(updateAdvertisementConsentUseCase);
      this.setHasCompletedTermsAndConditionsUseCaseProvider = InstanceFactory.create(setHasCompletedTermsAndConditionsUseCase);
      this.getTermsAndConditionsContentUseCaseProvider = InstanceFactory.create(getTermsAndConditionsContentUseCase);
      this.updateTermsAndConditionsUseCaseProvider = InstanceFactory.create(updateTermsAndConditionsUseCase);
      this.updateLanguageSelectionUseCaseProvider = InstanceFactory.create(updateLanguageSelectionUseCase);
      this.chatBotUriBuilderProvider = InstanceFactory.create(chatBotUriBuilder);
      this.chatbotSessionManagerProvider = InstanceFactory.create(chatbotSessionManager);
      this.updateCountrySelectionUseCaseProvider = InstanceFactory.create(updateCountrySelectionUseCase);
      this.updateMockHeadersUseCaseProvider = InstanceFactory.create(updateMockHeadersUseCase);
      this.getAndUpdateShownAnimationUseCaseProvider = InstanceFactory.create(getAndUpdateShownAnimationUseCase);
      this.getRefreshTagsFlowUseCaseProvider = InstanceFactory.create(getRefreshTagsFlowUseCase);
      this.setRefreshTagsUseCaseProvider = InstanceFactory.create(setRefreshTagsUseCase);
      this.clearComponentStorageUseCaseProvider = InstanceFactory.create(clearComponentStorageUseCase);
      this.getScreenFromComponentStorageUseCaseProvider = InstanceFactory.create(getScreenFromComponentStorageUseCase);
      this.putScreenInComponentStorageUseCaseProvider = InstanceFactory.create(putScreenInComponentStorageUseCase);
      this.getPersistentValuesUseCaseProvider = InstanceFactory.create(getPersistentValuesUseCase);
      this.storePersistentValuesUseCaseProvider = InstanceFactory.create(storePersistentValuesUseCase);
      this.getAppUpdateRequestedAtUseCaseProvider = InstanceFactory.create(getAppUpdateRequestedAtUseCase);
      this.setAppUpdateRequestedAtUseCaseProvider = InstanceFactory.create(setAppUpdateRequestedAtUseCase);
      this.notificationUpdateServiceProvider = InstanceFactory.create(notificationUpdateService);
      this.invalidatePushTokenUseCaseProvider = InstanceFactory.create(invalidatePushTokenUseCase);
      this.deleteTrackingConsentUseCaseProvider = InstanceFactory.create(deleteTrackingConsentUseCase);
      this.shipmentWidgetUpdateBroadcasterProvider = InstanceFactory.create(shipmentWidgetUpdateBroadcaster);
      this.observeUnsupportedLanguageWarningUseCaseProvider = InstanceFactory.create(observeUnsupportedLanguageWarningUseCase);
      this.dismissUnsupportedLanguageWarningUseCaseProvider = InstanceFactory.create(dismissUnsupportedLanguageWarningUseCase);
      this.invalidateRefreshTokenUseCaseProvider = InstanceFactory.create(invalidateRefreshTokenUseCase);
      this.invalidateAccessTokenUseCaseProvider = InstanceFactory.create(invalidateAccessTokenUseCase);
      // Anonymous, unmemoized providers: each get() allocates a new factory whose only state is
      // this root. The dispatching injector calls get() when it injects a screen of the mapped
      // class, so each injection costs one small factory object, and no factory holds a screen.
      this.dynamicUIFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindDynamicUIFragment$PostNL_features_10_21_0_25130_productionRelease$DynamicUIFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_BindDynamicUIFragment$PostNL_features_10_21_0_25130_productionRelease$DynamicUIFragmentSubcomponent.Factory get() {
          // FeaturesComponentImpl.this is required because a bare this inside the anonymous class
          // would be the provider, not the root. The null fills the factory constructor's marker
          // parameter.
          return new DynamicUIFragmentSubcomponentFactory(FeaturesComponentImpl.this, null);
        }
      };
      // The five tab providers have the same shape. A tab factory's create() builds a tab
      // subcomponent whose constructor at once sets up a complete dynamic UI fragment graph, so
      // each tab injection pays for the whole provider setup, while the graph's objects are still
      // made lazily.
      this.accountTabFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindAccountTabFragment$PostNL_features_10_21_0_25130_productionRelease$AccountTabFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_BindAccountTabFragment$PostNL_features_10_21_0_25130_productionRelease$AccountTabFragmentSubcomponent.Factory get() {
          return new AccountTabFragmentSubcomponentFactory(FeaturesComponentImpl.this, null);
        }
      };
      this.followTabFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindReceiveTabFragment$PostNL_features_10_21_0_25130_productionRelease$FollowTabFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_BindReceiveTabFragment$PostNL_features_10_21_0_25130_productionRelease$FollowTabFragmentSubcomponent.Factory get() {
          return new FollowTabFragmentSubcomponentFactory(FeaturesComponentImpl.this, null);
        }
      };
      this.overviewTabFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindOverviewTabFragment$PostNL_features_10_21_0_25130_productionRelease$OverviewTabFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_BindOverviewTabFragment$PostNL_features_10_21_0_25130_productionRelease$OverviewTabFragmentSubcomponent.Factory get() {
          return new OverviewTabFragmentSubcomponentFactory(FeaturesComponentImpl.this, null);
        }
      };
      this.sendTabFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindSendTabFragment$PostNL_features_10_21_0_25130_productionRelease$SendTabFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_BindSendTabFragment$PostNL_features_10_21_0_25130_productionRelease$SendTabFragmentSubcomponent.Factory get() {
          return new SendTabFragmentSubcomponentFactory(FeaturesComponentImpl.this, null);
        }
      };
      this.serviceTabFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindServiceTabFragment$PostNL_features_10_21_0_25130_productionRelease$ServiceTabFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_BindServiceTabFragment$PostNL_features_10_21_0_25130_productionRelease$ServiceTabFragmentSubcomponent.Factory get() {
          return new ServiceTabFragmentSubcomponentFactory(FeaturesComponentImpl.this, null);
        }
      };
      // Activity factory providers follow. Each activity factory creates its module object, if it
      // has one, inside create(), so no module is shared between two activity injections.
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMainActivity$PostNL_features_10_21_0_25130_productionRelease$MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindMainActivity$PostNL_features_10_21_0_25130_productionRelease$MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(FeaturesComponentImpl.this, null);
        }
      };
      this.deeplinkHandlerActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindDeeplinkHandlerActivity$PostNL_features_10_21_0_25130_productionRelease$DeeplinkHandlerActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindDeeplinkHandlerActivity$PostNL_features_10_21_0_25130_productionRelease$DeeplinkHandlerActivitySubcomponent.Factory get() {
          return new DeeplinkHandlerActivitySubcomponentFactory(FeaturesComponentImpl.this, null);
        }
      };
      this.advertisementConsentActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindAdvertisementConsentActivity$PostNL_features_10_21_0_25130_productionRelease$AdvertisementConsentActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindAdvertisementConsentActivity$PostNL_features_10_21_0_25130_productionRelease$AdvertisementConsentActivitySubcomponent.Factory get() {
          return new AdvertisementConsentActivitySubcomponentFactory(FeaturesComponentImpl.this, null);
        }
      };
      this.termsAndConditionsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindTermsAndConditionsActivity$PostNL_features_10_21_0_25130_productionRelease$TermsAndConditionsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindTermsAndConditionsActivity$PostNL_features_10_21_0_25130_productionRelease$TermsAndConditionsActivitySubcomponent.Factory get() {
          return new TermsAndConditionsActivitySubcomponentFactory(FeaturesComponentImpl.this, null);
        }
      };
      this.analyticsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindAnalyticsActivity$PostNL_features_10_21_0_25130_productionRelease$AnalyticsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindAnalyticsActivity$PostNL_features_10_21_0_25130_productionRelease$AnalyticsActivitySubcomponent.Factory get() {
          return new AnalyticsActivitySubcomponentFactory(FeaturesComponentImpl.this, null);
        }
      };
      this.analyticsDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindAnalyticsDetailActivity$PostNL_features_10_21_0_25130_productionRelease$AnalyticsDetailActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindAnalyticsDetailActivity$PostNL_features_10_21_0_25130_productionRelease$AnalyticsDetailActivitySubcomponent.Factory get() {
          return new AnalyticsDetailActivitySubcomponentFactory(FeaturesComponentImpl.this, null);
        }
      };
      this.routingActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindRoutingActivity$PostNL_features_10_4_0_23074_productionRelease$RoutingActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindRoutingActivity$PostNL_features_10_4_0_23074_productionRelease$RoutingActivitySubcomponent.Factory get() {
          return new RoutingActivitySubcomponentFactory(FeaturesComponentImpl.this, null);
        }
      };
    }

    /**
     * Static accessors like this one let the nested subcomponent classes reach the root's private
     * fields. Each returns the stored field as is, with no copy, check or side effect. This value
     * is read only by the main activity's view model factory, as the second use case argument
     * after the theme flow.
     */
    public static GetAuthStateFlowUseCase accessGetAuthStateFlowUseCase(FeaturesComponentImpl impl) {
      return impl.getAuthStateFlowUseCase;
    }

    /**
     * Provider accessors return the raw Provider type, and callers rely on unchecked conversion to
     * the typed Provider a module factory's create() expects; the class-level suppression covers
     * this. Each returns the InstanceFactory set in initialize(), so get() yields the same object
     * as the value accessor above it.
     */
    public static Provider accessGetAuthStateFlowUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.getAuthStateFlowUseCaseProvider;
    }

    /**
     * Read only by the dynamic UI fragment's member injection, which runs once per fragment; every
     * fragment receives this same object.
     */
    public static GetIsUserAuthenticatedUseCase accessGetIsUserAuthenticatedUseCase(FeaturesComponentImpl impl) {
      return impl.getIsUserAuthenticatedUseCase;
    }

    public static Provider accessGetIsUserAuthenticatedUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.getIsUserAuthenticatedUseCaseProvider;
    }

    /**
     * The value goes into the dynamic UI fragment's store review handler field, and the provider
     * form below feeds each fragment graph's request-review side-effect handler. The fragment and
     * its handler therefore share one use case.
     */
    public static StoreReviewUseCase accessStoreReviewUseCase(FeaturesComponentImpl impl) {
      return impl.storeReviewUseCase;
    }

    public static Provider accessStoreReviewUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.storeReviewUseCaseProvider;
    }

    /**
     * Read by four screens: the deeplink handler, advertisement consent, terms and conditions and
     * routing activities. The dynamic UI fragment and the main activity do not take it.
     */
    public static OnboardingFlowUseCase accessOnboardingFlowUseCase(FeaturesComponentImpl impl) {
      return impl.onboardingFlowUseCase;
    }

    public static Provider accessOnboardingFlowUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.onboardingFlowUseCaseProvider;
    }

    /**
     * The most widely read value: the view-binding base injection of every activity except the
     * deeplink handler, the dynamic UI fragment, the debug scenario activity, and the consent and
     * terms view model factories all take it. Its provider form feeds each fragment graph's
     * track-action side-effect handler.
     */
    public static AnalyticsUseCase accessAnalyticsUseCase(FeaturesComponentImpl impl) {
      return impl.analyticsUseCase;
    }

    public static Provider accessAnalyticsUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.analyticsUseCaseProvider;
    }

    /**
     * Only the provider form below is read, by each fragment graph's view model factory; no
     * activity takes the formatter.
     */
    public static DateUtilsFormatter accessDateUtilsFormatter(FeaturesComponentImpl impl) {
      return impl.dateUtilsFormatter;
    }

    public static Provider accessDateUtilsFormatterProvider(FeaturesComponentImpl impl) {
      return impl.dateUtilsFormatterProvider;
    }

    public static ActivityLifecycleHelper accessActivityLifecycleHelper(FeaturesComponentImpl impl) {
      return impl.activityLifecycleHelper;
    }

    public static Provider accessActivityLifecycleHelperProvider(FeaturesComponentImpl impl) {
      return impl.activityLifecycleHelperProvider;
    }

    public static TrackingService accessTrackingService(FeaturesComponentImpl impl) {
      return impl.trackingService;
    }

    public static Provider accessTrackingServiceProvider(FeaturesComponentImpl impl) {
      return impl.trackingServiceProvider;
    }

    /**
     * Read only by the deeplink handler activity's view model factory, which takes no other root
     * value.
     */
    public static PostDeeplinkActionUseCase accessPostDeeplinkActionUseCase(FeaturesComponentImpl impl) {
      return impl.postDeeplinkActionUseCase;
    }

    public static Provider accessPostDeeplinkActionUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.postDeeplinkActionUseCaseProvider;
    }

    /**
     * Read by the main and routing activities through their navigation base-class injection, right
     * after the flagship service.
     */
    public static ErrorViewHelper accessErrorViewHelper(FeaturesComponentImpl impl) {
      return impl.errorViewHelper;
    }

    public static Provider accessErrorViewHelperProvider(FeaturesComponentImpl impl) {
      return impl.errorViewHelperProvider;
    }

    public static ApplicationStateObserver accessApplicationStateObserver(FeaturesComponentImpl impl) {
      return impl.applicationStateObserver;
    }

    /**
     * Feeds each fragment graph's on-load side-effect delegate. It is the only root value that
     * delegate takes, beside the module scope, lifecycle callbacks, view state repository and
     * side-effect repository.
     */
    public static Provider accessApplicationStateObserverProvider(FeaturesComponentImpl impl) {
      return impl.applicationStateObserverProvider;
    }

    /**
     * Read only by the main activity, right after its view model is injected.
     */
    public static RemoteConfigService accessRemoteConfigService(FeaturesComponentImpl impl) {
      return impl.remoteConfigService;
    }

    public static Provider accessRemoteConfigServiceProvider(FeaturesComponentImpl impl) {
      return impl.remoteConfigServiceProvider;
    }

    /**
     * Read by the dynamic UI fragment, the main activity's features base injection and the routing
     * view model factory. The provider form below goes to each fragment graph's remote
     * present-screen handler, so all four share one loader object.
     */
    public static SplitInstallLoader accessSplitInstallLoader(FeaturesComponentImpl impl) {
      return impl.splitInstallLoader;
    }

    public static Provider accessSplitInstallLoaderProvider(FeaturesComponentImpl impl) {
      return impl.splitInstallLoaderProvider;
    }

    /**
     * Only the provider form below is used, by each fragment graph's login action handler, which
     * takes it after the scope and messages.
     */
    public static LoginUserUseCase accessLoginUserUseCase(FeaturesComponentImpl impl) {
      return impl.loginUserUseCase;
    }

    public static Provider accessLoginUserUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.loginUserUseCaseProvider;
    }

    /**
     * The value goes to the terms and conditions view model factory as its last argument, and the
     * provider form below goes to each fragment graph's logout action handler, also as its last
     * argument.
     */
    public static LogoutUserUseCase accessLogoutUserUseCase(FeaturesComponentImpl impl) {
      return impl.logoutUserUseCase;
    }

    public static Provider accessLogoutUserUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.logoutUserUseCaseProvider;
    }

    /**
     * Read by the main and routing activities through their navigation base-class injection,
     * before the error view helper.
     */
    public static FlagshipService accessFlagshipService(FeaturesComponentImpl impl) {
      return impl.flagshipService;
    }

    public static Provider accessFlagshipServiceProvider(FeaturesComponentImpl impl) {
      return impl.flagshipServiceProvider;
    }

    /**
     * Injected into the dynamic UI fragment's file upload field; no handler in the fragment graph
     * takes it.
     */
    public static UploadFileUseCase accessUploadFileUseCase(FeaturesComponentImpl impl) {
      return impl.uploadFileUseCase;
    }

    public static Provider accessUploadFileUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.uploadFileUseCaseProvider;
    }

    /**
     * Read only by the main activity's view model factory, as the first use case argument after
     * the module and activity.
     */
    public static GetThemeFlowUseCase accessGetThemeFlowUseCase(FeaturesComponentImpl impl) {
      return impl.getThemeFlowUseCase;
    }

    public static Provider accessGetThemeFlowUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.getThemeFlowUseCaseProvider;
    }

    public static SubmitFormUseCase accessSubmitFormUseCase(FeaturesComponentImpl impl) {
      return impl.submitFormUseCase;
    }

    /**
     * Only the provider form below is read, by each fragment graph's submit form delegate, which
     * every submit-style handler goes through.
     */
    public static Provider accessSubmitFormUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.submitFormUseCaseProvider;
    }

    public static GetRemoteScreenUseCase accessGetRemoteScreenUseCase(FeaturesComponentImpl impl) {
      return impl.getRemoteScreenUseCase;
    }

    /**
     * Only the provider form below is read, by each fragment graph's screen loading delegate,
     * which also takes the component-storage read use case and the pull-to-refresh timestamp
     * setter.
     */
    public static Provider accessGetRemoteScreenUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.getRemoteScreenUseCaseProvider;
    }

    public static SubmitCommandActionUseCase accessSubmitCommandActionUseCase(FeaturesComponentImpl impl) {
      return impl.submitCommandActionUseCase;
    }

    /**
     * Only its provider is read, by the command action handler. The similarly named side-effect
     * use case below goes to the command side-effect handler instead, so the two command paths
     * never share a use case object.
     */
    public static Provider accessSubmitCommandActionUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.submitCommandActionUseCaseProvider;
    }

    public static SubmitCommandSideEffectUseCase accessSubmitCommandSideEffectUseCase(FeaturesComponentImpl impl) {
      return impl.submitCommandSideEffectUseCase;
    }

    public static Provider accessSubmitCommandSideEffectUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.submitCommandSideEffectUseCaseProvider;
    }

    public static GetPTRLastUpdatedUseCase accessGetPTRLastUpdatedUseCase(FeaturesComponentImpl impl) {
      return impl.getPTRLastUpdatedUseCase;
    }

    /**
     * Only its provider is read, by each fragment graph's view model factory. The matching setter
     * below goes to the screen loading delegate, so the timestamp is written and read by different
     * objects of the same graph.
     */
    public static Provider accessGetPTRLastUpdatedUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.getPTRLastUpdatedUseCaseProvider;
    }

    public static SetPTRLastUpdatedUseCase accessSetPTRLastUpdatedUseCase(FeaturesComponentImpl impl) {
      return impl.setPTRLastUpdatedUseCase;
    }

    public static Provider accessSetPTRLastUpdatedUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.setPTRLastUpdatedUseCaseProvider;
    }

    public static GetFileShareIntentUseCase accessGetFileShareIntentUseCase(FeaturesComponentImpl impl) {
      return impl.getFileShareIntentUseCase;
    }

    /**
     * Only its provider is read, by the share action handler, which also takes the loading state
     * repository, view event repository and messages.
     */
    public static Provider accessGetFileShareIntentUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.getFileShareIntentUseCaseProvider;
    }

    /**
     * Returns the imageLoader field under a name taken from its type. Read by the dynamic UI
     * fragment and the advertisement consent and terms activities; no handler in the fragment
     * graph takes it.
     */
    public static ElriDexImageLoader accessElriDexImageLoader(FeaturesComponentImpl impl) {
      return impl.imageLoader;
    }

    public static Provider accessElriDexImageLoaderProvider(FeaturesComponentImpl impl) {
      return impl.imageLoaderProvider;
    }

    /**
     * Injected into the dynamic UI fragment through its map use case setter; no handler takes it.
     */
    public static SubmitLocationSearchFormUseCase accessSubmitLocationSearchFormUseCase(FeaturesComponentImpl impl) {
      return impl.submitLocationSearchFormUseCase;
    }

    public static Provider accessSubmitLocationSearchFormUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.submitLocationSearchFormUseCaseProvider;
    }

    /**
     * Injected only into the dynamic UI fragment, once per fragment.
     */
    public static GetDebugBuildInfoUseCase accessGetDebugBuildInfoUseCase(FeaturesComponentImpl impl) {
      return impl.getDebugBuildInfoUseCase;
    }

    public static Provider accessGetDebugBuildInfoUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.getDebugBuildInfoUseCaseProvider;
    }

    public static UpdateDebugOptionsUseCase accessUpdateDebugOptionsUseCase(FeaturesComponentImpl impl) {
      return impl.updateDebugOptionsUseCase;
    }

    /**
     * Only its provider is read, by the set-debug-options handler, which takes it second, after
     * the mock headers use case.
     */
    public static Provider accessUpdateDebugOptionsUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.updateDebugOptionsUseCaseProvider;
    }

    /**
     * Injected only into the dynamic UI fragment. The country switch path uses the separate update
     * use case below.
     */
    public static GetCountrySelectionUseCase accessGetCountrySelectionUseCase(FeaturesComponentImpl impl) {
      return impl.getCountrySelectionUseCase;
    }

    public static Provider accessGetCountrySelectionUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.getCountrySelectionUseCaseProvider;
    }

    /**
     * This value and the next two are read only by the advertisement consent view model factory,
     * which takes content, update and completed in that order, followed by the analytics use case.
     */
    public static SetHasCompletedAdvertisementConsentUseCase accessSetHasCompletedAdvertisementConsentUseCase(FeaturesComponentImpl impl) {
      return impl.setHasCompletedAdvertisementConsentUseCase;
    }

    public static Provider accessSetHasCompletedAdvertisementConsentUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.setHasCompletedAdvertisementConsentUseCaseProvider;
    }

    public static GetAdvertisementConsentContentUseCase accessGetAdvertisementConsentContentUseCase(FeaturesComponentImpl impl) {
      return impl.getAdvertisementConsentContentUseCase;
    }

    public static Provider accessGetAdvertisementConsentContentUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.getAdvertisementConsentContentUseCaseProvider;
    }

    public static UpdateAdvertisementConsentUseCase accessUpdateAdvertisementConsentUseCase(FeaturesComponentImpl impl) {
      return impl.updateAdvertisementConsentUseCase;
    }

    public static Provider accessUpdateAdvertisementConsentUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.updateAdvertisementConsentUseCaseProvider;
    }

    /**
     * This value and the next two go to the terms view model factory in the order content, update,
     * completed, followed by the analytics and logout use cases.
     */
    public static SetHasCompletedTermsAndConditionsUseCase accessSetHasCompletedTermsAndConditionsUseCase(FeaturesComponentImpl impl) {
      return impl.setHasCompletedTermsAndConditionsUseCase;
    }

    public static Provider accessSetHasCompletedTermsAndConditionsUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.setHasCompletedTermsAndConditionsUseCaseProvider;
    }

    public static GetTermsAndConditionsContentUseCase accessGetTermsAndConditionsContentUseCase(FeaturesComponentImpl impl) {
      return impl.getTermsAndConditionsContentUseCase;
    }

    public static Provider accessGetTermsAndConditionsContentUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.getTermsAndConditionsContentUseCaseProvider;
    }

    public static UpdateTermsAndConditionsUseCase accessUpdateTermsAndConditionsUseCase(FeaturesComponentImpl impl) {
      return impl.updateTermsAndConditionsUseCase;
    }

    public static Provider accessUpdateTermsAndConditionsUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.updateTermsAndConditionsUseCaseProvider;
    }

    public static UpdateLanguageSelectionUseCase accessUpdateLanguageSelectionUseCase(FeaturesComponentImpl impl) {
      return impl.updateLanguageSelectionUseCase;
    }

    /**
     * Only its provider is read, by the switch-language action handler, which takes no other
     * dependency.
     */
    public static Provider accessUpdateLanguageSelectionUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.updateLanguageSelectionUseCaseProvider;
    }

    /**
     * Returns the chatBotUriBuilder field. Its provider form below feeds each fragment graph's
     * present-chat handler, its only reader.
     */
    public static ChatbotUriBuilder accessChatbotUriBuilder(FeaturesComponentImpl impl) {
      return impl.chatBotUriBuilder;
    }

    public static Provider accessChatbotUriBuilderProvider(FeaturesComponentImpl impl) {
      return impl.chatBotUriBuilderProvider;
    }

    /**
     * Returns the chatbotSessionManager field. Read by the dynamic UI fragment and the main
     * activity, so both hold the same session manager object.
     */
    public static ChatSessionManager accessChatSessionManager(FeaturesComponentImpl impl) {
      return impl.chatbotSessionManager;
    }

    public static Provider accessChatSessionManagerProvider(FeaturesComponentImpl impl) {
      return impl.chatbotSessionManagerProvider;
    }

    public static UpdateCountrySelectionUseCase accessUpdateCountrySelectionUseCase(FeaturesComponentImpl impl) {
      return impl.updateCountrySelectionUseCase;
    }

    /**
     * Only its provider is read, by the switch-country action handler, as its only dependency.
     */
    public static Provider accessUpdateCountrySelectionUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.updateCountrySelectionUseCaseProvider;
    }

    public static UpdateMockHeadersUseCase accessUpdateMockHeadersUseCase(FeaturesComponentImpl impl) {
      return impl.updateMockHeadersUseCase;
    }

    /**
     * Only its provider is read, by the set-debug-options handler, as its first dependency.
     */
    public static Provider accessUpdateMockHeadersUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.updateMockHeadersUseCaseProvider;
    }

    public static GetAndUpdateShownAnimationUseCase accessGetAndUpdateShownAnimationUseCase(FeaturesComponentImpl impl) {
      return impl.getAndUpdateShownAnimationUseCase;
    }

    /**
     * Only its provider is read, by each fragment graph's screen handler delegate.
     */
    public static Provider accessGetAndUpdateShownAnimationUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.getAndUpdateShownAnimationUseCaseProvider;
    }

    public static GetRefreshTagsFlowUseCase accessGetRefreshTagsFlowUseCase(FeaturesComponentImpl impl) {
      return impl.getRefreshTagsFlowUseCase;
    }

    /**
     * Only its provider is read, by each fragment graph's tag refresh delegate. The setter use
     * case below goes to the trigger-tag-refresh side-effect handler; both are root objects, so
     * every fragment graph receives the same pair.
     */
    public static Provider accessGetRefreshTagsFlowUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.getRefreshTagsFlowUseCaseProvider;
    }

    public static SetRefreshTagsUseCase accessSetRefreshTagsUseCase(FeaturesComponentImpl impl) {
      return impl.setRefreshTagsUseCase;
    }

    public static Provider accessSetRefreshTagsUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.setRefreshTagsUseCaseProvider;
    }

    public static ClearComponentStorageUseCase accessClearComponentStorageUseCase(FeaturesComponentImpl impl) {
      return impl.clearComponentStorageUseCase;
    }

    /**
     * Read only by the main activity; no fragment handler takes it.
     */
    public static Provider accessClearComponentStorageUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.clearComponentStorageUseCaseProvider;
    }

    public static GetScreenFromComponentStorageUseCase accessGetScreenFromComponentStorageUseCase(FeaturesComponentImpl impl) {
      return impl.getScreenFromComponentStorageUseCase;
    }

    /**
     * Only its provider is read, by the screen loading delegate. The put counterpart below goes to
     * the embedded present-screen handler, and both are root objects shared by all fragment
     * graphs.
     */
    public static Provider accessGetScreenFromComponentStorageUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.getScreenFromComponentStorageUseCaseProvider;
    }

    public static PutScreenInComponentStorageUseCase accessPutScreenInComponentStorageUseCase(FeaturesComponentImpl impl) {
      return impl.putScreenInComponentStorageUseCase;
    }

    public static Provider accessPutScreenInComponentStorageUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.putScreenInComponentStorageUseCaseProvider;
    }

    public static GetPersistentValuesUseCase accessGetPersistentValuesUseCase(FeaturesComponentImpl impl) {
      return impl.getPersistentValuesUseCase;
    }

    /**
     * Only its provider is read, by each fragment graph's view state reducer; it is one of the two
     * root values the reducer takes.
     */
    public static Provider accessGetPersistentValuesUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.getPersistentValuesUseCaseProvider;
    }

    public static StorePersistentValuesUseCase accessStorePersistentValuesUseCase(FeaturesComponentImpl impl) {
      return impl.storePersistentValuesUseCase;
    }

    /**
     * Only its provider is read, by the store-persistent-values side-effect handler, as its only
     * dependency.
     */
    public static Provider accessStorePersistentValuesUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.storePersistentValuesUseCaseProvider;
    }

    /**
     * This value and the setter below are read only by the main activity, in that order.
     */
    public static GetAppUpdateRequestedAtUseCase accessGetAppUpdateRequestedAtUseCase(FeaturesComponentImpl impl) {
      return impl.getAppUpdateRequestedAtUseCase;
    }

    public static Provider accessGetAppUpdateRequestedAtUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.getAppUpdateRequestedAtUseCaseProvider;
    }

    public static SetAppUpdateRequestedAtUseCase accessSetAppUpdateRequestedAtUseCase(FeaturesComponentImpl impl) {
      return impl.setAppUpdateRequestedAtUseCase;
    }

    public static Provider accessSetAppUpdateRequestedAtUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.setAppUpdateRequestedAtUseCaseProvider;
    }

    public static NotificationUpdateService accessNotificationUpdateService(FeaturesComponentImpl impl) {
      return impl.notificationUpdateService;
    }

    /**
     * Only its provider is read, by the view state reducer and the permissible-notification
     * handler of each fragment graph; both get the same service object.
     */
    public static Provider accessNotificationUpdateServiceProvider(FeaturesComponentImpl impl) {
      return impl.notificationUpdateServiceProvider;
    }

    public static InvalidatePushTokenUseCase accessInvalidatePushTokenUseCase(FeaturesComponentImpl impl) {
      return impl.invalidatePushTokenUseCase;
    }

    /**
     * Only its provider is read, by the debug option handler. That handler takes four root use
     * cases in the order delete tracking consent, invalidate access token, invalidate refresh
     * token and then this one.
     */
    public static Provider accessInvalidatePushTokenUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.invalidatePushTokenUseCaseProvider;
    }

    public static DeleteTrackingConsentUseCase accessDeleteTrackingConsentUseCase(FeaturesComponentImpl impl) {
      return impl.deleteTrackingConsentUseCase;
    }

    public static Provider accessDeleteTrackingConsentUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.deleteTrackingConsentUseCaseProvider;
    }

    public static ShipmentWidgetUpdateBroadcaster accessShipmentWidgetUpdateBroadcaster(FeaturesComponentImpl impl) {
      return impl.shipmentWidgetUpdateBroadcaster;
    }

    public static Provider accessShipmentWidgetUpdateBroadcasterProvider(FeaturesComponentImpl impl) {
      return impl.shipmentWidgetUpdateBroadcasterProvider;
    }

    /**
     * This value and the dismiss counterpart below are read only by the main activity's view model
     * factory, after the theme and auth flows.
     */
    public static ObserveUnsupportedLanguageWarningUseCase accessObserveUnsupportedLanguageWarningUseCase(FeaturesComponentImpl impl) {
      return impl.observeUnsupportedLanguageWarningUseCase;
    }

    public static Provider accessObserveUnsupportedLanguageWarningUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.observeUnsupportedLanguageWarningUseCaseProvider;
    }

    public static DismissUnsupportedLanguageWarningUseCase accessDismissUnsupportedLanguageWarningUseCase(FeaturesComponentImpl impl) {
      return impl.dismissUnsupportedLanguageWarningUseCase;
    }

    public static Provider accessDismissUnsupportedLanguageWarningUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.dismissUnsupportedLanguageWarningUseCaseProvider;
    }

    public static InvalidateRefreshTokenUseCase accessInvalidateRefreshTokenUseCase(FeaturesComponentImpl impl) {
      return impl.invalidateRefreshTokenUseCase;
    }

    public static Provider accessInvalidateRefreshTokenUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.invalidateRefreshTokenUseCaseProvider;
    }

    public static InvalidateAccessTokenUseCase accessInvalidateAccessTokenUseCase(FeaturesComponentImpl impl) {
      return impl.invalidateAccessTokenUseCase;
    }

    public static Provider accessInvalidateAccessTokenUseCaseProvider(FeaturesComponentImpl impl) {
      return impl.invalidateAccessTokenUseCaseProvider;
    }

    /**
     * Returns the module the builder was given or created by default; it is never null after
     * build().
     */
    public static FeaturesModule accessFeaturesModule(FeaturesComponentImpl impl) {
      return impl.featuresModule;
    }

    /**
     * Builds a fresh injector on every call from the class-keyed factory map.
     */
    public static DispatchingAndroidInjector accessDispatchingAndroidInjector(FeaturesComponentImpl impl) {
      // Every activity and fragment injection here calls this. Each injection therefore rebuilds
      // the whole class map, including the extra injector entries and the debug scenario factory.
      return impl.dispatchingAndroidInjectorOfObject();
    }

    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map, keyed by class name strings, is always empty; lookups are done only by
      // class through the first map.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Maps each injectable screen class to the provider of its subcomponent factory.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Thirteen puts against an expected size of thirteen; the size is only a hint. Each value is
      // cast to the raw Provider because every factory provider has its own specific type, while
      // the map holds providers of the wildcard factory type. Adding a screen means adding a
      // provider field, its assignment in initialize() and a put here.
      Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map = MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(13).put(DynamicUIFragment.class, (Provider) dynamicUIFragmentSubcomponentFactoryProvider).put(AccountTabFragment.class, (Provider) accountTabFragmentSubcomponentFactoryProvider).put(FollowTabFragment.class, (Provider) followTabFragmentSubcomponentFactoryProvider).put(OverviewTabFragment.class, (Provider) overviewTabFragmentSubcomponentFactoryProvider).put(SendTabFragment.class, (Provider) sendTabFragmentSubcomponentFactoryProvider).put(ServiceTabFragment.class, (Provider) serviceTabFragmentSubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(DeeplinkHandlerActivity.class, (Provider) deeplinkHandlerActivitySubcomponentFactoryProvider).put(AdvertisementConsentActivity.class, (Provider) advertisementConsentActivitySubcomponentFactoryProvider).put(TermsAndConditionsActivity.class, (Provider) termsAndConditionsActivitySubcomponentFactoryProvider).put(AnalyticsActivity.class, (Provider) analyticsActivitySubcomponentFactoryProvider).put(AnalyticsDetailActivity.class, (Provider) analyticsDetailActivitySubcomponentFactoryProvider).put(RoutingActivity.class, (Provider) routingActivitySubcomponentFactoryProvider).build();
      // The older (7.3.1) screens' injectors, beside the live ones.
      map = new java.util.LinkedHashMap<>(map);
      // A later put replaces the value for a class already present, so the order of these calls
      // sets precedence. An entry from a later call wins over any of the thirteen above with the
      // same class, and the debug scenario entry, put last, wins over all.
      LegacyScreensInjectors.putAll(map, this);
      // Throws NullPointerException if the injectors field is unset. Only Builder.build() sets it,
      // right after construction, so a root made any other way could not build its map.
      map.putAll(myMailScreensInjectors.factories);
      // Passes this root so those factories can read root values. They are added after the
      // builder-set injectors and before the debug entry.
      map.putAll(SendACardInjectors.factories(this));
      // The debug API-scenario screen (FeatureModule.DebugApiScenario); a release build's mock API answers no scenarios.
      ActivityBuilder_BindApiScenarioActivity$PostNL_features_10_4_0_23074_productionRelease$ApiScenarioActivitySubcomponent.Factory apiScenario = activity -> instance -> {
        // The lambda above is two levels deep: the factory ignores the activity given to create()
        // and returns an injector that fills the instance handed to inject. The dispatching
        // injector is built at that moment, not while this map is built, so assembling the map
        // does not recurse into itself. The order matches the other activities: Android injector,
        // base analytics use case, then view model.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, accessDispatchingAndroidInjector(this));
        ViewBindingBaseActivity_MembersInjector.injectAnalyticsUseCase(instance, accessAnalyticsUseCase(this));
        // A new scenario module and view model are made on every injection, with the activity and
        // the shared dummy mock service object, not a dependency from the builder.
        nl.elridex.features.apiscenario.ApiScenarioActivity_MembersInjector.injectViewModel(instance, nl.elridex.features.apiscenario.ApiScenarioModule_ProvideApiScenarioViewModelFactory
            .provideApiScenarioViewModel(new nl.elridex.features.apiscenario.ApiScenarioModule(), instance, nl.elridex.services.services.mock.DummyMockApiService.INSTANCE));
      };
      // The supplier hands back the same factory object on every get(); a new one is made only
      // when the map itself is rebuilt.
      map.put(nl.elridex.features.apiscenario.ApiScenarioActivity.class, () -> apiScenario);
      return map;
    }

    @Override
    public void inject(FeaturesModuleInjector injector) {
      // The two non-screen objects the root injects directly; screens are injected through the
      // class map instead.
      injectFeaturesModuleInjector(injector);
    }

    @Override
    public void inject(FeaturesInitializer injector) {
      injectFeaturesInitializer(injector);
    }

    private FeaturesModuleInjector injectFeaturesModuleInjector(FeaturesModuleInjector instance) {
      // Each call gives the module injector its own dispatching injector over a freshly assembled
      // class map.
      ModuleInjector_MembersInjector.injectModuleInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    private FeaturesInitializer injectFeaturesInitializer(FeaturesInitializer instance) {
      // Reads the root's fields directly, since this code is inside the root; the initializer
      // receives the same objects the accessors hand out. Only these two values go to it.
      FeaturesInitializer_MembersInjector.injectTrackingService(instance, trackingService);
      FeaturesInitializer_MembersInjector.injectShipmentWidgetUpdateBroadcaster(instance, shipmentWidgetUpdateBroadcaster);
      return instance;
    }
  }

  /**
   * Per-fragment graph for DynamicUIFragment. A new instance is created for every fragment being
   * injected, and every provider wrapped in DoubleCheck below returns one shared object for the
   * life of that instance. Repositories, coroutine scopes and handlers are therefore shared within
   * one fragment and never across fragments.
   */
  public static final class DynamicUIFragmentSubcomponentImpl implements FragmentBuilder_BindDynamicUIFragment$PostNL_features_10_21_0_25130_productionRelease$DynamicUIFragmentSubcomponent {
    /**
     * Wraps the fragment given to the factory, which need not be the one later passed to inject.
     * The arguments, view model messages and saved state repository all read this wrapper, so they
     * always describe the fragment the graph was built for.
     */
    private Provider<DynamicUIFragment> instanceProvider;

    /**
     * Provider fields are listed alphabetically by provider name, not in build order; the five
     * initialize steps define the real dependency order. Every field except the instance and view
     * model providers ends up wrapped in DoubleCheck.
     */
    private Provider<AutoSubmitWithDebounceActionHandler> provideAAutoSubmitWithDebounceActionHandlerProvider;

    private Provider<AccessibilityAnnounceSideEffectHandler> provideAccessibilityAnnounceSideEffectHandlerProvider;

    /**
     * Top of the action pipeline, built in initialize5. It is the only action handler the view
     * model takes, and it reaches the side-effect, domain, editor and local handlers through their
     * combined providers.
     */
    private Provider<ActionHandler> provideActionHandlerProvider;

    /**
     * One action repository per fragment, taken by the command side-effect and command action
     * handlers, login, logout, present-alert, the submit form and editor delegates, input change,
     * intent and permissible-notification handlers, and the top-level action handler, so all of
     * them see the same repository.
     */
    private Provider<ActionRepository> provideActionRepositoryProvider;

    private Provider<AddToCalendarActionHandler> provideAddToCalendarActionHandlerProvider;

    private Provider<AdobeTrackActionSideEffectHandler> provideAdobeTrackActionSideEffectHandlerProvider;

    private Provider<AdobeTrackStateSideEffectHandler> provideAdobeTrackStateSideEffectHandlerProvider;

    /**
     * Derived from the fragment wrapper and read by the view state repository and the view model
     * state repository. Because it is memoized, the fragment is read only once.
     */
    private Provider<DynamicUIArguments.FragmentArguments> provideArgumentsProvider;

    private Provider<AutoRefreshDelegate> provideAutoRefreshDelegateProvider;

    private Provider<AutoRefreshIntervalEventRepository> provideAutoRefreshIntervalEventRepositoryProvider;

    private Provider<AutoSubmitBarcodeScanActionHandler> provideAutoSubmitBarcodeScanActionHandlerProvider;

    private Provider<CloseEditorActionHandler> provideCloseEditorActionHandlerProvider;

    private Provider<CommandActionHandler> provideCommandActionHandlerProvider;

    private Provider<CommandSideEffectHandler> provideCommandSideEffectHandlerProvider;

    private Provider<CompleteFlowActionHandler> provideCompleteFlowActionHandlerProvider;

    private Provider<CopyActionHandler> provideCopyActionHandlerProvider;

    private Provider<DebugOptionActionHandler> provideDebugOptionActionHandlerProvider;

    private Provider<DialogDismissedActionHandler> provideDialogDismissedActionHandlerProvider;

    private Provider<DialogInputStateRepository> provideDialogInputStateRepositoryProvider;

    private Provider<DismissScreenActionHandler> provideDismissScreenActionHandlerProvider;

    private Provider<DomainActionHandler> provideDomainActionHandlerProvider;

    private Provider<DownloadAppActionHandler> provideDownloadAppActionHandlerProvider;

    private Provider<DynamicUIEditorDelegate> provideDynamicUIEditorDelegateProvider;

    private Provider<DynamicUIViewStateReducer> provideDynamicUIViewStateReducerProvider;

    private Provider<EditorActionHandler> provideEditorActionHandlerProvider;

    /**
     * Editor state flow, read by the view state reducer and the submit-execute editor handler. The
     * repository behind it is taken by the toggle, close and select handlers, the submit form
     * delegate and the editor delegate.
     */
    private Provider<Flow<EditorState>> provideEditorStateProvider;

    private Provider<EditorStateRepository> provideEditorStateRepositoryProvider;

    private Provider<ErrorHandler> provideErrorHandlerProvider;

    private Provider<FilterActionHandler> provideFilterActionHandlerProvider;

    private Provider<Flow<FilterState>> provideFilterStateProvider;

    private Provider<FilterStateRepository> provideFilterStateRepositoryProvider;

    private Provider<FocusCompletedActionHandler> provideFocusCompletedActionHandlerProvider;

    private Provider<Flow<FocusState>> provideFocusStateProvider;

    private Provider<FocusStateRepository> provideFocusStateRepositoryProvider;

    private Provider<Flow<FormState>> provideFormStateProvider;

    private Provider<FormStateRepository> provideFormStateRepositoryProvider;

    private Provider<GetScreenDelegate> provideGetScreenDelegateProvider;

    private Provider<InAppReviewHandlerDelegate> provideInAppReviewHandlerDelegateProvider;

    private Provider<InputChangeActionHandler> provideInputChangeActionHandlerProvider;

    /**
     * A second coroutine scope, independent of the module scope. The command action handler, input
     * change handler, tag refresh delegate and view model take it; only the input change handler
     * takes it without also taking the module scope.
     */
    private Provider<CoroutineScope> provideInputChangeCoroutineScopeProvider;

    private Provider<InputErrorDisplayedActionHandler> provideInputErrorActionHandlerProvider;

    private Provider<Flow<InputErrorDisplayedState>> provideInputErrorDisplayedStateProvider;

    private Provider<InputErrorDisplayedStateRepository> provideInputErrorDisplayedStateRepositoryProvider;

    private Provider<InputIMEActionButtonPressedActionHandler> provideInputIMEActionButtonPressedActionHandlerProvider;

    private Provider<Flow<List<LocalAction.InputChangeAction>>> provideInputStateProvider;

    private Provider<InputStateRepository> provideInputStateRepositoryProvider;

    private Provider<IntentActionHandler> provideIntentActionHandlerProvider;

    private Provider<Flow<ItemAppearState>> provideItemAppearStateProvider;

    private Provider<ItemAppearStateRepository> provideItemAppearStateRepositoryProvider;

    /**
     * One job controller per fragment, taken by the error handler, the screen loading delegate,
     * the command action handler and the auto-refresh delegate.
     */
    private Provider<DynamicUIJobController> provideJobControllerProvider;

    private Provider<StateFlow<DynamicUILoadingState>> provideLoadingStateProvider;

    private Provider<LoadingStateRepository> provideLoadingStateRepositoryProvider;

    private Provider<LocalActionHandler> provideLocalActionHandlerProvider;

    private Provider<LoginActionHandler> provideLoginActionHandlerProvider;

    private Provider<LogoutActionHandler> provideLogoutActionHandlerProvider;

    /**
     * Feeds the module scope in initialize and is also handed to the view model on its own.
     */
    private Provider<CoroutineContext> provideModuleCoroutineContextProvider;

    /**
     * The most widely shared object in the graph: nearly every repository, handler and delegate
     * built in the five steps takes this one scope.
     */
    private Provider<CoroutineScope> provideModuleCoroutineScopeProvider;

    /**
     * Built from the module scope. Taken by the item-appear repository and side-effect handler,
     * the on-load, auto-refresh, in-app review and screen options delegates, and the view model.
     */
    private Provider<ViewLifecycleCallbackManager> provideModuleLifecycleCallbacksProvider;

    private Provider<ObservingModuleDelegates> provideModuleObserversProvider;

    private Provider<OnItemAppearSideEffectHandler> provideOnItemAppearActionHandlerProvider;

    private Provider<OnLoadSideEffectDelegate> provideOnLoadSideEffectDelegateProvider;

    private Provider<OpenGalleryActionHandler> provideOpenGalleryActionHandlerProvider;

    /**
     * The field name says OpenMap while the handler type is OpenMapsActionHandler; both refer to
     * the same provider, created in initialize3.
     */
    private Provider<OpenMapsActionHandler> provideOpenMapActionHandlerProvider;

    private Provider<OpenWebActionHandler> provideOpenWebActionHandlerProvider;

    private Provider<OpenWebSideEffectHandler> provideOpenWebSideEffectHandlerProvider;

    private Provider<PermissibleNotificationActionHandler> providePermissibleNotificationActionHandlerProvider;

    private Provider<PostponedEditorSubmitParamsRepository> providePostponedEditorSubmitParamsRepositoryProvider;

    private Provider<PresentActionsActionHandler> providePresentActionsActionHandlerProvider;

    private Provider<PresentAlertActionHandler> providePresentAlertActionHandlerProvider;

    private Provider<PresentChatActionHandler> providePresentChatActionHandlerProvider;

    private Provider<PresentPagerActionHandler> providePresentPagerActionHandlerProvider;

    private Provider<PresentPreviewActionHandler> providePresentPreviewActionHandlerProvider;

    private Provider<PresentScreenEmbeddedActionHandler> providePresentScreenEmbeddedActionHandlerProvider;

    private Provider<PresentScreenRemoteActionHandler> providePresentScreenRemoteActionHandlerProvider;

    private Provider<QualtricsEvaluateProjectSideEffectHandler> provideQualtricsEvaluateProjectSideEffectHandlerProvider;

    private Provider<QualtricsPresentSurveyActionHandler> provideQualtricsPresentSurveyActionHandlerProvider;

    private Provider<RefreshLocalActionHandler> provideRefreshLocalActionHandlerProvider;

    private Provider<RefreshScreenActionHandler> provideRefreshScreenActionHandlerProvider;

    private Provider<RefreshScreenDelegate> provideRefreshScreenDelegateProvider;

    private Provider<ReplaceScreenEmbeddedActionHandler> provideReplaceScreenEmbeddedActionHandlerProvider;

    private Provider<ReplaceScreenRemoteActionHandler> provideReplaceScreenRemoteActionHandlerProvider;

    private Provider<RequestReviewSideEffectHandler> provideRequestReviewSideEffectHandlerProvider;

    /**
     * Taken by the view model state repository, the view state reducer and the auto-refresh
     * delegate.
     */
    private Provider<SavedStateRepository> provideSavedStateRepositoryProvider;

    private Provider<ScanBarcodeActionHandler> provideScanBarcodeActionHandlerProvider;

    private Provider<ScreenHandlerDelegate> provideScreenHandlerDelegateProvider;

    private Provider<ScreenOptionsOnResumedHandlerDelegate> provideScreenOptionsOnResumedHandlerDelegateProvider;

    private Provider<SelectItemForEditorActionHandler> provideSelectItemForEditorActionHandlerProvider;

    private Provider<SelectTabActionHandler> provideSelectTabActionHandlerProvider;

    private Provider<SetDebugOptionsActionHandler> provideSetDebugOptionsActionHandlerProvider;

    private Provider<SetLoadingStateActionHandler> provideSetLoadingStateActionHandlerProvider;

    private Provider<SetValuesActionHandler> provideSetValuesActionHandlerProvider;

    private Provider<SetValuesLocalActionHandler> provideSetValuesLocalActionHandlerProvider;

    private Provider<ShareActionHandler> provideShareActionHandlerProvider;

    private Provider<ShowAlertActionHandler> provideShowAlertActionHandlerProvider;

    private Provider<ShowMessageSideEffectHandler> provideShowMessageSideEffectHandlerProvider;

    private Provider<ShowScreenAnimationActionHandler> provideShowScreenAnimationActionHandlerProvider;

    private Provider<ShowScreenAnimationSideEffectHandler> provideShowScreenAnimationSideEffectHandlerProvider;

    private Provider<SideEffectHandler> provideSideEffectHandlerProvider;

    /**
     * One side-effect repository per fragment, taken by the on-load delegate, the item-appear
     * side-effect handler, the screen loading delegate, the dispatching side-effect handler, the
     * domain action handler and the top-level action handler.
     */
    private Provider<SideEffectRepository> provideSideEffectRepositoryProvider;

    private Provider<StorePersistentValuesSideEffectHandler> provideStorePersistentValuesSideEffectHandlerProvider;

    private Provider<SubmitActionExecuteActionHandler> provideSubmitActionExecuteActionHandlerProvider;

    private Provider<SubmitActionHandler> provideSubmitActionHandlerProvider;

    private Provider<SubmitActionSwipeActionHandler> provideSubmitActionSwipeActionHandlerProvider;

    private Provider<SubmitFormDelegate> provideSubmitFormDelegateProvider;

    private Provider<SwipeActivationThresholdReachedActionHandler> provideSwipeActivationThresholdReachedActionHandlerProvider;

    private Provider<SwitchCountryActionHandler> provideSwitchCountryActionHandlerProvider;

    private Provider<SwitchLanguageActionHandler> provideSwitchLanguageActionHandlerProvider;

    private Provider<TagRefreshHandlerDelegate> provideTagRefreshHandlerDelegateProvider;

    private Provider<ThemedLoaderClickActionHandler> provideThemeLoaderClickActionHandlerProvider;

    private Provider<ToggleEditModeActionHandler> provideToggleEditModeActionHandlerProvider;

    private Provider<TriggerTagRefreshSideEffectHandler> provideTriggerTagRefreshSideEffectHandlerProvider;

    /**
     * Read only by the view model; every handler that deals in view events takes the view event
     * repository instead.
     */
    private Provider<Flow<DynamicUIViewEvent>> provideViewEventFlowProvider;

    /**
     * Taken by most handlers that touch the screen, from alerts and sharing to tab selection and
     * screen presentation, and by the error handler, the screen handler delegate and the view
     * event flow.
     */
    private Provider<ViewEventRepository> provideViewEventRepositoryProvider;

    /**
     * Built from the fragment wrapper. The view state, loading and error objects, the reducer, the
     * screen loader and several action handlers take it, so one fragment uses a single messages
     * object throughout.
     */
    private Provider<ViewModelMessages> provideViewModelMessagesProvider;

    /**
     * Not memoized, unlike the other providers: each get() builds a new view model from the shared
     * dependencies, so the fragment should obtain it once.
     */
    private Provider<DynamicUIViewModel> provideViewModelProvider;

    private Provider<ViewModelStateRepository> provideViewModelStateRepositoryProvider;

    /**
     * Wraps the reducer; taken by the loading state repository, error handler, screen handler
     * delegate and command action handler.
     */
    private Provider<ViewStateHandler> provideViewStateHandlerProvider;

    /**
     * State flow over the view state repository, taken by the command, pager, submit form, toggle
     * edit, IME, screen options and tag refresh objects and by the view model.
     */
    private Provider<StateFlow<DynamicUIViewState>> provideViewStateProvider;

    /**
     * The single view state repository per fragment. The loading repository, error handler,
     * on-load delegate and reducer take it directly; other objects read it through the flow above.
     */
    private Provider<ViewStateRepository> provideViewStateRepositoryProvider;

    /**
     * Self reference kept for symmetry with the root component; it is the same object as this.
     */
    private final DynamicUIFragmentSubcomponentImpl dynamicUIFragmentSubcomponentImpl = this;

    /**
     * The root through which this graph reaches builder-supplied dependencies via the static
     * accessors; every fragment graph made from the same root shares it.
     */
    private final FeaturesComponentImpl featuresComponentImpl;

    /**
     * Public entry used by the fragment factory and the tab subcomponents. The marker is ignored
     * and every other argument is forwarded unchanged to the private constructor.
     */
    public DynamicUIFragmentSubcomponentImpl(FeaturesComponentImpl featuresComponentImpl,
        DynamicUIBaseModule baseModule, DynamicUICoreModule coreModule,
        DynamicUIStateModule stateModule, DynamicUIEventModule eventModule,
        DynamicUIErrorModule errorModule, DynamicUIDelegateModule delegateModule,
        DynamicUIHandlerModule handlerModule,
        DynamicUIDomainActionHandlerModule domainActionHandlerModule,
        DynamicUIEditorActionHandlerModule editorActionHandlerModule,
        DynamicUILocalActionHandlerModule localActionHandlerModule,
        DynamicUISideEffectHandlerModule sideEffectHandlerModule, DynamicUIFragment fragment,
        SyntheticMarker marker) {
      this(featuresComponentImpl, baseModule, coreModule, stateModule, eventModule, errorModule, delegateModule, handlerModule, domainActionHandlerModule, editorActionHandlerModule, localActionHandlerModule, sideEffectHandlerModule, fragment);
    }

    private DynamicUIFragmentSubcomponentImpl(FeaturesComponentImpl featuresComponentImpl,
        DynamicUIBaseModule baseModule, DynamicUICoreModule coreModule,
        DynamicUIStateModule stateModule, DynamicUIEventModule eventModule,
        DynamicUIErrorModule errorModule, DynamicUIDelegateModule delegateModule,
        DynamicUIHandlerModule handlerModule,
        DynamicUIDomainActionHandlerModule domainActionHandlerModule,
        DynamicUIEditorActionHandlerModule editorActionHandlerModule,
        DynamicUILocalActionHandlerModule localActionHandlerModule,
        DynamicUISideEffectHandlerModule sideEffectHandlerModule, DynamicUIFragment fragment) {
      // The root reference must be set before the initialize steps, because they read root
      // providers through it.
      this.featuresComponentImpl = featuresComponentImpl;
      // The five initialize steps must run in this order. A factory's create() captures the
      // provider fields it is given at that moment; a field not yet assigned would be captured as
      // null and fail only when the dependency is first requested. For example, initialize2 passes
      // provideViewModelMessagesProvider, which initialize assigns.
      initialize(baseModule, coreModule, stateModule, eventModule, errorModule, delegateModule, handlerModule, domainActionHandlerModule, editorActionHandlerModule, localActionHandlerModule, sideEffectHandlerModule, fragment);
      initialize2(baseModule, coreModule, stateModule, eventModule, errorModule, delegateModule, handlerModule, domainActionHandlerModule, editorActionHandlerModule, localActionHandlerModule, sideEffectHandlerModule, fragment);
      initialize3(baseModule, coreModule, stateModule, eventModule, errorModule, delegateModule, handlerModule, domainActionHandlerModule, editorActionHandlerModule, localActionHandlerModule, sideEffectHandlerModule, fragment);
      initialize4(baseModule, coreModule, stateModule, eventModule, errorModule, delegateModule, handlerModule, domainActionHandlerModule, editorActionHandlerModule, localActionHandlerModule, sideEffectHandlerModule, fragment);
      initialize5(baseModule, coreModule, stateModule, eventModule, errorModule, delegateModule, handlerModule, domainActionHandlerModule, editorActionHandlerModule, localActionHandlerModule, sideEffectHandlerModule, fragment);
    }

    /**
     * Members are injected into the fragment passed here, while the graph's fragment-derived
     * values come from the fragment given to the factory. The dispatching injector passes the same
     * object to both, so the two agree only as long as this subcomponent is used for that one
     * fragment.
     */
    @Override
    public void inject(DynamicUIFragment fragment) {
      injectDynamicUIFragment(fragment);
    }

    /**
     * Foundation layer: coroutine context and scope, lifecycle callbacks, arguments, messages and
     * the state repositories with their flows. Everything later depends on these, so they come
     * first.
     */
    @SuppressWarnings("unchecked")
    private void initialize(DynamicUIBaseModule baseModule, DynamicUICoreModule coreModule,
        DynamicUIStateModule stateModule, DynamicUIEventModule eventModule,
        DynamicUIErrorModule errorModule, DynamicUIDelegateModule delegateModule,
        DynamicUIHandlerModule handlerModule,
        DynamicUIDomainActionHandlerModule domainActionHandlerModule,
        DynamicUIEditorActionHandlerModule editorActionHandlerModule,
        DynamicUILocalActionHandlerModule localActionHandlerModule,
        DynamicUISideEffectHandlerModule sideEffectHandlerModule, DynamicUIFragment fragment) {
      // DoubleCheck makes each provider return one instance per fragment subcomponent, built
      // lazily on first get() and reused afterwards, with thread-safe initialization.
      this.provideModuleCoroutineContextProvider = DoubleCheck.provider(DynamicUICoreModule_ProvideModuleCoroutineContextFactory.create(coreModule));
      // The module scope is built from the context just above, so that field must be assigned
      // first.
      this.provideModuleCoroutineScopeProvider = DoubleCheck.provider(DynamicUICoreModule_ProvideModuleCoroutineScopeFactory.create(coreModule, provideModuleCoroutineContextProvider));
      // Lifecycle callbacks depend on the module scope, so they follow it.
      this.provideModuleLifecycleCallbacksProvider = DoubleCheck.provider(DynamicUICoreModule_ProvideModuleLifecycleCallbacksFactory.create(coreModule, provideModuleCoroutineScopeProvider));
      // The input-change scope has no dependency on the module scope, so input handling gets its
      // own separate scope.
      this.provideInputChangeCoroutineScopeProvider = DoubleCheck.provider(DynamicUICoreModule_ProvideInputChangeCoroutineScopeFactory.create(coreModule));
      // Wraps the fragment being injected so module factories can read its arguments and saved
      // state.
      this.instanceProvider = InstanceFactory.create(fragment);
      // Arguments and messages read the fragment on first get() and keep the result for the
      // graph's life, so a later change to the fragment's arguments is not seen.
      this.provideArgumentsProvider = DoubleCheck.provider(DynamicUICoreModule_ProvideArgumentsFactory.create(coreModule, instanceProvider));
      this.provideViewModelMessagesProvider = DoubleCheck.provider(DynamicUICoreModule_ProvideViewModelMessagesFactory.create(coreModule, instanceProvider));
      // The view state repository needs both the fragment arguments and the view model messages,
      // assigned in the two lines above.
      this.provideViewStateRepositoryProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideViewStateRepositoryFactory.create(stateModule, provideArgumentsProvider, provideViewModelMessagesProvider));
      // The view state flow is derived from the repository, so every consumer of this flow sees
      // the same repository's state.
      this.provideViewStateProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideViewStateFactory.create(stateModule, provideViewStateRepositoryProvider));
      // Saved state comes from the same fragment wrapper. It is created once, and the reducer, the
      // view model state repository and the auto-refresh delegate share it.
      this.provideSavedStateRepositoryProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideSavedStateRepositoryFactory.create(stateModule, instanceProvider));
      // The view event repository is tied to the module scope; events are emitted within that
      // scope.
      this.provideViewEventRepositoryProvider = DoubleCheck.provider(DynamicUIEventModule_ProvideViewEventRepositoryFactory.create(eventModule, provideModuleCoroutineScopeProvider));
      // Combines arguments, saved state and view events; all three must be assigned above this
      // line.
      this.provideViewModelStateRepositoryProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideViewModelStateRepositoryFactory.create(stateModule, provideArgumentsProvider, provideSavedStateRepositoryProvider, provideViewEventRepositoryProvider));
      // Repositories without parameters still get DoubleCheck so that the state flow provider and
      // the handlers share the one repository.
      this.provideFormStateRepositoryProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideFormStateRepositoryFactory.create(stateModule));
      // Input state gets a repository and a flow like the others, but its flow carries a list of
      // input change actions rather than a state object. The reducer takes the flow, while the two
      // set-values handlers, filter and input change take the repository.
      this.provideInputStateRepositoryProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideInputStateRepositoryFactory.create(stateModule));
      // Each state flow pairs with the repository created right before it; swapping the two lines
      // would capture a null repository provider.
      this.provideInputStateProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideInputStateFactory.create(stateModule, provideInputStateRepositoryProvider));
      // Editor repository and flow. Both are memoized, so the reducer's flow and every editor
      // handler's repository refer to the same editor state.
      this.provideEditorStateRepositoryProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideEditorStateRepositoryFactory.create(stateModule));
      this.provideEditorStateProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideEditorStateFactory.create(stateModule, provideEditorStateRepositoryProvider));
      // Filter repository and flow; the filter action handler takes the repository and the reducer
      // takes the flow.
      this.provideFilterStateRepositoryProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideFilterStateRepositoryFactory.create(stateModule));
      this.provideFilterStateProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideFilterStateFactory.create(stateModule, provideFilterStateRepositoryProvider));
      // Focus repository and flow; the focus-completed and IME handlers take the repository and
      // the reducer takes the flow.
      this.provideFocusStateRepositoryProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideFocusStateRepositoryFactory.create(stateModule));
      this.provideFocusStateProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideFocusStateFactory.create(stateModule, provideFocusStateRepositoryProvider));
      // The item-appear repository uses both the module scope and the lifecycle callbacks.
      this.provideItemAppearStateRepositoryProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideItemAppearStateRepositoryFactory.create(stateModule, provideModuleCoroutineScopeProvider, provideModuleLifecycleCallbacksProvider));
      // The item-appear flow is read by the reducer; the repository itself goes to the item-appear
      // side-effect handler in initialize2.
      this.provideItemAppearStateProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideItemAppearStateFactory.create(stateModule, provideItemAppearStateRepositoryProvider));
      // The input error repository goes to the error handler and the input error action handler;
      // its flow on the next line goes to the reducer.
      this.provideInputErrorDisplayedStateRepositoryProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideInputErrorDisplayedStateRepositoryFactory.create(stateModule));
      this.provideInputErrorDisplayedStateProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideInputErrorDisplayedStateFactory.create(stateModule, provideInputErrorDisplayedStateRepositoryProvider));
    }

    /**
     * Middle layer: the view state reducer and handler, loading state, error handling, screen
     * loading delegates and the individual side-effect handlers.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(DynamicUIBaseModule baseModule, DynamicUICoreModule coreModule,
        DynamicUIStateModule stateModule, DynamicUIEventModule eventModule,
        DynamicUIErrorModule errorModule, DynamicUIDelegateModule delegateModule,
        DynamicUIHandlerModule handlerModule,
        DynamicUIDomainActionHandlerModule domainActionHandlerModule,
        DynamicUIEditorActionHandlerModule editorActionHandlerModule,
        DynamicUILocalActionHandlerModule localActionHandlerModule,
        DynamicUISideEffectHandlerModule sideEffectHandlerModule, DynamicUIFragment fragment) {
      // The reducer gathers every state flow from initialize plus two root dependencies. Adding a
      // state type means adding its repository and flow to initialize before this line.
      this.provideDynamicUIViewStateReducerProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideDynamicUIViewStateReducerFactory.create(stateModule, provideModuleCoroutineScopeProvider, FeaturesComponentImpl.accessGetPersistentValuesUseCaseProvider(featuresComponentImpl), provideViewModelMessagesProvider, provideSavedStateRepositoryProvider, provideViewStateRepositoryProvider, provideViewModelStateRepositoryProvider, provideFormStateRepositoryProvider, provideInputStateProvider, provideEditorStateProvider, provideFilterStateProvider, provideFocusStateProvider, provideItemAppearStateProvider, provideInputErrorDisplayedStateProvider, FeaturesComponentImpl.accessNotificationUpdateServiceProvider(featuresComponentImpl)));
      // The view state handler wraps the reducer; several later handlers and the loading and error
      // setup depend on it.
      this.provideViewStateHandlerProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideViewStateHandlerFactory.create(stateModule, provideDynamicUIViewStateReducerProvider));
      // Loading state needs the view state handler, so it cannot move into initialize.
      this.provideLoadingStateRepositoryProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideLoadingStateRepositoryFactory.create(stateModule, provideViewStateRepositoryProvider, provideViewStateHandlerProvider, provideViewModelStateRepositoryProvider, provideViewModelMessagesProvider));
      // The loading flow is read only by the view model. The repository goes to the screen loader,
      // the share handler, both present-screen handlers, the submit form delegate and the
      // set-loading handler.
      this.provideLoadingStateProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideLoadingStateFactory.create(stateModule, provideLoadingStateRepositoryProvider));
      // Flow view of the view event repository built in initialize; only the view model takes it.
      this.provideViewEventFlowProvider = DoubleCheck.provider(DynamicUIEventModule_ProvideViewEventFlowFactory.create(eventModule, provideViewEventRepositoryProvider));
      // The job controller has no dependencies; it is made here because the error handler on the
      // next line is its first user.
      this.provideJobControllerProvider = DoubleCheck.provider(DynamicUICoreModule_ProvideJobControllerFactory.create(coreModule));
      // The error handler touches view state, view events, view model state, input errors, the
      // handler and the job controller; all must already be set.
      this.provideErrorHandlerProvider = DoubleCheck.provider(DynamicUIErrorModule_ProvideErrorHandlerFactory.create(errorModule, provideViewStateRepositoryProvider, provideViewEventRepositoryProvider, provideViewModelStateRepositoryProvider, provideInputErrorDisplayedStateRepositoryProvider, provideViewStateHandlerProvider, provideJobControllerProvider, provideViewModelMessagesProvider));
      // Runs on the module scope like the view event and action repositories, and is created
      // before the on-load delegate, its first user.
      this.provideSideEffectRepositoryProvider = DoubleCheck.provider(DynamicUIEventModule_ProvideSideEffectRepositoryFactory.create(eventModule, provideModuleCoroutineScopeProvider));
      // The on-load side-effect delegate also watches application state, taken from the root
      // component.
      this.provideOnLoadSideEffectDelegateProvider = DoubleCheck.provider(DynamicUIDelegateModule_ProvideOnLoadSideEffectDelegateFactory.create(delegateModule, provideModuleCoroutineScopeProvider, provideModuleLifecycleCallbacksProvider, FeaturesComponentImpl.accessApplicationStateObserverProvider(featuresComponentImpl), provideViewStateRepositoryProvider, provideSideEffectRepositoryProvider));
      // Taken by the screen handler delegate here and by the auto-refresh delegate in initialize5,
      // so both use one interval repository.
      this.provideAutoRefreshIntervalEventRepositoryProvider = DoubleCheck.provider(DynamicUIDelegateModule_ProvideAutoRefreshIntervalEventRepositoryFactory.create(delegateModule, provideModuleCoroutineScopeProvider));
      // The screen handler needs the on-load delegate and the auto-refresh interval repository
      // assigned just above.
      this.provideScreenHandlerDelegateProvider = DoubleCheck.provider(DynamicUIDelegateModule_ProvideScreenHandlerDelegateFactory.create(delegateModule, provideViewStateHandlerProvider, provideOnLoadSideEffectDelegateProvider, FeaturesComponentImpl.accessGetAndUpdateShownAnimationUseCaseProvider(featuresComponentImpl), provideViewEventRepositoryProvider, provideAutoRefreshIntervalEventRepositoryProvider));
      // Screen loading combines local storage, the remote screen use case, the pull-to-refresh
      // timestamp setter, the error handler and the screen handler; it is the delegate later
      // reused by refresh, replace-remote and tag refresh.
      this.provideGetScreenDelegateProvider = DoubleCheck.provider(DynamicUIDelegateModule_ProvideGetScreenDelegateFactory.create(delegateModule, provideJobControllerProvider, provideLoadingStateRepositoryProvider, provideViewModelStateRepositoryProvider, FeaturesComponentImpl.accessGetScreenFromComponentStorageUseCaseProvider(featuresComponentImpl), provideErrorHandlerProvider, provideScreenHandlerDelegateProvider, provideOnLoadSideEffectDelegateProvider, FeaturesComponentImpl.accessGetRemoteScreenUseCaseProvider(featuresComponentImpl), FeaturesComponentImpl.accessSetPTRLastUpdatedUseCaseProvider(featuresComponentImpl), provideViewModelMessagesProvider, provideSideEffectRepositoryProvider));
      // Created here, ahead of the command side-effect handler that first uses it; its other users
      // come in later steps.
      this.provideActionRepositoryProvider = DoubleCheck.provider(DynamicUIEventModule_ProvideActionRepositoryFactory.create(eventModule, provideModuleCoroutineScopeProvider));
      // Individual side-effect handlers follow. Each must be assigned before initialize3 builds
      // the dispatching side-effect handler that takes them all.
      this.provideAccessibilityAnnounceSideEffectHandlerProvider = DoubleCheck.provider(DynamicUISideEffectHandlerModule_ProvideAccessibilityAnnounceSideEffectHandlerFactory.create(sideEffectHandlerModule, provideViewEventRepositoryProvider));
      // This handler, the store-values handler and the tag-refresh handler take only a root use
      // case and no fragment-scoped object, yet each is still created once per fragment graph.
      this.provideAdobeTrackActionSideEffectHandlerProvider = DoubleCheck.provider(DynamicUISideEffectHandlerModule_ProvideAdobeTrackActionSideEffectHandlerFactory.create(sideEffectHandlerModule, FeaturesComponentImpl.accessAnalyticsUseCaseProvider(featuresComponentImpl)));
      this.provideAdobeTrackStateSideEffectHandlerProvider = DoubleCheck.provider(DynamicUISideEffectHandlerModule_ProvideAdobeTrackStateSideEffectHandlerFactory.create(sideEffectHandlerModule, provideViewEventRepositoryProvider));
      // Takes the action repository and error handler built earlier in this step, so both must
      // stay above this line.
      this.provideCommandSideEffectHandlerProvider = DoubleCheck.provider(DynamicUISideEffectHandlerModule_ProvideCommandSideEffectHandlerFactory.create(sideEffectHandlerModule, provideModuleCoroutineScopeProvider, FeaturesComponentImpl.accessSubmitCommandSideEffectUseCaseProvider(featuresComponentImpl), provideActionRepositoryProvider, provideErrorHandlerProvider));
      this.provideOpenWebSideEffectHandlerProvider = DoubleCheck.provider(DynamicUISideEffectHandlerModule_ProvideOpenWebSideEffectHandlerFactory.create(sideEffectHandlerModule, provideModuleCoroutineScopeProvider, provideViewEventRepositoryProvider));
      // Despite its name this is the item-appear side-effect handler; it needs the item-appear
      // repository, lifecycle callbacks and side-effect repository.
      this.provideOnItemAppearActionHandlerProvider = DoubleCheck.provider(DynamicUISideEffectHandlerModule_ProvideOnItemAppearActionHandlerFactory.create(sideEffectHandlerModule, provideModuleCoroutineScopeProvider, provideItemAppearStateRepositoryProvider, provideModuleLifecycleCallbacksProvider, provideSideEffectRepositoryProvider));
      this.provideQualtricsEvaluateProjectSideEffectHandlerProvider = DoubleCheck.provider(DynamicUISideEffectHandlerModule_ProvideQualtricsEvaluateProjectSideEffectHandlerFactory.create(sideEffectHandlerModule, provideViewEventRepositoryProvider));
      this.provideRequestReviewSideEffectHandlerProvider = DoubleCheck.provider(DynamicUISideEffectHandlerModule_ProvideRequestReviewSideEffectHandlerFactory.create(sideEffectHandlerModule, provideModuleCoroutineScopeProvider, FeaturesComponentImpl.accessStoreReviewUseCaseProvider(featuresComponentImpl), provideViewEventRepositoryProvider));
      // Message, animation and accessibility side effects, like this one, take only the view event
      // repository.
      this.provideShowMessageSideEffectHandlerProvider = DoubleCheck.provider(DynamicUISideEffectHandlerModule_ProvideShowMessageSideEffectHandlerFactory.create(sideEffectHandlerModule, provideViewEventRepositoryProvider));
      this.provideShowScreenAnimationSideEffectHandlerProvider = DoubleCheck.provider(DynamicUISideEffectHandlerModule_ProvideShowScreenAnimationSideEffectHandlerFactory.create(sideEffectHandlerModule, provideViewEventRepositoryProvider));
      this.provideStorePersistentValuesSideEffectHandlerProvider = DoubleCheck.provider(DynamicUISideEffectHandlerModule_ProvideStorePersistentValuesSideEffectHandlerFactory.create(sideEffectHandlerModule, FeaturesComponentImpl.accessStorePersistentValuesUseCaseProvider(featuresComponentImpl)));
      this.provideTriggerTagRefreshSideEffectHandlerProvider = DoubleCheck.provider(DynamicUISideEffectHandlerModule_ProvideTriggerTagRefreshSideEffectHandlerFactory.create(sideEffectHandlerModule, FeaturesComponentImpl.accessSetRefreshTagsUseCaseProvider(featuresComponentImpl)));
    }

    /**
     * Dispatching side-effect handler first, then the domain action handlers. All domain handlers
     * must be assigned before initialize4 combines them.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(DynamicUIBaseModule baseModule, DynamicUICoreModule coreModule,
        DynamicUIStateModule stateModule, DynamicUIEventModule eventModule,
        DynamicUIErrorModule errorModule, DynamicUIDelegateModule delegateModule,
        DynamicUIHandlerModule handlerModule,
        DynamicUIDomainActionHandlerModule domainActionHandlerModule,
        DynamicUIEditorActionHandlerModule editorActionHandlerModule,
        DynamicUILocalActionHandlerModule localActionHandlerModule,
        DynamicUISideEffectHandlerModule sideEffectHandlerModule, DynamicUIFragment fragment) {
      // Takes every side-effect handler from initialize2 in a fixed argument order that matches
      // the factory's create() signature.
      this.provideSideEffectHandlerProvider = DoubleCheck.provider(DynamicUISideEffectHandlerModule_ProvideSideEffectHandlerFactory.create(sideEffectHandlerModule, provideModuleCoroutineScopeProvider, provideSideEffectRepositoryProvider, provideAccessibilityAnnounceSideEffectHandlerProvider, provideAdobeTrackActionSideEffectHandlerProvider, provideAdobeTrackStateSideEffectHandlerProvider, provideCommandSideEffectHandlerProvider, provideOpenWebSideEffectHandlerProvider, provideOnItemAppearActionHandlerProvider, provideQualtricsEvaluateProjectSideEffectHandlerProvider, provideRequestReviewSideEffectHandlerProvider, provideShowMessageSideEffectHandlerProvider, provideShowScreenAnimationSideEffectHandlerProvider, provideStorePersistentValuesSideEffectHandlerProvider, provideTriggerTagRefreshSideEffectHandlerProvider));
      // Domain handlers follow in alphabetical order. All must be assigned before the combined
      // domain handler in initialize4, which takes them in one long argument list.
      this.provideAddToCalendarActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideAddToCalendarActionHandlerFactory.create(domainActionHandlerModule, provideViewEventRepositoryProvider));
      // The dialog input repository is created here because the command action handler on the next
      // line is its first user.
      this.provideDialogInputStateRepositoryProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideDialogInputStateRepositoryFactory.create(stateModule));
      // The command handler uses both the module scope and the input-change scope plus the job
      // controller.
      this.provideCommandActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideCommandActionHandlerFactory.create(domainActionHandlerModule, provideModuleCoroutineScopeProvider, provideInputChangeCoroutineScopeProvider, provideJobControllerProvider, FeaturesComponentImpl.accessSubmitCommandActionUseCaseProvider(featuresComponentImpl), provideDialogInputStateRepositoryProvider, provideViewModelStateRepositoryProvider, provideActionRepositoryProvider, provideViewStateHandlerProvider, provideViewStateProvider, provideViewModelMessagesProvider, provideErrorHandlerProvider));
      // Handlers that take only the view event repository, like this one, depend on nothing built
      // in this step; only their position before the combined handler matters.
      this.provideCompleteFlowActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideCompleteFlowActionHandlerFactory.create(domainActionHandlerModule, provideViewEventRepositoryProvider));
      this.provideCopyActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideCopyActionHandlerFactory.create(domainActionHandlerModule, provideModuleCoroutineScopeProvider, provideViewEventRepositoryProvider));
      this.provideDismissScreenActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideDismissScreenActionHandlerFactory.create(domainActionHandlerModule, provideViewEventRepositoryProvider));
      this.provideDownloadAppActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideDownloadAppActionHandlerFactory.create(domainActionHandlerModule, provideViewEventRepositoryProvider));
      // Login and logout take the same five fragment-scoped objects in different orders. The root
      // use case comes third for login and last for logout, so neither argument list can be copied
      // from the other.
      this.provideLoginActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideLoginActionHandlerFactory.create(domainActionHandlerModule, provideModuleCoroutineScopeProvider, provideViewModelMessagesProvider, FeaturesComponentImpl.accessLoginUserUseCaseProvider(featuresComponentImpl), provideActionRepositoryProvider, provideViewEventRepositoryProvider, provideViewModelStateRepositoryProvider));
      this.provideLogoutActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideLogoutActionHandlerFactory.create(domainActionHandlerModule, provideModuleCoroutineScopeProvider, provideViewModelMessagesProvider, provideActionRepositoryProvider, provideViewEventRepositoryProvider, provideViewModelStateRepositoryProvider, FeaturesComponentImpl.accessLogoutUserUseCaseProvider(featuresComponentImpl)));
      this.provideOpenMapActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideOpenMapActionHandlerFactory.create(domainActionHandlerModule, provideViewEventRepositoryProvider));
      this.provideOpenWebActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideOpenWebActionHandlerFactory.create(domainActionHandlerModule, provideModuleCoroutineScopeProvider, provideViewEventRepositoryProvider));
      this.providePresentActionsActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvidePresentActionsActionHandlerFactory.create(domainActionHandlerModule, provideModuleCoroutineScopeProvider, provideViewEventRepositoryProvider));
      this.providePresentAlertActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvidePresentAlertActionHandlerFactory.create(domainActionHandlerModule, provideViewModelMessagesProvider, provideViewEventRepositoryProvider, provideActionRepositoryProvider));
      // The chat handler takes the root URI builder; the chat session manager goes to the fragment
      // itself instead.
      this.providePresentChatActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvidePresentChatActionHandlerFactory.create(domainActionHandlerModule, provideModuleCoroutineScopeProvider, FeaturesComponentImpl.accessChatbotUriBuilderProvider(featuresComponentImpl), provideViewEventRepositoryProvider));
      this.providePresentPagerActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvidePresentPagerActionHandlerFactory.create(domainActionHandlerModule, provideModuleCoroutineScopeProvider, provideViewStateProvider, provideViewEventRepositoryProvider));
      this.providePresentPreviewActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvidePresentPreviewActionHandlerFactory.create(domainActionHandlerModule, provideViewEventRepositoryProvider));
      // Embedded and remote presentation both take the loading state repository. The embedded
      // handler also takes the root put-screen use case, and the remote one takes the split
      // install loader.
      this.providePresentScreenEmbeddedActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvidePresentScreenEmbeddedActionHandlerFactory.create(domainActionHandlerModule, provideModuleCoroutineScopeProvider, provideLoadingStateRepositoryProvider, provideViewEventRepositoryProvider, FeaturesComponentImpl.accessPutScreenInComponentStorageUseCaseProvider(featuresComponentImpl)));
      this.providePresentScreenRemoteActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvidePresentScreenRemoteActionHandlerFactory.create(domainActionHandlerModule, provideModuleCoroutineScopeProvider, provideViewEventRepositoryProvider, provideLoadingStateRepositoryProvider, FeaturesComponentImpl.accessSplitInstallLoaderProvider(featuresComponentImpl)));
      this.provideQualtricsPresentSurveyActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideQualtricsPresentSurveyActionHandlerFactory.create(domainActionHandlerModule, provideViewEventRepositoryProvider));
      // The refresh delegate reuses the screen loading delegate from initialize2 and must exist
      // before the refresh action handler below and the local refresh and auto-refresh handlers
      // later.
      this.provideRefreshScreenDelegateProvider = DoubleCheck.provider(DynamicUIDelegateModule_ProvideRefreshScreenDelegateFactory.create(delegateModule, provideModuleCoroutineScopeProvider, provideGetScreenDelegateProvider, provideViewModelStateRepositoryProvider));
      // The domain refresh action goes through the refresh delegate built just above, not directly
      // through the screen loader.
      this.provideRefreshScreenActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideRefreshScreenActionHandlerFactory.create(domainActionHandlerModule, provideRefreshScreenDelegateProvider));
      this.provideReplaceScreenEmbeddedActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideReplaceScreenEmbeddedActionHandlerFactory.create(domainActionHandlerModule, provideViewModelStateRepositoryProvider, provideScreenHandlerDelegateProvider, provideOnLoadSideEffectDelegateProvider));
      // Remote replacement takes the screen loading delegate, while embedded replacement on the
      // previous line takes the screen handler and on-load delegates instead.
      this.provideReplaceScreenRemoteActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideReplaceScreenRemoteActionHandlerFactory.create(domainActionHandlerModule, provideModuleCoroutineScopeProvider, provideViewModelStateRepositoryProvider, provideGetScreenDelegateProvider));
      this.provideScanBarcodeActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideScanBarcodeActionHandlerFactory.create(domainActionHandlerModule, provideViewEventRepositoryProvider));
    }

    /**
     * Remaining domain handlers, the combined domain handler, the editor handlers and the first
     * local handlers.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(DynamicUIBaseModule baseModule, DynamicUICoreModule coreModule,
        DynamicUIStateModule stateModule, DynamicUIEventModule eventModule,
        DynamicUIErrorModule errorModule, DynamicUIDelegateModule delegateModule,
        DynamicUIHandlerModule handlerModule,
        DynamicUIDomainActionHandlerModule domainActionHandlerModule,
        DynamicUIEditorActionHandlerModule editorActionHandlerModule,
        DynamicUILocalActionHandlerModule localActionHandlerModule,
        DynamicUISideEffectHandlerModule sideEffectHandlerModule, DynamicUIFragment fragment) {
      // initialize4 continues the alphabetical domain handlers where initialize3 stopped.
      this.provideSelectTabActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideSelectTabActionHandlerFactory.create(domainActionHandlerModule, provideViewEventRepositoryProvider));
      this.provideSetDebugOptionsActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideSetDebugOptionsActionHandlerFactory.create(domainActionHandlerModule, FeaturesComponentImpl.accessUpdateMockHeadersUseCaseProvider(featuresComponentImpl), FeaturesComponentImpl.accessUpdateDebugOptionsUseCaseProvider(featuresComponentImpl)));
      // The domain set-values handler and the local one in initialize5 both take only the input
      // state repository.
      this.provideSetValuesActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideSetValuesActionHandlerFactory.create(domainActionHandlerModule, provideInputStateRepositoryProvider));
      this.provideShareActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideShareActionHandlerFactory.create(domainActionHandlerModule, provideModuleCoroutineScopeProvider, provideLoadingStateRepositoryProvider, provideViewEventRepositoryProvider, FeaturesComponentImpl.accessGetFileShareIntentUseCaseProvider(featuresComponentImpl), provideViewModelMessagesProvider));
      // The postponed editor submit repository is shared by the submit form delegate and the
      // editor delegate, so one instance links the two.
      this.providePostponedEditorSubmitParamsRepositoryProvider = DoubleCheck.provider(DynamicUIDelegateModule_ProvidePostponedEditorSubmitParamsRepositoryFactory.create(delegateModule));
      // The form state flow is built here, not in initialize, because its first user is the submit
      // form delegate on the next line.
      this.provideFormStateProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideFormStateFactory.create(stateModule, provideFormStateRepositoryProvider));
      // Form submission is shared by the submit action, the editor delegate, barcode auto-submit,
      // debounced auto-submit and the IME action handler.
      this.provideSubmitFormDelegateProvider = DoubleCheck.provider(DynamicUIDelegateModule_ProvideSubmitFormDelegateFactory.create(delegateModule, FeaturesComponentImpl.accessSubmitFormUseCaseProvider(featuresComponentImpl), provideActionRepositoryProvider, provideEditorStateRepositoryProvider, providePostponedEditorSubmitParamsRepositoryProvider, provideErrorHandlerProvider, provideLoadingStateRepositoryProvider, provideFormStateProvider, provideViewStateProvider));
      // The submit action handler is the first user of the form delegate built just above.
      this.provideSubmitActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideSubmitActionHandlerFactory.create(domainActionHandlerModule, provideModuleCoroutineScopeProvider, provideSubmitFormDelegateProvider));
      this.provideSwitchCountryActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideSwitchCountryActionHandlerFactory.create(domainActionHandlerModule, FeaturesComponentImpl.accessUpdateCountrySelectionUseCaseProvider(featuresComponentImpl)));
      this.provideSwitchLanguageActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideSwitchLanguageActionHandlerFactory.create(domainActionHandlerModule, FeaturesComponentImpl.accessUpdateLanguageSelectionUseCaseProvider(featuresComponentImpl)));
      // Toggle edit mode takes the view state flow and the editor repository, linking view state
      // to the editor handlers below.
      this.provideToggleEditModeActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideToggleEditModeActionHandlerFactory.create(domainActionHandlerModule, provideModuleCoroutineScopeProvider, provideViewStateProvider, provideEditorStateRepositoryProvider));
      // Combines every domain action handler. The argument order must match the factory signature;
      // all of these fields are set in initialize3 or just above.
      this.provideDomainActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideDomainActionHandlerFactory.create(domainActionHandlerModule, provideSideEffectRepositoryProvider, provideAddToCalendarActionHandlerProvider, provideCommandActionHandlerProvider, provideCompleteFlowActionHandlerProvider, provideCopyActionHandlerProvider, provideDismissScreenActionHandlerProvider, provideDownloadAppActionHandlerProvider, provideLoginActionHandlerProvider, provideLogoutActionHandlerProvider, provideOpenMapActionHandlerProvider, provideOpenWebActionHandlerProvider, providePresentActionsActionHandlerProvider, providePresentAlertActionHandlerProvider, providePresentChatActionHandlerProvider, providePresentPagerActionHandlerProvider, providePresentPreviewActionHandlerProvider, providePresentScreenEmbeddedActionHandlerProvider, providePresentScreenRemoteActionHandlerProvider, provideQualtricsPresentSurveyActionHandlerProvider, provideRefreshScreenActionHandlerProvider, provideReplaceScreenEmbeddedActionHandlerProvider, provideReplaceScreenRemoteActionHandlerProvider, provideScanBarcodeActionHandlerProvider, provideSelectTabActionHandlerProvider, provideSetDebugOptionsActionHandlerProvider, provideSetValuesActionHandlerProvider, provideShareActionHandlerProvider, provideSubmitActionHandlerProvider, provideSwitchCountryActionHandlerProvider, provideSwitchLanguageActionHandlerProvider, provideToggleEditModeActionHandlerProvider));
      // Close editor takes only the editor repository, so it can be built first and handed to the
      // select handler below.
      this.provideCloseEditorActionHandlerProvider = DoubleCheck.provider(DynamicUIEditorActionHandlerModule_ProvideCloseEditorActionHandlerFactory.create(editorActionHandlerModule, provideEditorStateRepositoryProvider));
      // Selecting an item can close the editor, so the close handler is created first and passed
      // in.
      this.provideSelectItemForEditorActionHandlerProvider = DoubleCheck.provider(DynamicUIEditorActionHandlerModule_ProvideSelectItemForEditorActionHandlerFactory.create(editorActionHandlerModule, provideModuleCoroutineScopeProvider, provideCloseEditorActionHandlerProvider, provideEditorStateRepositoryProvider));
      // The editor delegate takes the form delegate and the postponed-params repository built
      // above, plus the editor and action repositories.
      this.provideDynamicUIEditorDelegateProvider = DoubleCheck.provider(DynamicUIDelegateModule_ProvideDynamicUIEditorDelegateFactory.create(delegateModule, provideModuleCoroutineScopeProvider, provideSubmitFormDelegateProvider, provideEditorStateRepositoryProvider, providePostponedEditorSubmitParamsRepositoryProvider, provideActionRepositoryProvider));
      // Execute and swipe submits both go through the editor delegate; only execute also reads the
      // editor state flow.
      this.provideSubmitActionExecuteActionHandlerProvider = DoubleCheck.provider(DynamicUIEditorActionHandlerModule_ProvideSubmitActionExecuteActionHandlerFactory.create(editorActionHandlerModule, provideModuleCoroutineScopeProvider, provideDynamicUIEditorDelegateProvider, provideEditorStateProvider));
      this.provideSubmitActionSwipeActionHandlerProvider = DoubleCheck.provider(DynamicUIEditorActionHandlerModule_ProvideSubmitActionSwipeActionHandlerFactory.create(editorActionHandlerModule, provideDynamicUIEditorDelegateProvider));
      this.provideSwipeActivationThresholdReachedActionHandlerProvider = DoubleCheck.provider(DynamicUIEditorActionHandlerModule_ProvideSwipeActivationThresholdReachedActionHandlerFactory.create(editorActionHandlerModule, provideViewEventRepositoryProvider));
      // Combines the five editor handlers assigned just above.
      this.provideEditorActionHandlerProvider = DoubleCheck.provider(DynamicUIEditorActionHandlerModule_ProvideEditorActionHandlerFactory.create(editorActionHandlerModule, provideCloseEditorActionHandlerProvider, provideSelectItemForEditorActionHandlerProvider, provideSubmitActionExecuteActionHandlerProvider, provideSubmitActionSwipeActionHandlerProvider, provideSwipeActivationThresholdReachedActionHandlerProvider));
      // Local handlers start here in alphabetical order and continue in initialize5; the two
      // auto-submit handlers reuse the form delegate.
      this.provideAutoSubmitBarcodeScanActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideAutoSubmitBarcodeScanActionHandlerFactory.create(localActionHandlerModule, provideModuleCoroutineScopeProvider, provideSubmitFormDelegateProvider));
      this.provideAAutoSubmitWithDebounceActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideAAutoSubmitWithDebounceActionHandlerFactory.create(localActionHandlerModule, provideSubmitFormDelegateProvider));
      this.provideDebugOptionActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideDebugOptionActionHandlerFactory.create(localActionHandlerModule, provideModuleCoroutineScopeProvider, provideViewEventRepositoryProvider, FeaturesComponentImpl.accessDeleteTrackingConsentUseCaseProvider(featuresComponentImpl), FeaturesComponentImpl.accessInvalidateAccessTokenUseCaseProvider(featuresComponentImpl), FeaturesComponentImpl.accessInvalidateRefreshTokenUseCaseProvider(featuresComponentImpl), FeaturesComponentImpl.accessInvalidatePushTokenUseCaseProvider(featuresComponentImpl)));
      // Dialog dismissal takes the dialog input repository that the command action handler in
      // initialize3 and the input change handler in initialize5 also take.
      this.provideDialogDismissedActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideDialogDismissedActionHandlerFactory.create(localActionHandlerModule, provideDialogInputStateRepositoryProvider));
      // Filter takes the filter, input and view event repositories.
      this.provideFilterActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideFilterActionHandlerFactory.create(localActionHandlerModule, provideFilterStateRepositoryProvider, provideInputStateRepositoryProvider, provideViewEventRepositoryProvider));
      this.provideFocusCompletedActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideFocusCompletedActionHandlerFactory.create(localActionHandlerModule, provideFocusStateRepositoryProvider));
    }

    /**
     * Last layer: the remaining local handlers, the top-level action handler, the lifecycle
     * observers and the view model.
     */
    @SuppressWarnings("unchecked")
    private void initialize5(DynamicUIBaseModule baseModule, DynamicUICoreModule coreModule,
        DynamicUIStateModule stateModule, DynamicUIEventModule eventModule,
        DynamicUIErrorModule errorModule, DynamicUIDelegateModule delegateModule,
        DynamicUIHandlerModule handlerModule,
        DynamicUIDomainActionHandlerModule domainActionHandlerModule,
        DynamicUIEditorActionHandlerModule editorActionHandlerModule,
        DynamicUILocalActionHandlerModule localActionHandlerModule,
        DynamicUISideEffectHandlerModule sideEffectHandlerModule, DynamicUIFragment fragment) {
      // Input changes use the input-change scope and do not take the module scope.
      this.provideInputChangeActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideInputChangeActionHandlerFactory.create(localActionHandlerModule, provideActionRepositoryProvider, provideInputChangeCoroutineScopeProvider, provideInputStateRepositoryProvider, provideDialogInputStateRepositoryProvider));
      this.provideInputErrorActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideInputErrorActionHandlerFactory.create(localActionHandlerModule, provideInputErrorDisplayedStateRepositoryProvider));
      // The IME handler combines the form delegate with the focus repository and the view state
      // flow.
      this.provideInputIMEActionButtonPressedActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideInputIMEActionButtonPressedActionHandlerFactory.create(localActionHandlerModule, provideModuleCoroutineScopeProvider, provideSubmitFormDelegateProvider, provideFocusStateRepositoryProvider, provideViewStateProvider));
      this.provideIntentActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideIntentActionHandlerFactory.create(localActionHandlerModule, provideActionRepositoryProvider, provideViewModelStateRepositoryProvider));
      this.provideOpenGalleryActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideOpenGalleryActionHandlerFactory.create(localActionHandlerModule, provideViewEventRepositoryProvider));
      // Takes the root notification service, the same object the reducer in initialize2 takes.
      this.providePermissibleNotificationActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvidePermissibleNotificationActionHandlerFactory.create(localActionHandlerModule, provideActionRepositoryProvider, provideViewEventRepositoryProvider, FeaturesComponentImpl.accessNotificationUpdateServiceProvider(featuresComponentImpl), provideViewModelMessagesProvider));
      // Local refresh and the domain refresh action share the refresh delegate, so both kinds of
      // refresh follow one path per fragment.
      this.provideRefreshLocalActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideRefreshLocalActionHandlerFactory.create(localActionHandlerModule, provideModuleCoroutineScopeProvider, provideRefreshScreenDelegateProvider));
      this.provideSetLoadingStateActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideSetLoadingStateActionHandlerFactory.create(localActionHandlerModule, provideLoadingStateRepositoryProvider));
      this.provideSetValuesLocalActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideSetValuesLocalActionHandlerFactory.create(localActionHandlerModule, provideInputStateRepositoryProvider));
      this.provideShowAlertActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideShowAlertActionHandlerFactory.create(localActionHandlerModule, provideViewEventRepositoryProvider));
      this.provideShowScreenAnimationActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideShowScreenAnimationActionHandlerFactory.create(localActionHandlerModule, provideViewEventRepositoryProvider));
      this.provideThemeLoaderClickActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideThemeLoaderClickActionHandlerFactory.create(localActionHandlerModule, provideViewEventRepositoryProvider));
      // Combines every local action handler; the four from initialize4 and the rest from this
      // method must all be assigned first.
      this.provideLocalActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideLocalActionHandlerFactory.create(localActionHandlerModule, provideAutoSubmitBarcodeScanActionHandlerProvider, provideAAutoSubmitWithDebounceActionHandlerProvider, provideDebugOptionActionHandlerProvider, provideDialogDismissedActionHandlerProvider, provideFilterActionHandlerProvider, provideFocusCompletedActionHandlerProvider, provideInputChangeActionHandlerProvider, provideInputErrorActionHandlerProvider, provideInputIMEActionButtonPressedActionHandlerProvider, provideIntentActionHandlerProvider, provideOpenGalleryActionHandlerProvider, providePermissibleNotificationActionHandlerProvider, provideRefreshLocalActionHandlerProvider, provideSetLoadingStateActionHandlerProvider, provideSetValuesLocalActionHandlerProvider, provideShowAlertActionHandlerProvider, provideShowScreenAnimationActionHandlerProvider, provideThemeLoaderClickActionHandlerProvider));
      // Top-level action handler over the side-effect, domain, editor and local handlers; it needs
      // all three earlier layers.
      this.provideActionHandlerProvider = DoubleCheck.provider(DynamicUIHandlerModule_ProvideActionHandlerFactory.create(handlerModule, provideModuleCoroutineScopeProvider, provideActionRepositoryProvider, provideSideEffectRepositoryProvider, provideSideEffectHandlerProvider, provideDomainActionHandlerProvider, provideEditorActionHandlerProvider, provideLocalActionHandlerProvider));
      // Takes the same interval repository as the screen handler delegate, plus the refresh
      // delegate, job controller and saved state.
      this.provideAutoRefreshDelegateProvider = DoubleCheck.provider(DynamicUIDelegateModule_ProvideAutoRefreshDelegateFactory.create(delegateModule, provideModuleCoroutineScopeProvider, provideJobControllerProvider, provideModuleLifecycleCallbacksProvider, provideSavedStateRepositoryProvider, provideRefreshScreenDelegateProvider, provideAutoRefreshIntervalEventRepositoryProvider));
      // In-app review and screen options take the lifecycle callbacks and the view event
      // repository; both are grouped into the observers object below.
      this.provideInAppReviewHandlerDelegateProvider = DoubleCheck.provider(DynamicUIDelegateModule_ProvideInAppReviewHandlerDelegateFactory.create(delegateModule, provideModuleCoroutineScopeProvider, provideModuleLifecycleCallbacksProvider, provideViewEventRepositoryProvider));
      this.provideScreenOptionsOnResumedHandlerDelegateProvider = DoubleCheck.provider(DynamicUIDelegateModule_ProvideScreenOptionsOnResumedHandlerDelegateFactory.create(delegateModule, provideModuleCoroutineScopeProvider, provideModuleLifecycleCallbacksProvider, provideViewEventRepositoryProvider, provideViewStateProvider));
      // Tag refresh listens to the root refresh-tags flow and reloads through the screen loading
      // delegate.
      this.provideTagRefreshHandlerDelegateProvider = DoubleCheck.provider(DynamicUIDelegateModule_ProvideTagRefreshHandlerDelegateFactory.create(delegateModule, provideModuleCoroutineScopeProvider, provideInputChangeCoroutineScopeProvider, FeaturesComponentImpl.accessGetRefreshTagsFlowUseCaseProvider(featuresComponentImpl), provideViewStateProvider, provideViewModelStateRepositoryProvider, provideGetScreenDelegateProvider));
      // Groups the observer delegates assigned just above so the view model receives them as one
      // object.
      this.provideModuleObserversProvider = DoubleCheck.provider(DynamicUIDelegateModule_ProvideModuleObserversFactory.create(delegateModule, provideAutoRefreshDelegateProvider, provideInAppReviewHandlerDelegateProvider, provideOnLoadSideEffectDelegateProvider, provideScreenOptionsOnResumedHandlerDelegateProvider, provideTagRefreshHandlerDelegateProvider));
      // Placed last because it takes providers from every earlier step.
      this.provideViewModelProvider = DynamicUIBaseModule_ProvideViewModelFactory.create(baseModule, provideModuleLifecycleCallbacksProvider, FeaturesComponentImpl.accessDateUtilsFormatterProvider(featuresComponentImpl), FeaturesComponentImpl.accessGetPTRLastUpdatedUseCaseProvider(featuresComponentImpl), provideModuleCoroutineContextProvider, provideModuleCoroutineScopeProvider, provideInputChangeCoroutineScopeProvider, provideViewStateProvider, provideLoadingStateProvider, provideViewEventFlowProvider, provideViewModelStateRepositoryProvider, provideErrorHandlerProvider, provideGetScreenDelegateProvider, provideActionHandlerProvider, provideModuleObserversProvider);
    }

    /**
     * The Android injector is set first, then the fragment's own members. The view model goes in
     * as a provider, not an instance, so it is built only when the fragment asks for it.
     */
    private DynamicUIFragment injectDynamicUIFragment(DynamicUIFragment instance) {
      // Every value here comes from the root, so all fragments share these objects; only the view
      // model provider belongs to this graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, FeaturesComponentImpl.accessDispatchingAndroidInjector(featuresComponentImpl));
      DynamicUIFragment_MembersInjector.injectAnalyticsUseCase(instance, FeaturesComponentImpl.accessAnalyticsUseCase(featuresComponentImpl));
      DynamicUIFragment_MembersInjector.injectSplitInstallLoader(instance, FeaturesComponentImpl.accessSplitInstallLoader(featuresComponentImpl));
      DynamicUIFragment_MembersInjector.injectStoreReviewHandler(instance, FeaturesComponentImpl.accessStoreReviewUseCase(featuresComponentImpl));
      DynamicUIFragment_MembersInjector.injectGetDebugBuildInfoUseCase(instance, FeaturesComponentImpl.accessGetDebugBuildInfoUseCase(featuresComponentImpl));
      DynamicUIFragment_MembersInjector.injectGetIsUserAuthenticatedUseCase(instance, FeaturesComponentImpl.accessGetIsUserAuthenticatedUseCase(featuresComponentImpl));
      DynamicUIFragment_MembersInjector.injectLazyViewModel(instance, provideViewModelProvider);
      // The location search form use case goes into the fragment field named for maps.
      DynamicUIFragment_MembersInjector.injectMapUseCase(instance, FeaturesComponentImpl.accessSubmitLocationSearchFormUseCase(featuresComponentImpl));
      DynamicUIFragment_MembersInjector.injectGetCountrySelectionUseCase(instance, FeaturesComponentImpl.accessGetCountrySelectionUseCase(featuresComponentImpl));
      DynamicUIFragment_MembersInjector.injectFileUploadUseCase(instance, FeaturesComponentImpl.accessUploadFileUseCase(featuresComponentImpl));
      DynamicUIFragment_MembersInjector.injectImageLoader(instance, FeaturesComponentImpl.accessElriDexImageLoader(featuresComponentImpl));
      // The fragment gets the same chat session manager object as the main activity.
      DynamicUIFragment_MembersInjector.injectChatSessionManager(instance, FeaturesComponentImpl.accessChatSessionManager(featuresComponentImpl));
      return instance;
    }
  }

  /**
   * The AccountTabFragment is a DynamicUIFragment with its own class; it gets the same per-fragment graph.
   */
  public static final class AccountTabFragmentSubcomponentImpl implements FragmentBuilder_BindAccountTabFragment$PostNL_features_10_21_0_25130_productionRelease$AccountTabFragmentSubcomponent {
    /**
     * The inner fragment graph is built in the constructor, so it exists as soon as the tab
     * factory's create() returns; its objects are still made lazily.
     */
    private final DynamicUIFragmentSubcomponentImpl dynamicUIFragmentSubcomponentImpl;

    public AccountTabFragmentSubcomponentImpl(FeaturesComponentImpl featuresComponentImpl, AccountTabFragment fragment,
        SyntheticMarker marker) {
      // Fresh modules per tab, as in the plain fragment factory. The tab fragment is passed where
      // a DynamicUIFragment is expected, which requires AccountTabFragment to be a subtype of it.
      this.dynamicUIFragmentSubcomponentImpl = new DynamicUIFragmentSubcomponentImpl(featuresComponentImpl, new DynamicUIBaseModule(), new DynamicUICoreModule(), new DynamicUIStateModule(), new DynamicUIEventModule(), new DynamicUIErrorModule(), new DynamicUIDelegateModule(), new DynamicUIHandlerModule(), new DynamicUIDomainActionHandlerModule(), new DynamicUIEditorActionHandlerModule(), new DynamicUILocalActionHandlerModule(), new DynamicUISideEffectHandlerModule(), fragment, null);
    }

    @Override
    public void inject(AccountTabFragment fragment) {
      // Runs the plain fragment's member injection, so a tab receives exactly the fields a
      // DynamicUIFragment receives and nothing specific to the tab.
      dynamicUIFragmentSubcomponentImpl.inject(fragment);
    }
  }

  /**
   * The FollowTabFragment is a DynamicUIFragment with its own class; it gets the same per-fragment graph.
   */
  public static final class FollowTabFragmentSubcomponentImpl implements FragmentBuilder_BindReceiveTabFragment$PostNL_features_10_21_0_25130_productionRelease$FollowTabFragmentSubcomponent {
    /**
     * Same structure as the account tab. The interface it implements comes from the builder named
     * for a receive tab, while the screen class is FollowTabFragment.
     */
    private final DynamicUIFragmentSubcomponentImpl dynamicUIFragmentSubcomponentImpl;

    public FollowTabFragmentSubcomponentImpl(FeaturesComponentImpl featuresComponentImpl, FollowTabFragment fragment,
        SyntheticMarker marker) {
      this.dynamicUIFragmentSubcomponentImpl = new DynamicUIFragmentSubcomponentImpl(featuresComponentImpl, new DynamicUIBaseModule(), new DynamicUICoreModule(), new DynamicUIStateModule(), new DynamicUIEventModule(), new DynamicUIErrorModule(), new DynamicUIDelegateModule(), new DynamicUIHandlerModule(), new DynamicUIDomainActionHandlerModule(), new DynamicUIEditorActionHandlerModule(), new DynamicUILocalActionHandlerModule(), new DynamicUISideEffectHandlerModule(), fragment, null);
    }

    @Override
    public void inject(FollowTabFragment fragment) {
      dynamicUIFragmentSubcomponentImpl.inject(fragment);
    }
  }

  /**
   * The OverviewTabFragment is a DynamicUIFragment with its own class; it gets the same per-fragment graph.
   */
  public static final class OverviewTabFragmentSubcomponentImpl implements FragmentBuilder_BindOverviewTabFragment$PostNL_features_10_21_0_25130_productionRelease$OverviewTabFragmentSubcomponent {
    /**
     * Same structure as the account tab: one inner fragment graph per overview tab subcomponent.
     */
    private final DynamicUIFragmentSubcomponentImpl dynamicUIFragmentSubcomponentImpl;

    public OverviewTabFragmentSubcomponentImpl(FeaturesComponentImpl featuresComponentImpl, OverviewTabFragment fragment,
        SyntheticMarker marker) {
      this.dynamicUIFragmentSubcomponentImpl = new DynamicUIFragmentSubcomponentImpl(featuresComponentImpl, new DynamicUIBaseModule(), new DynamicUICoreModule(), new DynamicUIStateModule(), new DynamicUIEventModule(), new DynamicUIErrorModule(), new DynamicUIDelegateModule(), new DynamicUIHandlerModule(), new DynamicUIDomainActionHandlerModule(), new DynamicUIEditorActionHandlerModule(), new DynamicUILocalActionHandlerModule(), new DynamicUISideEffectHandlerModule(), fragment, null);
    }

    @Override
    public void inject(OverviewTabFragment fragment) {
      dynamicUIFragmentSubcomponentImpl.inject(fragment);
    }
  }

  /**
   * The SendTabFragment is a DynamicUIFragment with its own class; it gets the same per-fragment graph.
   */
  public static final class SendTabFragmentSubcomponentImpl implements FragmentBuilder_BindSendTabFragment$PostNL_features_10_21_0_25130_productionRelease$SendTabFragmentSubcomponent {
    /**
     * Same structure as the account tab: one inner fragment graph per send tab subcomponent.
     */
    private final DynamicUIFragmentSubcomponentImpl dynamicUIFragmentSubcomponentImpl;

    public SendTabFragmentSubcomponentImpl(FeaturesComponentImpl featuresComponentImpl, SendTabFragment fragment,
        SyntheticMarker marker) {
      this.dynamicUIFragmentSubcomponentImpl = new DynamicUIFragmentSubcomponentImpl(featuresComponentImpl, new DynamicUIBaseModule(), new DynamicUICoreModule(), new DynamicUIStateModule(), new DynamicUIEventModule(), new DynamicUIErrorModule(), new DynamicUIDelegateModule(), new DynamicUIHandlerModule(), new DynamicUIDomainActionHandlerModule(), new DynamicUIEditorActionHandlerModule(), new DynamicUILocalActionHandlerModule(), new DynamicUISideEffectHandlerModule(), fragment, null);
    }

    @Override
    public void inject(SendTabFragment fragment) {
      dynamicUIFragmentSubcomponentImpl.inject(fragment);
    }
  }

  /**
   * The ServiceTabFragment is a DynamicUIFragment with its own class; it gets the same per-fragment graph.
   */
  public static final class ServiceTabFragmentSubcomponentImpl implements FragmentBuilder_BindServiceTabFragment$PostNL_features_10_21_0_25130_productionRelease$ServiceTabFragmentSubcomponent {
    /**
     * Same structure as the account tab: one inner fragment graph per service tab subcomponent.
     */
    private final DynamicUIFragmentSubcomponentImpl dynamicUIFragmentSubcomponentImpl;

    public ServiceTabFragmentSubcomponentImpl(FeaturesComponentImpl featuresComponentImpl, ServiceTabFragment fragment,
        SyntheticMarker marker) {
      this.dynamicUIFragmentSubcomponentImpl = new DynamicUIFragmentSubcomponentImpl(featuresComponentImpl, new DynamicUIBaseModule(), new DynamicUICoreModule(), new DynamicUIStateModule(), new DynamicUIEventModule(), new DynamicUIErrorModule(), new DynamicUIDelegateModule(), new DynamicUIHandlerModule(), new DynamicUIDomainActionHandlerModule(), new DynamicUIEditorActionHandlerModule(), new DynamicUILocalActionHandlerModule(), new DynamicUISideEffectHandlerModule(), fragment, null);
    }

    @Override
    public void inject(ServiceTabFragment fragment) {
      dynamicUIFragmentSubcomponentImpl.inject(fragment);
    }
  }

  /**
   * Injects the MainActivity. The view model comes from its module on each injection; ViewModelProvider
   * keeps one per activity.
   */
  public static final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$PostNL_features_10_21_0_25130_productionRelease$MainActivitySubcomponent {
    private final FeaturesComponentImpl featuresComponentImpl;

    /**
     * A new MainModule per subcomponent, made by the factory; only the view model factory call
     * reads it.
     */
    private final MainModule mainModule;

    public MainActivitySubcomponentImpl(FeaturesComponentImpl featuresComponentImpl, MainModule mainModuleParam,
        MainActivity activity, SyntheticMarker marker) {
      this.featuresComponentImpl = featuresComponentImpl;
      this.mainModule = mainModuleParam;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Superclass members first, so the Android injector is set before the activity's own fields.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, FeaturesComponentImpl.accessDispatchingAndroidInjector(featuresComponentImpl));
      ViewBindingBaseActivity_MembersInjector.injectAnalyticsUseCase(instance, FeaturesComponentImpl.accessAnalyticsUseCase(featuresComponentImpl));
      // Navigation members come after the view-binding base member and before the features base
      // member.
      ViewBindingNavigationActivity_MembersInjector.injectFlagshipService(instance, FeaturesComponentImpl.accessFlagshipService(featuresComponentImpl));
      ViewBindingNavigationActivity_MembersInjector.injectErrorViewHelper(instance, FeaturesComponentImpl.accessErrorViewHelper(featuresComponentImpl));
      FeaturesActivity_MembersInjector.injectSplitInstallLoader(instance, FeaturesComponentImpl.accessSplitInstallLoader(featuresComponentImpl));
      // The activity is passed second, after the module, followed by the theme flow, auth state
      // flow, observe-warning and dismiss-warning use cases, in that order.
      MainActivity_MembersInjector.injectViewModel(instance, MainModule_ProvideViewModelFactory.provideViewModel(mainModule, instance, FeaturesComponentImpl.accessGetThemeFlowUseCase(featuresComponentImpl), FeaturesComponentImpl.accessGetAuthStateFlowUseCase(featuresComponentImpl), FeaturesComponentImpl.accessObserveUnsupportedLanguageWarningUseCase(featuresComponentImpl), FeaturesComponentImpl.accessDismissUnsupportedLanguageWarningUseCase(featuresComponentImpl)));
      MainActivity_MembersInjector.injectRemoteConfigService(instance, FeaturesComponentImpl.accessRemoteConfigService(featuresComponentImpl));
      MainActivity_MembersInjector.injectGetAppUpdateRequestedAtUseCase(instance, FeaturesComponentImpl.accessGetAppUpdateRequestedAtUseCase(featuresComponentImpl));
      MainActivity_MembersInjector.injectSetAppUpdateRequestedAtUseCase(instance, FeaturesComponentImpl.accessSetAppUpdateRequestedAtUseCase(featuresComponentImpl));
      // The main activity is the only screen here given the clear-storage use case.
      MainActivity_MembersInjector.injectClearComponentStorageUseCase(instance, FeaturesComponentImpl.accessClearComponentStorageUseCase(featuresComponentImpl));
      MainActivity_MembersInjector.injectChatSessionManager(instance, FeaturesComponentImpl.accessChatSessionManager(featuresComponentImpl));
      return instance;
    }
  }

  /**
   * Injects the DeeplinkHandlerActivity. The view model comes from its module on each injection; ViewModelProvider
   * keeps one per activity.
   */
  public static final class DeeplinkHandlerActivitySubcomponentImpl implements ActivityBuilder_BindDeeplinkHandlerActivity$PostNL_features_10_21_0_25130_productionRelease$DeeplinkHandlerActivitySubcomponent {
    private final FeaturesComponentImpl featuresComponentImpl;

    private final DeeplinkHandlerActivityModule deeplinkHandlerActivityModule;

    public DeeplinkHandlerActivitySubcomponentImpl(FeaturesComponentImpl featuresComponentImpl, DeeplinkHandlerActivityModule deeplinkHandlerActivityModuleParam,
        DeeplinkHandlerActivity activity, SyntheticMarker marker) {
      this.featuresComponentImpl = featuresComponentImpl;
      this.deeplinkHandlerActivityModule = deeplinkHandlerActivityModuleParam;
    }

    @Override
    public void inject(DeeplinkHandlerActivity activity) {
      injectDeeplinkHandlerActivity(activity);
    }

    /**
     * Superclass members first, so the Android injector is set before the activity's own fields.
     */
    private DeeplinkHandlerActivity injectDeeplinkHandlerActivity(DeeplinkHandlerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, FeaturesComponentImpl.accessDispatchingAndroidInjector(featuresComponentImpl));
      // The deeplink view model factory takes only the module and the deeplink use case, not the
      // activity. This activity also skips the analytics base injection that the other activities
      // get.
      DeeplinkHandlerBaseActivity_MembersInjector.injectViewModel(instance, DeeplinkHandlerActivityModule_ProvideViewModelFactory.provideViewModel(deeplinkHandlerActivityModule, FeaturesComponentImpl.accessPostDeeplinkActionUseCase(featuresComponentImpl)));
      DeeplinkHandlerBaseActivity_MembersInjector.injectOnboardingFlowUseCase(instance, FeaturesComponentImpl.accessOnboardingFlowUseCase(featuresComponentImpl));
      return instance;
    }
  }

  /**
   * Injects the AdvertisementConsentActivity. The view model comes from its module on each injection; ViewModelProvider
   * keeps one per activity.
   */
  public static final class AdvertisementConsentActivitySubcomponentImpl implements ActivityBuilder_BindAdvertisementConsentActivity$PostNL_features_10_21_0_25130_productionRelease$AdvertisementConsentActivitySubcomponent {
    private final FeaturesComponentImpl featuresComponentImpl;

    private final AdvertisementConsentActivityModule advertisementConsentActivityModule;

    public AdvertisementConsentActivitySubcomponentImpl(FeaturesComponentImpl featuresComponentImpl, AdvertisementConsentActivityModule advertisementConsentActivityModuleParam,
        AdvertisementConsentActivity activity, SyntheticMarker marker) {
      this.featuresComponentImpl = featuresComponentImpl;
      this.advertisementConsentActivityModule = advertisementConsentActivityModuleParam;
    }

    @Override
    public void inject(AdvertisementConsentActivity activity) {
      injectAdvertisementConsentActivity(activity);
    }

    /**
     * Superclass members first, so the Android injector is set before the activity's own fields.
     */
    private AdvertisementConsentActivity injectAdvertisementConsentActivity(AdvertisementConsentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, FeaturesComponentImpl.accessDispatchingAndroidInjector(featuresComponentImpl));
      ViewBindingBaseActivity_MembersInjector.injectAnalyticsUseCase(instance, FeaturesComponentImpl.accessAnalyticsUseCase(featuresComponentImpl));
      // The onboarding flow goes in before the view model here, while the terms activity injects
      // it after its view model.
      AdvertisementConsentActivity_MembersInjector.injectOnboardingFlowUseCase(instance, FeaturesComponentImpl.accessOnboardingFlowUseCase(featuresComponentImpl));
      AdvertisementConsentActivity_MembersInjector.injectViewModel(instance, AdvertisementConsentActivityModule_ProvideViewModelFactory.provideViewModel(advertisementConsentActivityModule, instance, FeaturesComponentImpl.accessGetAdvertisementConsentContentUseCase(featuresComponentImpl), FeaturesComponentImpl.accessUpdateAdvertisementConsentUseCase(featuresComponentImpl), FeaturesComponentImpl.accessSetHasCompletedAdvertisementConsentUseCase(featuresComponentImpl), FeaturesComponentImpl.accessAnalyticsUseCase(featuresComponentImpl)));
      AdvertisementConsentActivity_MembersInjector.injectImageLoader(instance, FeaturesComponentImpl.accessElriDexImageLoader(featuresComponentImpl));
      return instance;
    }
  }

  /**
   * Injects the TermsAndConditionsActivity. The view model comes from its module on each injection; ViewModelProvider
   * keeps one per activity.
   */
  public static final class TermsAndConditionsActivitySubcomponentImpl implements ActivityBuilder_BindTermsAndConditionsActivity$PostNL_features_10_21_0_25130_productionRelease$TermsAndConditionsActivitySubcomponent {
    private final FeaturesComponentImpl featuresComponentImpl;

    private final TermsAndConditionsActivityModule termsAndConditionsActivityModule;

    public TermsAndConditionsActivitySubcomponentImpl(FeaturesComponentImpl featuresComponentImpl, TermsAndConditionsActivityModule termsAndConditionsActivityModuleParam,
        TermsAndConditionsActivity activity, SyntheticMarker marker) {
      this.featuresComponentImpl = featuresComponentImpl;
      this.termsAndConditionsActivityModule = termsAndConditionsActivityModuleParam;
    }

    @Override
    public void inject(TermsAndConditionsActivity activity) {
      injectTermsAndConditionsActivity(activity);
    }

    /**
     * Superclass members first, so the Android injector is set before the activity's own fields.
     */
    private TermsAndConditionsActivity injectTermsAndConditionsActivity(TermsAndConditionsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, FeaturesComponentImpl.accessDispatchingAndroidInjector(featuresComponentImpl));
      ViewBindingBaseActivity_MembersInjector.injectAnalyticsUseCase(instance, FeaturesComponentImpl.accessAnalyticsUseCase(featuresComponentImpl));
      // The terms view model is the only onboarding view model that takes the logout use case, as
      // its last argument.
      TermsAndConditionsActivity_MembersInjector.injectViewModel(instance, TermsAndConditionsActivityModule_ProvideViewModelFactory.provideViewModel(termsAndConditionsActivityModule, instance, FeaturesComponentImpl.accessGetTermsAndConditionsContentUseCase(featuresComponentImpl), FeaturesComponentImpl.accessUpdateTermsAndConditionsUseCase(featuresComponentImpl), FeaturesComponentImpl.accessSetHasCompletedTermsAndConditionsUseCase(featuresComponentImpl), FeaturesComponentImpl.accessAnalyticsUseCase(featuresComponentImpl), FeaturesComponentImpl.accessLogoutUserUseCase(featuresComponentImpl)));
      TermsAndConditionsActivity_MembersInjector.injectOnboardingFlowUseCase(instance, FeaturesComponentImpl.accessOnboardingFlowUseCase(featuresComponentImpl));
      TermsAndConditionsActivity_MembersInjector.injectImageLoader(instance, FeaturesComponentImpl.accessElriDexImageLoader(featuresComponentImpl));
      return instance;
    }
  }

  /**
   * Injects the AnalyticsActivity; it has no module of its own.
   */
  public static final class AnalyticsActivitySubcomponentImpl implements ActivityBuilder_BindAnalyticsActivity$PostNL_features_10_21_0_25130_productionRelease$AnalyticsActivitySubcomponent {
    private final FeaturesComponentImpl featuresComponentImpl;

    public AnalyticsActivitySubcomponentImpl(FeaturesComponentImpl featuresComponentImpl, AnalyticsActivity activity,
        SyntheticMarker marker) {
      this.featuresComponentImpl = featuresComponentImpl;
    }

    @Override
    public void inject(AnalyticsActivity activity) {
      injectAnalyticsActivity(activity);
    }

    private AnalyticsActivity injectAnalyticsActivity(AnalyticsActivity instance) {
      // Only the two base members; there is no view model to build.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, FeaturesComponentImpl.accessDispatchingAndroidInjector(featuresComponentImpl));
      ViewBindingBaseActivity_MembersInjector.injectAnalyticsUseCase(instance, FeaturesComponentImpl.accessAnalyticsUseCase(featuresComponentImpl));
      return instance;
    }
  }

  /**
   * Injects the AnalyticsDetailActivity; it has no module of its own.
   */
  public static final class AnalyticsDetailActivitySubcomponentImpl implements ActivityBuilder_BindAnalyticsDetailActivity$PostNL_features_10_21_0_25130_productionRelease$AnalyticsDetailActivitySubcomponent {
    private final FeaturesComponentImpl featuresComponentImpl;

    public AnalyticsDetailActivitySubcomponentImpl(FeaturesComponentImpl featuresComponentImpl, AnalyticsDetailActivity activity,
        SyntheticMarker marker) {
      this.featuresComponentImpl = featuresComponentImpl;
    }

    @Override
    public void inject(AnalyticsDetailActivity activity) {
      injectAnalyticsDetailActivity(activity);
    }

    private AnalyticsDetailActivity injectAnalyticsDetailActivity(AnalyticsDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, FeaturesComponentImpl.accessDispatchingAndroidInjector(featuresComponentImpl));
      ViewBindingBaseActivity_MembersInjector.injectAnalyticsUseCase(instance, FeaturesComponentImpl.accessAnalyticsUseCase(featuresComponentImpl));
      return instance;
    }
  }

  /**
   * Injects the RoutingActivity. The view model comes from its module on each injection; ViewModelProvider
   * keeps one per activity.
   */
  public static final class RoutingActivitySubcomponentImpl implements ActivityBuilder_BindRoutingActivity$PostNL_features_10_4_0_23074_productionRelease$RoutingActivitySubcomponent {
    private final FeaturesComponentImpl featuresComponentImpl;

    private final RoutingModule routingModule;

    public RoutingActivitySubcomponentImpl(FeaturesComponentImpl featuresComponentImpl, RoutingModule routingModuleParam,
        RoutingActivity activity, SyntheticMarker marker) {
      this.featuresComponentImpl = featuresComponentImpl;
      this.routingModule = routingModuleParam;
    }

    @Override
    public void inject(RoutingActivity activity) {
      injectRoutingActivity(activity);
    }

    /**
     * Superclass members first, so the Android injector is set before the activity's own fields.
     */
    private RoutingActivity injectRoutingActivity(RoutingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, FeaturesComponentImpl.accessDispatchingAndroidInjector(featuresComponentImpl));
      ViewBindingBaseActivity_MembersInjector.injectAnalyticsUseCase(instance, FeaturesComponentImpl.accessAnalyticsUseCase(featuresComponentImpl));
      ViewBindingNavigationActivity_MembersInjector.injectFlagshipService(instance, FeaturesComponentImpl.accessFlagshipService(featuresComponentImpl));
      ViewBindingNavigationActivity_MembersInjector.injectErrorViewHelper(instance, FeaturesComponentImpl.accessErrorViewHelper(featuresComponentImpl));
      RoutingActivity_MembersInjector.injectOnboardingFlowUseCase(instance, FeaturesComponentImpl.accessOnboardingFlowUseCase(featuresComponentImpl));
      // The routing view model takes the activity and the split install loader, and is injected
      // after the onboarding use case.
      RoutingActivity_MembersInjector.injectViewModel(instance, RoutingModule_ProvideRoutingViewModelFactory.provideRoutingViewModel(routingModule, instance, FeaturesComponentImpl.accessSplitInstallLoader(featuresComponentImpl)));
      return instance;
    }
  }

  /**
   * Creates a per-fragment graph for each DynamicUIFragment.
   */
  public static final class DynamicUIFragmentSubcomponentFactory implements FragmentBuilder_BindDynamicUIFragment$PostNL_features_10_21_0_25130_productionRelease$DynamicUIFragmentSubcomponent.Factory {
    /**
     * Holds only the root; every create() produces an independent subcomponent with its own graph.
     */
    private final FeaturesComponentImpl featuresComponentImpl;

    public DynamicUIFragmentSubcomponentFactory(FeaturesComponentImpl featuresComponentImpl,
        SyntheticMarker marker) {
      this(featuresComponentImpl);
    }

    private DynamicUIFragmentSubcomponentFactory(FeaturesComponentImpl featuresComponentImpl) {
      this.featuresComponentImpl = featuresComponentImpl;
    }

    @Override
    public FragmentBuilder_BindDynamicUIFragment$PostNL_features_10_21_0_25130_productionRelease$DynamicUIFragmentSubcomponent create(
        DynamicUIFragment fragment) {
      // A null fragment throws here, before any module or provider is created.
      Preconditions.checkNotNull(fragment);
      // New module objects for every fragment, so no module state is shared between fragments. The
      // modules are passed in the order the subcomponent constructor declares.
      return new DynamicUIFragmentSubcomponentImpl(featuresComponentImpl, new DynamicUIBaseModule(), new DynamicUICoreModule(), new DynamicUIStateModule(), new DynamicUIEventModule(), new DynamicUIErrorModule(), new DynamicUIDelegateModule(), new DynamicUIHandlerModule(), new DynamicUIDomainActionHandlerModule(), new DynamicUIEditorActionHandlerModule(), new DynamicUILocalActionHandlerModule(), new DynamicUISideEffectHandlerModule(), fragment, null);
    }
  }

  // Tab factories leave module creation to the tab subcomponent's constructor instead of doing it
  // in create().
  public static final class AccountTabFragmentSubcomponentFactory implements FragmentBuilder_BindAccountTabFragment$PostNL_features_10_21_0_25130_productionRelease$AccountTabFragmentSubcomponent.Factory {
    private final FeaturesComponentImpl featuresComponentImpl;

    public AccountTabFragmentSubcomponentFactory(FeaturesComponentImpl featuresComponentImpl,
        SyntheticMarker marker) {
      this.featuresComponentImpl = featuresComponentImpl;
    }

    @Override
    public FragmentBuilder_BindAccountTabFragment$PostNL_features_10_21_0_25130_productionRelease$AccountTabFragmentSubcomponent create(AccountTabFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The inner fragment graph is set up inside this constructor call, so create() does the
      // whole provider setup at once.
      return new AccountTabFragmentSubcomponentImpl(featuresComponentImpl, fragment, null);
    }
  }

  public static final class FollowTabFragmentSubcomponentFactory implements FragmentBuilder_BindReceiveTabFragment$PostNL_features_10_21_0_25130_productionRelease$FollowTabFragmentSubcomponent.Factory {
    private final FeaturesComponentImpl featuresComponentImpl;

    public FollowTabFragmentSubcomponentFactory(FeaturesComponentImpl featuresComponentImpl,
        SyntheticMarker marker) {
      this.featuresComponentImpl = featuresComponentImpl;
    }

    @Override
    public FragmentBuilder_BindReceiveTabFragment$PostNL_features_10_21_0_25130_productionRelease$FollowTabFragmentSubcomponent create(FollowTabFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FollowTabFragmentSubcomponentImpl(featuresComponentImpl, fragment, null);
    }
  }

  public static final class OverviewTabFragmentSubcomponentFactory implements FragmentBuilder_BindOverviewTabFragment$PostNL_features_10_21_0_25130_productionRelease$OverviewTabFragmentSubcomponent.Factory {
    private final FeaturesComponentImpl featuresComponentImpl;

    public OverviewTabFragmentSubcomponentFactory(FeaturesComponentImpl featuresComponentImpl,
        SyntheticMarker marker) {
      this.featuresComponentImpl = featuresComponentImpl;
    }

    @Override
    public FragmentBuilder_BindOverviewTabFragment$PostNL_features_10_21_0_25130_productionRelease$OverviewTabFragmentSubcomponent create(OverviewTabFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OverviewTabFragmentSubcomponentImpl(featuresComponentImpl, fragment, null);
    }
  }

  public static final class SendTabFragmentSubcomponentFactory implements FragmentBuilder_BindSendTabFragment$PostNL_features_10_21_0_25130_productionRelease$SendTabFragmentSubcomponent.Factory {
    private final FeaturesComponentImpl featuresComponentImpl;

    public SendTabFragmentSubcomponentFactory(FeaturesComponentImpl featuresComponentImpl,
        SyntheticMarker marker) {
      this.featuresComponentImpl = featuresComponentImpl;
    }

    @Override
    public FragmentBuilder_BindSendTabFragment$PostNL_features_10_21_0_25130_productionRelease$SendTabFragmentSubcomponent create(SendTabFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SendTabFragmentSubcomponentImpl(featuresComponentImpl, fragment, null);
    }
  }

  public static final class ServiceTabFragmentSubcomponentFactory implements FragmentBuilder_BindServiceTabFragment$PostNL_features_10_21_0_25130_productionRelease$ServiceTabFragmentSubcomponent.Factory {
    private final FeaturesComponentImpl featuresComponentImpl;

    public ServiceTabFragmentSubcomponentFactory(FeaturesComponentImpl featuresComponentImpl,
        SyntheticMarker marker) {
      this.featuresComponentImpl = featuresComponentImpl;
    }

    @Override
    public FragmentBuilder_BindServiceTabFragment$PostNL_features_10_21_0_25130_productionRelease$ServiceTabFragmentSubcomponent create(ServiceTabFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ServiceTabFragmentSubcomponentImpl(featuresComponentImpl, fragment, null);
    }
  }

  // Activity factories create the activity's module in create(), one per subcomponent.
  public static final class MainActivitySubcomponentFactory implements ActivityBuilder_BindMainActivity$PostNL_features_10_21_0_25130_productionRelease$MainActivitySubcomponent.Factory {
    private final FeaturesComponentImpl featuresComponentImpl;

    public MainActivitySubcomponentFactory(FeaturesComponentImpl featuresComponentImpl,
        SyntheticMarker marker) {
      this.featuresComponentImpl = featuresComponentImpl;
    }

    @Override
    public ActivityBuilder_BindMainActivity$PostNL_features_10_21_0_25130_productionRelease$MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(featuresComponentImpl, new MainModule(), activity, null);
    }
  }

  public static final class DeeplinkHandlerActivitySubcomponentFactory implements ActivityBuilder_BindDeeplinkHandlerActivity$PostNL_features_10_21_0_25130_productionRelease$DeeplinkHandlerActivitySubcomponent.Factory {
    private final FeaturesComponentImpl featuresComponentImpl;

    public DeeplinkHandlerActivitySubcomponentFactory(FeaturesComponentImpl featuresComponentImpl,
        SyntheticMarker marker) {
      this.featuresComponentImpl = featuresComponentImpl;
    }

    @Override
    public ActivityBuilder_BindDeeplinkHandlerActivity$PostNL_features_10_21_0_25130_productionRelease$DeeplinkHandlerActivitySubcomponent create(DeeplinkHandlerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeeplinkHandlerActivitySubcomponentImpl(featuresComponentImpl, new DeeplinkHandlerActivityModule(), activity, null);
    }
  }

  public static final class AdvertisementConsentActivitySubcomponentFactory implements ActivityBuilder_BindAdvertisementConsentActivity$PostNL_features_10_21_0_25130_productionRelease$AdvertisementConsentActivitySubcomponent.Factory {
    private final FeaturesComponentImpl featuresComponentImpl;

    public AdvertisementConsentActivitySubcomponentFactory(FeaturesComponentImpl featuresComponentImpl,
        SyntheticMarker marker) {
      this.featuresComponentImpl = featuresComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAdvertisementConsentActivity$PostNL_features_10_21_0_25130_productionRelease$AdvertisementConsentActivitySubcomponent create(AdvertisementConsentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AdvertisementConsentActivitySubcomponentImpl(featuresComponentImpl, new AdvertisementConsentActivityModule(), activity, null);
    }
  }

  public static final class TermsAndConditionsActivitySubcomponentFactory implements ActivityBuilder_BindTermsAndConditionsActivity$PostNL_features_10_21_0_25130_productionRelease$TermsAndConditionsActivitySubcomponent.Factory {
    private final FeaturesComponentImpl featuresComponentImpl;

    public TermsAndConditionsActivitySubcomponentFactory(FeaturesComponentImpl featuresComponentImpl,
        SyntheticMarker marker) {
      this.featuresComponentImpl = featuresComponentImpl;
    }

    @Override
    public ActivityBuilder_BindTermsAndConditionsActivity$PostNL_features_10_21_0_25130_productionRelease$TermsAndConditionsActivitySubcomponent create(TermsAndConditionsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TermsAndConditionsActivitySubcomponentImpl(featuresComponentImpl, new TermsAndConditionsActivityModule(), activity, null);
    }
  }

  public static final class AnalyticsActivitySubcomponentFactory implements ActivityBuilder_BindAnalyticsActivity$PostNL_features_10_21_0_25130_productionRelease$AnalyticsActivitySubcomponent.Factory {
    private final FeaturesComponentImpl featuresComponentImpl;

    public AnalyticsActivitySubcomponentFactory(FeaturesComponentImpl featuresComponentImpl,
        SyntheticMarker marker) {
      this.featuresComponentImpl = featuresComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAnalyticsActivity$PostNL_features_10_21_0_25130_productionRelease$AnalyticsActivitySubcomponent create(AnalyticsActivity activity) {
      Preconditions.checkNotNull(activity);
      // No module to create; the subcomponent keeps only the root.
      return new AnalyticsActivitySubcomponentImpl(featuresComponentImpl, activity, null);
    }
  }

  public static final class AnalyticsDetailActivitySubcomponentFactory implements ActivityBuilder_BindAnalyticsDetailActivity$PostNL_features_10_21_0_25130_productionRelease$AnalyticsDetailActivitySubcomponent.Factory {
    private final FeaturesComponentImpl featuresComponentImpl;

    public AnalyticsDetailActivitySubcomponentFactory(FeaturesComponentImpl featuresComponentImpl,
        SyntheticMarker marker) {
      this.featuresComponentImpl = featuresComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAnalyticsDetailActivity$PostNL_features_10_21_0_25130_productionRelease$AnalyticsDetailActivitySubcomponent create(AnalyticsDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AnalyticsDetailActivitySubcomponentImpl(featuresComponentImpl, activity, null);
    }
  }

  public static final class RoutingActivitySubcomponentFactory implements ActivityBuilder_BindRoutingActivity$PostNL_features_10_4_0_23074_productionRelease$RoutingActivitySubcomponent.Factory {
    private final FeaturesComponentImpl featuresComponentImpl;

    public RoutingActivitySubcomponentFactory(FeaturesComponentImpl featuresComponentImpl,
        SyntheticMarker marker) {
      this.featuresComponentImpl = featuresComponentImpl;
    }

    @Override
    public ActivityBuilder_BindRoutingActivity$PostNL_features_10_4_0_23074_productionRelease$RoutingActivitySubcomponent create(RoutingActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new RoutingModule per routing subcomponent, as with the other activity factories.
      return new RoutingActivitySubcomponentImpl(featuresComponentImpl, new RoutingModule(), activity, null);
    }
  }

}
