/*
 * Supplies a DomainActionHandler by passing one ready-made handler per action type, plus a
 * SideEffectRepository, to a module method. The factory is built once from the module and 31
 * dagger.internal.Provider references: the repository and 30 action handlers. It stores them
 * without calling any. On each get() it pulls one value from every provider, in declaration order,
 * and hands them all to the static provideDomainActionHandler. That method forwards them to the
 * module and rejects a null result. Nothing is cached here, so every get() returns whatever the
 * module returns on that call.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.event.sideeffect.SideEffectRepository;
import nl.elridex.dynamicui.core.handlers.actions.DomainActionHandler;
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
import nl.elridex.dynamicui.core.handlers.actions.editor.ToggleEditModeActionHandler;

/**
 * Dagger Factory for DomainActionHandler. Beyond get(), it adds two static entry points: create
 * builds the factory, and provideDomainActionHandler calls the module with arguments that are
 * already resolved. Every field is final and no method reassigns one, so a factory's own state
 * never changes after construction. Any variation between get() calls comes from the providers and
 * the module, not from this class.
 */
public final class DynamicUIDomainActionHandlerModule_ProvideDomainActionHandlerFactory implements Factory<DomainActionHandler> {
  /**
   * Module whose provideDomainActionHandler instance method does the actual construction. The same
   * module object is used as the receiver on every get(), and it is stored exactly as it was
   * passed in.
   */
  private final DynamicUIDomainActionHandlerModule module;

  /**
   * Provider for the SideEffectRepository, the only argument that is not an action handler. It is
   * resolved first in get(), before any handler provider, and goes to the module as its first
   * parameter.
   */
  private final Provider<SideEffectRepository> sideEffectRepositoryProvider;

  /**
   * First of 30 handler providers, one per concrete handler type, listed in the same order as the
   * module method's parameters. get() passes the resolved values by position. No two parameters
   * share a type, so an argument in the wrong place fails to compile rather than silently swapping
   * two handlers.
   */
  private final Provider<AddToCalendarActionHandler> addToCalendarActionHandlerProvider;

  private final Provider<CommandActionHandler> commandActionHandlerProvider;

  private final Provider<CompleteFlowActionHandler> completeFlowActionHandlerProvider;

  private final Provider<CopyActionHandler> copyActionHandlerProvider;

  private final Provider<DismissScreenActionHandler> dismissScreenActionHandlerProvider;

  /**
   * DownloadAppActionHandler and LoginActionHandler, two fields below, are also the types produced
   * by the two other factories in this package. The caller of create or the constructor decides
   * which Provider instances are supplied here.
   */
  private final Provider<DownloadAppActionHandler> downloadAppActionHandlerProvider;

  private final Provider<LoginActionHandler> loginActionHandlerProvider;

  private final Provider<LogoutActionHandler> logoutActionHandlerProvider;

  private final Provider<OpenMapsActionHandler> openMapsActionHandlerProvider;

  private final Provider<OpenWebActionHandler> openWebActionHandlerProvider;

  private final Provider<PresentActionsActionHandler> presentActionsActionHandlerProvider;

  private final Provider<PresentAlertActionHandler> presentAlertActionHandlerProvider;

  private final Provider<PresentChatActionHandler> presentChatActionHandlerProvider;

  private final Provider<PresentPagerActionHandler> presentPagerActionHandlerProvider;

  private final Provider<PresentPreviewActionHandler> presentPreviewActionHandlerProvider;

  private final Provider<PresentScreenEmbeddedActionHandler> presentScreenEmbeddedActionHandlerProvider;

  private final Provider<PresentScreenRemoteActionHandler> presentScreenRemoteActionHandlerProvider;

  private final Provider<QualtricsPresentSurveyActionHandler> qualtricsPresentSurveyActionHandlerProvider;

  private final Provider<RefreshScreenActionHandler> refreshScreenActionHandlerProvider;

  private final Provider<ReplaceScreenEmbeddedActionHandler> replaceScreenEmbeddedActionHandlerProvider;

  private final Provider<ReplaceScreenRemoteActionHandler> replaceScreenRemoteActionHandlerProvider;

  private final Provider<ScanBarcodeActionHandler> scanBarcodeActionHandlerProvider;

