/*
 * Translates a shipment widget received from the REST API into domain models. toShipmentWidget
 * picks one of three variants and hands the nested parts to the smaller mappers below: the footer,
 * the icon and its asset, and the two-form string. Each mapper builds a new domain object from its
 * input alone and keeps no state, so they can be called in any order.
 */
package nl.elridex.data.dynamicui.remote.model.restapi.mapper

import nl.elridex.data.dynamicui.remote.model.restapi.ApiShipmentWidget
import nl.elridex.data.dynamicui.remote.model.restapi.ApiShipmentWidgetFooter
import nl.elridex.data.dynamicui.remote.model.restapi.ApiWidgetIcon
import nl.elridex.data.dynamicui.remote.model.restapi.ApiWidgetIconAsset
import nl.elridex.data.dynamicui.remote.model.restapi.ApiWidgetString
import nl.elridex.domain.model.ShipmentWidget
import nl.elridex.domain.model.ShipmentWidgetFooter
import nl.elridex.domain.model.WidgetIcon
import nl.elridex.domain.model.WidgetIconAsset
import nl.elridex.domain.model.WidgetString

fun ApiShipmentWidget.toShipmentWidget(): ShipmentWidget {
    // This when covers all three API variants. Empty and Error carry only a converted message. The
    // shipment variant maps its icon, title and description directly, while a null footer stays
    // null and is not replaced with a default.
    return when (this) {
        is ApiShipmentWidget.ApiShipment -> ShipmentWidget.Shipment(
            icon = icon.toWidgetIcon(),
            url = url,
            title = title.toWidgetString(),
            description = description.toWidgetString(),
            footer = footer?.toShipmentWidgetFooter(),
        )
        is ApiShipmentWidget.ApiEmpty -> ShipmentWidget.Empty(message.toWidgetString())
        is ApiShipmentWidget.ApiError -> ShipmentWidget.Error(message.toWidgetString())
    }
}

fun ApiShipmentWidgetFooter.toShipmentWidgetFooter(): ShipmentWidgetFooter {
    return ShipmentWidgetFooter(title.toWidgetString(), url)
}

fun ApiWidgetIcon.toWidgetIcon(): WidgetIcon {
    return WidgetIcon(asset.toWidgetIconAsset())
}

fun ApiWidgetIconAsset.toWidgetIconAsset(): WidgetIconAsset {
    // Each API asset maps to the domain asset of the same name. Because the when is used as a
    // value, an API asset added without a branch here fails compilation instead of being silently
    // skipped.
    return when (this) {
        ApiWidgetIconAsset.DeliveredHome -> WidgetIconAsset.DeliveredHome
        ApiWidgetIconAsset.DeliveredNeighbors -> WidgetIconAsset.DeliveredNeighbors
        ApiWidgetIconAsset.Food -> WidgetIconAsset.Food
        ApiWidgetIconAsset.PackageBig -> WidgetIconAsset.PackageBig
        ApiWidgetIconAsset.PackageDelivered -> WidgetIconAsset.PackageDelivered
        ApiWidgetIconAsset.ElridexAutomatic -> WidgetIconAsset.ElridexAutomatic
        ApiWidgetIconAsset.PostOffice -> WidgetIconAsset.PostOffice
        ApiWidgetIconAsset.Search -> WidgetIconAsset.Search
        ApiWidgetIconAsset.SortPackage -> WidgetIconAsset.SortPackage
        ApiWidgetIconAsset.Van -> WidgetIconAsset.Van
    }
}

fun ApiWidgetString.toWidgetString(): WidgetString {
    // Arguments are positional, with compact first and then regular, so this call must follow the
    // parameter order of WidgetString's constructor.
    return WidgetString(compact, regular)
}
