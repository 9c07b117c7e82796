package nl.elridex.coreui.model

import android.net.Uri
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import nl.elridex.coreui.R
import nl.elridex.domain.model.Icon

/**
 * Matching is exact and case-sensitive, and any name not listed returns null, so the caller falls
 * back to the remote URL. "Unknown" is a listed asset with its own drawable, so it is not the
 * fallback case.
 */
@DrawableRes
private fun mapAssetToDrawable(asset: String): Int? =
    when (asset) {
        "AddressBook" -> R.drawable.ic_addressbook
        "Contacts" -> R.drawable.ic_contacts
        "PersonalInfo" -> R.drawable.ic_personal_info

        "AddressDelivery" -> R.drawable.ic_address_delivery
        "AddressSender" -> R.drawable.ic_address_sender
        "PackageToMe" -> R.drawable.ic_package_to_me
        "PackageFromMe" -> R.drawable.ic_package_from_me
        "PackageBig" -> R.drawable.ic_package_big
        "ElridexAutomatic" -> R.drawable.ic_elridex_automatic
        "Mail" -> R.drawable.ic_mail
        "RegisteredMail" -> R.drawable.ic_registered_mail
        "DeliveryPreferences" -> R.drawable.ic_delivery_preferences
        "BannerWarning" -> R.drawable.ic_banner_warning
        "BannerInfo" -> R.drawable.ic_banner_info
        "BannerSuccess" -> R.drawable.ic_banner_success
        "BannerError" -> R.drawable.ic_banner_error
        "CloseSmall" -> R.drawable.ic_close_small
        "PackageRetour" -> R.drawable.ic_package_retour
        "LetterBox" -> R.drawable.ic_letter_box
        "PackageDelivered" -> R.drawable.ic_package_delivered
        "DeliveredHome" -> R.drawable.ic_delivered_home
        "DeliveredNeighbors" -> R.drawable.ic_delivered_neighbors
        "ChevronLeft" -> R.drawable.ic_chevron_left
        "ChevronDown" -> R.drawable.ic_chevron_down
        "Edit" -> R.drawable.ic_edit
        "EditVariant" -> R.drawable.ic_edit_variant
        "Van" -> R.drawable.ic_van
        "Privacy" -> R.drawable.ic_privacy
        "Shipment" -> R.drawable.ic_shipment
        "Close" -> R.drawable.ic_close
        "Barcode" -> R.drawable.ic_barcode
        "ShipmentLabel" -> R.drawable.ic_label
        "Faq" -> R.drawable.ic_faq
        "Notification" -> R.drawable.ic_notification
        "LetterStampCode" -> R.drawable.ic_postzegelcode
        "Share" -> R.drawable.ic_share
        "Heart" -> R.drawable.ic_heart
        "HeartSolid" -> R.drawable.ic_heartsolid
        "Sustainable" -> R.drawable.ic_sustainable
        "Info" -> R.drawable.ic_info
        "Tags" -> R.drawable.ic_tags
        "Euro" -> R.drawable.ic_euro
        "Measure" -> R.drawable.ic_measure
        "Weight" -> R.drawable.ic_weight
        "Plus" -> R.drawable.ic_plus
        "Min" -> R.drawable.ic_min
        "CardOpen" -> R.drawable.ic_card_open
        "ListTiny" -> R.drawable.ic_list_tiny
        "OrderOverview" -> R.drawable.ic_order_overview
        "ClockRight" -> R.drawable.ic_clock_right
        "Country" -> R.drawable.ic_country
        "Home" -> R.drawable.ic_home
        "QrCode" -> R.drawable.ic_qr_code
        "Search" -> R.drawable.ic_search
        "CardClose" -> R.drawable.ic_card_close
        "Like" -> R.drawable.ic_like
        "Dislike" -> R.drawable.ic_dislike
        "Password" -> R.drawable.ic_password
        "CardFlipFront" -> R.drawable.ic_card_flip_front
        "CardFlipBack" -> R.drawable.ic_card_flip_back
        "PaperPlane" -> R.drawable.ic_paperplane
        "ShoppingCart" -> R.drawable.ic_shopping_cart
        "Mobile" -> R.drawable.ic_mobile
        "Exit" -> R.drawable.ic_exit
        "Unknown" -> R.drawable.ic_unknown
        "CreditCard" -> R.drawable.ic_credit_card
        "Food" -> R.drawable.ic_food
        "Delete" -> R.drawable.ic_delete
        "Copy" -> R.drawable.ic_copy
        "Filter" -> R.drawable.ic_filter
        "SortPackage" -> R.drawable.ic_sort_package
        "ClockLeft" -> R.drawable.ic_clock_left
        "PostOffice" -> R.drawable.ic_post_office
        "Account" -> R.drawable.ic_account
        "Email" -> R.drawable.ic_email
        "Settings" -> R.drawable.ic_settings
        "Download" -> R.drawable.ic_download
        "ItsmeWhiteText" -> R.drawable.ic_itsme_white_text
        "ItsmeRedOrangeText" -> R.drawable.ic_itsme_red_orange_text
        "FilePdf" -> R.drawable.ic_file_pdf
        "Calendar" -> R.drawable.ic_calendar
        "Billing" -> R.drawable.ic_billing
        "ShoppingBasket" -> R.drawable.ic_shopping_basket
        "Notebook" -> R.drawable.ic_notebook
        "CheckThin" -> R.drawable.ic_check_thin
        else -> null
    }

