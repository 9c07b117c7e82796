/*
 * Wires the dynamic UI module's dependency graph. A Builder collects externally owned use cases
 * and services, build() refuses to continue until each one is set, and DynamicUIComponentImpl
 * keeps them as plain fields, InstanceFactory providers or both, plus one provider per
 * subcomponent factory. A DispatchingAndroidInjector keyed by class routes each activity or
 * fragment to its subcomponent. The chatbot fragment and the gallery and modal activities receive
 * only root objects, while each DynamicUIFragment gets its own memoized graph of state and event
 * repositories, delegates, action and side-effect handlers and a view-model provider, built by
 * initialize methods that must run in order.
 */
package nl.elridex.dynamicui.di;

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
import nl.elridex.app.chatbot.ChatSessionManager;
import nl.elridex.app.chatbot.ui.ChatbotFragment;
import nl.elridex.app.chatbot.ui.ChatbotFragment_MembersInjector;
import nl.elridex.app.chatbot.utils.ChatbotUriBuilder;
import nl.elridex.app.di.ModuleInjector_MembersInjector;
import nl.elridex.app.dynamicui.DynamicUIArguments;
import nl.elridex.app.notifications.NotificationUpdateService;
import nl.elridex.app.storereviews.StoreReviewUseCase;
import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.core.utils.ApplicationStateObserver;
import nl.elridex.core.utils.DateUtilsFormatter;
import nl.elridex.coreui.model.LocalAction;
import nl.elridex.coreui.utils.ElriDexImageLoader;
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
import nl.elridex.domain.usecase.dynamicui.GetPTRLastUpdatedUseCase;
import nl.elridex.domain.usecase.dynamicui.GetRemoteScreenUseCase;
import nl.elridex.domain.usecase.dynamicui.SetPTRLastUpdatedUseCase;
import nl.elridex.domain.usecase.dynamicui.SubmitCommandActionUseCase;
import nl.elridex.domain.usecase.dynamicui.SubmitCommandSideEffectUseCase;
import nl.elridex.domain.usecase.dynamicui.SubmitFormUseCase;
import nl.elridex.domain.usecase.file.GetFileShareIntentUseCase;
import nl.elridex.domain.usecase.file.UploadFileUseCase;
import nl.elridex.domain.usecase.language.UpdateLanguageSelectionUseCase;
import nl.elridex.domain.usecase.map.SubmitLocationSearchFormUseCase;
import nl.elridex.domain.usecase.mock.UpdateMockHeadersUseCase;
import nl.elridex.domain.usecase.notification.InvalidatePushTokenUseCase;
import nl.elridex.domain.usecase.persistentvalues.GetPersistentValuesUseCase;
import nl.elridex.domain.usecase.persistentvalues.StorePersistentValuesUseCase;
import nl.elridex.domain.usecase.refresh.GetRefreshTagsFlowUseCase;
import nl.elridex.domain.usecase.refresh.SetRefreshTagsUseCase;
import nl.elridex.domain.usecase.storage.GetScreenFromComponentStorageUseCase;
import nl.elridex.domain.usecase.storage.PutScreenInComponentStorageUseCase;
import nl.elridex.domain.usecase.theme.GetAndUpdateShownAnimationUseCase;
import nl.elridex.domain.usecase.tracking.DeleteTrackingConsentUseCase;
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
import nl.elridex.dynamicui.viewmodel.DynamicUIViewModel;
import nl.elridex.dynamicui.viewmodel.ViewModelMessages;


/**
 * Being abstract, this class cannot be instantiated directly; it serves as a namespace for
 * builder() and the nested component, subcomponent and factory classes. All of those are static
 * nested classes, so each one holds its parent component as an explicit field rather than through
 * an enclosing instance, and that field is what every subcomponent reads from.
 */
public abstract class DaggerDynamicUIComponent {
  /**
   * Marks the access constructors of the nested classes; always passed as null.
   */
  static final class SyntheticMarker {
    /**
     * Nothing here constructs a marker. The parameter only gives each public constructor a
     * signature that differs from its private twin, which lets the public and private constructors
     * coexist with otherwise identical argument lists.
     */
    private SyntheticMarker() {
    }
  }

  /**
   * Returns a fresh Builder with every slot null, so each call starts over and setters on one
   * builder never affect another. The null argument selects the public marker overload of the
   * Builder constructor.
   */
  public static DynamicUIComponent.Builder builder() {
    return new Builder(null);
  }

  /**
   * Collects the externally owned dependencies one setter at a time. Each setter rejects null at
   * once and returns this for chaining, and a second call for the same dependency replaces the
   * first. Completeness is not checked until build(), which needs every slot filled.
   */
  public static final class Builder implements DynamicUIComponent.Builder {
    /**
     * Each slot stays null until its setter runs, and build() treats null as missing, so setters
     * may be called in any order. This one is used twice: as a provider for the remote
     * present-screen action handler, and as a plain field injected into DynamicUIFragment.
     */
    private SplitInstallLoader splitInstallLoader;

    /**
     * The most widely shared input. It becomes a provider for the track-action side-effect handler
     * and a plain field injected into the chatbot fragment, DynamicUIFragment and both activities.
     */
    private AnalyticsUseCase analyticsUseCase;

    /**
     * Reaches each fragment graph as a provider, which is read by the view-state reducer and by
     * the permissible-notification local action handler.
     */
    private NotificationUpdateService notificationUpdateService;

    /**
     * Read only by the command action handler, through a provider.
     */
    private SubmitCommandActionUseCase submitCommandActionUseCase;

    /**
     * Read only by the side-effect handler that triggers tag refreshes.
     */
    private SetRefreshTagsUseCase setRefreshTagsUseCase;

    /**
     * Never wrapped in a provider. It is injected as a plain field into DynamicUIFragment and into
     * the gallery activity.
     */
    private GetIsUserAuthenticatedUseCase getIsUserAuthenticatedUseCase;

    /**
     * Read only by the share domain action handler.
     */
    private GetFileShareIntentUseCase getFileShareIntentUseCase;

    /**
     * No provider is made for it. It is injected as a plain field into DynamicUIFragment through
     * the members-injector method named injectMapUseCase.
     */
    private SubmitLocationSearchFormUseCase submitLocationSearchFormUseCase;

    /**
     * Read only by the embedded present-screen action handler.
     */
    private PutScreenInComponentStorageUseCase putScreenInComponentStorageUseCase;

    /**
     * Read only by the debug-option local action handler, which also takes the three invalidate
     * use cases.
     */
    private DeleteTrackingConsentUseCase deleteTrackingConsentUseCase;

    /**
     * Read only by the view-state reducer of each fragment graph.
     */
    private GetPersistentValuesUseCase getPersistentValuesUseCase;

    /**
     * Read only by the screen handler delegate.
     */
    private GetAndUpdateShownAnimationUseCase getAndUpdateShownAnimationUseCase;

    /**
     * Read only by the tag refresh handler delegate.
     */
    private GetRefreshTagsFlowUseCase getRefreshTagsFlowUseCase;

    /**
     * Read only by the get-screen delegate, which also receives the component-storage use case.
     */
    private GetRemoteScreenUseCase getRemoteScreenUseCase;

    /**
     * Read only by the debug-option local action handler.
     */
    private InvalidateRefreshTokenUseCase invalidateRefreshTokenUseCase;

    /**
     * No provider is made for it. It is injected as a plain field into DynamicUIFragment via
     * injectFileUploadUseCase.
     */
    private UploadFileUseCase uploadFileUseCase;

    /**
     * Read only by the DynamicUIFragment view-model binding.
     */
    private DateUtilsFormatter dateUtilsFormatter;

    /**
     * Used twice: as a provider for RequestReviewSideEffectHandler, and as a plain field injected
     * into DynamicUIFragment through injectStoreReviewHandler.
     */
    private StoreReviewUseCase storeReviewUseCase;

    /**
     * Read only by the set-debug-options domain action handler, together with the
     * update-debug-options use case.
     */
    private UpdateMockHeadersUseCase updateMockHeadersUseCase;

    /**
     * Injected only into the chatbot fragment, as a plain field.
     */
    private GetWithOptionalAuthenticatedUserUseCase getWithOptionalAuthenticatedUserUseCase;

    /**
     * Read only by the on-load side-effect delegate of each fragment graph.
     */
    private ApplicationStateObserver applicationStateObserver;

    /**
     * Read only by the switch-country domain action handler.
     */
    private UpdateCountrySelectionUseCase updateCountrySelectionUseCase;

    /**
     * Read only by the debug-option local action handler.
     */
    private InvalidatePushTokenUseCase invalidatePushTokenUseCase;

    /**
     * Read only by the switch-language domain action handler.
     */
    private UpdateLanguageSelectionUseCase updateLanguageSelectionUseCase;

    /**
     * Read only by the login domain action handler.
     */
    private LoginUserUseCase loginUserUseCase;

    /**
     * Read only by the present-chat domain action handler. The setter that fills this slot is
     * named chatBotUriBuilder, with different casing.
     */
    private ChatbotUriBuilder chatbotUriBuilder;

    /**
     * No provider is made for it. It is injected as a plain field into DynamicUIFragment and into
     * the gallery activity.
     */
    private ElriDexImageLoader elriDexImageLoader;

    /**
     * Read only by the get-screen delegate.
     */
    private SetPTRLastUpdatedUseCase setPTRLastUpdatedUseCase;

    /**
     * Read only by the store-persistent-values side-effect handler.
     */
    private StorePersistentValuesUseCase storePersistentValuesUseCase;

    /**
     * Read only by the get-screen delegate, which also receives the remote-screen use case.
     */
    private GetScreenFromComponentStorageUseCase getScreenFromComponentStorageUseCase;

    /**
     * Read only by the command side-effect handler.
     */
    private SubmitCommandSideEffectUseCase submitCommandSideEffectUseCase;

    /**
     * Read only by the set-debug-options domain action handler.
     */
    private UpdateDebugOptionsUseCase updateDebugOptionsUseCase;

    /**
     * Read only by the logout domain action handler.
     */
    private LogoutUserUseCase logoutUserUseCase;

    /**
     * Read only by the debug-option local action handler.
     */
    private InvalidateAccessTokenUseCase invalidateAccessTokenUseCase;

    /**
     * Injected as a plain field into DynamicUIFragment and nowhere else.
     */
    private GetDebugBuildInfoUseCase getDebugBuildInfoUseCase;

    /**
     * Read only by the DynamicUIFragment view-model binding, next to the date formatter.
     */
    private GetPTRLastUpdatedUseCase getPTRLastUpdatedUseCase;

    /**
     * Read only by the submit-form delegate, which the submit, editor, auto-submit and IME
     * handlers share.
     */
    private SubmitFormUseCase submitFormUseCase;

    /**
     * Injected as a plain field into both the chatbot fragment and DynamicUIFragment. The setter
     * that fills it is named chatbotSessionManager.
     */
    private ChatSessionManager chatSessionManager;

    /**
     * Injected as a plain field into DynamicUIFragment and nowhere else.
     */
    private GetCountrySelectionUseCase getCountrySelectionUseCase;

    /**
     * Injected only into the modal activity, as a plain field.
     */
    private ActivityLifecycleHelper activityLifecycleHelper;

    // Access constructor for outer-class callers; the marker is always null.
    public Builder(SyntheticMarker marker) {
      this();
    }

    /**
     * Starts with every slot null; the public marker overload delegates here.
     */
    private Builder() {
    }

    @Override
    public Builder splitInstallLoader(SplitInstallLoader splitInstallLoader) {
      // checkNotNull throws a NullPointerException at the call site, so a null is reported by the
      // setter rather than as a missing requirement in build(). Every setter in the builder does
      // the same and returns this for chaining. Calling a setter twice keeps only the second
      // value.
      this.splitInstallLoader = Preconditions.checkNotNull(splitInstallLoader);
      return this;
    }

    @Override
    public Builder analyticsUseCase(AnalyticsUseCase analyticsUseCase) {
      this.analyticsUseCase = Preconditions.checkNotNull(analyticsUseCase);
      return this;
    }

    @Override
    public Builder notificationUpdateService(NotificationUpdateService notificationUpdateService) {
      this.notificationUpdateService = Preconditions.checkNotNull(notificationUpdateService);
      return this;
    }

    @Override
    public Builder submitCommandActionUseCase(
        SubmitCommandActionUseCase submitCommandActionUseCase) {
      this.submitCommandActionUseCase = Preconditions.checkNotNull(submitCommandActionUseCase);
      return this;
    }

    @Override
    public Builder setRefreshTagsUseCase(SetRefreshTagsUseCase setRefreshTagsUseCase) {
      this.setRefreshTagsUseCase = Preconditions.checkNotNull(setRefreshTagsUseCase);
      return this;
    }

    @Override
    public Builder getIsUserAuthenticatedUseCase(
        GetIsUserAuthenticatedUseCase getIsUserAuthenticatedUseCase) {
      this.getIsUserAuthenticatedUseCase = Preconditions.checkNotNull(getIsUserAuthenticatedUseCase);
      return this;
    }

    @Override
    public Builder getFileShareIntentUseCase(GetFileShareIntentUseCase getFileShareIntentUseCase) {
      this.getFileShareIntentUseCase = Preconditions.checkNotNull(getFileShareIntentUseCase);
      return this;
    }

    @Override
    public Builder submitLocationSearchFormUseCase(
        SubmitLocationSearchFormUseCase submitLocationSearchFormUseCase) {
      this.submitLocationSearchFormUseCase = Preconditions.checkNotNull(submitLocationSearchFormUseCase);
      return this;
    }

    @Override
    public Builder putScreenInComponentStorageUseCase(
        PutScreenInComponentStorageUseCase putScreenInComponentStorageUseCase) {
      this.putScreenInComponentStorageUseCase = Preconditions.checkNotNull(putScreenInComponentStorageUseCase);
      return this;
    }

    @Override
    public Builder deleteTrackingConsentUseCase(
        DeleteTrackingConsentUseCase deleteTrackingConsentUseCase) {
      this.deleteTrackingConsentUseCase = Preconditions.checkNotNull(deleteTrackingConsentUseCase);
      return this;
    }

    @Override
    public Builder getPersistentValuesUseCase(
        GetPersistentValuesUseCase getPersistentValuesUseCase) {
      this.getPersistentValuesUseCase = Preconditions.checkNotNull(getPersistentValuesUseCase);
      return this;
    }

    @Override
    public Builder getAndUpdateShownAnimationUseCase(
        GetAndUpdateShownAnimationUseCase getAndUpdateShownAnimationUseCase) {
      this.getAndUpdateShownAnimationUseCase = Preconditions.checkNotNull(getAndUpdateShownAnimationUseCase);
      return this;
    }

    @Override
    public Builder getRefreshTagsFlowUseCase(
        GetRefreshTagsFlowUseCase getRefreshTagsFlowUseCase) {
      this.getRefreshTagsFlowUseCase = Preconditions.checkNotNull(getRefreshTagsFlowUseCase);
      return this;
    }

    @Override
    public Builder getRemoteScreenUseCase(GetRemoteScreenUseCase getRemoteScreenUseCase) {
      this.getRemoteScreenUseCase = Preconditions.checkNotNull(getRemoteScreenUseCase);
      return this;
    }

    @Override
    public Builder invalidateRefreshTokenUseCase(
        InvalidateRefreshTokenUseCase invalidateRefreshTokenUseCase) {
      this.invalidateRefreshTokenUseCase = Preconditions.checkNotNull(invalidateRefreshTokenUseCase);
      return this;
    }

    @Override
    public Builder uploadFileUseCase(UploadFileUseCase uploadFileUseCase) {
      this.uploadFileUseCase = Preconditions.checkNotNull(uploadFileUseCase);
      return this;
    }

    @Override
    public Builder dateUtilsFormatter(DateUtilsFormatter dateUtilsFormatter) {
      this.dateUtilsFormatter = Preconditions.checkNotNull(dateUtilsFormatter);
      return this;
    }

    @Override
    public Builder storeReviewUseCase(StoreReviewUseCase storeReviewUseCase) {
      this.storeReviewUseCase = Preconditions.checkNotNull(storeReviewUseCase);
      return this;
    }

    @Override
    public Builder updateMockHeadersUseCase(UpdateMockHeadersUseCase updateMockHeadersUseCase) {
      this.updateMockHeadersUseCase = Preconditions.checkNotNull(updateMockHeadersUseCase);
      return this;
    }

    @Override
    public Builder getWithOptionalAuthenticatedUserUseCase(
        GetWithOptionalAuthenticatedUserUseCase getWithOptionalAuthenticatedUserUseCase) {
      this.getWithOptionalAuthenticatedUserUseCase = Preconditions.checkNotNull(getWithOptionalAuthenticatedUserUseCase);
      return this;
    }

    @Override
    public Builder applicationStateObserver(ApplicationStateObserver applicationStateObserver) {
      this.applicationStateObserver = Preconditions.checkNotNull(applicationStateObserver);
      return this;
    }

    @Override
    public Builder updateCountrySelectionUseCase(
        UpdateCountrySelectionUseCase updateCountrySelectionUseCase) {
      this.updateCountrySelectionUseCase = Preconditions.checkNotNull(updateCountrySelectionUseCase);
      return this;
    }

