/*
 * Binds a row of four send options (letter, parcel, card, stamp). For each option it shows a
 * "starting at" price and sets a click that opens a screen. updateView calls bindSendOption once
 * per option. Each call passes the option's layout, its price view, the option data from the
 * model, and a function that builds the Intent only when the row is tapped.
 */
package nl.elridex.features.shipment.list

import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isInvisible
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.features.R
import nl.elridex.features.selfiestamp.activities.stampintro.StampIntroActivity
import nl.elridex.features.sendacard.SendACardNavHostActivity
import nl.elridex.features.shipment.SendOptionsOption
import nl.elridex.features.stampcode.StampCodeExplanationActivity
import nl.elridex.services.extensions.fromHtml
import nl.elridex.services.utils.CurrencyUtils

class SendOptionsViewHolder(view: View) : AbstractViewHolder<SendOptionsViewModel>(view) {

    /**
     * Overridden with null, so this holder gets nothing injected.
     */
    override val injector: Nothing? = null

    fun bindSendOption(
        view: View,
        priceView: TextView,
        sendOption: SendOptionsOption?,
        intentBuilder: (Context) -> Intent,
    ) {
        val formattedPrice = sendOption?.let { formatCurrency(it.price) }
        priceView.text = formattedPrice
        // A null option or a blank price makes the price INVISIBLE rather than GONE, so the row
        // keeps its layout space.
        priceView.isInvisible = !(formattedPrice != null && formattedPrice.isNotBlank())

        // The listener is set even when sendOption is null, so the option stays tappable without a
        // price.
        view.setOnClickListener {
            val intent = intentBuilder(context)
            context.startActivity(intent)
        }
    }

    fun formatCurrency(price: Int): Spanned {
        // The Int price is widened to Long before formatting, then placed into the
        // send_price_starting string.
        val priceString = CurrencyUtils().formatCurrency(context, price.toLong(), false)
        val resString = context.getString(nl.tpp.mobile.android.features.R.string.send_price_starting, priceString)
        return resString.fromHtml()
    }

    /**
     * A null model gives null data for all four options, which hides every price.
     */
    override fun updateView(model: SendOptionsViewModel?, context: Context?) {
        bindSendOption(
            itemView.findViewById<LinearLayout>(R.id.send_options_letter),
            itemView.findViewById(R.id.send_options_letter_price),
            model?.sendOptionsModel?.lettersData,
            { context -> Intent(context, StampCodeExplanationActivity::class.java) },
        )

        bindSendOption(
            itemView.findViewById<LinearLayout>(R.id.send_options_parcel),
            itemView.findViewById(R.id.send_options_parcel_price),
            model?.sendOptionsModel?.parcelData,
            { FeatureModule.SendParcel(it).get() },
        )

        bindSendOption(
            itemView.findViewById<LinearLayout>(R.id.send_options_card),
            itemView.findViewById(R.id.send_options_card_price),
            model?.sendOptionsModel?.sendACardData,
            { context -> Intent(context, SendACardNavHostActivity::class.java) },
        )

        bindSendOption(
            itemView.findViewById<LinearLayout>(R.id.send_options_stamp),
            itemView.findViewById(R.id.send_options_stamp_price),
            model?.sendOptionsModel?.selfieStampData,
            { context -> Intent(context, StampIntroActivity::class.java) },
        )
    }
}
