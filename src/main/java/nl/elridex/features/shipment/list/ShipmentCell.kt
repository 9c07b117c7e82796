/*
 * Binds one shipment to this card. setViewModel reads the shipment from the view model and fills
 * the map, title, status, note, icon and feedback views, then calls setCallToActionButton to
 * choose at most one primary action. The map is shown only when the package is at a service point
 * and both the address and its formatted text exist; in that case a coroutine is also launched on
 * the caller's scope with this cell and the address. The service point action opens a popup from
 * createOptionsForServicePoint that reveals only the items whose data is present. inject must run
 * before any primary action is tapped, because every click handler calls analyticsService.
 */
package nl.elridex.features.shipment.list

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import nl.elridex.app.databinding.ShipmentFeedbackBinding
import nl.elridex.coreui.extensions.getColorByAttrRef
import nl.elridex.app.extensions.icon
import nl.elridex.coreui.extensions.setTextAndVisibility
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.app.shipmentfeedback.setData
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.utils.MapUtils
import nl.elridex.coreui.components.customviews.ElriDexCardView
import nl.elridex.components.view.ElriDexMapSmall
import nl.elridex.features.R as FeaturesR
import nl.elridex.app.dynamicui.DynamicUIArguments
import nl.elridex.app.dynamicui.DynamicUIFeatureArgs
import nl.elridex.features.viewmodel.ShipmentCellViewModel
import nl.elridex.services.extensions.format
import nl.elridex.services.extensions.zipcodeContentDescription
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.api.json.v4.ShipmentType
import nl.elridex.services.services.shipmentfeedback.model.toShipmentFeedbackViewState
import nl.tpp.mobile.android.features.R

class ShipmentCell(context: Context, attrs: AttributeSet) : ElriDexCardView(context, attrs) {
    /**
     * Set only through inject; reading it earlier throws UninitializedPropertyAccessException,
     * which the primary action handlers would raise when tapped.
     */
    lateinit var analyticsService: AnalyticsUseCase

    fun inject(analyticsService: AnalyticsUseCase) {
        this.analyticsService = analyticsService
    }

    /**
     * Moves the small map to the address coordinates; text and visibility are left as they are.
     */
    fun loadMap(address: android.location.Address) {
        findViewById<ElriDexMapSmall>(FeaturesR.id.shipment_map)
            .setLocation(address.latitude, address.longitude)
    }

    fun setViewModel(viewModel: ShipmentCellViewModel, coroutineScope: CoroutineScope) {
        val shipment = viewModel.shipment

        val deliveryLocation = shipment.status.deliveryLocation
        // Passed to setCallToActionButton below, so the map branch and the action branch use the
        // same test.
        val isAtServicePoint = shipment.isPackageAtServicePoint()
        val address = deliveryLocation?.address

        val formattedServicePointAddress = deliveryLocation?.address?.formatted

        // All three must hold. For example, a package at a service point whose address has no
        // formatted text hides the map rather than showing an empty label.
        if (address != null && formattedServicePointAddress != null && shipment.isPackageAtServicePoint()) {
            findViewById<ElriDexMapSmall>(FeaturesR.id.shipment_map).setVisible(true)
            findViewById<ElriDexMapSmall>(FeaturesR.id.shipment_map)
                .setText(
                    formattedServicePointAddress,
                    formattedServicePointAddress.zipcodeContentDescription()
                )

            // The click opens the external map with the geocoded form of the address captured at
            // bind time.
            findViewById<ElriDexMapSmall>(FeaturesR.id.shipment_map).setMapClickListener {
                MapUtils.openMap(context = context, address = address.geocodedAddress)
            }

            // Runs on the caller's scope, so cancelling that scope stops it; each call to
            // setViewModel that reaches this branch launches another one.
            coroutineScope.launch(block = ShipmentCellSetViewModelClosure2(this, address))
        } else {
            // The map is hidden explicitly, so a view that was bound earlier to a service point
            // shipment does not keep showing that map.
            findViewById<ElriDexMapSmall>(FeaturesR.id.shipment_map).setVisible(false)
        }

        findViewById<TextView>(FeaturesR.id.title_text_view).text = shipment.title

        // Null when the status has no formatted short text, and the text view is then left empty.
        val status = shipment.status.formatted?.short?.format(context)
        findViewById<TextView>(FeaturesR.id.description_text_view).apply {
            text = status
            // Newlines become spaces for the spoken description, so "Line one\nLine two" is read
            // as "Line one Line two".
            contentDescription = status?.replace("\n", " ")
        }

        // The note is only for an undelivered letterbox parcel; every other case passes null.
        findViewById<TextView>(FeaturesR.id.note_text_view)
            .setTextAndVisibility(
                if (!shipment.status.isDelivered && shipment.status.shipmentType == ShipmentType.LetterboxParcel) {
                    context.getString(R.string.shipment_note_letterbox_parcel)
                } else {
                    null
                }
            )

        // The first colour applies only when notifications are non-null, non-empty and the
        // shipment is not delivered. A null or empty list, or a delivered shipment, falls through
        // the elvis to the second colour. setTextColor returns Unit, so the elvis never fires
        // after the first branch.
        shipment.status.notifications
            ?.takeUnless { it.isEmpty() }
            ?.takeUnless { viewModel.shipment.status.isDelivered }
            ?.let {
                findViewById<TextView>(FeaturesR.id.description_text_view)
                    .setTextColor(context.getColorByAttrRef(2130968788))
            }
            ?: findViewById<TextView>(FeaturesR.id.description_text_view)
                .setTextColor(context.getColorByAttrRef(2130968796))

        // The accessibility text is the phase message, or null when there is no phase.
        findViewById<ImageView>(FeaturesR.id.icon_image_view).apply {
            contentDescription = shipment.status.phase?.message
        }.setImageResource(shipment.icon)

        // The feedback section is bound only if the cell_shipment view contains a feedback group;
        // otherwise the chain stops at null and nothing is bound.
        findViewById<ShipmentCell>(FeaturesR.id.cell_shipment).findViewById<ViewGroup>(R.id.feedback)
            ?.let { ShipmentFeedbackBinding.bind(it) }
            ?.setData(viewModel.shipment.toShipmentFeedbackViewState(), viewModel.onShipmentFeedbackResult)

        setCallToActionButton(
            context = context,
            shipment = shipment,
            isPackageAtServicePoint = isAtServicePoint
        )
    }