    @Override
    public Builder invalidatePushTokenUseCase(InvalidatePushTokenUseCase invalidatePushTokenUseCase) {
      this.invalidatePushTokenUseCase = Preconditions.checkNotNull(invalidatePushTokenUseCase);
      return this;
    }

    @Override
    public Builder updateLanguageSelectionUseCase(
        UpdateLanguageSelectionUseCase updateLanguageSelectionUseCase) {
      this.updateLanguageSelectionUseCase = Preconditions.checkNotNull(updateLanguageSelectionUseCase);
      return this;
    }

    @Override
    public Builder loginUserUseCase(LoginUserUseCase loginUserUseCase) {
      this.loginUserUseCase = Preconditions.checkNotNull(loginUserUseCase);
      return this;
    }

    @Override
    public Builder chatBotUriBuilder(ChatbotUriBuilder chatbotUriBuilder) {
      this.chatbotUriBuilder = Preconditions.checkNotNull(chatbotUriBuilder);
      return this;
    }

    @Override
    public Builder imageLoader(ElriDexImageLoader imageLoader) {
      // Stored under the field name elriDexImageLoader, which build() checks and passes on.
      this.elriDexImageLoader = Preconditions.checkNotNull(imageLoader);
      return this;
    }

    @Override
    public Builder setPTRLastUpdatedUseCase(SetPTRLastUpdatedUseCase setPTRLastUpdatedUseCase) {
      this.setPTRLastUpdatedUseCase = Preconditions.checkNotNull(setPTRLastUpdatedUseCase);
      return this;
    }

    @Override
    public Builder storePersistentValuesUseCase(
        StorePersistentValuesUseCase storePersistentValuesUseCase) {
      this.storePersistentValuesUseCase = Preconditions.checkNotNull(storePersistentValuesUseCase);
      return this;
    }

    @Override
    public Builder getScreenFromComponentStorageUseCase(
        GetScreenFromComponentStorageUseCase getScreenFromComponentStorageUseCase) {
      this.getScreenFromComponentStorageUseCase = Preconditions.checkNotNull(getScreenFromComponentStorageUseCase);
      return this;
    }

    @Override
    public Builder submitCommandSideEffectUseCase(
        SubmitCommandSideEffectUseCase submitCommandSideEffectUseCase) {
      this.submitCommandSideEffectUseCase = Preconditions.checkNotNull(submitCommandSideEffectUseCase);
      return this;
    }

    @Override
    public Builder updateDebugOptionsUseCase(
        UpdateDebugOptionsUseCase updateDebugOptionsUseCase) {
      this.updateDebugOptionsUseCase = Preconditions.checkNotNull(updateDebugOptionsUseCase);
      return this;
    }

    @Override
    public Builder logoutUserUseCase(LogoutUserUseCase logoutUserUseCase) {
      this.logoutUserUseCase = Preconditions.checkNotNull(logoutUserUseCase);
      return this;
    }

    @Override
    public Builder invalidateAccessTokenUseCase(
        InvalidateAccessTokenUseCase invalidateAccessTokenUseCase) {
      this.invalidateAccessTokenUseCase = Preconditions.checkNotNull(invalidateAccessTokenUseCase);
      return this;
    }

    @Override
    public Builder getDebugBuildInfoUseCase(GetDebugBuildInfoUseCase getDebugBuildInfoUseCase) {
      this.getDebugBuildInfoUseCase = Preconditions.checkNotNull(getDebugBuildInfoUseCase);
      return this;
    }

    @Override
    public Builder getPTRLastUpdatedUseCase(GetPTRLastUpdatedUseCase getPTRLastUpdatedUseCase) {
      this.getPTRLastUpdatedUseCase = Preconditions.checkNotNull(getPTRLastUpdatedUseCase);
      return this;
    }

    @Override
    public Builder submitFormUseCase(SubmitFormUseCase submitFormUseCase) {
      this.submitFormUseCase = Preconditions.checkNotNull(submitFormUseCase);
      return this;
    }

    @Override
    public Builder chatbotSessionManager(ChatSessionManager chatSessionManager) {
      this.chatSessionManager = Preconditions.checkNotNull(chatSessionManager);
      return this;
    }

    @Override
    public Builder getCountrySelectionUseCase(GetCountrySelectionUseCase getCountrySelectionUseCase) {
      this.getCountrySelectionUseCase = Preconditions.checkNotNull(getCountrySelectionUseCase);
      return this;
    }

    @Override
    public Builder activityLifecycleHelper(ActivityLifecycleHelper activityLifecycleHelper) {
      this.activityLifecycleHelper = Preconditions.checkNotNull(activityLifecycleHelper);
      return this;
    }

    /**
     * Checks that every slot was set, then creates a new component. Two builds from one builder
     * share the supplied objects but get separate providers and subcomponent factories.
     */
    @Override
    public DynamicUIComponent build() {
      // Each check throws an IllegalStateException naming the class of an unset dependency. Checks
      // run top to bottom, so a builder missing several dependencies reports only the earliest one
      // in this list, and no component is created.
      Preconditions.checkBuilderRequirement(getIsUserAuthenticatedUseCase, GetIsUserAuthenticatedUseCase.class);
      Preconditions.checkBuilderRequirement(dateUtilsFormatter, DateUtilsFormatter.class);
      Preconditions.checkBuilderRequirement(elriDexImageLoader, ElriDexImageLoader.class);
      Preconditions.checkBuilderRequirement(deleteTrackingConsentUseCase, DeleteTrackingConsentUseCase.class);
      Preconditions.checkBuilderRequirement(updateDebugOptionsUseCase, UpdateDebugOptionsUseCase.class);
      Preconditions.checkBuilderRequirement(getAndUpdateShownAnimationUseCase, GetAndUpdateShownAnimationUseCase.class);
      Preconditions.checkBuilderRequirement(getFileShareIntentUseCase, GetFileShareIntentUseCase.class);
      Preconditions.checkBuilderRequirement(getScreenFromComponentStorageUseCase, GetScreenFromComponentStorageUseCase.class);
      Preconditions.checkBuilderRequirement(putScreenInComponentStorageUseCase, PutScreenInComponentStorageUseCase.class);
      Preconditions.checkBuilderRequirement(updateMockHeadersUseCase, UpdateMockHeadersUseCase.class);
      Preconditions.checkBuilderRequirement(getPersistentValuesUseCase, GetPersistentValuesUseCase.class);
      Preconditions.checkBuilderRequirement(storePersistentValuesUseCase, StorePersistentValuesUseCase.class);
      Preconditions.checkBuilderRequirement(setRefreshTagsUseCase, SetRefreshTagsUseCase.class);
      Preconditions.checkBuilderRequirement(getRefreshTagsFlowUseCase, GetRefreshTagsFlowUseCase.class);
      Preconditions.checkBuilderRequirement(invalidatePushTokenUseCase, InvalidatePushTokenUseCase.class);
      Preconditions.checkBuilderRequirement(analyticsUseCase, AnalyticsUseCase.class);
      Preconditions.checkBuilderRequirement(notificationUpdateService, NotificationUpdateService.class);
      Preconditions.checkBuilderRequirement(splitInstallLoader, SplitInstallLoader.class);
      Preconditions.checkBuilderRequirement(chatbotUriBuilder, ChatbotUriBuilder.class);
      Preconditions.checkBuilderRequirement(storeReviewUseCase, StoreReviewUseCase.class);
      Preconditions.checkBuilderRequirement(applicationStateObserver, ApplicationStateObserver.class);
      Preconditions.checkBuilderRequirement(activityLifecycleHelper, ActivityLifecycleHelper.class);
      Preconditions.checkBuilderRequirement(submitLocationSearchFormUseCase, SubmitLocationSearchFormUseCase.class);
      Preconditions.checkBuilderRequirement(uploadFileUseCase, UploadFileUseCase.class);
      Preconditions.checkBuilderRequirement(loginUserUseCase, LoginUserUseCase.class);
      Preconditions.checkBuilderRequirement(logoutUserUseCase, LogoutUserUseCase.class);
      Preconditions.checkBuilderRequirement(invalidateAccessTokenUseCase, InvalidateAccessTokenUseCase.class);
      Preconditions.checkBuilderRequirement(invalidateRefreshTokenUseCase, InvalidateRefreshTokenUseCase.class);
      Preconditions.checkBuilderRequirement(updateLanguageSelectionUseCase, UpdateLanguageSelectionUseCase.class);
      Preconditions.checkBuilderRequirement(getDebugBuildInfoUseCase, GetDebugBuildInfoUseCase.class);
      Preconditions.checkBuilderRequirement(getWithOptionalAuthenticatedUserUseCase, GetWithOptionalAuthenticatedUserUseCase.class);
      Preconditions.checkBuilderRequirement(chatSessionManager, ChatSessionManager.class);
      Preconditions.checkBuilderRequirement(getCountrySelectionUseCase, GetCountrySelectionUseCase.class);
      Preconditions.checkBuilderRequirement(getRemoteScreenUseCase, GetRemoteScreenUseCase.class);
      Preconditions.checkBuilderRequirement(updateCountrySelectionUseCase, UpdateCountrySelectionUseCase.class);
      Preconditions.checkBuilderRequirement(getPTRLastUpdatedUseCase, GetPTRLastUpdatedUseCase.class);
      Preconditions.checkBuilderRequirement(setPTRLastUpdatedUseCase, SetPTRLastUpdatedUseCase.class);
      Preconditions.checkBuilderRequirement(submitCommandActionUseCase, SubmitCommandActionUseCase.class);
      Preconditions.checkBuilderRequirement(submitCommandSideEffectUseCase, SubmitCommandSideEffectUseCase.class);
      Preconditions.checkBuilderRequirement(submitFormUseCase, SubmitFormUseCase.class);
      // The argument order must match the DynamicUIComponentImpl constructor parameter by
      // parameter. Because every parameter has a distinct type, a misplaced argument fails to
      // compile rather than wiring the wrong object. The trailing null fills the marker slot of
      // the public constructor.
      return new DynamicUIComponentImpl(getIsUserAuthenticatedUseCase, dateUtilsFormatter, elriDexImageLoader, deleteTrackingConsentUseCase, updateDebugOptionsUseCase, getAndUpdateShownAnimationUseCase, getFileShareIntentUseCase, getScreenFromComponentStorageUseCase, putScreenInComponentStorageUseCase, updateMockHeadersUseCase, getPersistentValuesUseCase, storePersistentValuesUseCase, setRefreshTagsUseCase, getRefreshTagsFlowUseCase, invalidatePushTokenUseCase, analyticsUseCase, notificationUpdateService, splitInstallLoader, chatbotUriBuilder, storeReviewUseCase, applicationStateObserver, activityLifecycleHelper, submitLocationSearchFormUseCase, uploadFileUseCase, loginUserUseCase, logoutUserUseCase, invalidateAccessTokenUseCase, invalidateRefreshTokenUseCase, updateLanguageSelectionUseCase, getDebugBuildInfoUseCase, getWithOptionalAuthenticatedUserUseCase, chatSessionManager, getCountrySelectionUseCase, getRemoteScreenUseCase, updateCountrySelectionUseCase, getPTRLastUpdatedUseCase, setPTRLastUpdatedUseCase, submitCommandActionUseCase, submitCommandSideEffectUseCase, submitFormUseCase, null);
    }
  }

  /**
   * Root of the graph. It holds each builder-supplied object as a final field for direct member
   * injection, as an InstanceFactory provider for bindings inside fragment subcomponents, or as
   * both, plus one provider for each of the four subcomponent factories. Every field is assigned
   * during construction, and the nested classes read them afterwards through the static access
   * methods.
   */
  public static final class DynamicUIComponentImpl implements DynamicUIComponent {
    /**
     * The provider fields are assigned by initialize and initialize2 during construction.
     * Subcomponents reach them only through the access methods, after the constructor has
     * returned.
     */
    private Provider<AnalyticsUseCase> analyticsUseCaseProvider;

    private Provider<ApplicationStateObserver> applicationStateObserverProvider;

    /**
     * Like the other three factory providers, it appears as a value in the class-keyed map. A
     * ChatbotFragment reaches its subcomponent only through that map.
     */
    private Provider<FragmentBuilder_BindChatbotFragment$PostNL_dynamicui_10_21_0_25130_productionRelease$ChatbotFragmentSubcomponent.Factory> chatbotFragmentSubcomponentFactoryProvider;

    private Provider<ChatbotUriBuilder> chatbotUriBuilderProvider;

    private Provider<DateUtilsFormatter> dateUtilsFormatterProvider;

    private Provider<DeleteTrackingConsentUseCase> deleteTrackingConsentUseCaseProvider;

    private Provider<FragmentBuilder_BindDynamicUIFragment$PostNL_dynamicui_10_21_0_25130_productionRelease$DynamicUIFragmentSubcomponent.Factory> dynamicUIFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindDynamicUIGalleryActivity$PostNL_dynamicui_10_21_0_25130_productionRelease$DynamicUIGalleryActivitySubcomponent.Factory> dynamicUIGalleryActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindDynamicUIModalActivity$PostNL_dynamicui_10_21_0_25130_productionRelease$DynamicUIModalActivitySubcomponent.Factory> dynamicUIModalActivitySubcomponentFactoryProvider;

    private Provider<GetAndUpdateShownAnimationUseCase> getAndUpdateShownAnimationUseCaseProvider;

    private Provider<GetFileShareIntentUseCase> getFileShareIntentUseCaseProvider;

    private Provider<GetPTRLastUpdatedUseCase> getPTRLastUpdatedUseCaseProvider;

    private Provider<GetPersistentValuesUseCase> getPersistentValuesUseCaseProvider;

    private Provider<GetRefreshTagsFlowUseCase> getRefreshTagsFlowUseCaseProvider;

    private Provider<GetRemoteScreenUseCase> getRemoteScreenUseCaseProvider;

    private Provider<GetScreenFromComponentStorageUseCase> getScreenFromComponentStorageUseCaseProvider;

    private Provider<InvalidateAccessTokenUseCase> invalidateAccessTokenUseCaseProvider;

    private Provider<InvalidateRefreshTokenUseCase> invalidateRefreshTokenUseCaseProvider;

    private Provider<InvalidatePushTokenUseCase> invalidatePushTokenUseCaseProvider;

    private Provider<LoginUserUseCase> loginUserUseCaseProvider;

    private Provider<LogoutUserUseCase> logoutUserUseCaseProvider;

    private Provider<NotificationUpdateService> notificationUpdateServiceProvider;

    private Provider<PutScreenInComponentStorageUseCase> putScreenInComponentStorageUseCaseProvider;

    private Provider<SetPTRLastUpdatedUseCase> setPTRLastUpdatedUseCaseProvider;

    private Provider<SetRefreshTagsUseCase> setRefreshTagsUseCaseProvider;

    private Provider<SplitInstallLoader> splitInstallLoaderProvider;

    private Provider<StorePersistentValuesUseCase> storePersistentValuesUseCaseProvider;

    private Provider<StoreReviewUseCase> storeReviewUseCaseProvider;

    private Provider<SubmitCommandActionUseCase> submitCommandActionUseCaseProvider;

    private Provider<SubmitCommandSideEffectUseCase> submitCommandSideEffectUseCaseProvider;

    private Provider<SubmitFormUseCase> submitFormUseCaseProvider;

    private Provider<UpdateCountrySelectionUseCase> updateCountrySelectionUseCaseProvider;

    private Provider<UpdateDebugOptionsUseCase> updateDebugOptionsUseCaseProvider;

    private Provider<UpdateLanguageSelectionUseCase> updateLanguageSelectionUseCaseProvider;

    private Provider<UpdateMockHeadersUseCase> updateMockHeadersUseCaseProvider;

    /**
     * Self-reference returned by accessDynamicUIComponentImpl. The field initializer sets it
     * before any constructor body runs, so the factory providers created in initialize already see
     * a non-null value when they later call get().
     */
    private final DynamicUIComponentImpl dynamicUIComponentImpl = this;

    /**
     * The final fields below hold the objects that the inject methods hand directly to activities
     * and fragments, as opposed to the providers that feed fragment-graph bindings.
     */
    private final AnalyticsUseCase analyticsUseCase;

    private final ActivityLifecycleHelper activityLifecycleHelper;

    private final GetIsUserAuthenticatedUseCase getIsUserAuthenticatedUseCase;

    private final ElriDexImageLoader elriDexImageLoader;

    private final SplitInstallLoader splitInstallLoader;

    private final StoreReviewUseCase storeReviewUseCase;

    private final GetDebugBuildInfoUseCase getDebugBuildInfoUseCase;

    private final SubmitLocationSearchFormUseCase submitLocationSearchFormUseCase;

    private final GetCountrySelectionUseCase getCountrySelectionUseCase;

    private final UploadFileUseCase uploadFileUseCase;

    private final ChatSessionManager chatSessionManager;

    private final GetWithOptionalAuthenticatedUserUseCase getWithOptionalAuthenticatedUserUseCase;

