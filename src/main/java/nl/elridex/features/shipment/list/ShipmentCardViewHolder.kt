/*
 * Binds a shipment card row. It fills the ShipmentCell with a view model built from the shipment,
 * the mailbox and the injector's feedback handler and coroutine scope, and opens the shipment
 * detail screen on tap. The injector must be filled through inject before updateView reads it,
 * because coroutineScope is lateinit and reading it earlier throws.
 */
package nl.elridex.features.shipment.list

import android.content.Context
import android.view.View
import kotlinx.coroutines.CoroutineScope
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.features.R
import nl.elridex.features.viewmodel.ShipmentCellViewModel
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.shipmentfeedback.model.ShipmentFeedbackClickType

internal class ShipmentCardViewHolder(itemView: View) : AbstractViewHolder<ShipmentCardModel>(itemView) {

    override fun updateView(model: ShipmentCardModel?, context: Context?) {
        // If either model or context is null, nothing is bound, and the cell keeps whatever was
        // set before.
        if (model != null && context != null) {
            itemView.findViewById<ShipmentCell>(R.id.cell_shipment)?.apply {
                inject(this@ShipmentCardViewHolder.analyticsService)
                setViewModel(
                    viewModel = ShipmentCellViewModel(
                        shipment = model.shipment,
                        mailbox = model.mailbox,
                        onShipmentFeedbackResult = injector.onShipmentFeedbackHandler,
                    ),
                    coroutineScope = injector.coroutineScope,
                )
            }
            itemView.setOnClickListener {
                context.startActivity(FeatureModule.ShipmentDetail(context, model.shipment.key).get())
            }
        }
    }

    /**
     * Created on first access and kept for the holder's lifetime, so values given to inject
     * persist across binds.
     */
    override val injector by lazy {
        ShipmentCardViewHolderInjector()
    }

    internal class ShipmentCardViewHolderInjector {
        lateinit var coroutineScope: CoroutineScope
        /**
         * When this is null, the cell view model receives no feedback handler.
         */
        var onShipmentFeedbackHandler: ((Shipment, ShipmentFeedbackClickType) -> Unit)? = null

        fun inject(
            coroutineScope: CoroutineScope,
            onShipmentFeedbackHandler: ((Shipment, ShipmentFeedbackClickType) -> Unit)?,
        ) {
            this.coroutineScope = coroutineScope
            this.onShipmentFeedbackHandler = onShipmentFeedbackHandler
        }
    }
}
