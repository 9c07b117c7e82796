/*
 * Describes a default list row using UI-side asset and icon types.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.domain.DomainDefaultComponentExtension
import nl.elridex.coreui.model.DomainAsset
import nl.elridex.coreui.model.DomainIcon
import nl.elridex.domain.model.Accessory
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.ComponentStyle
import nl.elridex.domain.model.ContentDescription

/**
 * Every field except contentDescription has a default, so a row built from only a content
 * description is read, has the Default style and shows no asset, accessory or disclosure chevron.
 */
data class DefaultComponentViewState(
    val title: String? = null,
    val subtitle: String? = null,
    val action: Action? = null,
    val asset: DomainAsset? = null,
    val isUnread: Boolean = false,
    val accessory: Accessory? = null,
    val accessoryDomainIcon: DomainIcon? = null,
    val extension: DomainDefaultComponentExtension? = null,
    val disclosureIndicationIcon: DomainIcon? = null,
    val contentDescription: ContentDescription,
    val style: ComponentStyle = ComponentStyle.Default,
)