    /**
     * Public entry used by Builder.build(). It ignores the marker and forwards every dependency
     * unchanged to the private constructor.
     */
    public DynamicUIComponentImpl(GetIsUserAuthenticatedUseCase getIsUserAuthenticatedUseCaseParam,
        DateUtilsFormatter dateUtilsFormatterParam,
        ElriDexImageLoader elriDexImageLoaderParam,
        DeleteTrackingConsentUseCase deleteTrackingConsentUseCaseParam,
        UpdateDebugOptionsUseCase updateDebugOptionsUseCaseParam,
        GetAndUpdateShownAnimationUseCase getAndUpdateShownAnimationUseCaseParam,
        GetFileShareIntentUseCase getFileShareIntentUseCaseParam,
        GetScreenFromComponentStorageUseCase getScreenFromComponentStorageUseCaseParam,
        PutScreenInComponentStorageUseCase putScreenInComponentStorageUseCaseParam,
        UpdateMockHeadersUseCase updateMockHeadersUseCaseParam,
        GetPersistentValuesUseCase getPersistentValuesUseCaseParam,
        StorePersistentValuesUseCase storePersistentValuesUseCaseParam,
        SetRefreshTagsUseCase setRefreshTagsUseCaseParam,
        GetRefreshTagsFlowUseCase getRefreshTagsFlowUseCaseParam,
        InvalidatePushTokenUseCase invalidatePushTokenUseCaseParam,
        AnalyticsUseCase analyticsUseCaseParam,
        NotificationUpdateService notificationUpdateServiceParam,
        SplitInstallLoader splitInstallLoaderParam,
        ChatbotUriBuilder chatbotUriBuilderParam,
        StoreReviewUseCase storeReviewUseCaseParam,
        ApplicationStateObserver applicationStateObserverParam,
        ActivityLifecycleHelper activityLifecycleHelperParam,
        SubmitLocationSearchFormUseCase submitLocationSearchFormUseCaseParam,
        UploadFileUseCase uploadFileUseCaseParam,
        LoginUserUseCase loginUserUseCaseParam,
        LogoutUserUseCase logoutUserUseCaseParam,
        InvalidateAccessTokenUseCase invalidateAccessTokenUseCaseParam,
        InvalidateRefreshTokenUseCase invalidateRefreshTokenUseCaseParam,
        UpdateLanguageSelectionUseCase updateLanguageSelectionUseCaseParam,
        GetDebugBuildInfoUseCase getDebugBuildInfoUseCaseParam,
        GetWithOptionalAuthenticatedUserUseCase getWithOptionalAuthenticatedUserUseCaseParam,
        ChatSessionManager chatSessionManagerParam,
        GetCountrySelectionUseCase getCountrySelectionUseCaseParam,
        GetRemoteScreenUseCase getRemoteScreenUseCaseParam,
        UpdateCountrySelectionUseCase updateCountrySelectionUseCaseParam,
        GetPTRLastUpdatedUseCase getPTRLastUpdatedUseCaseParam,
        SetPTRLastUpdatedUseCase setPTRLastUpdatedUseCaseParam,
        SubmitCommandActionUseCase submitCommandActionUseCaseParam,
        SubmitCommandSideEffectUseCase submitCommandSideEffectUseCaseParam,
        SubmitFormUseCase submitFormUseCaseParam,
        SyntheticMarker marker) {
      this(getIsUserAuthenticatedUseCaseParam, dateUtilsFormatterParam, elriDexImageLoaderParam, deleteTrackingConsentUseCaseParam, updateDebugOptionsUseCaseParam, getAndUpdateShownAnimationUseCaseParam, getFileShareIntentUseCaseParam, getScreenFromComponentStorageUseCaseParam, putScreenInComponentStorageUseCaseParam, updateMockHeadersUseCaseParam, getPersistentValuesUseCaseParam, storePersistentValuesUseCaseParam, setRefreshTagsUseCaseParam, getRefreshTagsFlowUseCaseParam, invalidatePushTokenUseCaseParam, analyticsUseCaseParam, notificationUpdateServiceParam, splitInstallLoaderParam, chatbotUriBuilderParam, storeReviewUseCaseParam, applicationStateObserverParam, activityLifecycleHelperParam, submitLocationSearchFormUseCaseParam, uploadFileUseCaseParam, loginUserUseCaseParam, logoutUserUseCaseParam, invalidateAccessTokenUseCaseParam, invalidateRefreshTokenUseCaseParam, updateLanguageSelectionUseCaseParam, getDebugBuildInfoUseCaseParam, getWithOptionalAuthenticatedUserUseCaseParam, chatSessionManagerParam, getCountrySelectionUseCaseParam, getRemoteScreenUseCaseParam, updateCountrySelectionUseCaseParam, getPTRLastUpdatedUseCaseParam, setPTRLastUpdatedUseCaseParam, submitCommandActionUseCaseParam, submitCommandSideEffectUseCaseParam, submitFormUseCaseParam);
    }

    /**
     * Stores the direct-injection fields, then builds the providers through initialize and
     * initialize2. Both calls finish before the constructor returns, so no subcomponent factory
     * can run against a half-built component.
     */
    private DynamicUIComponentImpl(GetIsUserAuthenticatedUseCase getIsUserAuthenticatedUseCaseParam,
        DateUtilsFormatter dateUtilsFormatterParam,
        ElriDexImageLoader elriDexImageLoaderParam,
        DeleteTrackingConsentUseCase deleteTrackingConsentUseCaseParam,
        UpdateDebugOptionsUseCase updateDebugOptionsUseCaseParam,
        GetAndUpdateShownAnimationUseCase getAndUpdateShownAnimationUseCaseParam,
        GetFileShareIntentUseCase getFileShareIntentUseCaseParam,
        GetScreenFromComponentStorageUseCase getScreenFromComponentStorageUseCaseParam,
        PutScreenInComponentStorageUseCase putScreenInComponentStorageUseCaseParam,
        UpdateMockHeadersUseCase updateMockHeadersUseCaseParam,
        GetPersistentValuesUseCase getPersistentValuesUseCaseParam,
        StorePersistentValuesUseCase storePersistentValuesUseCaseParam,
        SetRefreshTagsUseCase setRefreshTagsUseCaseParam,
        GetRefreshTagsFlowUseCase getRefreshTagsFlowUseCaseParam,
        InvalidatePushTokenUseCase invalidatePushTokenUseCaseParam,
        AnalyticsUseCase analyticsUseCaseParam,
        NotificationUpdateService notificationUpdateServiceParam,
        SplitInstallLoader splitInstallLoaderParam,
        ChatbotUriBuilder chatbotUriBuilderParam,
        StoreReviewUseCase storeReviewUseCaseParam,
        ApplicationStateObserver applicationStateObserverParam,
        ActivityLifecycleHelper activityLifecycleHelperParam,
        SubmitLocationSearchFormUseCase submitLocationSearchFormUseCaseParam,
        UploadFileUseCase uploadFileUseCaseParam,
        LoginUserUseCase loginUserUseCaseParam,
        LogoutUserUseCase logoutUserUseCaseParam,
        InvalidateAccessTokenUseCase invalidateAccessTokenUseCaseParam,
        InvalidateRefreshTokenUseCase invalidateRefreshTokenUseCaseParam,
        UpdateLanguageSelectionUseCase updateLanguageSelectionUseCaseParam,
        GetDebugBuildInfoUseCase getDebugBuildInfoUseCaseParam,
        GetWithOptionalAuthenticatedUserUseCase getWithOptionalAuthenticatedUserUseCaseParam,
        ChatSessionManager chatSessionManagerParam,
        GetCountrySelectionUseCase getCountrySelectionUseCaseParam,
        GetRemoteScreenUseCase getRemoteScreenUseCaseParam,
        UpdateCountrySelectionUseCase updateCountrySelectionUseCaseParam,
        GetPTRLastUpdatedUseCase getPTRLastUpdatedUseCaseParam,
        SetPTRLastUpdatedUseCase setPTRLastUpdatedUseCaseParam,
        SubmitCommandActionUseCase submitCommandActionUseCaseParam,
        SubmitCommandSideEffectUseCase submitCommandSideEffectUseCaseParam,
        SubmitFormUseCase submitFormUseCaseParam) {
      // Only the objects that inject methods pass as plain values are kept as fields. The others
      // exist only inside the InstanceFactory providers built below.
      this.analyticsUseCase = analyticsUseCaseParam;
      this.activityLifecycleHelper = activityLifecycleHelperParam;
      this.getIsUserAuthenticatedUseCase = getIsUserAuthenticatedUseCaseParam;
      this.elriDexImageLoader = elriDexImageLoaderParam;
      this.splitInstallLoader = splitInstallLoaderParam;
      this.storeReviewUseCase = storeReviewUseCaseParam;
      this.getDebugBuildInfoUseCase = getDebugBuildInfoUseCaseParam;
      this.submitLocationSearchFormUseCase = submitLocationSearchFormUseCaseParam;
      this.getCountrySelectionUseCase = getCountrySelectionUseCaseParam;
      this.uploadFileUseCase = uploadFileUseCaseParam;
      this.chatSessionManager = chatSessionManagerParam;
      this.getWithOptionalAuthenticatedUserUseCase = getWithOptionalAuthenticatedUserUseCaseParam;
      // initialize assigns the four subcomponent-factory providers and the first group of instance
      // providers; initialize2 assigns the rest. No provider built here reads another, so the
      // split carries no ordering constraint between the two calls.
      initialize(getIsUserAuthenticatedUseCaseParam, dateUtilsFormatterParam, elriDexImageLoaderParam, deleteTrackingConsentUseCaseParam, updateDebugOptionsUseCaseParam, getAndUpdateShownAnimationUseCaseParam, getFileShareIntentUseCaseParam, getScreenFromComponentStorageUseCaseParam, putScreenInComponentStorageUseCaseParam, updateMockHeadersUseCaseParam, getPersistentValuesUseCaseParam, storePersistentValuesUseCaseParam, setRefreshTagsUseCaseParam, getRefreshTagsFlowUseCaseParam, invalidatePushTokenUseCaseParam, analyticsUseCaseParam, notificationUpdateServiceParam, splitInstallLoaderParam, chatbotUriBuilderParam, storeReviewUseCaseParam, applicationStateObserverParam, activityLifecycleHelperParam, submitLocationSearchFormUseCaseParam, uploadFileUseCaseParam, loginUserUseCaseParam, logoutUserUseCaseParam, invalidateAccessTokenUseCaseParam, invalidateRefreshTokenUseCaseParam, updateLanguageSelectionUseCaseParam, getDebugBuildInfoUseCaseParam, getWithOptionalAuthenticatedUserUseCaseParam, chatSessionManagerParam, getCountrySelectionUseCaseParam, getRemoteScreenUseCaseParam, updateCountrySelectionUseCaseParam, getPTRLastUpdatedUseCaseParam, setPTRLastUpdatedUseCaseParam, submitCommandActionUseCaseParam, submitCommandSideEffectUseCaseParam, submitFormUseCaseParam);
      initialize2(getIsUserAuthenticatedUseCaseParam, dateUtilsFormatterParam, elriDexImageLoaderParam, deleteTrackingConsentUseCaseParam, updateDebugOptionsUseCaseParam, getAndUpdateShownAnimationUseCaseParam, getFileShareIntentUseCaseParam, getScreenFromComponentStorageUseCaseParam, putScreenInComponentStorageUseCaseParam, updateMockHeadersUseCaseParam, getPersistentValuesUseCaseParam, storePersistentValuesUseCaseParam, setRefreshTagsUseCaseParam, getRefreshTagsFlowUseCaseParam, invalidatePushTokenUseCaseParam, analyticsUseCaseParam, notificationUpdateServiceParam, splitInstallLoaderParam, chatbotUriBuilderParam, storeReviewUseCaseParam, applicationStateObserverParam, activityLifecycleHelperParam, submitLocationSearchFormUseCaseParam, uploadFileUseCaseParam, loginUserUseCaseParam, logoutUserUseCaseParam, invalidateAccessTokenUseCaseParam, invalidateRefreshTokenUseCaseParam, updateLanguageSelectionUseCaseParam, getDebugBuildInfoUseCaseParam, getWithOptionalAuthenticatedUserUseCaseParam, chatSessionManagerParam, getCountrySelectionUseCaseParam, getRemoteScreenUseCaseParam, updateCountrySelectionUseCaseParam, getPTRLastUpdatedUseCaseParam, setPTRLastUpdatedUseCaseParam, submitCommandActionUseCaseParam, submitCommandSideEffectUseCaseParam, submitFormUseCaseParam);
    }

    public static Provider accessSetPTRLastUpdatedUseCaseProvider(DynamicUIComponentImpl impl) {
      return impl.setPTRLastUpdatedUseCaseProvider;
    }

    /**
     * Called by the fragment subcomponent's initialize2 for the tag-refresh side-effect handler.
     */
    public static Provider accessSetRefreshTagsUseCaseProvider(DynamicUIComponentImpl impl) {
      return impl.setRefreshTagsUseCaseProvider;
    }

    /**
     * Returns the object itself rather than its provider. It is called by injectDynamicUIFragment
     * to set a plain field.
     */
    public static SplitInstallLoader accessSplitInstallLoader(DynamicUIComponentImpl impl) {
      return impl.splitInstallLoader;
    }

    /**
     * Returns the InstanceFactory wrapping the same loader held in splitInstallLoader, so both
     * access paths yield one object. It is called by the fragment subcomponent's initialize3 for
     * the remote present-screen handler.
     */
    public static Provider accessSplitInstallLoaderProvider(DynamicUIComponentImpl impl) {
      return impl.splitInstallLoaderProvider;
    }

    /**
     * Called by the fragment subcomponent's initialize2 for the store-persistent-values
     * side-effect handler.
     */
    public static Provider accessStorePersistentValuesUseCaseProvider(DynamicUIComponentImpl impl) {
      return impl.storePersistentValuesUseCaseProvider;
    }

    /**
     * Plain object passed to DynamicUIFragment by injectDynamicUIFragment.
     */
    public static StoreReviewUseCase accessStoreReviewUseCase(DynamicUIComponentImpl impl) {
      return impl.storeReviewUseCase;
    }

    /**
     * Provider form of the same object, called by initialize2 for RequestReviewSideEffectHandler.
     */
    public static Provider accessStoreReviewUseCaseProvider(DynamicUIComponentImpl impl) {
      return impl.storeReviewUseCaseProvider;
    }

    /**
     * Called by the fragment subcomponent's initialize3 for the command action handler.
     */
    public static Provider accessSubmitCommandActionUseCaseProvider(DynamicUIComponentImpl impl) {
      return impl.submitCommandActionUseCaseProvider;
    }

    /**
     * Called by the fragment subcomponent's initialize2 for the command side-effect handler.
     */
    public static Provider accessSubmitCommandSideEffectUseCaseProvider(DynamicUIComponentImpl impl) {
      return impl.submitCommandSideEffectUseCaseProvider;
    }

    /**
     * Called by the fragment subcomponent's initialize4 when it builds the submit-form delegate.
     */
    public static Provider accessSubmitFormUseCaseProvider(DynamicUIComponentImpl impl) {
      return impl.submitFormUseCaseProvider;
    }

    /**
     * Plain object passed to DynamicUIFragment by injectDynamicUIFragment.
     */
    public static SubmitLocationSearchFormUseCase accessSubmitLocationSearchFormUseCase(
        DynamicUIComponentImpl impl) {
      return impl.submitLocationSearchFormUseCase;
    }

    /**
     * Called by the fragment subcomponent's initialize4 for the switch-country handler.
     */
    public static Provider accessUpdateCountrySelectionUseCaseProvider(DynamicUIComponentImpl impl) {
      return impl.updateCountrySelectionUseCaseProvider;
    }

    /**
     * Called by the fragment subcomponent's initialize4 for the set-debug-options handler.
     */
    public static Provider accessUpdateDebugOptionsUseCaseProvider(DynamicUIComponentImpl impl) {
      return impl.updateDebugOptionsUseCaseProvider;
    }

    /**
     * Called by the fragment subcomponent's initialize4 for the switch-language handler.
     */
    public static Provider accessUpdateLanguageSelectionUseCaseProvider(DynamicUIComponentImpl impl) {
      return impl.updateLanguageSelectionUseCaseProvider;
    }

    /**
     * Called by the fragment subcomponent's initialize4, alongside the update-debug-options
     * provider, for the set-debug-options handler.
     */
    public static Provider accessUpdateMockHeadersUseCaseProvider(DynamicUIComponentImpl impl) {
      return impl.updateMockHeadersUseCaseProvider;
    }

    /**
     * Plain object passed to DynamicUIFragment by injectDynamicUIFragment.
     */
    public static UploadFileUseCase accessUploadFileUseCase(DynamicUIComponentImpl impl) {
      return impl.uploadFileUseCase;
    }

    /**
     * Unlike the other accessors, this one reads no field. Each call builds a new
     * DispatchingAndroidInjector over a freshly built class map, so every injected fragment or
     * activity receives its own injector instance, although all of them resolve to the same four
     * factory providers.
     */
    public static DispatchingAndroidInjector accessDispatchingAndroidInjector(DynamicUIComponentImpl impl) {
      return impl.dispatchingAndroidInjectorOfObject();
    }

    /**
     * Plain object passed to the modal activity by injectDynamicUIModalActivity.
     */
    public static ActivityLifecycleHelper accessActivityLifecycleHelper(DynamicUIComponentImpl impl) {
      return impl.activityLifecycleHelper;
    }

