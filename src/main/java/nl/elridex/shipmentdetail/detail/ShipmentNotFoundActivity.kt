/*
 * Screen for a shipment that was not found. onCreate inflates the view binding and passes setup to
 * ShipmentNotFoundActivityOnCreateClosure; the listener and observer classes reach this activity
 * through that closure's activity property and call the public methods here. Those methods fill
 * the barcode, postal code and country fields, show description text, open the rename and add-name
 * dialogs, or leave for search. The injected viewModel holds the shipment and barcode request that
 * the dialogs, search navigation and tracking read.
 */
package nl.elridex.shipmentdetail.detail

import android.os.Bundle
import com.google.android.gms.common.wrappers.InstantApps
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.services.extensions.formatBarcodeAndContentDescription
import nl.elridex.services.extensions.zipcodeContentDescription
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.core.utils.BarcodeShipmentRequest
import nl.elridex.shipmentdetail.ShipmentDetailNavigationActivity
import nl.elridex.shipmentdetail.databinding.ActivityShipmentresultNotFoundBinding
import nl.elridex.shipmentdetail.databinding.ShipmentEditNameDialogBinding
import nl.tpp.mobile.android.shipmentdetail.R

class ShipmentNotFoundActivity :
    ShipmentDetailNavigationActivity(),
    ViewBindingHolder<ActivityShipmentresultNotFoundBinding> by ViewBindingHolderImpl() {

    /**
     * Reading this lateinit property before injection throws UninitializedPropertyAccessException,
     * and every method below reads it.
     */
    @Inject
    lateinit var viewModel: ShipmentNotFoundViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityShipmentresultNotFoundBinding.inflate(layoutInflater)
        // The binding, this activity and the setup closure are handed over together; the closure's
        // activity property is how the listener classes call back here.
        initBinding(binding, this, ShipmentNotFoundActivityOnCreateClosure(this))
    }

    fun openSearchActivity() {
        // An instant app passes the current barcode request, which may be null, on to instant
        // search. An installed app opens plain search. In both cases finish() removes this screen,
        // so back does not return to it.
        if (InstantApps.isInstantApp(this)) {
            val shipmentSearchRequest: BarcodeShipmentRequest? = viewModel.barcodeShipmentRequest
            startActivity(FeatureModule.SearchShipmentInstant(this@ShipmentNotFoundActivity, shipmentSearchRequest).get())
        } else {
            startActivity(FeatureModule.Search(this@ShipmentNotFoundActivity).get())
        }
        finish()
    }

    fun renameShipmentName(shipmentLocal: Shipment?) {
        // A null shipment shows no dialog. The dialog is prefilled with the current title and
        // cannot be cancelled, so only its two buttons close it. The save listener receives the
        // dialog binding, this activity and the shipment.
        if (null != shipmentLocal) {
            val shipmentEditNameDialogBinding: ShipmentEditNameDialogBinding =
                ShipmentEditNameDialogBinding.inflate(layoutInflater)
            shipmentEditNameDialogBinding.shipmentEditName.setText(shipmentLocal.title)
            MaterialAlertDialogBuilder(this@ShipmentNotFoundActivity)
                .setTitle(R.string.shipment_result_edit_name_dialog_title)
                .setView(shipmentEditNameDialogBinding.root)
                .setCancelable(false)
                .setPositiveButton(
                    R.string.shipment_result_edit_name_dialog_save,
                    ShipmentNotFoundActivityRenameShipmentNameInlinedWithLambda1(shipmentEditNameDialogBinding, this@ShipmentNotFoundActivity, shipmentLocal)
                )
                .setNegativeButton(
                    android.R.string.cancel,
                    ShipmentNotFoundActivityRenameShipmentNameClosure1x2
                )
                .show()
        }
    }

    /**
     * Every argument may be null. For a null barcode, both the text and the content description
     * become null. formatBarcodeAndContentDescription yields a pair: first is the shown text,
     * second is the spoken description. The country is passed to getFullCountryName even when it
     * is null.
     */
    fun setFields(barcode: String?, postalCode: String?, country: String?) =
        requireBinding {
            val barcodeAndContentDescription = barcode?.formatBarcodeAndContentDescription()
            barcodeView.text = barcodeAndContentDescription?.first
            barcodeView.contentDescription = barcodeAndContentDescription?.second
            postalCodeView.text = postalCode
            postalCodeView.contentDescription = postalCode?.zipcodeContentDescription()
            countryView.text = viewModel.getFullCountryName(country)
        }

    /**
     * Runs a prebuilt block against the binding created in onCreate; showFallbackDescription works
     * the same way.
     */
    fun showDescription() = requireBinding(ShipmentNotFoundActivityShowDescriptionClosure)

    /**
     * The title comes from viewModel.shipment and is empty when there is no shipment. Unlike the
     * rename dialog, this one can be cancelled.
     */
    fun showEnterNameDialogAndSave(pendingShipmentKey: String) {
        val shipmentEditNameDialogBinding: ShipmentEditNameDialogBinding = ShipmentEditNameDialogBinding.inflate(layoutInflater)
        val shipment: Shipment? = viewModel.shipment
        shipmentEditNameDialogBinding.shipmentEditName.setText(shipment?.title)
        val alertDialog = MaterialAlertDialogBuilder(this@ShipmentNotFoundActivity)
            .setTitle(R.string.shipment_result_not_found_name_dialog_title)
            .setMessage(R.string.shipment_result_not_found_name_message)
            .setView(shipmentEditNameDialogBinding.root)
            .setCancelable(true)
            .setPositiveButton(
                R.string.not_found_add_name,
                ShipmentNotFoundActivityShowEnterNameDialogAndSaveInlinedWithLambda1(shipmentEditNameDialogBinding, this@ShipmentNotFoundActivity, pendingShipmentKey)
            )
            .setNegativeButton(
                R.string.not_found_cancel_add_name,
                ShipmentNotFoundActivityShowEnterNameDialogAndSaveDialogClosure1x2
            )
            .show()
        // The listener is set after show() because it needs the AlertDialog instance that show()
        // returns.
        shipmentEditNameDialogBinding.shipmentEditName.setOnKeyListener(
            ShipmentNotFoundActivityShowEnterNameDialogAndSaveInlinedWithLambda2(shipmentEditNameDialogBinding, alertDialog, this@ShipmentNotFoundActivity, pendingShipmentKey)
        )
    }

    fun showFallbackDescription() = requireBinding(ShipmentNotFoundActivityShowFallbackDescriptionClosure)

    // region Analytics

    override fun track() {
        // Barcode, barcode type and country all come from the same request and are null when that
        // request is null.
        val trackingParams: MutableList<TrackingParam<*>> = mutableListOf(
            TrackingParam.ZendingBarcode(viewModel.barcodeShipmentRequest?.barcode),
            TrackingParam.ZendingBarcodeType(viewModel.barcodeShipmentRequest?.barcode),
            TrackingParam.ZendingLand(viewModel.barcodeShipmentRequest?.country),
        )
        // The source parameter is added only when the intent carries a "source" extra.
        if (null != intent && intent.hasExtra("source")) {
            trackingParams += TrackingParam.Bron(intent?.getStringExtra("source"))
        }

        analyticsUseCase.trackState(
            intent,
            AnalyticsKey.ZendingNietgevonden,
            *trackingParams.toTypedArray()
        )
    }

    // endregion
}
