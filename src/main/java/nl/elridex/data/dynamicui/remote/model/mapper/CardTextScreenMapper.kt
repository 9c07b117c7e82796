/*
 * Converts the API-side card text models (type, rendering configuration, errors, and the color,
 * font and text option groups) into their domain equivalents, with one extension function per
 * type. Each function copies scalar fields unchanged and passes nested values to sibling
 * converters such as toImage, toIcon, toFrame and toFrameSize, which live elsewhere in this
 * package. The functions keep no state, so they can be called in any order.
 */
package nl.elridex.data.dynamicui.remote.model.mapper

import nl.elridex.data.dynamicui.remote.model.ApiCardTextErrors
import nl.elridex.data.dynamicui.remote.model.ApiCardTextRenderingConfiguration
import nl.elridex.data.dynamicui.remote.model.ApiCardTextType
import nl.elridex.data.dynamicui.remote.model.ApiColorOptions
import nl.elridex.data.dynamicui.remote.model.ApiColorOptionsItem
import nl.elridex.data.dynamicui.remote.model.ApiFontOptions
import nl.elridex.data.dynamicui.remote.model.ApiFontOptionsItem
import nl.elridex.data.dynamicui.remote.model.ApiFontOptionsItemFont
import nl.elridex.data.dynamicui.remote.model.ApiTextOptions
import nl.elridex.domain.model.CardTextErrors
import nl.elridex.domain.model.CardTextRenderingConfiguration
import nl.elridex.domain.model.CardTextType
import nl.elridex.domain.model.ColorOptions
import nl.elridex.domain.model.ColorOptionsItem
import nl.elridex.domain.model.FontOptions
import nl.elridex.domain.model.FontOptionsItem
import nl.elridex.domain.model.FontOptionsItemFont
import nl.elridex.domain.model.TextOptions

/**
 * The when has no else branch, so adding an ApiCardTextType constant breaks compilation until it
 * is given a domain match here.
 */
internal fun ApiCardTextType.toCardTextType(): CardTextType {
    return when (this) {
        ApiCardTextType.Post -> CardTextType.Post
        ApiCardTextType.Normal -> CardTextType.Normal
    }
}

/**
 * Only backgroundImage may be absent, and it stays null when it is. fontSizeMin and fontSizeMax
 * are copied without any check that the minimum is not above the maximum.
 */
internal fun ApiCardTextRenderingConfiguration.toCardTextRenderingConfiguration(): CardTextRenderingConfiguration =
    CardTextRenderingConfiguration(
        inputId = inputId,
        size = size.toFrameSize(),
        textFrame = textFrame.toFrame(),
        fontSizeMin = fontSizeMin,
        fontSizeMax = fontSizeMax,
        backgroundColor = backgroundColor,
        backgroundImage = backgroundImage?.toImage(),
    )

internal fun ApiCardTextErrors.toCardTextErrors(): CardTextErrors = CardTextErrors(
    overflow = overflow,
)

internal fun ApiColorOptionsItem.toColorOptionsItem(): ColorOptionsItem = ColorOptionsItem(
    id = id,
    image = image.toImage(),
    value = value,
)

/**
 * Items are converted in their original order, and an empty list stays empty. The value is copied
 * as is and is not checked against the item ids.
 */
internal fun ApiColorOptions.toColorOptions(): ColorOptions = ColorOptions(
    title = title,
    items = items.map { it.toColorOptionsItem() },
    value = value,
)

internal fun ApiFontOptionsItemFont.toFontOptionsItemFont(): FontOptionsItemFont = FontOptionsItemFont(
    url = url,
)

internal fun ApiFontOptionsItem.toFontOptionsItem(): FontOptionsItem = FontOptionsItem(
    id = id,
    image = image.toImage(),
    value = value.toFontOptionsItemFont(),
)

internal fun ApiFontOptions.toFontOptions(): FontOptions = FontOptions(
    title = title,
    items = items.map { it.toFontOptionsItem() },
    value = value,
)

/**
 * The icon is converted with a plain call, unlike the safe calls used for optional fields
 * elsewhere in these mappers.
 */
internal fun ApiTextOptions.toTextOptions(): TextOptions = TextOptions(
    title = title,
    value = value,
    icon = icon.toIcon(),
    placeholder = placeholder,
)
