/*
 * Converts the API's screen models into their domain counterparts, one top-level extension per API
 * type. toScreen is the entry point: it picks the domain screen variant and delegates nested parts
 * to toScreenEvents, toScreenOption and toScreenRefresh. toScreenRefresh in turn uses the two enum
 * mappers. Nested parts handled in other mappers are called the same way. Each function returns a
 * new value and changes no shared state, so calls can be made in any order.
 */
package nl.elridex.data.dynamicui.remote.model.mapper

import nl.elridex.data.dynamicui.remote.model.ApiScreen
import nl.elridex.data.dynamicui.remote.model.ApiScreenEvents
import nl.elridex.data.dynamicui.remote.model.ApiScreenOption
import nl.elridex.data.dynamicui.remote.model.ApiScreenRefresh
import nl.elridex.data.dynamicui.remote.model.ApiScreenRefreshErrorMode
import nl.elridex.data.dynamicui.remote.model.ApiScreenRefreshType
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.ScreenEvents
import nl.elridex.domain.model.ScreenOption
import nl.elridex.domain.model.ScreenRefresh
import nl.elridex.domain.model.ScreenRefreshErrorMode
import nl.elridex.domain.model.ScreenRefreshType

/**
 * The four content variants copy the same common block of fields identically, then add their own
 * fields. Nullable API parts stay null rather than becoming empty, except sectionCacheEnabled,
 * which falls back to false. Options use mapNotNull, so [FullBrightness, null] becomes
 * [FullBrightness], while a null list stays null. The when has no else branch, so adding an
 * ApiScreen subtype will not compile until a branch is added here.
 */
fun ApiScreen.toScreen(): Screen = when (this) {
    is ApiScreen.ApiCardPhotoScreen -> Screen.CardPhotoScreen(
        id = id,
        events = events?.toScreenEvents(),
        pagers = pagers?.map { it.toPager() },
        theme = theme?.toTheme(),
        backButtonAction = backButtonAction?.toAction(),
        options = options?.mapNotNull { it?.toScreenOption() },
        refresh = refresh?.toScreenRefresh(),
        header = header?.toHeader(),
        footer = footer?.toFooter(),
        form = form?.toActionForm(),
        focusedInputId = focusedInputId,
        editors = editors?.map { it.toEditor() },
        sectionCacheEnabled = sectionCacheEnabled ?: false,
        navigationButton = navigationButton?.toNavigationButton(),
        dismissAlert = dismissAlert?.toDismissAlert(),
        fileUploadForm = fileUploadForm.toFileUploadForm(),
        layoutOptions = layoutOptions.toLayoutOptions(),
        frameOptions = frameOptions.toFrameOptions(),
        print = print.toCardPhotoRenderConfiguration(),
    )

    // The unknown screen is matched by identity rather than with is, and maps to the domain
    // singleton without copying any fields.
    ApiScreen.ApiUnknownScreen -> Screen.UnknownScreen

    is ApiScreen.ApiCardTextScreen -> Screen.CardTextScreen(
        id = id,
        events = events?.toScreenEvents(),
        pagers = pagers?.map { it.toPager() },
        theme = theme?.toTheme(),
        backButtonAction = backButtonAction?.toAction(),
        options = options?.mapNotNull { it?.toScreenOption() },
        refresh = refresh?.toScreenRefresh(),
        header = header?.toHeader(),
        footer = footer?.toFooter(),
        form = form?.toActionForm(),
        focusedInputId = focusedInputId,
        editors = editors?.map { it.toEditor() },
        sectionCacheEnabled = sectionCacheEnabled ?: false,
        navigationButton = navigationButton?.toNavigationButton(),
        dismissAlert = dismissAlert?.toDismissAlert(),
        cardType = cardType.toCardTextType(),
        print = print.toCardTextRenderingConfiguration(),
        preview = preview.toCardTextRenderingConfiguration(),
        textOptions = textOptions.toTextOptions(),
        colorOptions = colorOptions.toColorOptions(),
        fontOptions = fontOptions.toFontOptions(),
        errors = errors.toCardTextErrors()
    )

    is ApiScreen.ApiComponentScreen -> Screen.ComponentScreen(
        id = id,
        events = events?.toScreenEvents(),
        pagers = pagers?.map { it.toPager() },
        theme = theme?.toTheme(),
        backButtonAction = backButtonAction?.toAction(),
        options = options?.mapNotNull { it?.toScreenOption() },
        refresh = refresh?.toScreenRefresh(),
        header = header?.toHeader(),
        footer = footer?.toFooter(),
        form = form?.toActionForm(),
        focusedInputId = focusedInputId,
        editors = editors?.map { it.toEditor() },
        sectionCacheEnabled = sectionCacheEnabled ?: false,
        navigationButton = navigationButton?.toNavigationButton(),
        dismissAlert = dismissAlert?.toDismissAlert(),
        sections = sections.map { it.toSection() }
    )

    is ApiScreen.ApiMapScreen -> Screen.MapScreen(
        id = id,
        events = events?.toScreenEvents(),
        pagers = pagers?.map { it.toPager() },
        theme = theme?.toTheme(),
        backButtonAction = backButtonAction?.toAction(),
        options = options?.mapNotNull { it?.toScreenOption() },
        refresh = refresh?.toScreenRefresh(),
        header = header?.toHeader(),
        footer = footer?.toFooter(),
        form = form?.toActionForm(),
        focusedInputId = focusedInputId,
        editors = editors?.map { it.toEditor() },
        sectionCacheEnabled = sectionCacheEnabled ?: false,
        navigationButton = navigationButton?.toNavigationButton(),
        dismissAlert = dismissAlert?.toDismissAlert(),
        addressSearchField = addressSearchField.toAddressSearchField(),
        views = views.map { it.toMapViewType() },
        locationSearchConfiguration = locationSearchConfiguration.toLocationSearchConfiguration(),
        locationSearchForm = locationSearchForm.toActionForm(),
        serviceArea = serviceArea.toArea(),
        initialArea = initialArea?.map { it.toAreaDescriptor() },
    )
}