  private final Provider<SelectTabActionHandler> selectTabActionHandlerProvider;

  private final Provider<SetDebugOptionsActionHandler> setDebugOptionsActionHandlerProvider;

  private final Provider<SetValuesActionHandler> setValuesActionHandlerProvider;

  private final Provider<ShareActionHandler> shareActionHandlerProvider;

  private final Provider<SubmitActionHandler> submitActionHandlerProvider;

  private final Provider<SwitchCountryActionHandler> switchCountryActionHandlerProvider;

  private final Provider<SwitchLanguageActionHandler> switchLanguageActionHandlerProvider;

  /**
   * The only handler type taken from the handlers.actions.editor package rather than
   * handlers.actions.domain. It is still ordered like the others and is the last argument in the
   * field list, the constructor, get() and the module call.
   */
  private final Provider<ToggleEditModeActionHandler> toggleEditModeActionHandlerProvider;

  /**
   * Stores the module and all 31 providers without calling any of them. Building the factory
   * therefore creates no handler, and any exception from a provider or from the module can surface
   * only once get() runs. The constructor is public and does the same as create, so either can be
   * used to build the factory.
   */
  public DynamicUIDomainActionHandlerModule_ProvideDomainActionHandlerFactory(
      DynamicUIDomainActionHandlerModule module,
      Provider<SideEffectRepository> sideEffectRepositoryProvider,
      Provider<AddToCalendarActionHandler> addToCalendarActionHandlerProvider,
      Provider<CommandActionHandler> commandActionHandlerProvider,
      Provider<CompleteFlowActionHandler> completeFlowActionHandlerProvider,
      Provider<CopyActionHandler> copyActionHandlerProvider,
      Provider<DismissScreenActionHandler> dismissScreenActionHandlerProvider,
      Provider<DownloadAppActionHandler> downloadAppActionHandlerProvider,
      Provider<LoginActionHandler> loginActionHandlerProvider,
      Provider<LogoutActionHandler> logoutActionHandlerProvider,
      Provider<OpenMapsActionHandler> openMapsActionHandlerProvider,
      Provider<OpenWebActionHandler> openWebActionHandlerProvider,
      Provider<PresentActionsActionHandler> presentActionsActionHandlerProvider,
      Provider<PresentAlertActionHandler> presentAlertActionHandlerProvider,
      Provider<PresentChatActionHandler> presentChatActionHandlerProvider,
      Provider<PresentPagerActionHandler> presentPagerActionHandlerProvider,
      Provider<PresentPreviewActionHandler> presentPreviewActionHandlerProvider,
      Provider<PresentScreenEmbeddedActionHandler> presentScreenEmbeddedActionHandlerProvider,
      Provider<PresentScreenRemoteActionHandler> presentScreenRemoteActionHandlerProvider,
      Provider<QualtricsPresentSurveyActionHandler> qualtricsPresentSurveyActionHandlerProvider,
      Provider<RefreshScreenActionHandler> refreshScreenActionHandlerProvider,
      Provider<ReplaceScreenEmbeddedActionHandler> replaceScreenEmbeddedActionHandlerProvider,
      Provider<ReplaceScreenRemoteActionHandler> replaceScreenRemoteActionHandlerProvider,
      Provider<ScanBarcodeActionHandler> scanBarcodeActionHandlerProvider,
      Provider<SelectTabActionHandler> selectTabActionHandlerProvider,
      Provider<SetDebugOptionsActionHandler> setDebugOptionsActionHandlerProvider,
      Provider<SetValuesActionHandler> setValuesActionHandlerProvider,
      Provider<ShareActionHandler> shareActionHandlerProvider,
      Provider<SubmitActionHandler> submitActionHandlerProvider,
      Provider<SwitchCountryActionHandler> switchCountryActionHandlerProvider,
      Provider<SwitchLanguageActionHandler> switchLanguageActionHandlerProvider,
      Provider<ToggleEditModeActionHandler> toggleEditModeActionHandlerProvider) {
    // Adding or removing a handler means changing, in matching order, the field list, this
    // constructor, get(), create, provideDomainActionHandler and the module method they all
    // forward to. These assignments, like the argument lists below, follow that shared order.
    this.module = module;
    this.sideEffectRepositoryProvider = sideEffectRepositoryProvider;
    this.addToCalendarActionHandlerProvider = addToCalendarActionHandlerProvider;
    this.commandActionHandlerProvider = commandActionHandlerProvider;
    this.completeFlowActionHandlerProvider = completeFlowActionHandlerProvider;
    this.copyActionHandlerProvider = copyActionHandlerProvider;
    this.dismissScreenActionHandlerProvider = dismissScreenActionHandlerProvider;
    this.downloadAppActionHandlerProvider = downloadAppActionHandlerProvider;
    this.loginActionHandlerProvider = loginActionHandlerProvider;
    this.logoutActionHandlerProvider = logoutActionHandlerProvider;
    this.openMapsActionHandlerProvider = openMapsActionHandlerProvider;
    this.openWebActionHandlerProvider = openWebActionHandlerProvider;
    this.presentActionsActionHandlerProvider = presentActionsActionHandlerProvider;
    this.presentAlertActionHandlerProvider = presentAlertActionHandlerProvider;
    this.presentChatActionHandlerProvider = presentChatActionHandlerProvider;
    this.presentPagerActionHandlerProvider = presentPagerActionHandlerProvider;
    this.presentPreviewActionHandlerProvider = presentPreviewActionHandlerProvider;
    this.presentScreenEmbeddedActionHandlerProvider = presentScreenEmbeddedActionHandlerProvider;
    this.presentScreenRemoteActionHandlerProvider = presentScreenRemoteActionHandlerProvider;
    this.qualtricsPresentSurveyActionHandlerProvider = qualtricsPresentSurveyActionHandlerProvider;
    this.refreshScreenActionHandlerProvider = refreshScreenActionHandlerProvider;
    this.replaceScreenEmbeddedActionHandlerProvider = replaceScreenEmbeddedActionHandlerProvider;
    this.replaceScreenRemoteActionHandlerProvider = replaceScreenRemoteActionHandlerProvider;
    this.scanBarcodeActionHandlerProvider = scanBarcodeActionHandlerProvider;
    this.selectTabActionHandlerProvider = selectTabActionHandlerProvider;
    this.setDebugOptionsActionHandlerProvider = setDebugOptionsActionHandlerProvider;
    this.setValuesActionHandlerProvider = setValuesActionHandlerProvider;
    this.shareActionHandlerProvider = shareActionHandlerProvider;
    this.submitActionHandlerProvider = submitActionHandlerProvider;
    this.switchCountryActionHandlerProvider = switchCountryActionHandlerProvider;
    this.switchLanguageActionHandlerProvider = switchLanguageActionHandlerProvider;
    this.toggleEditModeActionHandlerProvider = toggleEditModeActionHandlerProvider;
  }

