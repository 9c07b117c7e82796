/*
 * Turns the network-layer ApiAction models into domain Action values, one pure extension function
 * per action type, with no shared state and no required call order. The entry point toAction
 * switches on the concrete subtype and hands off to the matching mapper. Each mapper copies plain
 * fields unchanged and converts nested models (side effects, buttons, screens, styles,
 * coordinates) through their own to* extensions. CompleteFlow, Login, Logout and SelectTab can
 * carry a follow-up action, which re-enters toAction, so one call can turn a whole chain of
 * actions into domain values.
 */
package nl.elridex.data.dynamicui.remote.model.mapper

import nl.elridex.data.dynamicui.remote.model.ApiAction
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiAddToCalendar
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiAppAction
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiCommand
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiCompleteFlow
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiCopy
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiDismissScreen
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiEmpty
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiLogin
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiLogout
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiOpenMaps
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiOpenWeb
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiPresentActions
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiPresentAlert
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiPresentChat
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiPresentPager
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiPresentPreview
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiPresentScreenEmbedded
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiPresentScreenRemote
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiQualtricsPresentSurvey
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiRefreshScreen
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiReplaceScreenEmbedded
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiReplaceScreenRemote
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiScanBarcode
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiSelectTab
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiSetDebugOptions
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiSetValues
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiShare
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiSubmit
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiSwitchCountry
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiSwitchLanguage
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiToggleEditMode
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiTriggerSideEffects
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiUnknownAction
import nl.elridex.data.dynamicui.remote.model.ApiCopyContent
import nl.elridex.data.dynamicui.remote.model.ApiCopyContent.ApiTextCopyContent
import nl.elridex.data.dynamicui.remote.model.ApiCopyContent.ApiUnknownCopyContent
import nl.elridex.data.dynamicui.remote.model.ApiDismissScreenStyle
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.Action.AddToCalendar
import nl.elridex.domain.model.Action.AppAction
import nl.elridex.domain.model.Action.Command
import nl.elridex.domain.model.Action.CompleteFlow
import nl.elridex.domain.model.Action.Copy
import nl.elridex.domain.model.Action.DismissScreen
import nl.elridex.domain.model.Action.Empty
import nl.elridex.domain.model.Action.Login
import nl.elridex.domain.model.Action.Logout
import nl.elridex.domain.model.Action.OpenMaps
import nl.elridex.domain.model.Action.OpenWeb
import nl.elridex.domain.model.Action.PresentActions
import nl.elridex.domain.model.Action.PresentAlert
import nl.elridex.domain.model.Action.PresentChat
import nl.elridex.domain.model.Action.PresentPager
import nl.elridex.domain.model.Action.PresentPreview
import nl.elridex.domain.model.Action.PresentScreenEmbedded
import nl.elridex.domain.model.Action.PresentScreenRemote
import nl.elridex.domain.model.Action.QualtricsPresentSurvey
import nl.elridex.domain.model.Action.RefreshScreen
import nl.elridex.domain.model.Action.ReplaceScreenEmbedded
import nl.elridex.domain.model.Action.ReplaceScreenRemote
import nl.elridex.domain.model.Action.ScanBarcode
import nl.elridex.domain.model.Action.SelectTab
import nl.elridex.domain.model.Action.SetDebugOptions
import nl.elridex.domain.model.Action.SetValues
import nl.elridex.domain.model.Action.Share
import nl.elridex.domain.model.Action.Submit
import nl.elridex.domain.model.Action.SwitchCountry
import nl.elridex.domain.model.Action.SwitchLanguage
import nl.elridex.domain.model.Action.ToggleEditMode
import nl.elridex.domain.model.Action.TriggerSideEffects
import nl.elridex.domain.model.Action.UnknownAction
import nl.elridex.domain.model.CopyContent
import nl.elridex.domain.model.CopyContent.TextCopyContent
import nl.elridex.domain.model.CopyContent.UnknownCopyContent
import nl.elridex.domain.model.DismissScreenStyle
import nl.elridex.domain.model.Language

/**
 * The when has no else branch and is used as the return value, so it must cover every ApiAction
 * subtype; adding a subtype without a branch here stops compilation instead of failing at runtime.
 * ApiUnknownAction becomes the UnknownAction singleton, so any data it holds is dropped.
 */
