/*
 * Binds one catalogue card row of the payment overview, showing a preview image, price, title,
 * description and quantity controls. The private View extension properties look up each child by
 * id on every access, so no view reference is kept between binds. The constructor wires the
 * quantity-change and preview-tap callbacks once, and setData fills the views each time the row is
 * bound.
 */
package nl.elridex.features.sendacard.paymentoverview.viewholder

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import java.io.File
import nl.elridex.coreui.extensions.getColorByAttrRef
import nl.elridex.features.R
import nl.elridex.features.sendacard.CardPreviewImage
import nl.elridex.features.sendacard.paymentoverview.SendACardPaymentOverviewViewHolder
import nl.elridex.features.view.QuantityControlsContainer
import nl.elridex.services.services.sendacard.SendACardCatalogueItem
import nl.elridex.services.services.sendacard.SendACardType
import nl.elridex.services.utils.CurrencyUtils

private val View.quantity: QuantityControlsContainer
    get() = findViewById(R.id.send_a_card_order_preview_quantity)

private val View.image: CardPreviewImage
    get() = findViewById(R.id.send_a_card_order_preview_image)

private val View.price: TextView
    get() = findViewById(R.id.send_a_card_order_preview_price)

private val View.title: TextView
    get() = findViewById(R.id.send_a_card_order_preview_title)

private val View.subtitle: TextView
    get() = findViewById(R.id.send_a_card_order_preview_subtitle)

internal class CardViewHolder(
    quantityChangedListener: (newQuantity: Int) -> Unit,
    previewSelected: () -> Unit,
    itemView: View,
) : SendACardPaymentOverviewViewHolder(itemView) {

    init {
        itemView.quantity.quantityChangedListener = quantityChangedListener
        itemView.image.setOnClickListener { previewSelected() }
    }

    fun setData(catalogueItem: SendACardCatalogueItem, quantity: Int, preview: File, minQuantity: Int, maxQuantity: Int) {
        val context = itemView.context

        // The bounds are passed to the quantity control before the quantity itself is set at the
        // end of setData.
        itemView.quantity.setMinimumQuantity(minQuantity)
        itemView.quantity.setMaximumQuantity(maxQuantity)
        // The preview keeps the front side's width-to-height proportion; for example, 1000 by 1400
        // pixels gives a 5:7 image.
        itemView.image.setImageAspectRatio(widthRatio = catalogueItem.frontsideDimensions.widthInPixels, heightRatio = catalogueItem.frontsideDimensions.heightInPixels)
        if (catalogueItem.cardType == SendACardType.Folded) itemView.image.setEnvelopeAndElevation(true)
        // With NO_CACHE, Picasso neither reads this file from its memory cache nor stores it
        // there, so the file's current contents are decoded on every bind.
        Picasso.get().load(preview).apply { memoryPolicy(MemoryPolicy.NO_CACHE) }.into(itemView.image)
        itemView.price.text = CurrencyUtils().formatCurrency(context, catalogueItem.price.toLong(), markedAsFree = false)
        val price = CurrencyUtils().formatCurrency(context, catalogueItem.price.toLong(), markedAsFree = false)
        // Theme attribute holding the price text colour
        val priceColor = context.getColorByAttrRef(2130968802)
        // The span runs from 0 to the full length, so the whole formatted price takes the theme
        // colour.
        val color = SpannableString(price).apply { setSpan(ForegroundColorSpan(priceColor), 0, price.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE) }
        itemView.price.text = color
        itemView.title.text = catalogueItem.cardName
        itemView.subtitle.text = catalogueItem.description
        itemView.quantity.setQuantity(quantity, true)
    }
}