/**
 * Precedence is first non-null. The icon's color wins, because toTintColor never returns null.
 * Example: color null and defaultTintColor = R.attr.colorModest gives
 * DefaultTintColor(colorModest). Both null gives OriginalIconColor. An explicit domain Inherited
 * color also yields OriginalIconColor and overrides any default.
 */
private fun tintColor(icon: Icon, defaultTintColor: Int?): TintColor {
    val tintColor = icon.color?.toTintColor()
        ?: defaultTintColor?.let { TintColor.Inherited.DefaultTintColor(it) }
        ?: TintColor.Inherited.OriginalIconColor
    return tintColor
}

/**
 * The uri is always parsed and set, but useUri is true only when the asset table had no match.
 * Consumers must check useUri rather than whether uri is present. Example: asset "Mail" gives
 * drawableResource ic_mail and useUri false.
 */
fun Icon.toDomainIcon(@AttrRes defaultTintColor: Int? = null): DomainIcon =
    mapAssetToDrawable(asset).let { drawable ->
        DomainIcon(
            uri = Uri.parse(fallbackUrl),
            useUri = drawable == null,
            tintColor = tintColor(this, defaultTintColor),
            drawableResource = drawable,
        )
    }

/**
 * The when is exhaustive over the domain values, so a new domain tint breaks compilation here
 * until it is mapped. Only Inherited keeps the drawable's own colors, and each other value
 * resolves a theme color attribute.
 */
fun nl.elridex.domain.model.TintColor.toTintColor(): TintColor {
    return when (this) {
        nl.elridex.domain.model.TintColor.Inherited ->
            TintColor.Inherited.OriginalIconColor

        nl.elridex.domain.model.TintColor.PrimaryPersistent ->
            TintColor.AttrResource(R.attr.colorIconBrand)

        nl.elridex.domain.model.TintColor.Modest ->
            TintColor.AttrResource(R.attr.colorIconSubtle)

        nl.elridex.domain.model.TintColor.Prominent ->
            TintColor.AttrResource(R.attr.colorInformative)

        nl.elridex.domain.model.TintColor.Warning ->
            TintColor.AttrResource(R.attr.colorWarning)

        nl.elridex.domain.model.TintColor.Error ->
            TintColor.AttrResource(R.attr.colorNegative)

        nl.elridex.domain.model.TintColor.Success ->
            TintColor.AttrResource(R.attr.colorPositive)
    }
}