fun ApiAction.toAction(): Action {
    return when (this) {
        is ApiAddToCalendar -> toAddToCalendarAction()
        is ApiAppAction -> toAppAction()
        is ApiCommand -> toCommandAction()
        is ApiCompleteFlow -> toCompleteFlowAction()
        is ApiCopy -> toCopyAction()
        is ApiDismissScreen -> toDismissScreenAction()
        is ApiEmpty -> toEmptyAction()
        is ApiLogin -> toLoginAction()
        is ApiLogout -> toLogoutAction()
        is ApiOpenMaps -> toOpenMapsAction()
        is ApiOpenWeb -> toOpenWebAction()
        is ApiPresentActions -> toPresentActionsAction()
        is ApiPresentAlert -> toPresentAlertAction()
        is ApiPresentChat -> toPresentChatAction()
        is ApiPresentPager -> toPresentPagerAction()
        is ApiPresentPreview -> toPresentPreviewAction()
        is ApiPresentScreenEmbedded -> toPresentScreenEmbeddedAction()
        is ApiPresentScreenRemote -> toPresentScreenRemoteAction()
        is ApiQualtricsPresentSurvey -> toPresentSurveyAction()
        is ApiRefreshScreen -> toRefreshScreenAction()
        is ApiReplaceScreenEmbedded -> toReplaceScreenEmbeddedAction()
        is ApiReplaceScreenRemote -> toReplaceScreenRemoteAction()
        is ApiScanBarcode -> toScanBarcodeAction()
        is ApiSelectTab -> toSelectTabAction()
        is ApiSetDebugOptions -> toSetDebugOptionsAction()
        is ApiSetValues -> toSetValuesAction()
        is ApiShare -> toShareAction()
        is ApiSubmit -> toSubmitAction()
        is ApiSwitchCountry -> toSwitchCountryAction()
        is ApiSwitchLanguage -> toSwitchLanguageAction()
        is ApiToggleEditMode -> toToggleEditModeAction()
        is ApiTriggerSideEffects -> toTriggerSideEffectsAction()
        is ApiUnknownAction -> UnknownAction
    }
}

/**
 * The onExecute pattern repeats in every mapper below: a null list stays null, an empty list stays
 * empty, and side effects keep their order. For example, [a, b] becomes [a.toSideEffect(),
 * b.toSideEffect()]. The start and end dates and the title are copied as received, with no parsing
 * or checks.
 */
fun ApiAddToCalendar.toAddToCalendarAction() = AddToCalendar(
    onExecute = onExecute?.map { it.toSideEffect() },
    startDate = startDate,
    endDate = endDate,
    title = title,
)

/**
 * ApiAppAction is a sealed type of its own, so this when must also list each variant. Both
 * branches delegate to the mappers further down.
 */
fun ApiAppAction.toAppAction(): AppAction {
    return when (this) {
        is ApiAppAction.DownloadFullApp -> toDownloadFullAppAction()
        is ApiAppAction.UnknownAppAction -> toUnknownAppAction()
    }
}

/**
 * A null method stays null rather than getting a default, and the url is copied unchanged.
 */
fun ApiCommand.toCommandAction() = Command(
    onExecute = onExecute?.map { it.toSideEffect() },
    method = method?.toCommandHttpMethod(),
    url = url,
)

/**
 * A non-null nested action is mapped recursively through toAction. The depth of that recursion is
 * set only by how deeply the payload nests actions.
 */
fun ApiCompleteFlow.toCompleteFlowAction() = CompleteFlow(
    onExecute = onExecute?.map { it.toSideEffect() },
    action = action?.toAction(),
)

/**
 * Here content is required and is always converted, while message may be absent and is passed
 * through as is.
 */
fun ApiCopy.toCopyAction() = Copy(
    onExecute = onExecute?.map { it.toSideEffect() },
    content = content.toCopyContent(),
    message = message,
)

/**
 * Only text content carries data across. An unrecognised content kind becomes the
 * UnknownCopyContent singleton, so a Copy action is still built.
 */
fun ApiCopyContent.toCopyContent(): CopyContent {
    return when (this) {
        is ApiTextCopyContent -> TextCopyContent(
            text = text,
        )
        is ApiUnknownCopyContent -> UnknownCopyContent
    }
}

/**
 * When dismissalStyle is missing, the domain value is null rather than Auto. Choosing what null
 * means is left to whoever consumes the action.
 */
fun ApiDismissScreen.toDismissScreenAction() = DismissScreen(
    onExecute = onExecute?.map { it.toSideEffect() },
    dismissalStyle = dismissalStyle?.toDismissScreenStyle(),
)

/**
 * The mapping is one to one, constant by constant. Because the when has no else branch, a new
 * ApiDismissScreenStyle constant must get a line here before the code compiles.
 */
fun ApiDismissScreenStyle.toDismissScreenStyle(): DismissScreenStyle {
    return when (this) {
        ApiDismissScreenStyle.Auto -> DismissScreenStyle.Auto
        ApiDismissScreenStyle.Pop -> DismissScreenStyle.Pop
        ApiDismissScreenStyle.Modal -> DismissScreenStyle.Modal
    }
}

/**
 * The campaign value is copied as is, with no checks.
 */
