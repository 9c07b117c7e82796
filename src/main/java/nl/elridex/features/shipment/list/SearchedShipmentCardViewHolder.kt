/*
 * Fills one list card that stands for either a single searched shipment or a group of them. A tap
 * opens the list screen for the mailbox or the not-found screen for the single shipment.
 */
package nl.elridex.features.shipment.list

import android.content.Context
import android.view.View
import android.widget.TextView
import nl.elridex.app.activity.BaseActivity
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.features.R
import nl.elridex.features.shipment.SearchedShipmentListActivity

class SearchedShipmentCardViewHolder(
    itemView: View
) : AbstractViewHolder<SearchedShipmentCardModel>(itemView) {

    /**
     * This holder takes no callbacks, so its injector is always null.
     */
    override var injector: Nothing? = null

    override fun updateView(model: SearchedShipmentCardModel?, context: Context?) {
        // If either argument is null, the view is left as it was and no listener is set.
        if (model != null && context != null) {
            // The context must be a BaseActivity, or this cast throws ClassCastException.
            val activity = context as BaseActivity
            itemView.apply {
                // Any count other than one shows the number of shipments, so three shipments read
                // "3 zendingen". A single shipment shows its title.
                if (model.items.size != 1) {
                    findViewById<TextView>(R.id.not_found_text).text = "${model.items.size} zendingen"
                } else {
                    findViewById<TextView>(R.id.not_found_text).text = model.items.first().title
                }
                // The listener uses the same size check as the label, so the screen it opens
                // matches the text shown.
                setOnClickListener {
                    if (model.items.size != 1) {
                        activity.startActivity(SearchedShipmentListActivity.createIntent(activity, model.mailbox))
                    } else {
                        activity.startActivity(
                            FeatureModule.ShipmentNotFound(
                                activity,
                                model.items.first()
                            ).get()
                        )
                    }
                }
            }
        }
    }
}
