/*
 * Builds the placeholder view state shown while a dynamic UI screen loads.
 * getFullScreenLoadingState is the public entry point. It wraps a component screen built by
 * getDefaultLoadingScreen, and getDefaultLoadingSectionList fills in that screen's sections. Each
 * call builds fresh objects, and no state is kept between calls.
 */
package nl.elridex.dynamicui.domain.local

import nl.elridex.core.refresh.RefreshTag
import nl.elridex.domain.model.Header
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.ScreenRefresh
import nl.elridex.domain.model.Section
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState

/**
 * Uses "LOADING" as the screen id, so LocalScreenIDs.containsFromString recognises it. Adds an
 * AuthStateChanged refresh tag. The header falls back to the default only when the given title is
 * null: with (default "Loading", null) the header is "Loading", and with (default "Loading",
 * "Orders") it is "Orders".
 */
private fun getDefaultLoadingScreen(defaultLoadingScreenTitle: String, loadingScreenTitle: String?): Screen.ComponentScreen =
    Screen.ComponentScreen(
        id = LocalScreenIDs.LOADING.name,
        refresh = ScreenRefresh(
            tags = listOf(
                RefreshTag.AuthStateChanged(),
            ),
        ),
        header = Header.HeaderBar(
            loadingScreenTitle ?: defaultLoadingScreenTitle,
        ),
        sections = getDefaultLoadingSectionList(),
    )

/**
 * Returns exactly one list section with a fixed id, no header and no items.
 */
private fun getDefaultLoadingSectionList(): List<Section.ListSection> =
    listOf(
        Section.ListSection(
            id = "default-loading-section",
            header = null,
            items = emptyList(),
        ),
    )

fun getFullScreenLoadingState(
    defaultLoadingScreenTitle: String,
    loadingScreenTitle: String?,
): DynamicUIViewState.FullScreenLoader =
    DynamicUIViewState.FullScreenLoader(
        screen = getDefaultLoadingScreen(
            defaultLoadingScreenTitle = defaultLoadingScreenTitle,
            loadingScreenTitle = loadingScreenTitle,
        ),
    )