/**
 * A null onLoad gives ScreenEvents(null) rather than an empty list. Otherwise each side effect is
 * converted in its original order.
 */
fun ApiScreenEvents.toScreenEvents(): ScreenEvents = ScreenEvents(onLoad?.map { it.toSideEffect() })

/**
 * There is a single branch now, but because there is no else, a new ApiScreenOption value must be
 * mapped here before the code compiles.
 */
fun ApiScreenOption.toScreenOption(): ScreenOption = when (this) {
    ApiScreenOption.FullBrightness -> ScreenOption.FullBrightness
}

/**
 * The tags, description and autoRefreshInterval values pass through unchanged. The manual type and
 * the error mode are converted only when present and otherwise stay null.
 */
fun ApiScreenRefresh.toScreenRefresh(): ScreenRefresh = ScreenRefresh(
    manual = manual?.toScreenRefreshType(),
    tags = tags,
    description = description,
    autoRefreshInterval = autoRefreshInterval,
    errorMode = errorMode?.toScreenRefreshErrorMode(),
)

/**
 * Maps each value to the domain value of the same name, and the exhaustive when forces new values
 * to be handled.
 */
fun ApiScreenRefreshType.toScreenRefreshType(): ScreenRefreshType = when (this) {
    ApiScreenRefreshType.None -> ScreenRefreshType.None
    ApiScreenRefreshType.System -> ScreenRefreshType.System
    ApiScreenRefreshType.Themed -> ScreenRefreshType.Themed
}

/**
 * Maps each value one-to-one by name, so Screen stays Screen and Default stays Default.
 */
fun ApiScreenRefreshErrorMode.toScreenRefreshErrorMode(): ScreenRefreshErrorMode = when (this) {
    ApiScreenRefreshErrorMode.Default -> ScreenRefreshErrorMode.Default
    ApiScreenRefreshErrorMode.Screen -> ScreenRefreshErrorMode.Screen
}
