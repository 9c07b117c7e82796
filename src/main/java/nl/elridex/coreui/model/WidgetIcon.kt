package nl.elridex.coreui.model

import androidx.annotation.DrawableRes
import nl.elridex.coreui.R
import nl.elridex.domain.model.WidgetIcon
import nl.elridex.domain.model.WidgetIconAsset

@DrawableRes
private fun getLocalDrawableResourceFromAsset(asset: WidgetIconAsset): Int {
    // The when has no else branch and is used as a value, so adding a WidgetIconAsset entry stops
    // compilation until it is given a drawable here.
    return when (asset) {
        WidgetIconAsset.DeliveredHome -> R.drawable.ic_widget_delivered_home
        WidgetIconAsset.DeliveredNeighbors -> R.drawable.ic_widget_delivered_neighbours
        WidgetIconAsset.Food -> R.drawable.ic_widget_food
        WidgetIconAsset.PackageBig -> R.drawable.ic_widget_package
        WidgetIconAsset.PackageDelivered -> R.drawable.ic_widget_delivered
        WidgetIconAsset.ElridexAutomatic -> R.drawable.ic_widget_deliverd_packstation
        WidgetIconAsset.PostOffice -> R.drawable.ic_widget_post_office
        WidgetIconAsset.Search -> R.drawable.ic_widget_searched
        WidgetIconAsset.SortPackage -> R.drawable.ic_widget_sorting
        WidgetIconAsset.Van -> R.drawable.ic_widget_shipped
    }
}

internal fun WidgetIcon.toDomainWidgetIcon() = DomainWidgetIcon(
    getLocalDrawableResourceFromAsset(asset),
)
