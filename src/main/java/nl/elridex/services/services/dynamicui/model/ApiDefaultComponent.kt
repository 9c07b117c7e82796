/*
 * Immutable, Serializable data model implementing ApiDefaultComponentInterface, with nullable
 * display fields and a required contentDescription. Moshi generates its JSON adapter because of
 * the JsonClass annotation.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiDefaultComponent(
    override val title: String?,
    override val subtitle: String?,
    override val action: ApiAction?,
    override val asset: ApiAsset?,
    override val isUnread: Boolean?,
    override val accessoryIcon: ApiIcon?,
    override val accessory: ApiAccessory?,
    override val extension: ApiDefaultExtension?,
    override val contentDescription: ContentDescription,
    override val disclosureIndicatorMode: ApiDisclosureIndicatorMode?,
    override val style: ApiDefaultComponentStyle?,
) : ApiDefaultComponentInterface, Serializable
