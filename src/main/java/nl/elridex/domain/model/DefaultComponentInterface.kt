/*
 * DefaultListItem implements this; every member except contentDescription is nullable, so code
 * reading a row must handle each one being absent.
 */
package nl.elridex.domain.model

interface DefaultComponentInterface {
    val title: String?
    val subtitle: String?
    val action: Action?
    val asset: Asset?
    val isUnread: Boolean?
    val accessoryIcon: Icon?
    val accessory: Accessory?
    val extension: DefaultExtension?
    val contentDescription: ContentDescription
    val disclosureIndicatorMode: DisclosureIndicatorMode?
    val style: ComponentStyle?
}
