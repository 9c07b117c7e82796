/*
 * Converts API grid items into domain grid items, mapping each letter or promotion card field
 * through the shared mapper extensions and collapsing unrecognized items to a single unknown item.
 */
package nl.elridex.data.dynamicui.remote.model.mapper

import nl.elridex.data.dynamicui.remote.model.ApiGridItem
import nl.elridex.data.dynamicui.remote.model.ApiLetterStyle
import nl.elridex.domain.model.GridItem
import nl.elridex.domain.model.LetterStyle

/**
 * Exhaustive over both letter styles, so a new ApiLetterStyle constant must be mapped here before
 * this compiles.
 */
public fun ApiLetterStyle.toLetterStyle(): LetterStyle = when (this) {
    ApiLetterStyle.Regular -> LetterStyle.Regular
    ApiLetterStyle.Compact -> LetterStyle.Compact
}

public fun ApiGridItem.toGridItem(): GridItem {
    // Each branch smart-casts this, so the field reads and toOnAppearItemConfig use the matched
    // subtype as receiver; in the promotion card the buttons and image stay null when absent,
    // while the letter item always maps its action, style and image.
    return when (this) {
        is ApiGridItem.ApiUnknownGridItem -> GridItem.UnknownGridItem

        is ApiGridItem.ApiLetterGridItem -> GridItem.LetterGridItem(
            id = id,
            editors = editors,
            editId = editId,
            label = label,
            title = title,
            action = action.toAction(),
            style = style.toLetterStyle(),
            contentDescription = contentDescription.toContentDescription(),
            isUnread = isUnread,
            image = image.toImage(),
            filterOptions = filterOptions,
            onAppear = toOnAppearItemConfig(),
        )
        is ApiGridItem.ApiPromotionCardGridItem -> GridItem.PromotionCardGridItem(
            id = id,
            editors = editors,
            editId = editId,
            title = title,
            body = body,
            primaryButton = primaryButton?.toButton(),
            secondaryButton = secondaryButton?.toButton(),
            image = image?.toImage(),
            contentDescription = contentDescription.toContentDescription(),
            filterOptions = filterOptions,
            onAppear = toOnAppearItemConfig(),
        )
    }
}
