/*
 * Converts font option lists from the domain model into UI models, mapping each item's image and
 * its font reference, and can swap in a new selected value.
 */
package nl.elridex.coreui.extensions

import nl.elridex.coreui.model.DomainFontOptions
import nl.elridex.coreui.model.DomainFontOptionsItem
import nl.elridex.coreui.model.DomainFontOptionsItemFont
import nl.elridex.coreui.model.toDomainImage
import nl.elridex.domain.model.FontOptions
import nl.elridex.domain.model.FontOptionsItem
import nl.elridex.domain.model.FontOptionsItemFont

fun FontOptions.toDomainFontOptions() = DomainFontOptions(
    title = title,
    items = items.map(FontOptionsItem::toDomainFontOptionsItem),
    value = value,
)

fun FontOptionsItem.toDomainFontOptionsItem() = DomainFontOptionsItem(
    id = id,
    image = image.toDomainImage(),
    value = value.toDomainFontOptionsItemFont(),
)

/**
 * Only the font url is carried over into the UI font model.
 */
fun FontOptionsItemFont.toDomainFontOptionsItemFont() = DomainFontOptionsItemFont(
    url = url,
)

/**
 * Returns a copy that differs only in value. The string is not checked against the ids or fonts of
 * the items.
 */
fun DomainFontOptions.updateSelectedValue(value: String) = copy(
    value = value,
)
