/*
 * Builds a fixed error screen from the supplied OfflineErrorMessages: a component screen with one
 * list section holding an illustration, a header-and-body text block and a refresh button. The
 * public builder assembles the header bar and section, and a private helper produces the three
 * list items in display order. Optional overrides replace the title, header paragraph or body
 * paragraph, and every other string comes from the messages.
 */
package nl.elridex.dynamicui.domain.local

import nl.elridex.core.refresh.RefreshTag
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.ButtonAlignment
import nl.elridex.domain.model.ButtonStyle
import nl.elridex.domain.model.ContentDescription
import nl.elridex.domain.model.Header
import nl.elridex.domain.model.Image
import nl.elridex.domain.model.ImageComponentStyle
import nl.elridex.domain.model.InterParagraphSpacingMode
import nl.elridex.domain.model.ListItem
import nl.elridex.domain.model.OnAppearItemConfig
import nl.elridex.domain.model.Paragraph
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.ScreenRefresh
import nl.elridex.domain.model.Section
import nl.elridex.domain.model.StyledButton
import nl.elridex.domain.model.TextStyle

/**
 * Each override wins when non-null; for example a null titleOverride falls back to
 * offlineErrorScreenTitle. The screen is tagged with AuthStateChanged for refresh.
 */
fun getOfflineErrorScreen(
    offlineErrorMessages: OfflineErrorMessages,
    titleOverride: String?,
    headerOverride: String?,
    bodyOverride: String?,
): Screen = Screen.ComponentScreen(
    id = "ERROR",
    refresh = ScreenRefresh(tags = listOf(RefreshTag.AuthStateChanged())),
    header = Header.HeaderBar(title = titleOverride ?: offlineErrorMessages.offlineErrorScreenTitle),
    sections = listOf(
        Section.ListSection(
            id = "section-alert",
            items = getOfflineErrorScreenListItems(offlineErrorMessages, headerOverride, bodyOverride),
        ),
    ),
)

/**
 * Items are appended in display order and copied into a read-only list by toList at the end.
 */
private fun getOfflineErrorScreenListItems(
    messages: OfflineErrorMessages,
    headerOverride: String?,
    bodyOverride: String?,
): List<ListItem> = mutableListOf<ListItem>().apply {
    // The same message string serves as both the image description and the content description.
    add(
        ListItem.ImageListItem(
            id = "error-image",
            editors = null,
            editId = null,
            filterOptions = null,
            image = Image("error-illustration", description = messages.offlineErrorScreenImageDescription),
            contentDescription = ContentDescription(messages.offlineErrorScreenImageDescription),
            action = null,
            style = ImageComponentStyle.Default,
            onAppear = OnAppearItemConfig("error-image", sideEffects = emptyList(), false),
        ),
    )

    // Overrides change only the visible text; the content descriptions always keep the
    // message-derived header and body strings, so a screen reader may read different words than
    // are shown.
    add(
        ListItem.TextListItem(
            id = "error-text",
            editors = null,
            editId = null,
            filterOptions = null,
            paragraphs = listOf(
                Paragraph(
                    text = headerOverride ?: messages.offlineErrorScreenParagraphHeaderText,
                    style = TextStyle.Header2,
                    contentDescription = ContentDescription(messages.offlineErrorScreenParagraphHeaderText),
                ),
                Paragraph(
                    text = bodyOverride ?: messages.offlineErrorScreenParagraphBodyText,
                    style = TextStyle.Body,
                    contentDescription = ContentDescription(messages.offlineErrorScreenParagraphBodyText),
                ),
            ),
            interParagraphSpacingMode = InterParagraphSpacingMode.Regular,
            onAppear = OnAppearItemConfig("error-text", sideEffects = emptyList(), false),
        ),
    )

    // The button title has no override and always comes from the messages; tapping it issues a
    // RefreshScreen action.
    add(
        ListItem.ButtonListItem(
            id = "error-button",
            editors = null,
            editId = null,
            filterOptions = null,
            button = StyledButton(
                title = messages.offlineErrorScreenRefreshButtonTitle,
                action = Action.RefreshScreen(),
                buttonStyle = ButtonStyle.Primary,
            ),
            alignment = ButtonAlignment.Fill,
            onAppear = OnAppearItemConfig("error-button", sideEffects = emptyList(), false),
        ),
    )
}.toList()
