/*
 * Builds a placeholder loading screen in the API screen model and wraps it in the full-screen
 * loader view state. The screen has a header bar and one list section with no children, and
 * pull-to-refresh is off.
 */
package nl.elridex.features.dynamicui.domain

import android.content.Context
import nl.elridex.features.dynamicui.core.DynamicUIViewState
import nl.elridex.services.services.dynamicui.model.ApiHeader
import nl.elridex.services.services.dynamicui.model.ApiScreen
import nl.elridex.services.services.dynamicui.model.ApiSection
import nl.tpp.mobile.android.features.R

fun getDefaultLoadingSectionList() = listOf(
    ApiSection.ApiListSection(
        key = "default-loading-section",
        children = emptyList(),
        null,
    ),
)
/**
 * A null title falls back to the loading screen title string resource.
 */
internal fun getDefaultLoadingScreen(
    context: Context,
    title: String?,
) = ApiScreen.ApiComponentScreen(
    key = "default-loading-screen",
    header = ApiHeader.ApiHeaderBar(
        title = title ?: context.getString(R.string.loading_screen_title),
    ),
    sections = getDefaultLoadingSectionList(),
    pullToRefresh = false,
)

fun getFullScreenLoadingState(
    context: Context,
    title: String?,
) = DynamicUIViewState.FullScreenLoader(
    screen = getDefaultLoadingScreen(context, title),
)