    /**
     * Branches are tested in order, so a service point package gets the pickup action even when
     * reroute or send-back is also available. The primary action is removed only when none apply.
     * Each handler starts its action first and then logs its own analytics key.
     */
    fun setCallToActionButton(context: Context, shipment: Shipment, isPackageAtServicePoint: Boolean) {
        when {
            isPackageAtServicePoint -> {
                primaryActionText = context.getString(R.string.shipment_action_service_point)
                setPrimaryAction {
                    createOptionsForServicePoint(context, shipment)
                        .show()
                    analyticsService.trackAction(AnalyticsKey.ZendingHandigBijAfhalen)
                }
            }
            shipment.reroute?.available == true -> {
                primaryActionText = context.getString(R.string.shipment_action_reroute)
                setPrimaryAction {
                    context.startActivity(
                        FeatureModule.Reroute(context, shipment.key).get()
                    )
                    analyticsService.trackAction(AnalyticsKey.ZendingKiesBezorgtijdOfPlaats)
                }
            }
            shipment.isSendBackAvailable() -> {
                primaryActionText = context.getString(R.string.shipment_action_send_back)
                setPrimaryAction {
                    // No separator is added between the base string and the path, so the base
                    // string must supply the trailing slash.
                    val offerFlowUrl = context.getString(R.string.dynamic_ui_api_url) + "api/screen/retouroptions"
                    context.startActivity(
                        FeatureModule.DynamicUI(
                            context,
                            DynamicUIArguments.FragmentArguments(
                                title = context.getString(R.string.shipment_action_send_back),
                                featureArgs = DynamicUIFeatureArgs.Remote(offerFlowUrl),
                            ),
                        ).get()
                    )
                    analyticsService.trackAction(AnalyticsKey.ZendingRetoursturen)
                }
            }
            else -> {
                // The card is left without a primary action for this shipment.
                findViewById<ShipmentCell>(FeaturesR.id.cell_shipment).removePrimaryAction()
            }
        }
    }

    /**
     * The popup is anchored to the primary action view. Items keep the visibility given in the
     * menu resource unless the matching data exists, in which case they are shown.
     */
    fun createOptionsForServicePoint(context: Context, shipment: Shipment): PopupMenu {
        return PopupMenu(context, getPrimaryActionView()).apply {
            menuInflater.inflate(R.menu.menu_service_point_options_popup, menu)

            if (shipment.status.deliveryLocation?.deliveryLocationId != null) {
                menu.findItem(R.id.service_point_popup_menu_to_details)?.apply {
                    isVisible = true
                }
            }

            if (shipment.status.deliveryLocation?.address?.geocodedAddress != null) {
                menu.findItem(R.id.service_point_popup_menu_to_map)?.apply {
                    isVisible = true
                }
            }

            if (shipment.status.barcode != null) {
                menu.findItem(R.id.service_point_popup_menu_to_barcode)?.apply {
                    isVisible = true
                }
            }

            // Each known item reads its data again and does nothing if it is now null, but still
            // returns true to consume the click. Unknown ids return false, so the click is not
            // handled here.
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.service_point_popup_menu_to_details -> {
                        shipment.status.deliveryLocation?.deliveryLocationId?.let {
                            context.startActivity(
                                FeatureModule.ShipmentLocationDetails(
                                    context = context,
                                    locationId = it,
                                    showMap = true
                                ).get()
                            )
                        }
                        true
                    }
                    R.id.service_point_popup_menu_to_map -> {
                        shipment.status.deliveryLocation?.address?.geocodedAddress?.let { address ->
                            MapUtils.openMap(context, address)
                        }
                        true
                    }
                    R.id.service_point_popup_menu_to_barcode -> {
                        shipment.status.barcode?.let {
                            context.startActivity(
                                FeatureModule.ShipmentBarcode(context, it).get()
                            )
                        }
                        true
                    }
                    else -> false
                }
            }
        }
    }
}
