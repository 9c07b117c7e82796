/*
 * Bundles a button's label, action, optional icon, style and accessibility description; only
 * contentDescription has a default.
 */
package nl.elridex.coreui.model

import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.ContentDescription

data class DomainButton(
    val title: String,
    val action: AnyAction,
    val icon: DomainIcon?,
    val style: DomainButtonStyle,
    val contentDescription: ContentDescription? = null,
)