  /**
   * Resolves a fresh set of 31 arguments and asks the module for a handler on every call. Whether
   * those arguments are shared instances or new objects depends only on the providers given to the
   * constructor, because this method calls each provider's get() each time it runs.
   */
  @Override
  public DomainActionHandler get() {
    // Java evaluates arguments left to right, so the providers run in the listed order, starting
    // with the side-effect repository. For example, if loginActionHandlerProvider.get() throws,
    // the repository and the six handlers before login have already been resolved. None of the
    // providers from logout onward is called, the module method never runs, and the exception
    // propagates out of get().
    return provideDomainActionHandler(module, sideEffectRepositoryProvider.get(), addToCalendarActionHandlerProvider.get(), commandActionHandlerProvider.get(), completeFlowActionHandlerProvider.get(), copyActionHandlerProvider.get(), dismissScreenActionHandlerProvider.get(), downloadAppActionHandlerProvider.get(), loginActionHandlerProvider.get(), logoutActionHandlerProvider.get(), openMapsActionHandlerProvider.get(), openWebActionHandlerProvider.get(), presentActionsActionHandlerProvider.get(), presentAlertActionHandlerProvider.get(), presentChatActionHandlerProvider.get(), presentPagerActionHandlerProvider.get(), presentPreviewActionHandlerProvider.get(), presentScreenEmbeddedActionHandlerProvider.get(), presentScreenRemoteActionHandlerProvider.get(), qualtricsPresentSurveyActionHandlerProvider.get(), refreshScreenActionHandlerProvider.get(), replaceScreenEmbeddedActionHandlerProvider.get(), replaceScreenRemoteActionHandlerProvider.get(), scanBarcodeActionHandlerProvider.get(), selectTabActionHandlerProvider.get(), setDebugOptionsActionHandlerProvider.get(), setValuesActionHandlerProvider.get(), shareActionHandlerProvider.get(), submitActionHandlerProvider.get(), switchCountryActionHandlerProvider.get(), switchLanguageActionHandlerProvider.get(), toggleEditModeActionHandlerProvider.get());
  }