    /**
     * Plain object passed by all four inject methods: chatbot fragment, DynamicUIFragment, gallery
     * activity and modal activity.
     */
    public static AnalyticsUseCase accessAnalyticsUseCase(DynamicUIComponentImpl impl) {
      return impl.analyticsUseCase;
    }

    /**
     * Provider form of the analytics use case, called by the fragment subcomponent's initialize2
     * for the track-action side-effect handler.
     */
    public static Provider accessAnalyticsUseCaseProvider(DynamicUIComponentImpl impl) {
      return impl.analyticsUseCaseProvider;
    }

    /**
     * Called by the fragment subcomponent's initialize2 for the on-load side-effect delegate.
     */
    public static Provider accessApplicationStateObserverProvider(DynamicUIComponentImpl impl) {
      return impl.applicationStateObserverProvider;
    }

    /**
     * Passes the class-keyed map of factory providers together with an empty string-keyed map.
     * With no string keys, lookups depend on the class map alone, so DynamicUIModalActivity,
     * DynamicUIGalleryActivity, DynamicUIFragment and ChatbotFragment are the classes with a
     * subcomponent to dispatch to.
     */
    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Plain object passed by injectChatbotFragment and injectDynamicUIFragment, so both fragments
     * share one session manager.
     */
    public static ChatSessionManager accessChatSessionManager(DynamicUIComponentImpl impl) {
      return impl.chatSessionManager;
    }

    /**
     * Called by the fragment subcomponent's initialize3 for the present-chat handler.
     */
    public static Provider accessChatbotUriBuilderProvider(DynamicUIComponentImpl impl) {
      return impl.chatbotUriBuilderProvider;
    }

    /**
     * Called by the fragment subcomponent's initialize5 for the view-model binding.
     */
    public static Provider accessDateUtilsFormatterProvider(DynamicUIComponentImpl impl) {
      return impl.dateUtilsFormatterProvider;
    }

    /**
     * Called by the fragment subcomponent's initialize4 for the debug-option handler.
     */
    public static Provider accessDeleteTrackingConsentUseCaseProvider(DynamicUIComponentImpl impl) {
      return impl.deleteTrackingConsentUseCaseProvider;
    }

    /**
     * Used by the anonymous factory providers in initialize. It returns the self-reference, which
     * is the same object as the impl argument.
     */
    public static DynamicUIComponentImpl accessDynamicUIComponentImpl(DynamicUIComponentImpl impl) {
      return impl.dynamicUIComponentImpl;
    }

