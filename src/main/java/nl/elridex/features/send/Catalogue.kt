/*
 * Pairs one catalogue type with its regions and works out the lowest price to show for a region.
 * getStartingPriceText formats that price as currency inside a localized string from HTML.
 */
package nl.elridex.features.send

import android.content.Context
import nl.elridex.services.extensions.fromHtml
import nl.elridex.services.services.api.json.send.CatalogueRegionCode
import nl.elridex.services.services.api.json.send.CatalogueRegionCollectionJson
import nl.elridex.services.services.send.CatalogueType
import nl.elridex.services.utils.CurrencyUtils
import nl.tpp.mobile.android.features.R

data class Catalogue(
    val type: CatalogueType,
    val regions: CatalogueRegionCollectionJson,
) {
    /**
     * For private remote customers, any weight class with a basePrice is kept; for others,
     * priceIncl must be above 0. Every kept entry has a basePrice, so the !! never meets null.
     * Example: prices 0, 350 and 500 give 350, or 0 for a private remote customer.
     */
    fun getStartingPrice(regionCode: CatalogueRegionCode, isPrivateRemoteCustomer: Boolean): Long? {
        return regions.regions.firstOrNull { it.regionCode == regionCode }
            ?.weightClasses?.filter { (isPrivateRemoteCustomer && it.basePrice != null) || (it.basePrice?.priceIncl ?: 0) > 0 }
            ?.minByOrNull { it.basePrice!!.priceIncl }
            ?.basePrice
            ?.priceIncl
            ?.toLong()
    }

    fun getStartingPriceText(
        context: Context,
        regionCode: CatalogueRegionCode,
        isPrivateRemoteCustomer: Boolean,
    ): CharSequence {
        val startingPrice = getStartingPrice(regionCode, isPrivateRemoteCustomer)

        // Empty text is returned when the region is missing or no weight class qualifies.
        return startingPrice?.let {
            context.getString(
                R.string.send_price_starting,
                CurrencyUtils().formatCurrency(context, it, false, false),
            ).fromHtml()
        } ?: ""
    }
}
