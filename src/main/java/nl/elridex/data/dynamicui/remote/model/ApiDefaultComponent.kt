/*
 * Holds one default UI component as decoded from remote JSON. Every field may be null except
 * contentDescription, which the JSON adapter requires, and Serializable lets instances travel
 * where Java serialization is used.
 */
package nl.elridex.data.dynamicui.remote.model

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
    override val contentDescription: ApiContentDescription,
    override val disclosureIndicatorMode: ApiDisclosureIndicatorMode?,
    override val style: ApiComponentStyle?,
) : ApiDefaultComponentInterface, Serializable
