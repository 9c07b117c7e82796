/*
 * Builds a full-screen loader view state around a fixed placeholder component screen. The header
 * shows the given title, falling back to the default title, and the screen has one empty list
 * section. It also carries an auth-state-changed refresh tag.
 */
package nl.elridex.dynamicui.domain.local

import nl.elridex.core.refresh.RefreshTag
import nl.elridex.domain.model.Header
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.ScreenRefresh
import nl.elridex.domain.model.Section
import nl.elridex.dynamicui.core.DynamicUIViewState

/**
 * A non-null title always wins, so defaultLoadingScreenTitle is shown only when title is null.
 */
private fun getDefaultLoadingScreen(defaultLoadingScreenTitle: String, title: String?): Screen.ComponentScreen {
    return Screen.ComponentScreen(
        id = "default-loading-screen",
        refresh = ScreenRefresh(tags = listOf(RefreshTag.AuthStateChanged())),
        header = Header.HeaderBar(title = title ?: defaultLoadingScreenTitle),
        backgroundLocked = false,
        sections = getDefaultLoadingSectionList(),
    )
}

private fun getDefaultLoadingSectionList(): List<Section.ListSection> {
    return listOf(
        Section.ListSection(id = "default-loading-section", null, items = emptyList()),
    )
}

fun getFullScreenLoadingState(
    defaultLoadingScreenTitle: String,
    title: String?,
): DynamicUIViewState.FullScreenLoader = DynamicUIViewState.FullScreenLoader(
    screen = getDefaultLoadingScreen(defaultLoadingScreenTitle, title),
)
