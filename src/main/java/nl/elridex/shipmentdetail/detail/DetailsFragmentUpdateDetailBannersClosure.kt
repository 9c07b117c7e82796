/*
 * Rebuilds the notice container of the shipment detail with one banner view per message. Status
 * extra information comes first, followed by one info-severity banner for each product option
 * notification. Each banner text is trimmed and converted from HTML, and the banner is skipped
 * when the text ends up null or empty.
 */
package nl.elridex.shipmentdetail.detail

import android.view.LayoutInflater
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.view.toBannerType
import nl.elridex.services.extensions.fromHtml
import nl.elridex.services.extensions.trimToNull
import nl.elridex.services.services.api.json.v4.ExtraInformation
import nl.elridex.services.services.api.json.v4.ExtraInformationData
import nl.elridex.services.services.api.json.v4.ExtraInformationSeverity
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.shipmentdetail.databinding.FragmentShipmentresultDetailBinding
import nl.elridex.shipmentdetail.databinding.ShipmentDetailBannerBinding

class DetailsFragmentUpdateDetailBannersClosure(private val shipment: Shipment) : (FragmentShipmentresultDetailBinding) -> Unit {
    override fun invoke(binding: FragmentShipmentresultDetailBinding) {
        // Clear existing banners before adding banners
        if (binding.noticeContainer.childCount > 0) {
            // Removing the old views first stops repeated invocations from stacking duplicate
            // banners.
            binding.noticeContainer.removeAllViews()
        }
        // Add the banners required for optional product options
        val optionBanners = shipment.productOptionNotifications?.map { option ->
            ExtraInformation(
                ExtraInformationData(option),
                ExtraInformationSeverity.Info
            )
        }.orEmpty()
        // Add banners for (the presence of) extra information from the statuses
        val statusBanners = shipment.status.extraInformation.orEmpty()
        // This order sets the on-screen order: status banners above option banners.
        val banners = (statusBanners + optionBanners)
        // Visibility follows the number of entries, not the number of views added, so the
        // container can be shown yet stay empty when every text is blank or null.
        binding.noticeContainer.setVisible(banners.isNotEmpty())
        for (banner in banners) {
            banner.data?.text?.trimToNull()?.fromHtml()?.let { bannerText ->
                if (bannerText.isNotEmpty()) {
                    // attachToParent is false because the view is added explicitly by addView
                    // below.
                    val bannerBinding = ShipmentDetailBannerBinding.inflate(
                        LayoutInflater.from(binding.noticeContainer.context),
                        binding.noticeContainer,
                        false
                    )
                    bannerBinding.shipmentDetailBanner.message = bannerText
                    bannerBinding.shipmentDetailBanner.type = banner.severity.toBannerType()
                    binding.noticeContainer.addView(bannerBinding.root)
                }
            }
        }
    }
}