  /**
   * Static way to build the factory, identical in effect to the public constructor. It returns a
   * new, independent factory on every call, so two create calls with the same providers yield two
   * factories that share only those providers and the module.
   */
  public static DynamicUIDomainActionHandlerModule_ProvideDomainActionHandlerFactory create(
      DynamicUIDomainActionHandlerModule module,
      Provider<SideEffectRepository> sideEffectRepositoryProvider,
      Provider<AddToCalendarActionHandler> addToCalendarActionHandlerProvider,
      Provider<CommandActionHandler> commandActionHandlerProvider,
      Provider<CompleteFlowActionHandler> completeFlowActionHandlerProvider,
      Provider<CopyActionHandler> copyActionHandlerProvider,
      Provider<DismissScreenActionHandler> dismissScreenActionHandlerProvider,
      Provider<DownloadAppActionHandler> downloadAppActionHandlerProvider,
      Provider<LoginActionHandler> loginActionHandlerProvider,
      Provider<LogoutActionHandler> logoutActionHandlerProvider,
      Provider<OpenMapsActionHandler> openMapsActionHandlerProvider,
      Provider<OpenWebActionHandler> openWebActionHandlerProvider,
      Provider<PresentActionsActionHandler> presentActionsActionHandlerProvider,
      Provider<PresentAlertActionHandler> presentAlertActionHandlerProvider,
      Provider<PresentChatActionHandler> presentChatActionHandlerProvider,
      Provider<PresentPagerActionHandler> presentPagerActionHandlerProvider,
      Provider<PresentPreviewActionHandler> presentPreviewActionHandlerProvider,
      Provider<PresentScreenEmbeddedActionHandler> presentScreenEmbeddedActionHandlerProvider,
      Provider<PresentScreenRemoteActionHandler> presentScreenRemoteActionHandlerProvider,
      Provider<QualtricsPresentSurveyActionHandler> qualtricsPresentSurveyActionHandlerProvider,
      Provider<RefreshScreenActionHandler> refreshScreenActionHandlerProvider,
      Provider<ReplaceScreenEmbeddedActionHandler> replaceScreenEmbeddedActionHandlerProvider,
      Provider<ReplaceScreenRemoteActionHandler> replaceScreenRemoteActionHandlerProvider,
      Provider<ScanBarcodeActionHandler> scanBarcodeActionHandlerProvider,
      Provider<SelectTabActionHandler> selectTabActionHandlerProvider,
      Provider<SetDebugOptionsActionHandler> setDebugOptionsActionHandlerProvider,
      Provider<SetValuesActionHandler> setValuesActionHandlerProvider,
      Provider<ShareActionHandler> shareActionHandlerProvider,
      Provider<SubmitActionHandler> submitActionHandlerProvider,
      Provider<SwitchCountryActionHandler> switchCountryActionHandlerProvider,
      Provider<SwitchLanguageActionHandler> switchLanguageActionHandlerProvider,
      Provider<ToggleEditModeActionHandler> toggleEditModeActionHandlerProvider) {
    return new DynamicUIDomainActionHandlerModule_ProvideDomainActionHandlerFactory(module, sideEffectRepositoryProvider, addToCalendarActionHandlerProvider, commandActionHandlerProvider, completeFlowActionHandlerProvider, copyActionHandlerProvider, dismissScreenActionHandlerProvider, downloadAppActionHandlerProvider, loginActionHandlerProvider, logoutActionHandlerProvider, openMapsActionHandlerProvider, openWebActionHandlerProvider, presentActionsActionHandlerProvider, presentAlertActionHandlerProvider, presentChatActionHandlerProvider, presentPagerActionHandlerProvider, presentPreviewActionHandlerProvider, presentScreenEmbeddedActionHandlerProvider, presentScreenRemoteActionHandlerProvider, qualtricsPresentSurveyActionHandlerProvider, refreshScreenActionHandlerProvider, replaceScreenEmbeddedActionHandlerProvider, replaceScreenRemoteActionHandlerProvider, scanBarcodeActionHandlerProvider, selectTabActionHandlerProvider, setDebugOptionsActionHandlerProvider, setValuesActionHandlerProvider, shareActionHandlerProvider, submitActionHandlerProvider, switchCountryActionHandlerProvider, switchLanguageActionHandlerProvider, toggleEditModeActionHandlerProvider);
  }