fun ApiAppAction.DownloadFullApp.toDownloadFullAppAction() = AppAction.DownloadFullApp(
    onExecute = onExecute?.map { it.toSideEffect() },
    campaign = this.campaign,
)

/**
 * Empty carries nothing but its side effects, so it can run onExecute without any other behaviour.
 */
fun ApiEmpty.toEmptyAction() = Empty(
    onExecute = onExecute?.map { it.toSideEffect() },
)

/**
 * Login and Logout both wrap an optional follow-up action, mapped through toAction in the same way
 * as CompleteFlow.
 */
fun ApiLogin.toLoginAction() = Login(
    onExecute = onExecute?.map { it.toSideEffect() },
    action = action?.toAction(),
)

fun ApiLogout.toLogoutAction() = Logout(
    onExecute = onExecute?.map { it.toSideEffect() },
    action = action?.toAction(),
)

/**
 * The destination is required and always goes through toCoordinate. A Maps action therefore always
 * has a target.
 */
fun ApiOpenMaps.toOpenMapsAction() = OpenMaps(
    onExecute = onExecute?.map { it.toSideEffect() },
    destination = destination.toCoordinate(),
)

fun ApiOpenWeb.toOpenWebAction() = OpenWeb(
    onExecute = onExecute?.map { it.toSideEffect() },
    url = url,
)

/**
 * actionButtons is a required list: every entry is converted in order, and an empty list gives an
 * empty button list.
 */
fun ApiPresentActions.toPresentActionsAction() = PresentActions(
    onExecute = onExecute?.map { it.toSideEffect() },
    title = title,
    message = message,
    actionButtons = actionButtons.map { it.toButton() },
)

/**
 * Every nested part of the alert is optional here; each one is converted only when it is present,
 * and null otherwise.
 */
fun ApiPresentAlert.toPresentAlertAction() = PresentAlert(
    onExecute = onExecute?.map { it.toSideEffect() },
    style = style?.toAlertStyle(),
    image = image?.toImage(),
    title = title,
    message = message,
    inputText = inputText?.toInputTextComponent(),
    cancelButton = cancelButton?.toAlertButton(),
    confirmButton = confirmButton?.toAlertButton(),
)

/**
 * Unlike the embedded and remote screen actions below, presentationStyle is not nullable here, so
 * it is converted with a direct call instead of a safe call.
 */
fun ApiPresentPager.toPresentPagerAction() = PresentPager(
    onExecute = onExecute?.map { it.toSideEffect() },
    presentationStyle = presentationStyle.toScreenPresentationStyle(),
    startFlow = startFlow,
    dismissAlert = dismissAlert?.toDismissAlert(),
    navigationButton = navigationButton?.toNavigationButton(),
    deeplinkId = deeplinkId,
    title = title,
    pagerId = pagerId,
    selectedScreenUrl = selectedScreenUrl,
)

fun ApiPresentChat.toPresentChatAction() = PresentChat(
    onExecute = onExecute?.map { it.toSideEffect() },
    url = url,
)

/**
 * customProperties goes across as it is. The light and dark survey URLs stay two separate fields,
 * and neither is picked here.
 */
fun ApiQualtricsPresentSurvey.toPresentSurveyAction() = QualtricsPresentSurvey(
    onExecute = onExecute?.map { it.toSideEffect() },
    surveyUrlLight = surveyUrlLight,
    surveyUrlDark = surveyUrlDark,
    customProperties = customProperties,
)

/**
 * The tab is required and always converted. The follow-up action is optional and mapped
 * recursively.
 */
fun ApiSelectTab.toSelectTabAction() = SelectTab(
    onExecute = onExecute?.map { it.toSideEffect() },
    tab = tab.toTab(),
    action = action?.toAction(),
)

/**
 * The arguments are named, so listing content before onExecute does not change how the constructor
 * is called.
 */
fun ApiPresentPreview.toPresentPreviewAction() = PresentPreview(
    content = content.toPresentPreviewContent(),
    onExecute = onExecute?.map { it.toSideEffect() },
)

/**
 * The embedded screen is required and converted in full. The reference and the presentation style
 * are both optional.
 */
fun ApiPresentScreenEmbedded.toPresentScreenEmbeddedAction() = PresentScreenEmbedded(
    onExecute = onExecute?.map { it.toSideEffect() },
    presentationStyle = presentationStyle?.toScreenPresentationStyle(),
    startFlow = startFlow,
    dismissAlert = dismissAlert?.toDismissAlert(),
    navigationButton = navigationButton?.toNavigationButton(),
    deeplinkId = deeplinkId,
    screen = screen.toScreen(),
    reference = reference?.toScreenReference(),
)

/**
 * Only a URL and a title are carried, so the screen itself must be loaded later. The other
 * presentation fields follow the embedded variant above.
 */
