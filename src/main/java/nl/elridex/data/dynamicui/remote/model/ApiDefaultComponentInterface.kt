/*
 * Default list component: mostly optional text, styling, action and asset fields, with a required
 * content description.
 */
package nl.elridex.data.dynamicui.remote.model

interface ApiDefaultComponentInterface {
    val title: String?
    val subtitle: String?
    val style: ApiComponentStyle?
    val accessory: ApiAccessory?
    val action: ApiAction?
    val accessoryIcon: ApiIcon?
    val isUnread: Boolean?
    val disclosureIndicatorMode: ApiDisclosureIndicatorMode?
    val asset: ApiAsset?
    val contentDescription: ApiContentDescription
    val extension: ApiDefaultExtension?
}