    /**
     * First half of the provider setup. The four anonymous providers build a new subcomponent
     * factory on each get(), each factory holding this component. The remaining lines wrap
     * builder-supplied objects in InstanceFactory so that fragment-graph bindings can depend on
     * them as providers.
     */
    private void initialize(final GetIsUserAuthenticatedUseCase getIsUserAuthenticatedUseCaseParam,
        final DateUtilsFormatter dateUtilsFormatterParam,
        final ElriDexImageLoader elriDexImageLoaderParam,
        final DeleteTrackingConsentUseCase deleteTrackingConsentUseCaseParam,
        final UpdateDebugOptionsUseCase updateDebugOptionsUseCaseParam,
        final GetAndUpdateShownAnimationUseCase getAndUpdateShownAnimationUseCaseParam,
        final GetFileShareIntentUseCase getFileShareIntentUseCaseParam,
        final GetScreenFromComponentStorageUseCase getScreenFromComponentStorageUseCaseParam,
        final PutScreenInComponentStorageUseCase putScreenInComponentStorageUseCaseParam,
        final UpdateMockHeadersUseCase updateMockHeadersUseCaseParam,
        final GetPersistentValuesUseCase getPersistentValuesUseCaseParam,
        final StorePersistentValuesUseCase storePersistentValuesUseCaseParam,
        final SetRefreshTagsUseCase setRefreshTagsUseCaseParam,
        final GetRefreshTagsFlowUseCase getRefreshTagsFlowUseCaseParam,
        final InvalidatePushTokenUseCase invalidatePushTokenUseCaseParam,
        final AnalyticsUseCase analyticsUseCaseParam,
        final NotificationUpdateService notificationUpdateServiceParam,
        final SplitInstallLoader splitInstallLoaderParam,
        final ChatbotUriBuilder chatbotUriBuilderParam,
        final StoreReviewUseCase storeReviewUseCaseParam,
        final ApplicationStateObserver applicationStateObserverParam,
        final ActivityLifecycleHelper activityLifecycleHelperParam,
        final SubmitLocationSearchFormUseCase submitLocationSearchFormUseCaseParam,
        final UploadFileUseCase uploadFileUseCaseParam,
        final LoginUserUseCase loginUserUseCaseParam,
        final LogoutUserUseCase logoutUserUseCaseParam,
        final InvalidateAccessTokenUseCase invalidateAccessTokenUseCaseParam,
        final InvalidateRefreshTokenUseCase invalidateRefreshTokenUseCaseParam,
        final UpdateLanguageSelectionUseCase updateLanguageSelectionUseCaseParam,
        final GetDebugBuildInfoUseCase getDebugBuildInfoUseCaseParam,
        final GetWithOptionalAuthenticatedUserUseCase getWithOptionalAuthenticatedUserUseCaseParam,
        final ChatSessionManager chatSessionManagerParam,
        final GetCountrySelectionUseCase getCountrySelectionUseCaseParam,
        final GetRemoteScreenUseCase getRemoteScreenUseCaseParam,
        final UpdateCountrySelectionUseCase updateCountrySelectionUseCaseParam,
        final GetPTRLastUpdatedUseCase getPTRLastUpdatedUseCaseParam,
        final SetPTRLastUpdatedUseCase setPTRLastUpdatedUseCaseParam,
        final SubmitCommandActionUseCase submitCommandActionUseCaseParam,
        final SubmitCommandSideEffectUseCase submitCommandSideEffectUseCaseParam,
        final SubmitFormUseCase submitFormUseCaseParam) {
      // Not memoized: each get() returns a new DynamicUIModalActivitySubcomponentFactory. Its only
      // state is the parent reference, so two lookups yield distinct factories that behave the
      // same.
      this.dynamicUIModalActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindDynamicUIModalActivity$PostNL_dynamicui_10_21_0_25130_productionRelease$DynamicUIModalActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindDynamicUIModalActivity$PostNL_dynamicui_10_21_0_25130_productionRelease$DynamicUIModalActivitySubcomponent.Factory get(
            ) {
          // DynamicUIComponentImpl.this is the component captured by the anonymous class; the
          // accessor returns that same instance. The null fills the factory's marker slot.
          return new DynamicUIModalActivitySubcomponentFactory(DynamicUIComponentImpl.accessDynamicUIComponentImpl(DynamicUIComponentImpl.this), null);
        }
      };
      // Same pattern as the modal provider: a fresh gallery factory on every get(), bound to this
      // component.
      this.dynamicUIGalleryActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindDynamicUIGalleryActivity$PostNL_dynamicui_10_21_0_25130_productionRelease$DynamicUIGalleryActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindDynamicUIGalleryActivity$PostNL_dynamicui_10_21_0_25130_productionRelease$DynamicUIGalleryActivitySubcomponent.Factory get(
            ) {
          return new DynamicUIGalleryActivitySubcomponentFactory(DynamicUIComponentImpl.accessDynamicUIComponentImpl(DynamicUIComponentImpl.this), null);
        }
      };
      // Each get() yields a new DynamicUIFragment factory, and each of its create calls builds a
      // complete per-fragment graph. The factory object itself carries nothing between fragments.
      this.dynamicUIFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindDynamicUIFragment$PostNL_dynamicui_10_21_0_25130_productionRelease$DynamicUIFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_BindDynamicUIFragment$PostNL_dynamicui_10_21_0_25130_productionRelease$DynamicUIFragmentSubcomponent.Factory get(
            ) {
          return new DynamicUIFragmentSubcomponentFactory(DynamicUIComponentImpl.accessDynamicUIComponentImpl(DynamicUIComponentImpl.this), null);
        }
      };
      // A fresh chatbot factory on every get(). The chatbot subcomponent it creates builds no
      // bindings, so creating it does no work beyond storing the parent.
      this.chatbotFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindChatbotFragment$PostNL_dynamicui_10_21_0_25130_productionRelease$ChatbotFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_BindChatbotFragment$PostNL_dynamicui_10_21_0_25130_productionRelease$ChatbotFragmentSubcomponent.Factory get(
            ) {
          return new ChatbotFragmentSubcomponentFactory(DynamicUIComponentImpl.accessDynamicUIComponentImpl(DynamicUIComponentImpl.this), null);
        }
      };
      // InstanceFactory.create throws a NullPointerException on null, and afterwards get() returns
      // the same wrapped object every time. Because build() has already rejected unset
      // dependencies, that null check does not fire for components made through Builder.
      this.dateUtilsFormatterProvider = InstanceFactory.create(dateUtilsFormatterParam);
      this.getPTRLastUpdatedUseCaseProvider = InstanceFactory.create(getPTRLastUpdatedUseCaseParam);
      this.getPersistentValuesUseCaseProvider = InstanceFactory.create(getPersistentValuesUseCaseParam);
      // One provider shared by two bindings in each fragment graph: the view-state reducer and the
      // permissible-notification handler.
      this.notificationUpdateServiceProvider = InstanceFactory.create(notificationUpdateServiceParam);
      this.getScreenFromComponentStorageUseCaseProvider = InstanceFactory.create(getScreenFromComponentStorageUseCaseParam);
      this.applicationStateObserverProvider = InstanceFactory.create(applicationStateObserverParam);
      this.getAndUpdateShownAnimationUseCaseProvider = InstanceFactory.create(getAndUpdateShownAnimationUseCaseParam);
      this.getRemoteScreenUseCaseProvider = InstanceFactory.create(getRemoteScreenUseCaseParam);
      this.setPTRLastUpdatedUseCaseProvider = InstanceFactory.create(setPTRLastUpdatedUseCaseParam);
      this.analyticsUseCaseProvider = InstanceFactory.create(analyticsUseCaseParam);
      this.submitCommandSideEffectUseCaseProvider = InstanceFactory.create(submitCommandSideEffectUseCaseParam);
      this.storeReviewUseCaseProvider = InstanceFactory.create(storeReviewUseCaseParam);
      this.storePersistentValuesUseCaseProvider = InstanceFactory.create(storePersistentValuesUseCaseParam);
      this.setRefreshTagsUseCaseProvider = InstanceFactory.create(setRefreshTagsUseCaseParam);
      this.submitCommandActionUseCaseProvider = InstanceFactory.create(submitCommandActionUseCaseParam);
      this.loginUserUseCaseProvider = InstanceFactory.create(loginUserUseCaseParam);
      this.logoutUserUseCaseProvider = InstanceFactory.create(logoutUserUseCaseParam);
      this.chatbotUriBuilderProvider = InstanceFactory.create(chatbotUriBuilderParam);
      this.putScreenInComponentStorageUseCaseProvider = InstanceFactory.create(putScreenInComponentStorageUseCaseParam);
      // Wraps the same object that the constructor stored in splitInstallLoader, so the provider
      // path and the field path hand out one instance.
      this.splitInstallLoaderProvider = InstanceFactory.create(splitInstallLoaderParam);
      this.updateMockHeadersUseCaseProvider = InstanceFactory.create(updateMockHeadersUseCaseParam);
    }

    /**
     * Second half of the provider setup, wrapping the remaining builder-supplied objects in
     * InstanceFactory. These providers are read only by DynamicUIFragmentSubcomponentImpl, and the
     * constructor calls this method before returning, so they are in place before any fragment
     * subcomponent exists.
     */
    private void initialize2(final GetIsUserAuthenticatedUseCase getIsUserAuthenticatedUseCaseParam,
        final DateUtilsFormatter dateUtilsFormatterParam,
        final ElriDexImageLoader elriDexImageLoaderParam,
        final DeleteTrackingConsentUseCase deleteTrackingConsentUseCaseParam,
        final UpdateDebugOptionsUseCase updateDebugOptionsUseCaseParam,
        final GetAndUpdateShownAnimationUseCase getAndUpdateShownAnimationUseCaseParam,
        final GetFileShareIntentUseCase getFileShareIntentUseCaseParam,
        final GetScreenFromComponentStorageUseCase getScreenFromComponentStorageUseCaseParam,
        final PutScreenInComponentStorageUseCase putScreenInComponentStorageUseCaseParam,
        final UpdateMockHeadersUseCase updateMockHeadersUseCaseParam,
        final GetPersistentValuesUseCase getPersistentValuesUseCaseParam,
        final StorePersistentValuesUseCase storePersistentValuesUseCaseParam,
        final SetRefreshTagsUseCase setRefreshTagsUseCaseParam,
        final GetRefreshTagsFlowUseCase getRefreshTagsFlowUseCaseParam,
        final InvalidatePushTokenUseCase invalidatePushTokenUseCaseParam,
        final AnalyticsUseCase analyticsUseCaseParam,
        final NotificationUpdateService notificationUpdateServiceParam,
        final SplitInstallLoader splitInstallLoaderParam,
        final ChatbotUriBuilder chatbotUriBuilderParam,
        final StoreReviewUseCase storeReviewUseCaseParam,
        final ApplicationStateObserver applicationStateObserverParam,
        final ActivityLifecycleHelper activityLifecycleHelperParam,
        final SubmitLocationSearchFormUseCase submitLocationSearchFormUseCaseParam,
        final UploadFileUseCase uploadFileUseCaseParam,
        final LoginUserUseCase loginUserUseCaseParam,
        final LogoutUserUseCase logoutUserUseCaseParam,
        final InvalidateAccessTokenUseCase invalidateAccessTokenUseCaseParam,
        final InvalidateRefreshTokenUseCase invalidateRefreshTokenUseCaseParam,
        final UpdateLanguageSelectionUseCase updateLanguageSelectionUseCaseParam,
        final GetDebugBuildInfoUseCase getDebugBuildInfoUseCaseParam,
        final GetWithOptionalAuthenticatedUserUseCase getWithOptionalAuthenticatedUserUseCaseParam,
        final ChatSessionManager chatSessionManagerParam,
        final GetCountrySelectionUseCase getCountrySelectionUseCaseParam,
        final GetRemoteScreenUseCase getRemoteScreenUseCaseParam,
        final UpdateCountrySelectionUseCase updateCountrySelectionUseCaseParam,
        final GetPTRLastUpdatedUseCase getPTRLastUpdatedUseCaseParam,
        final SetPTRLastUpdatedUseCase setPTRLastUpdatedUseCaseParam,
        final SubmitCommandActionUseCase submitCommandActionUseCaseParam,
        final SubmitCommandSideEffectUseCase submitCommandSideEffectUseCaseParam,
        final SubmitFormUseCase submitFormUseCaseParam) {
      // Read together with the mock-headers provider from initialize by the set-debug-options
      // handler.
      this.updateDebugOptionsUseCaseProvider = InstanceFactory.create(updateDebugOptionsUseCaseParam);
      this.getFileShareIntentUseCaseProvider = InstanceFactory.create(getFileShareIntentUseCaseParam);
      this.submitFormUseCaseProvider = InstanceFactory.create(submitFormUseCaseParam);
      this.updateCountrySelectionUseCaseProvider = InstanceFactory.create(updateCountrySelectionUseCaseParam);
      this.updateLanguageSelectionUseCaseProvider = InstanceFactory.create(updateLanguageSelectionUseCaseParam);
      this.deleteTrackingConsentUseCaseProvider = InstanceFactory.create(deleteTrackingConsentUseCaseParam);
      // This provider and the next two go only to the debug-option local action handler, together
      // with the delete-tracking-consent provider.
      this.invalidateAccessTokenUseCaseProvider = InstanceFactory.create(invalidateAccessTokenUseCaseParam);
      this.invalidateRefreshTokenUseCaseProvider = InstanceFactory.create(invalidateRefreshTokenUseCaseParam);
      this.invalidatePushTokenUseCaseProvider = InstanceFactory.create(invalidatePushTokenUseCaseParam);
      this.getRefreshTagsFlowUseCaseProvider = InstanceFactory.create(getRefreshTagsFlowUseCaseParam);
    }

    /**
     * Sets the AndroidInjector field that ModuleInjector's members injector targets on the given
     * instance, using a fresh DispatchingAndroidInjector over the four class-keyed factories, and
     * returns the same instance.
     */
    private DynamicUIModuleInjector injectDynamicUIModuleInjector(DynamicUIModuleInjector instance) {
      ModuleInjector_MembersInjector.injectModuleInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Called by the fragment subcomponent's initialize2 for the screen handler delegate.
     */
    public static Provider accessGetAndUpdateShownAnimationUseCaseProvider(DynamicUIComponentImpl impl) {
      return impl.getAndUpdateShownAnimationUseCaseProvider;
    }

    /**
     * Plain object passed to DynamicUIFragment by injectDynamicUIFragment.
     */
    public static GetCountrySelectionUseCase accessGetCountrySelectionUseCase(DynamicUIComponentImpl impl) {
      return impl.getCountrySelectionUseCase;
    }

    /**
     * Plain object passed to DynamicUIFragment by injectDynamicUIFragment.
     */
    public static GetDebugBuildInfoUseCase accessGetDebugBuildInfoUseCase(DynamicUIComponentImpl impl) {
      return impl.getDebugBuildInfoUseCase;
    }

    /**
     * Called by the fragment subcomponent's initialize4 for the share handler.
     */
    public static Provider accessGetFileShareIntentUseCaseProvider(DynamicUIComponentImpl impl) {
      return impl.getFileShareIntentUseCaseProvider;
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // A new map is built on every call, so the injectors returned by separate calls to
      // dispatchingAndroidInjectorOfObject never share one map instance, though the providers
      // inside are the same fields.
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(4).put(DynamicUIModalActivity.class, (Provider) dynamicUIModalActivitySubcomponentFactoryProvider).put(DynamicUIGalleryActivity.class, (Provider) dynamicUIGalleryActivitySubcomponentFactoryProvider).put(DynamicUIFragment.class, (Provider) dynamicUIFragmentSubcomponentFactoryProvider).put(ChatbotFragment.class, (Provider) chatbotFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Plain object passed by injectDynamicUIFragment and injectDynamicUIGalleryActivity.
     */
    public static GetIsUserAuthenticatedUseCase accessGetIsUserAuthenticatedUseCase(
        DynamicUIComponentImpl impl) {
      return impl.getIsUserAuthenticatedUseCase;
    }

    /**
     * Called by the fragment subcomponent's initialize5 for the view-model binding.
     */
    public static Provider accessGetPTRLastUpdatedUseCaseProvider(DynamicUIComponentImpl impl) {
      return impl.getPTRLastUpdatedUseCaseProvider;
    }

    /**
     * Called by the fragment subcomponent's initialize2 for the view-state reducer.
     */
    public static Provider accessGetPersistentValuesUseCaseProvider(DynamicUIComponentImpl impl) {
      return impl.getPersistentValuesUseCaseProvider;
    }

    /**
     * Called by the fragment subcomponent's initialize5 for the tag refresh handler delegate.
     */
    public static Provider accessGetRefreshTagsFlowUseCaseProvider(DynamicUIComponentImpl impl) {
      return impl.getRefreshTagsFlowUseCaseProvider;
    }

    /**
     * Called by the fragment subcomponent's initialize2 for the get-screen delegate.
     */
    public static Provider accessGetRemoteScreenUseCaseProvider(DynamicUIComponentImpl impl) {
      return impl.getRemoteScreenUseCaseProvider;
    }

    /**
     * Called by the fragment subcomponent's initialize2 for the get-screen delegate.
     */
    public static Provider accessGetScreenFromComponentStorageUseCaseProvider(DynamicUIComponentImpl impl) {
      return impl.getScreenFromComponentStorageUseCaseProvider;
    }

    /**
     * Plain object passed to the chatbot fragment by injectChatbotFragment.
     */
    public static GetWithOptionalAuthenticatedUserUseCase accessGetWithOptionalAuthenticatedUserUseCase(
        DynamicUIComponentImpl impl) {
      return impl.getWithOptionalAuthenticatedUserUseCase;
    }

    /**
     * Called by the fragment subcomponent's initialize4 for the debug-option handler, as are the
     * next two accessors.
     */
    public static Provider accessInvalidateAccessTokenUseCaseProvider(DynamicUIComponentImpl impl) {
      return impl.invalidateAccessTokenUseCaseProvider;
    }

    public static Provider accessInvalidateRefreshTokenUseCaseProvider(DynamicUIComponentImpl impl) {
      return impl.invalidateRefreshTokenUseCaseProvider;
    }

    public static Provider accessInvalidatePushTokenUseCaseProvider(DynamicUIComponentImpl impl) {
      return impl.invalidatePushTokenUseCaseProvider;
    }

    /**
     * Called by the fragment subcomponent's initialize3 for the login handler.
     */
    public static Provider accessLoginUserUseCaseProvider(DynamicUIComponentImpl impl) {
      return impl.loginUserUseCaseProvider;
    }

    /**
     * Called by the fragment subcomponent's initialize3 for the logout handler.
     */
    public static Provider accessLogoutUserUseCaseProvider(DynamicUIComponentImpl impl) {
      return impl.logoutUserUseCaseProvider;
    }

    /**
     * Called twice per fragment graph: in initialize2 for the reducer and in initialize5 for the
     * permissible-notification handler. Both calls return the same provider.
     */
    public static Provider accessNotificationUpdateServiceProvider(DynamicUIComponentImpl impl) {
      return impl.notificationUpdateServiceProvider;
    }

    /**
     * Plain object passed by injectDynamicUIFragment and injectDynamicUIGalleryActivity.
     */
    public static ElriDexImageLoader accessElriDexImageLoader(DynamicUIComponentImpl impl) {
      return impl.elriDexImageLoader;
    }

    /**
     * Called by the fragment subcomponent's initialize3 for the embedded present-screen handler.
     */
    public static Provider accessPutScreenInComponentStorageUseCaseProvider(DynamicUIComponentImpl impl) {
      return impl.putScreenInComponentStorageUseCaseProvider;
    }

    /**
     * The root component's own member-injection entry. It delegates to
     * injectDynamicUIModuleInjector and discards the returned value, which is the argument itself.
     */
    @Override
    public void inject(DynamicUIModuleInjector injector) {
      injectDynamicUIModuleInjector(injector);
    }
  }

  /**
   * Subcomponent for a ChatbotFragment. It builds no bindings of its own and injects only objects
   * held by the root component, so every ChatbotFragment receives the same use cases and session
   * manager as the other screens.
   */
  public static final class ChatbotFragmentSubcomponentImpl implements FragmentBuilder_BindChatbotFragment$PostNL_dynamicui_10_21_0_25130_productionRelease$ChatbotFragmentSubcomponent {
    private final ChatbotFragmentSubcomponentImpl chatbotFragmentSubcomponentImpl = this;

    private final DynamicUIComponentImpl dynamicUIComponentImpl;

    /**
     * Marker overload called from ChatbotFragmentSubcomponentFactory.create once the fragment has
     * passed its null check.
     */
    public ChatbotFragmentSubcomponentImpl(DynamicUIComponentImpl dynamicUIComponentImpl,
        ChatbotFragment fragment, SyntheticMarker marker) {
      this(dynamicUIComponentImpl, fragment);
    }

    private ChatbotFragmentSubcomponentImpl(DynamicUIComponentImpl dynamicUIComponentImpl,
        ChatbotFragment fragment) {
      this.dynamicUIComponentImpl = dynamicUIComponentImpl;
    }

    @Override
    public void inject(ChatbotFragment fragment) {
      injectChatbotFragment(fragment);
    }

    /**
     * Sets the AndroidInjector through the DaggerFragment members injector first, then the
     * chatbot's own fields. The injector is a new DispatchingAndroidInjector on each call,
     * resolving through the same four-class map as the rest of the module.
     */
    private ChatbotFragment injectChatbotFragment(ChatbotFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DynamicUIComponentImpl.accessDispatchingAndroidInjector(dynamicUIComponentImpl));
      ChatbotFragment_MembersInjector.injectGetWithOptionalAuthenticatedUserUseCase(instance, DynamicUIComponentImpl.accessGetWithOptionalAuthenticatedUserUseCase(dynamicUIComponentImpl));
      ChatbotFragment_MembersInjector.injectChatSessionManager(instance, DynamicUIComponentImpl.accessChatSessionManager(dynamicUIComponentImpl));
      ChatbotFragment_MembersInjector.injectAnalyticsUseCase(instance, DynamicUIComponentImpl.accessAnalyticsUseCase(dynamicUIComponentImpl));
      return instance;
    }
  }

  /**
   * Per-fragment graph. One instance is created per DynamicUIFragment subcomponent, and every
   * binding except the fragment instance and the view model is wrapped in DoubleCheck. Within one
   * fragment, each repository, delegate and handler is therefore created at most once and shared
   * by everything that depends on it, while another fragment gets an independent set.
   */
  public static final class DynamicUIFragmentSubcomponentImpl implements FragmentBuilder_BindDynamicUIFragment$PostNL_dynamicui_10_21_0_25130_productionRelease$DynamicUIFragmentSubcomponent {
    /**
     * Wraps the injected fragment. The arguments, view-model messages and saved-state repository
     * are derived from it, so they always belong to this fragment.
     */
    private Provider<DynamicUIFragment> instanceProvider;

    private Provider<AutoSubmitWithDebounceActionHandler> provideAAutoSubmitWithDebounceActionHandlerProvider;

    private Provider<AccessibilityAnnounceSideEffectHandler> provideAccessibilityAnnounceSideEffectHandlerProvider;

    /**
     * Top of the action pipeline. It combines the action and side-effect repositories with the
     * side-effect, domain, editor and local dispatchers.
     */
    private Provider<ActionHandler> provideActionHandlerProvider;

    private Provider<ActionRepository> provideActionRepositoryProvider;

    private Provider<AddToCalendarActionHandler> provideAddToCalendarActionHandlerProvider;

    private Provider<AdobeTrackActionSideEffectHandler> provideAdobeTrackActionSideEffectHandlerProvider;

    private Provider<AdobeTrackStateSideEffectHandler> provideAdobeTrackStateSideEffectHandlerProvider;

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
     * A second coroutine scope, built from the core module alone rather than from the module
     * context. It is read by the command action handler, the input change handler, the tag refresh
     * delegate and the view model.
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
     * A single job controller per fragment, handed to the error handler, the get-screen delegate,
     * the command action handler and the auto-refresh delegate.
     */
    private Provider<DynamicUIJobController> provideJobControllerProvider;

    private Provider<StateFlow<DynamicUILoadingState>> provideLoadingStateProvider;

    private Provider<LoadingStateRepository> provideLoadingStateRepositoryProvider;

    private Provider<LocalActionHandler> provideLocalActionHandlerProvider;

    private Provider<LoginActionHandler> provideLoginActionHandlerProvider;

    private Provider<LogoutActionHandler> provideLogoutActionHandlerProvider;

    /**
     * Root of the coroutine chain. The context feeds the module scope, which in turn feeds the
     * lifecycle callback manager and most handlers.
     */
    private Provider<CoroutineContext> provideModuleCoroutineContextProvider;

    private Provider<CoroutineScope> provideModuleCoroutineScopeProvider;

    private Provider<ViewLifecycleCallbackManager> provideModuleLifecycleCallbacksProvider;

    private Provider<ObservingModuleDelegates> provideModuleObserversProvider;

    private Provider<OnItemAppearSideEffectHandler> provideOnItemAppearActionHandlerProvider;

    private Provider<OnLoadSideEffectDelegate> provideOnLoadSideEffectDelegateProvider;

    private Provider<OpenGalleryActionHandler> provideOpenGalleryActionHandlerProvider;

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

    private Provider<Flow<DynamicUIViewEvent>> provideViewEventFlowProvider;

    private Provider<ViewEventRepository> provideViewEventRepositoryProvider;

    private Provider<ViewModelMessages> provideViewModelMessagesProvider;

    /**
     * Not wrapped in DoubleCheck, unlike its dependencies. Each get() runs the view-model factory
     * again, but every result receives the same memoized scopes, repositories and handlers of this
     * subcomponent.
     */
    private Provider<DynamicUIViewModel> provideViewModelProvider;

    private Provider<ViewModelStateRepository> provideViewModelStateRepositoryProvider;

    private Provider<ViewStateHandler> provideViewStateHandlerProvider;

    private Provider<StateFlow<DynamicUIViewState>> provideViewStateProvider;

    private Provider<ViewStateRepository> provideViewStateRepositoryProvider;

    private final DynamicUIFragmentSubcomponentImpl dynamicUIFragmentSubcomponentImpl = this;

    private final DynamicUIComponentImpl dynamicUIComponentImpl;

    /**
     * Marker overload used by DynamicUIFragmentSubcomponentFactory, which passes a fresh instance
     * of every module along with the fragment.
     */
    public DynamicUIFragmentSubcomponentImpl(DynamicUIComponentImpl dynamicUIComponentImpl,
        DynamicUIBaseModule baseModule, DynamicUICoreModule coreModule,
        DynamicUIStateModule stateModule, DynamicUIEventModule eventModule,
        DynamicUIErrorModule errorModule, DynamicUIDelegateModule delegateModule,
        DynamicUIHandlerModule handlerModule,
        DynamicUIDomainActionHandlerModule domainActionHandlerModule,
        DynamicUIEditorActionHandlerModule editorActionHandlerModule,
        DynamicUILocalActionHandlerModule localActionHandlerModule,
        DynamicUISideEffectHandlerModule sideEffectHandlerModule, DynamicUIFragment fragment,
        SyntheticMarker marker) {
      this(dynamicUIComponentImpl, baseModule, coreModule, stateModule, eventModule, errorModule, delegateModule, handlerModule, domainActionHandlerModule, editorActionHandlerModule, localActionHandlerModule, sideEffectHandlerModule, fragment);
    }

    private DynamicUIFragmentSubcomponentImpl(DynamicUIComponentImpl dynamicUIComponentImpl,
        DynamicUIBaseModule baseModule, DynamicUICoreModule coreModule,
        DynamicUIStateModule stateModule, DynamicUIEventModule eventModule,
        DynamicUIErrorModule errorModule, DynamicUIDelegateModule delegateModule,
        DynamicUIHandlerModule handlerModule,
        DynamicUIDomainActionHandlerModule domainActionHandlerModule,
        DynamicUIEditorActionHandlerModule editorActionHandlerModule,
        DynamicUILocalActionHandlerModule localActionHandlerModule,
        DynamicUISideEffectHandlerModule sideEffectHandlerModule, DynamicUIFragment fragment) {
      // The parent must be stored before the initialize calls, because initialize2 onward reads
      // root providers through dynamicUIComponentImpl. If the assignment moved below them, those
      // reads would throw a NullPointerException.
      this.dynamicUIComponentImpl = dynamicUIComponentImpl;
      // The five initialize methods must run in this order. Each create call captures provider
      // fields as they are at that moment, so a provider referenced before its own assignment
      // would be captured as null and fail when first resolved. For example, initialize2 passes
      // provideInputStateProvider and provideFormStateRepositoryProvider, both set by initialize.
      initialize(baseModule, coreModule, stateModule, eventModule, errorModule, delegateModule, handlerModule, domainActionHandlerModule, editorActionHandlerModule, localActionHandlerModule, sideEffectHandlerModule, fragment);
      initialize2(baseModule, coreModule, stateModule, eventModule, errorModule, delegateModule, handlerModule, domainActionHandlerModule, editorActionHandlerModule, localActionHandlerModule, sideEffectHandlerModule, fragment);
      initialize3(baseModule, coreModule, stateModule, eventModule, errorModule, delegateModule, handlerModule, domainActionHandlerModule, editorActionHandlerModule, localActionHandlerModule, sideEffectHandlerModule, fragment);
      initialize4(baseModule, coreModule, stateModule, eventModule, errorModule, delegateModule, handlerModule, domainActionHandlerModule, editorActionHandlerModule, localActionHandlerModule, sideEffectHandlerModule, fragment);
      initialize5(baseModule, coreModule, stateModule, eventModule, errorModule, delegateModule, handlerModule, domainActionHandlerModule, editorActionHandlerModule, localActionHandlerModule, sideEffectHandlerModule, fragment);
    }

    /**
     * Injects field values only. Creating the subcomponent already built every provider, but
     * DoubleCheck defers the actual objects until something calls get().
     */
    @Override
    public void inject(DynamicUIFragment fragment) {
      injectDynamicUIFragment(fragment);
    }

    /**
     * Builds the foundation layer from local modules alone: coroutine context and scope, lifecycle
     * callbacks, the fragment-derived arguments and messages, and the state repositories together
     * with the flows read from them. No root-component provider is read here.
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
      // DoubleCheck memoizes with locking, so the context is created on the first get(), even
      // under concurrent first calls, and reused afterwards. The scope below receives this
      // memoized provider, so every consumer of the scope shares one context.
      this.provideModuleCoroutineContextProvider = DoubleCheck.provider(DynamicUICoreModule_ProvideModuleCoroutineContextFactory.create(coreModule));
      // Built from the memoized context. The lifecycle callback manager on the next line is built
      // from this scope, so handlers and lifecycle callbacks use the same scope object.
      this.provideModuleCoroutineScopeProvider = DoubleCheck.provider(DynamicUICoreModule_ProvideModuleCoroutineScopeFactory.create(coreModule, provideModuleCoroutineContextProvider));
      this.provideModuleLifecycleCallbacksProvider = DoubleCheck.provider(DynamicUICoreModule_ProvideModuleLifecycleCallbacksFactory.create(coreModule, provideModuleCoroutineScopeProvider));
      // Takes no other binding, so this scope is independent of the module context created above.
      this.provideInputChangeCoroutineScopeProvider = DoubleCheck.provider(DynamicUICoreModule_ProvideInputChangeCoroutineScopeFactory.create(coreModule));
      // InstanceFactory rather than DoubleCheck, because the fragment already exists; get() simply
      // returns it.
      this.instanceProvider = InstanceFactory.create(fragment);
      // Whatever the core module derives from the fragment at the first get() is kept for the
      // lifetime of this subcomponent, because DoubleCheck never calls the factory again.
      this.provideArgumentsProvider = DoubleCheck.provider(DynamicUICoreModule_ProvideArgumentsFactory.create(coreModule, instanceProvider));
      // Messages come from the fragment too. The view-state repository, loading state, error
      // handler, command, login, logout, alert, share and permissible-notification handlers, and
      // the reducer all receive this one memoized instance.
      this.provideViewModelMessagesProvider = DoubleCheck.provider(DynamicUICoreModule_ProvideViewModelMessagesFactory.create(coreModule, instanceProvider));
      // The view-state repository depends on the arguments and messages above. The flow on the
      // next line is read from it, so holders of the flow and holders of the repository see the
      // same source.
      this.provideViewStateRepositoryProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideViewStateRepositoryFactory.create(stateModule, provideArgumentsProvider, provideViewModelMessagesProvider));
      this.provideViewStateProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideViewStateFactory.create(stateModule, provideViewStateRepositoryProvider));
      // Built from the fragment. It is read by the view-model state repository, the reducer and
      // the auto-refresh delegate.
      this.provideSavedStateRepositoryProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideSavedStateRepositoryFactory.create(stateModule, instanceProvider));
      // The view-event repository runs in the module scope. Many action and side-effect handlers
      // push to it, and the view model reads the flow derived from it in initialize2.
      this.provideViewEventRepositoryProvider = DoubleCheck.provider(DynamicUIEventModule_ProvideViewEventRepositoryFactory.create(eventModule, provideModuleCoroutineScopeProvider));
      // Combines the arguments, the saved state and the view-event repository. It is shared by the
      // loading state, error handler, screen delegates and many action handlers.
      this.provideViewModelStateRepositoryProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideViewModelStateRepositoryFactory.create(stateModule, provideArgumentsProvider, provideSavedStateRepositoryProvider, provideViewEventRepositoryProvider));
      // Each repository below is paired with a flow read from it. Handlers that write receive the
      // repository, and the reducer reads the flows.
      this.provideFormStateRepositoryProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideFormStateRepositoryFactory.create(stateModule));
      this.provideInputStateRepositoryProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideInputStateRepositoryFactory.create(stateModule));
      // The input flow carries lists of InputChangeAction values, per its type, read from the
      // input-state repository.
      this.provideInputStateProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideInputStateFactory.create(stateModule, provideInputStateRepositoryProvider));
      this.provideEditorStateRepositoryProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideEditorStateRepositoryFactory.create(stateModule));
      this.provideEditorStateProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideEditorStateFactory.create(stateModule, provideEditorStateRepositoryProvider));
      this.provideFilterStateRepositoryProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideFilterStateRepositoryFactory.create(stateModule));
      this.provideFilterStateProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideFilterStateFactory.create(stateModule, provideFilterStateRepositoryProvider));
      this.provideFocusStateRepositoryProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideFocusStateRepositoryFactory.create(stateModule));
      this.provideFocusStateProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideFocusStateFactory.create(stateModule, provideFocusStateRepositoryProvider));
      // Unlike the other state repositories, it needs the module scope and lifecycle callbacks.
      // The item-appear side-effect handler in initialize2 receives this same instance.
      this.provideItemAppearStateRepositoryProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideItemAppearStateRepositoryFactory.create(stateModule, provideModuleCoroutineScopeProvider, provideModuleLifecycleCallbacksProvider));
      this.provideItemAppearStateProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideItemAppearStateFactory.create(stateModule, provideItemAppearStateRepositoryProvider));
      this.provideInputErrorDisplayedStateRepositoryProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideInputErrorDisplayedStateRepositoryFactory.create(stateModule));
      this.provideInputErrorDisplayedStateProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideInputErrorDisplayedStateFactory.create(stateModule, provideInputErrorDisplayedStateRepositoryProvider));
    }

    /**
     * Builds the reducer and what sits on top of it (view-state handler, loading state, error
     * handler), the screen-loading delegates and the per-type side-effect handlers. It is the
     * first group that reads root providers, which is why the parent must already be stored.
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
      // Takes the persistent-values provider and notification service from the root, plus saved
      // state, view state, view-model state, form-state repository and every state flow built in
      // initialize. It is the only binding that receives all of those flows.
      this.provideDynamicUIViewStateReducerProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideDynamicUIViewStateReducerFactory.create(stateModule, provideModuleCoroutineScopeProvider, DynamicUIComponentImpl.accessGetPersistentValuesUseCaseProvider(dynamicUIComponentImpl), provideViewModelMessagesProvider, provideSavedStateRepositoryProvider, provideViewStateRepositoryProvider, provideViewModelStateRepositoryProvider, provideFormStateRepositoryProvider, provideInputStateProvider, provideEditorStateProvider, provideFilterStateProvider, provideFocusStateProvider, provideItemAppearStateProvider, provideInputErrorDisplayedStateProvider, DynamicUIComponentImpl.accessNotificationUpdateServiceProvider(dynamicUIComponentImpl)));
      // The view-state handler wraps the reducer. The loading state, error handler, screen handler
      // delegate and command handler all receive this one memoized instance.
      this.provideViewStateHandlerProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideViewStateHandlerFactory.create(stateModule, provideDynamicUIViewStateReducerProvider));
      // Loading state is derived from view state, the view-state handler, view-model state and
      // messages. The flow on the next line exposes it to the view model.
      this.provideLoadingStateRepositoryProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideLoadingStateRepositoryFactory.create(stateModule, provideViewStateRepositoryProvider, provideViewStateHandlerProvider, provideViewModelStateRepositoryProvider, provideViewModelMessagesProvider));
      this.provideLoadingStateProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideLoadingStateFactory.create(stateModule, provideLoadingStateRepositoryProvider));
      this.provideViewEventFlowProvider = DoubleCheck.provider(DynamicUIEventModule_ProvideViewEventFlowFactory.create(eventModule, provideViewEventRepositoryProvider));
      this.provideJobControllerProvider = DoubleCheck.provider(DynamicUICoreModule_ProvideJobControllerFactory.create(coreModule));
      // The error handler reaches view state, view events, view-model state, input-error state,
      // the view-state handler and the job controller. The get-screen delegate, submit-form
      // delegate and command handlers report errors through this instance.
      this.provideErrorHandlerProvider = DoubleCheck.provider(DynamicUIErrorModule_ProvideErrorHandlerFactory.create(errorModule, provideViewStateRepositoryProvider, provideViewEventRepositoryProvider, provideViewModelStateRepositoryProvider, provideInputErrorDisplayedStateRepositoryProvider, provideViewStateHandlerProvider, provideJobControllerProvider, provideViewModelMessagesProvider));
      // Side effects run in the module scope. The on-load delegate, the get-screen delegate, the
      // item-appear handler and both dispatchers share this repository.
      this.provideSideEffectRepositoryProvider = DoubleCheck.provider(DynamicUIEventModule_ProvideSideEffectRepositoryFactory.create(eventModule, provideModuleCoroutineScopeProvider));
      // Reads the root's application-state observer along with lifecycle callbacks, view state and
      // side effects. The screen handler, the get-screen delegate, the embedded replace-screen
      // handler and the observer bundle share this instance.
      this.provideOnLoadSideEffectDelegateProvider = DoubleCheck.provider(DynamicUIDelegateModule_ProvideOnLoadSideEffectDelegateFactory.create(delegateModule, provideModuleCoroutineScopeProvider, provideModuleLifecycleCallbacksProvider, DynamicUIComponentImpl.accessApplicationStateObserverProvider(dynamicUIComponentImpl), provideViewStateRepositoryProvider, provideSideEffectRepositoryProvider));
      this.provideAutoRefreshIntervalEventRepositoryProvider = DoubleCheck.provider(DynamicUIDelegateModule_ProvideAutoRefreshIntervalEventRepositoryFactory.create(delegateModule, provideModuleCoroutineScopeProvider));
      // The screen handler delegate joins the view-state handler, on-load side effects, the
      // shown-animation use case, view events and the auto-refresh interval repository, which the
      // auto-refresh delegate in initialize5 also receives.
      this.provideScreenHandlerDelegateProvider = DoubleCheck.provider(DynamicUIDelegateModule_ProvideScreenHandlerDelegateFactory.create(delegateModule, provideViewStateHandlerProvider, provideOnLoadSideEffectDelegateProvider, DynamicUIComponentImpl.accessGetAndUpdateShownAnimationUseCaseProvider(dynamicUIComponentImpl), provideViewEventRepositoryProvider, provideAutoRefreshIntervalEventRepositoryProvider));
      // Central screen-loading binding. It takes both the component-storage and the remote-screen
      // use cases along with the PTR last-updated setter. The refresh delegate, the remote
      // replace-screen handler, the tag refresh delegate and the view model all reach screen
      // loading through this one memoized delegate.
      this.provideGetScreenDelegateProvider = DoubleCheck.provider(DynamicUIDelegateModule_ProvideGetScreenDelegateFactory.create(delegateModule, provideJobControllerProvider, provideLoadingStateRepositoryProvider, provideViewModelStateRepositoryProvider, DynamicUIComponentImpl.accessGetScreenFromComponentStorageUseCaseProvider(dynamicUIComponentImpl), provideErrorHandlerProvider, provideScreenHandlerDelegateProvider, provideOnLoadSideEffectDelegateProvider, DynamicUIComponentImpl.accessGetRemoteScreenUseCaseProvider(dynamicUIComponentImpl), DynamicUIComponentImpl.accessSetPTRLastUpdatedUseCaseProvider(dynamicUIComponentImpl), provideViewModelMessagesProvider, provideSideEffectRepositoryProvider));
      // Action repository in the module scope. Command, login, logout, alert, submit-form, editor,
      // input-change, intent and permissible-notification paths all use this instance, as does the
      // top-level action handler.
      this.provideActionRepositoryProvider = DoubleCheck.provider(DynamicUIEventModule_ProvideActionRepositoryFactory.create(eventModule, provideModuleCoroutineScopeProvider));
      // Each per-type side-effect handler below is memoized on its own. Several need only the
      // view-event repository; those that call use cases reach them through the root-component
      // access methods.
      this.provideAccessibilityAnnounceSideEffectHandlerProvider = DoubleCheck.provider(DynamicUISideEffectHandlerModule_ProvideAccessibilityAnnounceSideEffectHandlerFactory.create(sideEffectHandlerModule, provideViewEventRepositoryProvider));
      this.provideAdobeTrackActionSideEffectHandlerProvider = DoubleCheck.provider(DynamicUISideEffectHandlerModule_ProvideAdobeTrackActionSideEffectHandlerFactory.create(sideEffectHandlerModule, DynamicUIComponentImpl.accessAnalyticsUseCaseProvider(dynamicUIComponentImpl)));
      this.provideAdobeTrackStateSideEffectHandlerProvider = DoubleCheck.provider(DynamicUISideEffectHandlerModule_ProvideAdobeTrackStateSideEffectHandlerFactory.create(sideEffectHandlerModule, provideViewEventRepositoryProvider));
      // The command side-effect handler submits through the root's use case, pushes follow-up
      // actions into the action repository and reports failures to the shared error handler.
      this.provideCommandSideEffectHandlerProvider = DoubleCheck.provider(DynamicUISideEffectHandlerModule_ProvideCommandSideEffectHandlerFactory.create(sideEffectHandlerModule, provideModuleCoroutineScopeProvider, DynamicUIComponentImpl.accessSubmitCommandSideEffectUseCaseProvider(dynamicUIComponentImpl), provideActionRepositoryProvider, provideErrorHandlerProvider));
      this.provideOpenWebSideEffectHandlerProvider = DoubleCheck.provider(DynamicUISideEffectHandlerModule_ProvideOpenWebSideEffectHandlerFactory.create(sideEffectHandlerModule, provideModuleCoroutineScopeProvider, provideViewEventRepositoryProvider));
      // Built from the item-appear state repository, lifecycle callbacks and the side-effect
      // repository, so it sees the same item-appear state that the reducer reads.
      this.provideOnItemAppearActionHandlerProvider = DoubleCheck.provider(DynamicUISideEffectHandlerModule_ProvideOnItemAppearActionHandlerFactory.create(sideEffectHandlerModule, provideModuleCoroutineScopeProvider, provideItemAppearStateRepositoryProvider, provideModuleLifecycleCallbacksProvider, provideSideEffectRepositoryProvider));
      this.provideQualtricsEvaluateProjectSideEffectHandlerProvider = DoubleCheck.provider(DynamicUISideEffectHandlerModule_ProvideQualtricsEvaluateProjectSideEffectHandlerFactory.create(sideEffectHandlerModule, provideViewEventRepositoryProvider));
      this.provideRequestReviewSideEffectHandlerProvider = DoubleCheck.provider(DynamicUISideEffectHandlerModule_ProvideRequestReviewSideEffectHandlerFactory.create(sideEffectHandlerModule, provideModuleCoroutineScopeProvider, DynamicUIComponentImpl.accessStoreReviewUseCaseProvider(dynamicUIComponentImpl), provideViewEventRepositoryProvider));
      this.provideShowMessageSideEffectHandlerProvider = DoubleCheck.provider(DynamicUISideEffectHandlerModule_ProvideShowMessageSideEffectHandlerFactory.create(sideEffectHandlerModule, provideViewEventRepositoryProvider));
      this.provideShowScreenAnimationSideEffectHandlerProvider = DoubleCheck.provider(DynamicUISideEffectHandlerModule_ProvideShowScreenAnimationSideEffectHandlerFactory.create(sideEffectHandlerModule, provideViewEventRepositoryProvider));
      this.provideStorePersistentValuesSideEffectHandlerProvider = DoubleCheck.provider(DynamicUISideEffectHandlerModule_ProvideStorePersistentValuesSideEffectHandlerFactory.create(sideEffectHandlerModule, DynamicUIComponentImpl.accessStorePersistentValuesUseCaseProvider(dynamicUIComponentImpl)));
      this.provideTriggerTagRefreshSideEffectHandlerProvider = DoubleCheck.provider(DynamicUISideEffectHandlerModule_ProvideTriggerTagRefreshSideEffectHandlerFactory.create(sideEffectHandlerModule, DynamicUIComponentImpl.accessSetRefreshTagsUseCaseProvider(dynamicUIComponentImpl)));
    }

    /**
     * Builds the side-effect dispatcher and the first half of the domain action handlers,
     * including the refresh-screen delegate that connects refresh actions to the get-screen
     * delegate from initialize2.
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
      // Dispatcher that reads the side-effect repository in the module scope and holds each
      // per-type side-effect handler built in initialize2. The top-level action handler in
      // initialize5 receives it.
      this.provideSideEffectHandlerProvider = DoubleCheck.provider(DynamicUISideEffectHandlerModule_ProvideSideEffectHandlerFactory.create(sideEffectHandlerModule, provideModuleCoroutineScopeProvider, provideSideEffectRepositoryProvider, provideAccessibilityAnnounceSideEffectHandlerProvider, provideAdobeTrackActionSideEffectHandlerProvider, provideAdobeTrackStateSideEffectHandlerProvider, provideCommandSideEffectHandlerProvider, provideOpenWebSideEffectHandlerProvider, provideOnItemAppearActionHandlerProvider, provideQualtricsEvaluateProjectSideEffectHandlerProvider, provideRequestReviewSideEffectHandlerProvider, provideShowMessageSideEffectHandlerProvider, provideShowScreenAnimationSideEffectHandlerProvider, provideStorePersistentValuesSideEffectHandlerProvider, provideTriggerTagRefreshSideEffectHandlerProvider));
      this.provideAddToCalendarActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideAddToCalendarActionHandlerFactory.create(domainActionHandlerModule, provideViewEventRepositoryProvider));
      // Assigned just before its first reader, the command action handler. The dialog-dismissed
      // and input-change handlers later receive the same memoized instance.
      this.provideDialogInputStateRepositoryProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideDialogInputStateRepositoryFactory.create(stateModule));
      // The command action handler uses both coroutine scopes, the job controller, the root's
      // command use case, dialog input state, view-model state, actions, the view-state handler
      // and flow, messages and the error handler.
      this.provideCommandActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideCommandActionHandlerFactory.create(domainActionHandlerModule, provideModuleCoroutineScopeProvider, provideInputChangeCoroutineScopeProvider, provideJobControllerProvider, DynamicUIComponentImpl.accessSubmitCommandActionUseCaseProvider(dynamicUIComponentImpl), provideDialogInputStateRepositoryProvider, provideViewModelStateRepositoryProvider, provideActionRepositoryProvider, provideViewStateHandlerProvider, provideViewStateProvider, provideViewModelMessagesProvider, provideErrorHandlerProvider));
      this.provideCompleteFlowActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideCompleteFlowActionHandlerFactory.create(domainActionHandlerModule, provideViewEventRepositoryProvider));
      this.provideCopyActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideCopyActionHandlerFactory.create(domainActionHandlerModule, provideModuleCoroutineScopeProvider, provideViewEventRepositoryProvider));
      this.provideDismissScreenActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideDismissScreenActionHandlerFactory.create(domainActionHandlerModule, provideViewEventRepositoryProvider));
      this.provideDownloadAppActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideDownloadAppActionHandlerFactory.create(domainActionHandlerModule, provideViewEventRepositoryProvider));
      // The login handler uses the root's login use case and feeds actions, view events and
      // view-model state. The logout handler on the next line takes the same inputs with the
      // logout use case instead.
      this.provideLoginActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideLoginActionHandlerFactory.create(domainActionHandlerModule, provideModuleCoroutineScopeProvider, provideViewModelMessagesProvider, DynamicUIComponentImpl.accessLoginUserUseCaseProvider(dynamicUIComponentImpl), provideActionRepositoryProvider, provideViewEventRepositoryProvider, provideViewModelStateRepositoryProvider));
      this.provideLogoutActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideLogoutActionHandlerFactory.create(domainActionHandlerModule, provideModuleCoroutineScopeProvider, provideViewModelMessagesProvider, provideActionRepositoryProvider, provideViewEventRepositoryProvider, provideViewModelStateRepositoryProvider, DynamicUIComponentImpl.accessLogoutUserUseCaseProvider(dynamicUIComponentImpl)));
      this.provideOpenMapActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideOpenMapActionHandlerFactory.create(domainActionHandlerModule, provideViewEventRepositoryProvider));
      this.provideOpenWebActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideOpenWebActionHandlerFactory.create(domainActionHandlerModule, provideModuleCoroutineScopeProvider, provideViewEventRepositoryProvider));
      this.providePresentActionsActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvidePresentActionsActionHandlerFactory.create(domainActionHandlerModule, provideModuleCoroutineScopeProvider, provideViewEventRepositoryProvider));
      this.providePresentAlertActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvidePresentAlertActionHandlerFactory.create(domainActionHandlerModule, provideViewModelMessagesProvider, provideViewEventRepositoryProvider, provideActionRepositoryProvider));
      this.providePresentChatActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvidePresentChatActionHandlerFactory.create(domainActionHandlerModule, provideModuleCoroutineScopeProvider, DynamicUIComponentImpl.accessChatbotUriBuilderProvider(dynamicUIComponentImpl), provideViewEventRepositoryProvider));
      this.providePresentPagerActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvidePresentPagerActionHandlerFactory.create(domainActionHandlerModule, provideModuleCoroutineScopeProvider, provideViewStateProvider, provideViewEventRepositoryProvider));
      this.providePresentPreviewActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvidePresentPreviewActionHandlerFactory.create(domainActionHandlerModule, provideViewEventRepositoryProvider));
      // Stores screens through the root's component-storage use case and updates loading state.
      // The get-screen delegate reads from that storage through the matching get use case.
      this.providePresentScreenEmbeddedActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvidePresentScreenEmbeddedActionHandlerFactory.create(domainActionHandlerModule, provideModuleCoroutineScopeProvider, provideLoadingStateRepositoryProvider, provideViewEventRepositoryProvider, DynamicUIComponentImpl.accessPutScreenInComponentStorageUseCaseProvider(dynamicUIComponentImpl)));
      // Uses the root's split install loader provider and the loading-state repository.
      this.providePresentScreenRemoteActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvidePresentScreenRemoteActionHandlerFactory.create(domainActionHandlerModule, provideModuleCoroutineScopeProvider, provideViewEventRepositoryProvider, provideLoadingStateRepositoryProvider, DynamicUIComponentImpl.accessSplitInstallLoaderProvider(dynamicUIComponentImpl)));
      this.provideQualtricsPresentSurveyActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideQualtricsPresentSurveyActionHandlerFactory.create(domainActionHandlerModule, provideViewEventRepositoryProvider));
      // The refresh delegate wraps the get-screen delegate. The refresh action handler, the local
      // refresh handler and the auto-refresh delegate all share it.
      this.provideRefreshScreenDelegateProvider = DoubleCheck.provider(DynamicUIDelegateModule_ProvideRefreshScreenDelegateFactory.create(delegateModule, provideModuleCoroutineScopeProvider, provideGetScreenDelegateProvider, provideViewModelStateRepositoryProvider));
      this.provideRefreshScreenActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideRefreshScreenActionHandlerFactory.create(domainActionHandlerModule, provideRefreshScreenDelegateProvider));
      // Replaces a screen without a fetch, through the screen handler and on-load delegates. The
      // remote variant on the next line goes through the get-screen delegate instead.
      this.provideReplaceScreenEmbeddedActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideReplaceScreenEmbeddedActionHandlerFactory.create(domainActionHandlerModule, provideViewModelStateRepositoryProvider, provideScreenHandlerDelegateProvider, provideOnLoadSideEffectDelegateProvider));
      this.provideReplaceScreenRemoteActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideReplaceScreenRemoteActionHandlerFactory.create(domainActionHandlerModule, provideModuleCoroutineScopeProvider, provideViewModelStateRepositoryProvider, provideGetScreenDelegateProvider));
      this.provideScanBarcodeActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideScanBarcodeActionHandlerFactory.create(domainActionHandlerModule, provideViewEventRepositoryProvider));
    }

    /**
     * Finishes the domain handlers and their dispatcher, builds the submit-form delegate shared by
     * the form, editor and auto-submit paths, then the editor handlers with their dispatcher and
     * the first local action handlers.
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
      this.provideSelectTabActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideSelectTabActionHandlerFactory.create(domainActionHandlerModule, provideViewEventRepositoryProvider));
      // Takes two root providers, mock headers and debug options, and no fragment-level binding.
      this.provideSetDebugOptionsActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideSetDebugOptionsActionHandlerFactory.create(domainActionHandlerModule, DynamicUIComponentImpl.accessUpdateMockHeadersUseCaseProvider(dynamicUIComponentImpl), DynamicUIComponentImpl.accessUpdateDebugOptionsUseCaseProvider(dynamicUIComponentImpl)));
      this.provideSetValuesActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideSetValuesActionHandlerFactory.create(domainActionHandlerModule, provideInputStateRepositoryProvider));
      this.provideShareActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideShareActionHandlerFactory.create(domainActionHandlerModule, provideModuleCoroutineScopeProvider, provideLoadingStateRepositoryProvider, provideViewEventRepositoryProvider, DynamicUIComponentImpl.accessGetFileShareIntentUseCaseProvider(dynamicUIComponentImpl), provideViewModelMessagesProvider));
      // Shared by the submit-form delegate and the editor delegate, so parameters stored through
      // one are visible to the other within the same fragment.
      this.providePostponedEditorSubmitParamsRepositoryProvider = DoubleCheck.provider(DynamicUIDelegateModule_ProvidePostponedEditorSubmitParamsRepositoryFactory.create(delegateModule));
      // The form-state flow is assigned one line before its first reader, the submit-form
      // delegate. Moving it below that line would hand the delegate a null provider.
      this.provideFormStateProvider = DoubleCheck.provider(DynamicUIStateModule_ProvideFormStateFactory.create(stateModule, provideFormStateRepositoryProvider));
      // Shared by the submit action handler, the editor delegate, both auto-submit handlers and
      // the IME handler, so every submit path of a fragment goes through one instance.
      this.provideSubmitFormDelegateProvider = DoubleCheck.provider(DynamicUIDelegateModule_ProvideSubmitFormDelegateFactory.create(delegateModule, DynamicUIComponentImpl.accessSubmitFormUseCaseProvider(dynamicUIComponentImpl), provideActionRepositoryProvider, provideEditorStateRepositoryProvider, providePostponedEditorSubmitParamsRepositoryProvider, provideErrorHandlerProvider, provideLoadingStateRepositoryProvider, provideFormStateProvider, provideViewStateProvider));
      this.provideSubmitActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideSubmitActionHandlerFactory.create(domainActionHandlerModule, provideModuleCoroutineScopeProvider, provideSubmitFormDelegateProvider));
      this.provideSwitchCountryActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideSwitchCountryActionHandlerFactory.create(domainActionHandlerModule, DynamicUIComponentImpl.accessUpdateCountrySelectionUseCaseProvider(dynamicUIComponentImpl)));
      this.provideSwitchLanguageActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideSwitchLanguageActionHandlerFactory.create(domainActionHandlerModule, DynamicUIComponentImpl.accessUpdateLanguageSelectionUseCaseProvider(dynamicUIComponentImpl)));
      this.provideToggleEditModeActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideToggleEditModeActionHandlerFactory.create(domainActionHandlerModule, provideModuleCoroutineScopeProvider, provideViewStateProvider, provideEditorStateRepositoryProvider));
      // Domain dispatcher holding the side-effect repository and each domain handler built from
      // initialize3 to here. Every handler it takes must be assigned before this line.
      this.provideDomainActionHandlerProvider = DoubleCheck.provider(DynamicUIDomainActionHandlerModule_ProvideDomainActionHandlerFactory.create(domainActionHandlerModule, provideSideEffectRepositoryProvider, provideAddToCalendarActionHandlerProvider, provideCommandActionHandlerProvider, provideCompleteFlowActionHandlerProvider, provideCopyActionHandlerProvider, provideDismissScreenActionHandlerProvider, provideDownloadAppActionHandlerProvider, provideLoginActionHandlerProvider, provideLogoutActionHandlerProvider, provideOpenMapActionHandlerProvider, provideOpenWebActionHandlerProvider, providePresentActionsActionHandlerProvider, providePresentAlertActionHandlerProvider, providePresentChatActionHandlerProvider, providePresentPagerActionHandlerProvider, providePresentPreviewActionHandlerProvider, providePresentScreenEmbeddedActionHandlerProvider, providePresentScreenRemoteActionHandlerProvider, provideQualtricsPresentSurveyActionHandlerProvider, provideRefreshScreenActionHandlerProvider, provideReplaceScreenEmbeddedActionHandlerProvider, provideReplaceScreenRemoteActionHandlerProvider, provideScanBarcodeActionHandlerProvider, provideSelectTabActionHandlerProvider, provideSetDebugOptionsActionHandlerProvider, provideSetValuesActionHandlerProvider, provideShareActionHandlerProvider, provideSubmitActionHandlerProvider, provideSwitchCountryActionHandlerProvider, provideSwitchLanguageActionHandlerProvider, provideToggleEditModeActionHandlerProvider));
      this.provideCloseEditorActionHandlerProvider = DoubleCheck.provider(DynamicUIEditorActionHandlerModule_ProvideCloseEditorActionHandlerFactory.create(editorActionHandlerModule, provideEditorStateRepositoryProvider));
      // Selecting an item for the editor uses the close-editor handler from the previous line, so
      // the two share one instance.
      this.provideSelectItemForEditorActionHandlerProvider = DoubleCheck.provider(DynamicUIEditorActionHandlerModule_ProvideSelectItemForEditorActionHandlerFactory.create(editorActionHandlerModule, provideModuleCoroutineScopeProvider, provideCloseEditorActionHandlerProvider, provideEditorStateRepositoryProvider));
      // The editor delegate joins submit-form, editor state, postponed submit parameters and the
      // action repository. Both submit-action editor handlers receive it.
      this.provideDynamicUIEditorDelegateProvider = DoubleCheck.provider(DynamicUIDelegateModule_ProvideDynamicUIEditorDelegateFactory.create(delegateModule, provideModuleCoroutineScopeProvider, provideSubmitFormDelegateProvider, provideEditorStateRepositoryProvider, providePostponedEditorSubmitParamsRepositoryProvider, provideActionRepositoryProvider));
      this.provideSubmitActionExecuteActionHandlerProvider = DoubleCheck.provider(DynamicUIEditorActionHandlerModule_ProvideSubmitActionExecuteActionHandlerFactory.create(editorActionHandlerModule, provideModuleCoroutineScopeProvider, provideDynamicUIEditorDelegateProvider, provideEditorStateProvider));
      this.provideSubmitActionSwipeActionHandlerProvider = DoubleCheck.provider(DynamicUIEditorActionHandlerModule_ProvideSubmitActionSwipeActionHandlerFactory.create(editorActionHandlerModule, provideDynamicUIEditorDelegateProvider));
      this.provideSwipeActivationThresholdReachedActionHandlerProvider = DoubleCheck.provider(DynamicUIEditorActionHandlerModule_ProvideSwipeActivationThresholdReachedActionHandlerFactory.create(editorActionHandlerModule, provideViewEventRepositoryProvider));
      // Editor dispatcher holding the five editor handlers above; the top-level action handler in
      // initialize5 receives it.
      this.provideEditorActionHandlerProvider = DoubleCheck.provider(DynamicUIEditorActionHandlerModule_ProvideEditorActionHandlerFactory.create(editorActionHandlerModule, provideCloseEditorActionHandlerProvider, provideSelectItemForEditorActionHandlerProvider, provideSubmitActionExecuteActionHandlerProvider, provideSubmitActionSwipeActionHandlerProvider, provideSwipeActivationThresholdReachedActionHandlerProvider));
      this.provideAutoSubmitBarcodeScanActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideAutoSubmitBarcodeScanActionHandlerFactory.create(localActionHandlerModule, provideModuleCoroutineScopeProvider, provideSubmitFormDelegateProvider));
      this.provideAAutoSubmitWithDebounceActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideAAutoSubmitWithDebounceActionHandlerFactory.create(localActionHandlerModule, provideSubmitFormDelegateProvider));
      // The debug-option handler takes the tracking-consent deletion and the three invalidate use
      // cases from the root, plus view events.
      this.provideDebugOptionActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideDebugOptionActionHandlerFactory.create(localActionHandlerModule, provideModuleCoroutineScopeProvider, provideViewEventRepositoryProvider, DynamicUIComponentImpl.accessDeleteTrackingConsentUseCaseProvider(dynamicUIComponentImpl), DynamicUIComponentImpl.accessInvalidateAccessTokenUseCaseProvider(dynamicUIComponentImpl), DynamicUIComponentImpl.accessInvalidateRefreshTokenUseCaseProvider(dynamicUIComponentImpl), DynamicUIComponentImpl.accessInvalidatePushTokenUseCaseProvider(dynamicUIComponentImpl)));
      this.provideDialogDismissedActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideDialogDismissedActionHandlerFactory.create(localActionHandlerModule, provideDialogInputStateRepositoryProvider));
      // The filter handler writes filter state and reads input state, the same repositories whose
      // flows the reducer reads.
      this.provideFilterActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideFilterActionHandlerFactory.create(localActionHandlerModule, provideFilterStateRepositoryProvider, provideInputStateRepositoryProvider, provideViewEventRepositoryProvider));
      this.provideFocusCompletedActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideFocusCompletedActionHandlerFactory.create(localActionHandlerModule, provideFocusStateRepositoryProvider));
    }

    /**
     * Completes the local action handlers and their dispatcher, then the top-level action handler,
     * the observing delegates and finally the view-model provider, which comes last because it
     * reads the action handler and observer providers assigned just above it.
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
      // Runs on the input-change scope rather than the module scope, and writes both input state
      // and dialog input state.
      this.provideInputChangeActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideInputChangeActionHandlerFactory.create(localActionHandlerModule, provideActionRepositoryProvider, provideInputChangeCoroutineScopeProvider, provideInputStateRepositoryProvider, provideDialogInputStateRepositoryProvider));
      this.provideInputErrorActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideInputErrorActionHandlerFactory.create(localActionHandlerModule, provideInputErrorDisplayedStateRepositoryProvider));
      // Uses the submit-form delegate, focus state and the view-state flow.
      this.provideInputIMEActionButtonPressedActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideInputIMEActionButtonPressedActionHandlerFactory.create(localActionHandlerModule, provideModuleCoroutineScopeProvider, provideSubmitFormDelegateProvider, provideFocusStateRepositoryProvider, provideViewStateProvider));
      this.provideIntentActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideIntentActionHandlerFactory.create(localActionHandlerModule, provideActionRepositoryProvider, provideViewModelStateRepositoryProvider));
      this.provideOpenGalleryActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideOpenGalleryActionHandlerFactory.create(localActionHandlerModule, provideViewEventRepositoryProvider));
      this.providePermissibleNotificationActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvidePermissibleNotificationActionHandlerFactory.create(localActionHandlerModule, provideActionRepositoryProvider, provideViewEventRepositoryProvider, DynamicUIComponentImpl.accessNotificationUpdateServiceProvider(dynamicUIComponentImpl), provideViewModelMessagesProvider));
      this.provideRefreshLocalActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideRefreshLocalActionHandlerFactory.create(localActionHandlerModule, provideModuleCoroutineScopeProvider, provideRefreshScreenDelegateProvider));
      this.provideSetLoadingStateActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideSetLoadingStateActionHandlerFactory.create(localActionHandlerModule, provideLoadingStateRepositoryProvider));
      this.provideSetValuesLocalActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideSetValuesLocalActionHandlerFactory.create(localActionHandlerModule, provideInputStateRepositoryProvider));
      this.provideShowAlertActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideShowAlertActionHandlerFactory.create(localActionHandlerModule, provideViewEventRepositoryProvider));
      this.provideShowScreenAnimationActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideShowScreenAnimationActionHandlerFactory.create(localActionHandlerModule, provideViewEventRepositoryProvider));
      this.provideThemeLoaderClickActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideThemeLoaderClickActionHandlerFactory.create(localActionHandlerModule, provideViewEventRepositoryProvider));
      // Local dispatcher holding each local handler assigned from initialize4 onward.
      this.provideLocalActionHandlerProvider = DoubleCheck.provider(DynamicUILocalActionHandlerModule_ProvideLocalActionHandlerFactory.create(localActionHandlerModule, provideAutoSubmitBarcodeScanActionHandlerProvider, provideAAutoSubmitWithDebounceActionHandlerProvider, provideDebugOptionActionHandlerProvider, provideDialogDismissedActionHandlerProvider, provideFilterActionHandlerProvider, provideFocusCompletedActionHandlerProvider, provideInputChangeActionHandlerProvider, provideInputErrorActionHandlerProvider, provideInputIMEActionButtonPressedActionHandlerProvider, provideIntentActionHandlerProvider, provideOpenGalleryActionHandlerProvider, providePermissibleNotificationActionHandlerProvider, provideRefreshLocalActionHandlerProvider, provideSetLoadingStateActionHandlerProvider, provideSetValuesLocalActionHandlerProvider, provideShowAlertActionHandlerProvider, provideShowScreenAnimationActionHandlerProvider, provideThemeLoaderClickActionHandlerProvider));
      // Top-level action handler. It joins the action and side-effect repositories, the
      // side-effect dispatcher and the domain, editor and local dispatchers, all running in the
      // module scope.
      this.provideActionHandlerProvider = DoubleCheck.provider(DynamicUIHandlerModule_ProvideActionHandlerFactory.create(handlerModule, provideModuleCoroutineScopeProvider, provideActionRepositoryProvider, provideSideEffectRepositoryProvider, provideSideEffectHandlerProvider, provideDomainActionHandlerProvider, provideEditorActionHandlerProvider, provideLocalActionHandlerProvider));
      // The auto-refresh delegate uses the job controller, lifecycle callbacks, saved state, the
      // refresh delegate and the interval repository that the screen handler delegate also holds.
      this.provideAutoRefreshDelegateProvider = DoubleCheck.provider(DynamicUIDelegateModule_ProvideAutoRefreshDelegateFactory.create(delegateModule, provideModuleCoroutineScopeProvider, provideJobControllerProvider, provideModuleLifecycleCallbacksProvider, provideSavedStateRepositoryProvider, provideRefreshScreenDelegateProvider, provideAutoRefreshIntervalEventRepositoryProvider));
      this.provideInAppReviewHandlerDelegateProvider = DoubleCheck.provider(DynamicUIDelegateModule_ProvideInAppReviewHandlerDelegateFactory.create(delegateModule, provideModuleCoroutineScopeProvider, provideModuleLifecycleCallbacksProvider, provideViewEventRepositoryProvider));
      this.provideScreenOptionsOnResumedHandlerDelegateProvider = DoubleCheck.provider(DynamicUIDelegateModule_ProvideScreenOptionsOnResumedHandlerDelegateFactory.create(delegateModule, provideModuleCoroutineScopeProvider, provideModuleLifecycleCallbacksProvider, provideViewEventRepositoryProvider, provideViewStateProvider));
      // Reads the root's refresh-tags flow, runs on both scopes and reloads through the shared
      // get-screen delegate.
      this.provideTagRefreshHandlerDelegateProvider = DoubleCheck.provider(DynamicUIDelegateModule_ProvideTagRefreshHandlerDelegateFactory.create(delegateModule, provideModuleCoroutineScopeProvider, provideInputChangeCoroutineScopeProvider, DynamicUIComponentImpl.accessGetRefreshTagsFlowUseCaseProvider(dynamicUIComponentImpl), provideViewStateProvider, provideViewModelStateRepositoryProvider, provideGetScreenDelegateProvider));
      // Bundles the five observing delegates built here and in initialize2, including the on-load
      // side-effect delegate, into one object passed to the view model.
      this.provideModuleObserversProvider = DoubleCheck.provider(DynamicUIDelegateModule_ProvideModuleObserversFactory.create(delegateModule, provideAutoRefreshDelegateProvider, provideInAppReviewHandlerDelegateProvider, provideOnLoadSideEffectDelegateProvider, provideScreenOptionsOnResumedHandlerDelegateProvider, provideTagRefreshHandlerDelegateProvider));
      // The view model receives lifecycle callbacks, two root providers, context, both scopes,
      // view state, loading state, view events, view-model state, the error handler, the
      // get-screen delegate, the action handler and the observer bundle.
      this.provideViewModelProvider = DynamicUIBaseModule_ProvideViewModelFactory.create(baseModule, provideModuleLifecycleCallbacksProvider, DynamicUIComponentImpl.accessDateUtilsFormatterProvider(dynamicUIComponentImpl), DynamicUIComponentImpl.accessGetPTRLastUpdatedUseCaseProvider(dynamicUIComponentImpl), provideModuleCoroutineContextProvider, provideModuleCoroutineScopeProvider, provideInputChangeCoroutineScopeProvider, provideViewStateProvider, provideLoadingStateProvider, provideViewEventFlowProvider, provideViewModelStateRepositoryProvider, provideErrorHandlerProvider, provideGetScreenDelegateProvider, provideActionHandlerProvider, provideModuleObserversProvider);
    }

    /**
     * Hands the fragment the view-model provider rather than a built view model, so no
     * per-fragment binding is instantiated during injection. The other fields are root-component
     * objects, not per-fragment bindings.
     */
    private DynamicUIFragment injectDynamicUIFragment(DynamicUIFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DynamicUIComponentImpl.accessDispatchingAndroidInjector(dynamicUIComponentImpl));
      DynamicUIFragment_MembersInjector.injectAnalyticsUseCase(instance, DynamicUIComponentImpl.accessAnalyticsUseCase(dynamicUIComponentImpl));
      DynamicUIFragment_MembersInjector.injectSplitInstallLoader(instance, DynamicUIComponentImpl.accessSplitInstallLoader(dynamicUIComponentImpl));
      DynamicUIFragment_MembersInjector.injectStoreReviewHandler(instance, DynamicUIComponentImpl.accessStoreReviewUseCase(dynamicUIComponentImpl));
      DynamicUIFragment_MembersInjector.injectGetDebugBuildInfoUseCase(instance, DynamicUIComponentImpl.accessGetDebugBuildInfoUseCase(dynamicUIComponentImpl));
      DynamicUIFragment_MembersInjector.injectGetIsUserAuthenticatedUseCase(instance, DynamicUIComponentImpl.accessGetIsUserAuthenticatedUseCase(dynamicUIComponentImpl));
      DynamicUIFragment_MembersInjector.injectLazyViewModel(instance, provideViewModelProvider);
      DynamicUIFragment_MembersInjector.injectMapUseCase(instance, DynamicUIComponentImpl.accessSubmitLocationSearchFormUseCase(dynamicUIComponentImpl));
      DynamicUIFragment_MembersInjector.injectGetCountrySelectionUseCase(instance, DynamicUIComponentImpl.accessGetCountrySelectionUseCase(dynamicUIComponentImpl));
      DynamicUIFragment_MembersInjector.injectFileUploadUseCase(instance, DynamicUIComponentImpl.accessUploadFileUseCase(dynamicUIComponentImpl));
      DynamicUIFragment_MembersInjector.injectImageLoader(instance, DynamicUIComponentImpl.accessElriDexImageLoader(dynamicUIComponentImpl));
      DynamicUIFragment_MembersInjector.injectChatSessionManager(instance, DynamicUIComponentImpl.accessChatSessionManager(dynamicUIComponentImpl));
      return instance;
    }
  }

  /**
   * Activity subcomponent with no bindings of its own. It passes only root-component objects, so
   * each DynamicUIGalleryActivity shares them with the other screens of the module.
   */
  public static final class DynamicUIGalleryActivitySubcomponentImpl implements ActivityBuilder_BindDynamicUIGalleryActivity$PostNL_dynamicui_10_21_0_25130_productionRelease$DynamicUIGalleryActivitySubcomponent {
    private final DynamicUIGalleryActivitySubcomponentImpl dynamicUIGalleryActivitySubcomponentImpl = this;

    private final DynamicUIComponentImpl dynamicUIComponentImpl;

    public DynamicUIGalleryActivitySubcomponentImpl(DynamicUIComponentImpl dynamicUIComponentImpl,
        DynamicUIGalleryActivity activity, SyntheticMarker marker) {
      this(dynamicUIComponentImpl, activity);
    }

    private DynamicUIGalleryActivitySubcomponentImpl(DynamicUIComponentImpl dynamicUIComponentImpl,
        DynamicUIGalleryActivity activity) {
      this.dynamicUIComponentImpl = dynamicUIComponentImpl;
    }

    @Override
    public void inject(DynamicUIGalleryActivity activity) {
      injectDynamicUIGalleryActivity(activity);
    }

    /**
     * Uses three members injectors: the AppCompat one for the AndroidInjector, the view-binding
     * base one for analytics, and the gallery's own for the authentication use case and image
     * loader.
     */
    private DynamicUIGalleryActivity injectDynamicUIGalleryActivity(
        DynamicUIGalleryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DynamicUIComponentImpl.accessDispatchingAndroidInjector(dynamicUIComponentImpl));
      ViewBindingBaseActivity_MembersInjector.injectAnalyticsUseCase(instance, DynamicUIComponentImpl.accessAnalyticsUseCase(dynamicUIComponentImpl));
      DynamicUIGalleryActivity_MembersInjector.injectGetIsUserAuthenticatedUseCase(instance, DynamicUIComponentImpl.accessGetIsUserAuthenticatedUseCase(dynamicUIComponentImpl));
      DynamicUIGalleryActivity_MembersInjector.injectImageLoader(instance, DynamicUIComponentImpl.accessElriDexImageLoader(dynamicUIComponentImpl));
      return instance;
    }
  }

  /**
   * Activity subcomponent with no bindings of its own; the modal activity receives root-component
   * objects only.
   */
  public static final class DynamicUIModalActivitySubcomponentImpl implements ActivityBuilder_BindDynamicUIModalActivity$PostNL_dynamicui_10_21_0_25130_productionRelease$DynamicUIModalActivitySubcomponent {
    private final DynamicUIModalActivitySubcomponentImpl dynamicUIModalActivitySubcomponentImpl = this;

    private final DynamicUIComponentImpl dynamicUIComponentImpl;

    public DynamicUIModalActivitySubcomponentImpl(DynamicUIComponentImpl dynamicUIComponentImpl,
        DynamicUIModalActivity activity, SyntheticMarker marker) {
      this(dynamicUIComponentImpl, activity);
    }

    private DynamicUIModalActivitySubcomponentImpl(DynamicUIComponentImpl dynamicUIComponentImpl,
        DynamicUIModalActivity activity) {
      this.dynamicUIComponentImpl = dynamicUIComponentImpl;
    }

    @Override
    public void inject(DynamicUIModalActivity activity) {
      injectDynamicUIModalActivity(activity);
    }

    /**
     * Sets the AndroidInjector and analytics through the shared base injectors, then the lifecycle
     * helper through the modal activity's own injector.
     */
    private DynamicUIModalActivity injectDynamicUIModalActivity(DynamicUIModalActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DynamicUIComponentImpl.accessDispatchingAndroidInjector(dynamicUIComponentImpl));
      ViewBindingBaseActivity_MembersInjector.injectAnalyticsUseCase(instance, DynamicUIComponentImpl.accessAnalyticsUseCase(dynamicUIComponentImpl));
      DynamicUIModalActivity_MembersInjector.injectActivityLifecycleHelper(instance, DynamicUIComponentImpl.accessActivityLifecycleHelper(dynamicUIComponentImpl));
      return instance;
    }
  }

  /**
   * Its only state is the parent component. create may be called repeatedly, and each call yields
   * a new subcomponent sharing that parent.
   */
  public static final class ChatbotFragmentSubcomponentFactory implements FragmentBuilder_BindChatbotFragment$PostNL_dynamicui_10_21_0_25130_productionRelease$ChatbotFragmentSubcomponent.Factory {
    private final DynamicUIComponentImpl dynamicUIComponentImpl;

    public ChatbotFragmentSubcomponentFactory(DynamicUIComponentImpl dynamicUIComponentImpl,
        SyntheticMarker marker) {
      this(dynamicUIComponentImpl);
    }

    private ChatbotFragmentSubcomponentFactory(DynamicUIComponentImpl dynamicUIComponentImpl) {
      this.dynamicUIComponentImpl = dynamicUIComponentImpl;
    }

    @Override
    public FragmentBuilder_BindChatbotFragment$PostNL_dynamicui_10_21_0_25130_productionRelease$ChatbotFragmentSubcomponent create(
        ChatbotFragment fragment) {
      // Rejects a null fragment with a NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new ChatbotFragmentSubcomponentImpl(dynamicUIComponentImpl, fragment, null);
    }
  }

  /**
   * Its only state is the parent component. Each create call produces a complete, independent
   * per-fragment graph.
   */
  public static final class DynamicUIFragmentSubcomponentFactory implements FragmentBuilder_BindDynamicUIFragment$PostNL_dynamicui_10_21_0_25130_productionRelease$DynamicUIFragmentSubcomponent.Factory {
    private final DynamicUIComponentImpl dynamicUIComponentImpl;

    public DynamicUIFragmentSubcomponentFactory(DynamicUIComponentImpl dynamicUIComponentImpl,
        SyntheticMarker marker) {
      this(dynamicUIComponentImpl);
    }

    private DynamicUIFragmentSubcomponentFactory(DynamicUIComponentImpl dynamicUIComponentImpl) {
      this.dynamicUIComponentImpl = dynamicUIComponentImpl;
    }

    @Override
    public FragmentBuilder_BindDynamicUIFragment$PostNL_dynamicui_10_21_0_25130_productionRelease$DynamicUIFragmentSubcomponent create(
        DynamicUIFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any module or provider is
      // created.
      Preconditions.checkNotNull(fragment);
      // Each create builds a fresh instance of every module and a fresh subcomponent, so no
      // DoubleCheck cache carries over between two DynamicUIFragment injections. Two fragments
      // therefore never share a repository, delegate or handler built by their subcomponents, only
      // the root objects.
      return new DynamicUIFragmentSubcomponentImpl(dynamicUIComponentImpl, new DynamicUIBaseModule(), new DynamicUICoreModule(), new DynamicUIStateModule(), new DynamicUIEventModule(), new DynamicUIErrorModule(), new DynamicUIDelegateModule(), new DynamicUIHandlerModule(), new DynamicUIDomainActionHandlerModule(), new DynamicUIEditorActionHandlerModule(), new DynamicUILocalActionHandlerModule(), new DynamicUISideEffectHandlerModule(), fragment, null);
    }
  }

  /**
   * Its only state is the parent component. The gallery subcomponents it creates hold nothing
   * else.
   */
  public static final class DynamicUIGalleryActivitySubcomponentFactory implements ActivityBuilder_BindDynamicUIGalleryActivity$PostNL_dynamicui_10_21_0_25130_productionRelease$DynamicUIGalleryActivitySubcomponent.Factory {
    private final DynamicUIComponentImpl dynamicUIComponentImpl;

    public DynamicUIGalleryActivitySubcomponentFactory(DynamicUIComponentImpl dynamicUIComponentImpl,
        SyntheticMarker marker) {
      this(dynamicUIComponentImpl);
    }

    private DynamicUIGalleryActivitySubcomponentFactory(DynamicUIComponentImpl dynamicUIComponentImpl) {
      this.dynamicUIComponentImpl = dynamicUIComponentImpl;
    }

    @Override
    public ActivityBuilder_BindDynamicUIGalleryActivity$PostNL_dynamicui_10_21_0_25130_productionRelease$DynamicUIGalleryActivitySubcomponent create(
        DynamicUIGalleryActivity activity) {
      // A null activity fails here with a NullPointerException before a subcomponent is made.
      Preconditions.checkNotNull(activity);
      return new DynamicUIGalleryActivitySubcomponentImpl(dynamicUIComponentImpl, activity, null);
    }
  }

  /**
   * Its only state is the parent component. The modal subcomponents it creates hold nothing else.
   */
  public static final class DynamicUIModalActivitySubcomponentFactory implements ActivityBuilder_BindDynamicUIModalActivity$PostNL_dynamicui_10_21_0_25130_productionRelease$DynamicUIModalActivitySubcomponent.Factory {
    private final DynamicUIComponentImpl dynamicUIComponentImpl;

    public DynamicUIModalActivitySubcomponentFactory(DynamicUIComponentImpl dynamicUIComponentImpl,
        SyntheticMarker marker) {
      this(dynamicUIComponentImpl);
    }

    private DynamicUIModalActivitySubcomponentFactory(DynamicUIComponentImpl dynamicUIComponentImpl) {
      this.dynamicUIComponentImpl = dynamicUIComponentImpl;
    }

    @Override
    public ActivityBuilder_BindDynamicUIModalActivity$PostNL_dynamicui_10_21_0_25130_productionRelease$DynamicUIModalActivitySubcomponent create(
        DynamicUIModalActivity activity) {
      // A null activity fails here with a NullPointerException before a subcomponent is made.
      Preconditions.checkNotNull(activity);
      return new DynamicUIModalActivitySubcomponentImpl(dynamicUIComponentImpl, activity, null);
    }
  }
}
