/*
 * Converts color option lists from the domain model into UI models, mapping each item's image
 * along the way, and can swap in a new selected value.
 */
package nl.elridex.coreui.extensions

import nl.elridex.coreui.model.DomainColorOptions
import nl.elridex.coreui.model.DomainColorOptionsItem
import nl.elridex.coreui.model.toDomainImage
import nl.elridex.domain.model.ColorOptions
import nl.elridex.domain.model.ColorOptionsItem

fun ColorOptions.toDomainColorOptions() = DomainColorOptions(
    title = title,
    items = items.map(ColorOptionsItem::toDomainColorOptionsItem),
    value = value,
)

fun ColorOptionsItem.toDomainColorOptionsItem() = DomainColorOptionsItem(
    id = id,
    image = image.toDomainImage(),
    value = value,
)

/**
 * Returns a copy that differs only in value. The new value is not checked against the items'
 * values.
 */
fun DomainColorOptions.updateSelectedValue(value: String) = copy(
    value = value,
)