  /**
   * Static bridge from resolved values to the module. It takes the module as an explicit instance
   * argument because provideDomainActionHandler is an instance method on it. Callers that already
   * hold the repository and all 30 handlers can use this directly without any Provider. get() goes
   * through it too, so both paths share the same null check.
   */
  public static DomainActionHandler provideDomainActionHandler(
      DynamicUIDomainActionHandlerModule instance, SideEffectRepository sideEffectRepository,
      AddToCalendarActionHandler addToCalendarActionHandler,
      CommandActionHandler commandActionHandler,
      CompleteFlowActionHandler completeFlowActionHandler,
      CopyActionHandler copyActionHandler, DismissScreenActionHandler dismissScreenActionHandler,
      DownloadAppActionHandler downloadAppActionHandler, LoginActionHandler loginActionHandler,
      LogoutActionHandler logoutActionHandler, OpenMapsActionHandler openMapsActionHandler,
      OpenWebActionHandler openWebActionHandler,
      PresentActionsActionHandler presentActionsActionHandler,
      PresentAlertActionHandler presentAlertActionHandler,
      PresentChatActionHandler presentChatActionHandler,
      PresentPagerActionHandler presentPagerActionHandler,
      PresentPreviewActionHandler presentPreviewActionHandler,
      PresentScreenEmbeddedActionHandler presentScreenEmbeddedActionHandler,
      PresentScreenRemoteActionHandler presentScreenRemoteActionHandler,
      QualtricsPresentSurveyActionHandler qualtricsPresentSurveyActionHandler,
      RefreshScreenActionHandler refreshScreenActionHandler,
      ReplaceScreenEmbeddedActionHandler replaceScreenEmbeddedActionHandler,
      ReplaceScreenRemoteActionHandler replaceScreenRemoteActionHandler,
      ScanBarcodeActionHandler scanBarcodeActionHandler,
      SelectTabActionHandler selectTabActionHandler,
      SetDebugOptionsActionHandler setDebugOptionsActionHandler,
      SetValuesActionHandler setValuesActionHandler, ShareActionHandler shareActionHandler,
      SubmitActionHandler submitActionHandler, SwitchCountryActionHandler switchCountryActionHandler,
      SwitchLanguageActionHandler switchLanguageActionHandler,
      ToggleEditModeActionHandler toggleEditModeActionHandler) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws a NullPointerException when the module returns null. A DomainActionHandler obtained
    // through this method or through get() is therefore never null.
    return Preconditions.checkNotNullFromProvides(instance.provideDomainActionHandler(sideEffectRepository, addToCalendarActionHandler, commandActionHandler, completeFlowActionHandler, copyActionHandler, dismissScreenActionHandler, downloadAppActionHandler, loginActionHandler, logoutActionHandler, openMapsActionHandler, openWebActionHandler, presentActionsActionHandler, presentAlertActionHandler, presentChatActionHandler, presentPagerActionHandler, presentPreviewActionHandler, presentScreenEmbeddedActionHandler, presentScreenRemoteActionHandler, qualtricsPresentSurveyActionHandler, refreshScreenActionHandler, replaceScreenEmbeddedActionHandler, replaceScreenRemoteActionHandler, scanBarcodeActionHandler, selectTabActionHandler, setDebugOptionsActionHandler, setValuesActionHandler, shareActionHandler, submitActionHandler, switchCountryActionHandler, switchLanguageActionHandler, toggleEditModeActionHandler));
  }
}
