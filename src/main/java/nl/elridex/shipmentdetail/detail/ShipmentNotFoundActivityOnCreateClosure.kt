/*
 * Fills the shipment-not-found screen once its binding exists, taking one path for a saved
 * shipment and another for an unsaved barcode lookup. A saved shipment shows its name with rename
 * and delete controls, or the screen closes if the shipment has no box setting. An unsaved lookup
 * offers save and search-again when a pending key exists, and a fallback description otherwise.
 * Later checks for the code type and for instant-app mode override button visibility. The three
 * request statuses are then observed and an analytics event is sent with the barcode.
 */
package nl.elridex.shipmentdetail.detail

import android.view.ViewStub
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.common.wrappers.InstantApps
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.tracking.analytics.lorrovia.LorroviaEvent
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.shipmentdetail.databinding.ActivityShipmentresultNotFoundBinding
import nl.tpp.mobile.android.shipmentdetail.R

/**
 * Every listener created here gets this object as its owner and reaches the activity through the
 * public activity property.
 */
class ShipmentNotFoundActivityOnCreateClosure(
    val activity: ShipmentNotFoundActivity
) : (ActivityShipmentresultNotFoundBinding) -> Unit {
    override fun invoke(binding: ActivityShipmentresultNotFoundBinding) {
        // setup is called in the activity's scope, so it is resolved there rather than on the
        // binding.
        with(activity) { binding.toolbar.setup() }
        val shipment = activity.viewModel.shipment
        if (shipment != null) {
            binding.nameContainer.setVisible(true)
            binding.nameView.text = shipment.title
            binding.editNameButton.setOnClickListener(ShipmentNotFoundActivityOnCreateClosure1x1(this))
            binding.editName.setOnClickListener(ShipmentNotFoundActivityOnCreateClosure1x2(this))
            activity.setFields(shipment.status.barcode, shipment.status.postalCode, shipment.status.country)
            // The shipment is read again from the view model. If it has no box setting, an error
            // is logged and the screen finishes, although the listeners above are already
            // attached.
            if (activity.viewModel.shipment?.settings?.box == null) {
                ElriDexLogger.error(binding.TAG(), IllegalArgumentException("Shipment without mailbox not supported in this screen!"))
                activity.finish()
            } else {
                (activity as AppCompatActivity).supportActionBar?.title = activity.getString(R.string.shipaddr_shipment_not_found_yet)
                binding.notFoundSaveShipment.setVisible(false)
                binding.notFoundDeleteShipment.setVisible(true)
                binding.notFoundDeleteShipment.setOnClickListener(ShipmentNotFoundActivityOnCreateClosure1x3(this, shipment))
                binding.notFoundSearchAgain.setVisible(false)
            }
        } else {
            (activity as AppCompatActivity).supportActionBar?.title = activity.getString(R.string.general_shipment_not_found)
            binding.nameContainer.setVisible(false)
            val barcodeShipmentRequest = activity.viewModel.barcodeShipmentRequest
            activity.setFields(barcodeShipmentRequest?.barcode, barcodeShipmentRequest?.postalCode, barcodeShipmentRequest?.country)
            val pendingShipmentKey = activity.viewModel.getPendingShipmentKey()
            if (pendingShipmentKey != null) {
                activity.showDescription()
                binding.notFoundSaveShipment.setOnClickListener(ShipmentNotFoundActivityOnCreateClosure1x4(this, pendingShipmentKey))
                binding.notFoundSearchAgain.setOnClickListener(ShipmentNotFoundActivityOnCreateClosure1x5(this))
            } else {
                activity.showFallbackDescription()
                binding.notFoundSaveShipment.setVisible(false)
                binding.notFoundSearchAgain.setVisible(false)
                binding.notFoundSearchAgainFeatureflag.setOnClickListener(ShipmentNotFoundActivityOnCreateClosure1x6(this))
            }
        }
        // This runs after both branches, so its changes win. On any path it hides save and
        // search-again, shows the feature-flag search button and replaces any listener set on that
        // button earlier.
        if (activity.viewModel.isKgCode()) {
            binding.notFoundSaveShipment.setVisible(false)
            binding.notFoundSearchAgain.setVisible(false)
            binding.notFoundSearchAgainFeatureflag.setVisible(true)
            binding.notFoundSearchAgainFeatureflag.setOnClickListener(ShipmentNotFoundActivityOnCreateClosure1x7(this))
        }
        // Instant-app mode overrides the earlier choices. It hides the save, delete and
        // feature-flag buttons and inflates the download banner from its stub.
        if (InstantApps.isInstantApp(activity)) {
            binding.notFoundSaveShipment.setVisible(false)
            binding.notFoundDeleteShipment.setVisible(false)
            binding.notFoundSearchAgainFeatureflag.setVisible(false)
            val inflatedBanner = activity.binding?.root?.findViewById<ViewStub>(R.id.not_found_download_app_container)
            // The listener is set before inflate() so that onInflate fires for this inflation.
            inflatedBanner?.setOnInflateListener(DownloadAppInflateListener(this))
            inflatedBanner?.inflate()
        }
        // Each observer uses the activity as its lifecycle owner. The delete observer receives the
        // shipment, which may be null.
        activity.viewModel.addShipmentRequestStatus.observe(activity, AddShipmentStatusObserver(this))
        activity.viewModel.renameShipmentRequestStatus.observe(activity, ShipmentNotFoundActivityOnCreateClosure1x10(this, binding))
        activity.viewModel.deleteShipmentRequestStatus.observe(activity, ShipmentNotFoundActivityOnCreateClosure1x11(this, shipment))
        // The saved shipment's barcode is used first, then the request's barcode; if both are
        // null, the event is sent with null data instead of a map.
        val barcode = shipment?.status?.barcode ?: activity.viewModel.barcodeShipmentRequest?.barcode
        activity.analyticsUseCase.triggerEvent(activity, LorroviaEvent.Generic, barcode?.let { mapOf("barcode" to it) })
    }
}
