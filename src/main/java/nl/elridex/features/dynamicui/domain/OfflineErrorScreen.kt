/*
 * Assembles a locally built offline error screen in the API screen model. It has a header bar over
 * one list section, which holds an illustration, a header paragraph, a body paragraph and an
 * optional refresh button. Each text argument that is null falls back to its own string resource.
 * getOfflineErrorScreen wraps the items built by getOfflineErrorScreenListItems in that single
 * section.
 */
package nl.elridex.features.dynamicui.domain

import android.content.Context
import nl.elridex.services.services.dynamicui.model.ApiAction
import nl.elridex.services.services.dynamicui.model.ApiHeader
import nl.elridex.services.services.dynamicui.model.ApiImage
import nl.elridex.services.services.dynamicui.model.ApiListItem
import nl.elridex.services.services.dynamicui.model.ApiParagraph
import nl.elridex.services.services.dynamicui.model.ApiScreen
import nl.elridex.services.services.dynamicui.model.ApiSection
import nl.elridex.services.services.dynamicui.model.ApiStyle
import nl.elridex.services.services.dynamicui.model.ApiStyledButton
import nl.elridex.services.services.dynamicui.model.ApiTextStyle
import nl.tpp.mobile.android.features.R

/**
 * Items are added in display order: image, then text, then the button only when
 * includeDefaultOfflineActions is true. The result therefore has two or three entries, and the
 * mutable builder is copied into a read-only list.
 */
internal fun getOfflineErrorScreenListItems(
    context: Context,
    headerText: String?,
    bodyText: String?,
    includeDefaultOfflineActions: Boolean,
): List<ApiListItem> {
    return mutableListOf<ApiListItem>().apply {
        add(
            ApiListItem.ApiImageListItem(
                key = "error-image",
                image = ApiImage(
                    url = "error-illustration",
                    description = context.getString(R.string.offline_error_screen_image_description),
                ),
            ),
        )
        // The header is styled Header2 and the body Body. For example, headerText "No network"
        // with a null bodyText keeps the custom header and uses the default body string.
        add(
            ApiListItem.ApiTextListItem(
                key = "error-text",
                paragraphs = listOf(
                    ApiParagraph(
                        content = headerText ?: context.getString(R.string.offline_error_screen_paragraph_header_text),
                        styling = ApiTextStyle.Header2,
                    ),
                    ApiParagraph(
                        content = bodyText ?: context.getString(R.string.offline_error_screen_paragraph_body_text),
                        styling = ApiTextStyle.Body,
                    ),
                ),
            ),
        )
        if (includeDefaultOfflineActions) {
            // The button triggers ApiRefreshScreen, built with its default arguments, and uses the
            // Primary style.
            add(
                ApiListItem.ApiButtonListItem(
                    key = "error-button",
                    button = ApiStyledButton(
                        title = context.getString(R.string.offline_error_screen_refresh_button_title),
                        onTap = ApiAction.ApiRefreshScreen(),
                        style = ApiStyle.Primary,
                    ),
                ),
            )
        }
    }.toList()
}

fun getOfflineErrorScreen(
    context: Context,
    title: String?,
    headerText: String?,
    bodyText: String?,
    includeDefaultOfflineActions: Boolean,
): ApiScreen {
    // Pull-to-refresh is disabled here, and a null title falls back to the offline error title
    // string resource.
    return ApiScreen.ApiComponentScreen(
        key = "screen-alert",
        header = ApiHeader.ApiHeaderBar(
            title = title ?: context.getString(R.string.offline_error_screen_title),
        ),
        sections = listOf(
            ApiSection.ApiListSection(
                key = "section-alert",
                children = getOfflineErrorScreenListItems(context, headerText, bodyText, includeDefaultOfflineActions),
                null,
            ),
        ),
        pullToRefresh = false,
    )
}
