/*
 * Immutable, Serializable carrier of a component's display data that implements
 * DefaultComponentInterface through constructor properties; every field may be null except
 * contentDescription, which must always be supplied.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class DefaultComponent(
    override val title: String?,
    override val subtitle: String?,
    override val action: Action?,
    override val asset: Asset?,
    override val isUnread: Boolean?,
    override val accessoryIcon: Icon?,
    override val accessory: Accessory?,
    override val extension: DefaultExtension?,
    override val contentDescription: ContentDescription,
    override val disclosureIndicatorMode: DisclosureIndicatorMode?,
    override val style: ComponentStyle?,
) : DefaultComponentInterface, Serializable