fun ApiPresentScreenRemote.toPresentScreenRemoteAction() = PresentScreenRemote(
    onExecute = onExecute?.map { it.toSideEffect() },
    presentationStyle = presentationStyle?.toScreenPresentationStyle(),
    startFlow = startFlow,
    dismissAlert = dismissAlert?.toDismissAlert(),
    navigationButton = navigationButton?.toNavigationButton(),
    deeplinkId = deeplinkId,
    url = url,
    title = title,
)

/**
 * cacheControl is passed through as is and never read here.
 */
fun ApiRefreshScreen.toRefreshScreenAction() = RefreshScreen(
    onExecute = onExecute?.map { it.toSideEffect() },
    cacheControl = cacheControl,
)

/**
 * It matches the embedded presentation mapping, but with no presentation style, start flow,
 * dismiss alert or navigation button.
 */
fun ApiReplaceScreenEmbedded.toReplaceScreenEmbeddedAction() = ReplaceScreenEmbedded(
    onExecute = onExecute?.map { it.toSideEffect() },
    deeplinkId = deeplinkId,
    screen = screen.toScreen(),
    reference = reference?.toScreenReference(),
)

/**
 * Unlike the embedded replace action, reference is required here and is converted without a null
 * check.
 */
fun ApiReplaceScreenRemote.toReplaceScreenRemoteAction() = ReplaceScreenRemote(
    onExecute = onExecute?.map { it.toSideEffect() },
    deeplinkId = deeplinkId,
    reference = reference.toScreenReference(),
)

/**
 * Only barcodeTypes and photoScan are converted. The prefixes, regexes, hints and input ids pass
 * through as raw values, so the regexes are not compiled or validated at this point.
 */
fun ApiScanBarcode.toScanBarcodeAction() = ScanBarcode(
    onExecute = onExecute?.map { it.toSideEffect() },
    autoSubmit = autoSubmit,
    barcodeTypes = barcodeTypes?.map { it.toBarcodeScanType() },
    barcodePrefixes = barcodePrefixes,
    barcodeRegexes = barcodeRegexes,
    hintInitial = hintInitial,
    hintRecognized = hintRecognized,
    hintNotRecognized = hintNotRecognized,
    barcodeInputId = barcodeInputId,
    postalCodeInputId = postalCodeInputId,
    countryInputId = countryInputId,
    photoScan = photoScan?.toPhotoScan(),
)

/**
 * The debug headers, base URLs and timeout are copied exactly as they come from the payload.
 */
fun ApiSetDebugOptions.toSetDebugOptionsAction() = SetDebugOptions(
    onExecute = onExecute?.map { it.toSideEffect() },
    httpHeaders = httpHeaders,
    apiBaseUrl = apiBaseUrl,
    restApiBaseUrl = restApiBaseUrl,
    requestTimeout = requestTimeout,
)

/**
 * values is handed over unchanged, together with the editorId it belongs to.
 */
fun ApiSetValues.toSetValuesAction() = SetValues(
    onExecute = onExecute?.map { it.toSideEffect() },
    editorId = editorId,
    values = values,
)

fun ApiShare.toShareAction() = Share(
    onExecute = onExecute?.map { it.toSideEffect() },
    subject = subject,
    content = content.toShareContent(),
)

/**
 * The values to submit are passed through unchanged.
 */
fun ApiSubmit.toSubmitAction() = Submit(
    onExecute = onExecute?.map { it.toSideEffect() },
    values = values,
)

/**
 * The country must be present and is converted with toCountry. The message is copied as it is.
 */
fun ApiSwitchCountry.toSwitchCountryAction() = SwitchCountry(
    onExecute = onExecute?.map { it.toSideEffect() },
    country = country.toCountry(),
    message = message,
)

/**
 * The language arrives as a raw string and is looked up with Language.fromStringOrNull instead of
 * a to* mapper. The domain value is whatever that lookup returns for the string.
 */
fun ApiSwitchLanguage.toSwitchLanguageAction() = SwitchLanguage(
    onExecute = onExecute?.map { it.toSideEffect() },
    language = Language.fromStringOrNull(language),
    message = message,
)

/**
 * Like Empty, ToggleEditMode carries only its side effects.
 */
fun ApiToggleEditMode.toToggleEditModeAction() = ToggleEditMode(
    onExecute = onExecute?.map { it.toSideEffect() },
)

fun ApiTriggerSideEffects.toTriggerSideEffectsAction() = TriggerSideEffects(
    onExecute = onExecute?.map { it.toSideEffect() },
)

/**
 * The receiver's contents are never read; every unknown app action becomes the same domain
 * singleton.
 */
fun ApiAppAction.UnknownAppAction.toUnknownAppAction() = Action.AppAction.UnknownAppAction
