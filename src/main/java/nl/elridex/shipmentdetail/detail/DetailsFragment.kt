/*
 * Shows the detail screen for one shipment and turns the user's actions on it into
 * ShipmentDetailViewModel calls, such as rename, delete, move between mailboxes, share, return at
 * retail and the push-notification switch. The host sets `shipment`, and onResume then calls
 * renderViewModelIntoView, which runs a fixed series of update methods over the view binding. The
 * binding is owned by a ViewBindingHolderImpl, so each update method runs its work inside
 * requireBinding. In onViewCreated the fragment observes the view model's request-status LiveData;
 * each observer shows or hides the loader, reports errors or toasts, and many success cases call
 * onDataChangedCallback so the host can reload the shipment. The track method reports analytics
 * state with parameters derived from the current shipment.
 */
package nl.elridex.shipmentdetail.detail

import nl.elridex.shipmentdetail.detail.DetailsFragmentKt.REROUTE_REQUEST_CODE
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.Window
import android.widget.CompoundButton
import android.widget.Toast

import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.google.android.gms.common.wrappers.InstantApps
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import javax.inject.Inject

import nl.elridex.app.ChangedField
import nl.elridex.app.RequestStatus
import nl.elridex.app.activity.NavigationActivity
import nl.elridex.app.databinding.ShipmentFeedbackBinding
import nl.elridex.app.extensions.PhaseValue
import nl.elridex.coreui.extensions.getColorByAttrRef
import nl.elridex.app.extensions.icon
import nl.elridex.app.extensions.getPhaseValue
import nl.elridex.app.extensions.isExpected
import nl.elridex.app.extensions.isGooglePlayServicesAvailable
import nl.elridex.app.extensions.setCheckedWithoutAnimation
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.fragment.ViewBindingBaseFragment
import nl.elridex.core.notification.ElriDexNotificationChannel
import nl.elridex.app.shipmentfeedback.ShipmentFeedbackChatActivity
import nl.elridex.app.shipmentfeedback.setData
import nl.elridex.app.tracking.AnalyticsCardType
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.app.tracking.TrackingParam.Bron
import nl.elridex.app.tracking.TrackingParam.ZendingBarcode
import nl.elridex.app.tracking.TrackingParam.ZendingBezorgvoorkeur
import nl.elridex.app.tracking.TrackingParam.ZendingExtrainformatie
import nl.elridex.app.tracking.TrackingParam.ZendingFaseBericht
import nl.elridex.app.tracking.TrackingParam.ZendingFaseNaam
import nl.elridex.app.tracking.TrackingParam.ZendingHerrouteeroptiesBeschikbaar
import nl.elridex.app.tracking.TrackingParam.ZendingKanteruggestuurdworden
import nl.elridex.app.tracking.TrackingParam.ZendingKlantcode
import nl.elridex.app.tracking.TrackingParam.ZendingLand
import nl.elridex.app.tracking.TrackingParam.ZendingLandherkomst
import nl.elridex.app.tracking.TrackingParam.ZendingNotificaties
import nl.elridex.app.tracking.TrackingParam.ZendingPostcode
import nl.elridex.app.tracking.TrackingParam.ZendingPostcodeverzender
import nl.elridex.app.tracking.TrackingParam.ZendingTelaat
import nl.elridex.app.tracking.TrackingParam.ZendingTijdvak
import nl.elridex.app.tracking.TrackingParam.ZendingTijdvakType
import nl.elridex.app.tracking.TrackingParam.ZendingType
import nl.elridex.app.tracking.TrackingParam.ZendingoverzichtPromoties
import nl.elridex.app.tracking.analytics.lorrovia.LorroviaEvent
import nl.elridex.app.lorrovia.LorroviaService
import nl.elridex.app.utils.AnimationUtils
import nl.elridex.app.utils.SettingsUtils
import nl.elridex.app.utils.Utils
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.core.extensions.TAG
import nl.elridex.services.extensions.format
import nl.elridex.services.extensions.valueOr
import nl.elridex.services.extensions.setValue
import nl.elridex.services.extensions.dimensionsContentDescription
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.MessageJson
import nl.elridex.services.services.api.json.v4.DeliveryParty
import nl.elridex.services.services.api.json.v4.DeliveryPreference
import nl.elridex.services.services.api.json.v4.PushNotification
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.api.json.v4.ShipmentStatus
import nl.elridex.services.services.api.json.v4.TripInformation
import nl.elridex.services.services.messages.MessagesService
import nl.elridex.services.services.preferences.PreferenceService
import nl.elridex.services.services.shipmentfeedback.domain.shouldShowFeedback
import nl.elridex.services.services.shipmentfeedback.model.ShipmentFeedbackResult
import nl.elridex.services.services.shipmentfeedback.model.toShipmentFeedbackViewState
import nl.elridex.services.services.store.Mailbox
import nl.elridex.shipmentdetail.abtest.ShipmentDetailLoginPromo
import nl.elridex.shipmentdetail.databinding.FragmentShipmentresultDetailBinding
import nl.elridex.shipmentdetail.databinding.ShipmentEditNameDialogBinding
import nl.elridex.shipmentdetail.fragments.TripInformationFragment
import nl.tpp.mobile.android.shipmentdetail.R

/**
 * Lint's InstantApps check is suppressed because the class calls InstantApps.isInstantApp itself,
 * to hide menu items and the notification row when running as an instant app.
 */
@SuppressLint("InstantApps")
class DetailsFragment : ViewBindingBaseFragment(), ViewBindingHolder<FragmentShipmentresultDetailBinding> {

    internal val CAN_NOT_DELIVER_TEXT_LENGTH_SHOW_DIRECT = 105

    /**
     * Field-injected. Because it is lateinit, any use before injection has run throws
     * UninitializedPropertyAccessException, and the same holds for the other injected fields
     * below.
     */
    @Inject
    lateinit var viewModel: ShipmentDetailViewModel

    /**
     * isVisible is read in track to add the login promotion parameter, and dismiss is called from
     * dismissLoginPromoCard.
     */
    @Inject
    lateinit var shipmentDetailLoginPromo: ShipmentDetailLoginPromo

    /**
     * Supplies the unread messages that renderViewModelIntoView passes to showNotifications. When
     * that dialog closes, they are marked read here.
     */
    @Inject
    lateinit var messagesService: MessagesService

    /**
     * Holds two values for this screen: the last shared track-and-trace code, written in
     * onOptionsItemSelected, and the flag that keeps the enable-all-notifications dialog from
     * being shown twice.
     */
    @Inject
    lateinit var preferenceService: PreferenceService

    /**
     * Receives every non-null event from the view model's lorroviaEventLiveData, plus one Generic
     * event each time the view is created.
     */
    @Inject
    lateinit var lorroviaService: LorroviaService

    /**
     * All binding access goes through this holder. Code that may run without a view reads the
     * nullable `binding` below with `?.`, while the update methods use requireBinding.
     */
    private val viewBindingHolder: ViewBindingHolderImpl<FragmentShipmentresultDetailBinding> = ViewBindingHolderImpl()

    override val binding: FragmentShipmentresultDetailBinding?
        get() = viewBindingHolder.binding

    /**
     * onCreateView returns the result of this overload as the fragment's root view.
     */
    override fun initBinding(binding: FragmentShipmentresultDetailBinding, fragment: Fragment, viewCreation: FragmentShipmentresultDetailBinding.() -> Unit) =
        viewBindingHolder.initBinding(binding = binding, fragment = fragment, viewCreation = viewCreation)

    override fun initBinding(binding: FragmentShipmentresultDetailBinding, activity: AppCompatActivity, viewCreation: FragmentShipmentresultDetailBinding.() -> Unit) =
        viewBindingHolder.initBinding(binding = binding, activity = activity, viewCreation = viewCreation)

    /**
     * Runs body with the binding as receiver and returns the binding. That is why the update
     * methods below declare FragmentShipmentresultDetailBinding as their return type.
     */
    override fun requireBinding(body: FragmentShipmentresultDetailBinding.() -> Unit): FragmentShipmentresultDetailBinding =
        viewBindingHolder.requireBinding(body = body)

    /**
     * Set by the host and read afresh by each method. Menu building, option handling, rendering
     * and the notification switch all return early or skip their work when it is null.
     */
    var shipment: Shipment? by DetailsFragmentSpecialInlinedObservableClosure(null, null, this)

    internal var previousProgress: Float = 0f

    /**
     * Replaced by the host. It is invoked on resume, after a successful reroute result, and after
     * several view-model successes, so that the host can reload the shipment.
     */
    var onDataChangedCallback: () -> Unit = DetailsFragmentOnDataChangedCallbackClosure

    /**
     * Handed to the trip-information child fragment on every showTripInformation call, so a new
     * value takes effect on the next render.
     */
    var tripInformationMapOnClickListener: () -> Unit = DetailsFragmentTripInformationMapOnClickListenerClosure

    var onRefreshListener: () -> Unit = DetailsFragmentOnRefreshListenerClosure

    /**
     * Runs when the user flips the notification switch. When switching on, it first requires
     * Google Play services. In either direction it then requires the shipments notification
     * channel to be enabled. Only after both checks does it ask the view model to change the
     * setting. A failed check puts the switch back to off, passing this listener along with the
     * change.
     */
    private val checkedChangedListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // Without an activity or a shipment, nothing is sent and the switch keeps the state
            // the user gave it.
            val activity = activity ?: return
            val shipment = shipment ?: return
            if (isChecked) {
                val message = getString(R.string.shipaddr_push_services_missing)
                // The check only runs when turning notifications on, because turning them off
                // needs no push services.
                val googleServicesNotAvailable = !activity.isGooglePlayServicesAvailable(message, analyticsUseCase)
                if (googleServicesNotAvailable) {
                    binding?.notificationsSwitch?.setCheckedWithoutAnimation(false, this)
                    return
                }
            }

            // The channel check also applies when switching off. With the channel disabled, a
            // switch-off still shows the settings dialog and leaves the switch off.
            val shipmentNotificationsEnabled = notificationUpdateService.isNotificationChannelEnabled(ElriDexNotificationChannel.SHIPMENTS)
            if (!shipmentNotificationsEnabled) {
                val dialog = SettingsUtils().getGoToSettingsDialog(context = activity, message = R.string.shipaddr_shipment_notifications_off)
                dialog.show()
                binding?.notificationsSwitch?.setCheckedWithoutAnimation(false, this)
                return
            }

            // The outcome arrives through setNotificationStatusRequestStatus, which is observed in
            // onViewCreated.
            viewModel.setNotificationStatus(shipment = shipment, isEnabled = isChecked)
        }
    }

    /**
     * Kotlin's lazy runs this block once and caches the result, so ViewStub.inflate is called at
     * most once. A null result is cached too, for example when the binding was null on first
     * access.
     */
    @VisibleForTesting
    val lazyFeedbackStub: View? by lazy {
        binding?.root
            ?.findViewById<ViewStub>(R.id.feedback_stub)
            ?.inflate()
    }

    /**
     * Builds one indicator per phase circle for the progress bar, or null when the status has no
     * phase value. For example, suppose getValues() gives A and B on circle 1, C on circle 2 and D
     * on circle 3, and the current phase is B. The filter drops A, leaving [B, C, D]. currentIndex
     * is 0, B is selected, and the progress fractions are 0, 0.5 and 1.
     */
    fun getStatusIndicators(shipment: Shipment): StatusIndicators? {
        val phaseValue = shipment.status.getPhaseValue() ?: return null
        // One phase per circle, the current phase taking the place of the others on its circle
        val phases = phaseValue.getValues()
            .filter { it == phaseValue || it.circle != phaseValue.circle }
            .distinctBy { it.circle }
        // When getValues() contains the current phase, the filter leaves it as the only entry on
        // its circle, so distinctBy keeps it and this index points at it.
        val currentIndex = phases.indexOfFirst { it == phaseValue }
        val indicators = phases.mapIndexed { index, value ->
            val selected = value == phaseValue
            // Only the selected phase shows the shipment's icon; the other circles get no icon.
            val icon = when (selected) {
                true -> shipment.icon
                false -> null
            }
            // The selected phase uses its own background. Unselected phases at an index up to
            // currentIndex get one fixed drawable id, and those after it get another.
            val background = if (selected) value.background else if (index <= currentIndex) 2131230992 else 2131230993
            // The when is used as an expression, so it must cover every PhaseValue. A new phase
            // value needs a branch here. Food phases use three image slots, while Normal phases
            // use four.
            val imageId = when (value) {
                PhaseValue.Normal.PreAnnounced, PhaseValue.Normal.Collecting -> R.id.phase_1_image
                PhaseValue.Normal.Sorting -> R.id.phase_2_image
                PhaseValue.Normal.Distribution -> R.id.phase_3_image
                PhaseValue.Normal.Delivered -> R.id.phase_4_image
                PhaseValue.Food.PreAnnounced, PhaseValue.Food.Planned -> R.id.phase_1_image
                PhaseValue.Food.Distribution -> R.id.phase_2_image
                PhaseValue.Food.Delivered -> R.id.phase_3_image
            }
            // The position is index divided by (count − 1). With four phases the positions are 0,
            // 0.333, 0.667 and 1.
            StatusIndicator(icon, imageId, selected, index.toFloat() / (phases.size - 1), background, index)
        }
        // The list is paired with its selected entry, which is the first indicator whose selected
        // flag is true.
        return StatusIndicators(indicators, indicators.first { it.selected })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }

    /**
     * Only REROUTE_REQUEST_CODE with RESULT_OK is handled. The extra holds ChangedField names, and
     * valueOf throws IllegalArgumentException for any name that is not a ChangedField. For
     * example, ["Address"] flashes delivery_address_row and shows the toast, while an absent extra
     * gives an empty list: the host is still notified, but nothing flashes and no toast appears.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REROUTE_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val changedFields = data?.getStringArrayExtra(ChangedField::class.java.name)?.map { ChangedField.valueOf(it) }.orEmpty()
                    // The host is notified before the rows flash, whether or not any field
                    // changed.
                    onDataChangedCallback()
                    changedFields.forEach {
                        val view = when (it) {
                            // Inside this initializer, `view` still means the fragment's root
                            // view, because the local of the same name is not yet in scope.
                            ChangedField.TimeFrame -> view?.findViewById<View>(R.id.delivery_time_row)
                            ChangedField.PickUpLocation, ChangedField.Address -> view?.findViewById<View>(R.id.delivery_address_row)
                        }
                        AnimationUtils.flashBackgroundColor(view)
                    }
                    // The toast appears only when at least one field was reported changed.
                    if (changedFields.isNotEmpty()) {
                        context?.let {
                            Toast.makeText(it, R.string.feedback_toast_shipment_changed, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * When there is no shipment, the menu stays empty. For a shipment in the receiver mailbox,
     * only "move to sender" remains; for any other mailbox, only "move to receiver" remains. In an
     * instant app, both move items, delete and edit name are removed, which leaves share.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val shipment = this.shipment ?: return
        inflater.inflate(R.menu.menu_shipment_actions, menu)
        // Delete is always placed in the overflow menu, whatever the menu resource says.
        menu.findItem(R.id.menu_delete)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
        when (shipment.settings.box) {
            Mailbox.Receiver -> menu.removeItem(R.id.menu_move_mailbox_receiver)
            else -> menu.removeItem(R.id.menu_move_mailbox_sender)
        }
        context?.let {
            if (InstantApps.isInstantApp(it)) {
                menu.removeItem(R.id.menu_move_mailbox_sender)
                menu.removeItem(R.id.menu_move_mailbox_receiver)
                menu.removeItem(R.id.menu_delete)
                menu.removeItem(R.id.menu_edit_name)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated without attaching it to the container; initBinding stores it in
        // the holder and yields the root view.
        val defaultBinding = FragmentShipmentresultDetailBinding.inflate(layoutInflater, container, false)
        return initBinding(binding = defaultBinding, fragment = this, viewCreation = DetailsFragmentOnCreateViewClosure)
    }

    /**
     * Returns false when there is no context or no shipment. Ids not handled here go to the
     * superclass. Rename, delete and move only start view-model work, and their results come back
     * through the observers set up in onViewCreated.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val shipment = this.shipment
        val context = context ?: return false

        shipment?.let {
            return when (item.itemId) {
                R.id.menu_edit_name -> {
                    renameShipmentName(shipment = it, context = context)
                    true
                }
                R.id.menu_delete -> {
                    viewModel.deleteShipment(shipment = it)
                    true
                }
                R.id.menu_share_shipment -> {
                    // Only the part of the key before the first "-" is stored, so a key "A-B-C"
                    // stores "A". split always returns at least one element, so the stored value
                    // is never null.
                    preferenceService.LAST_CLIPBOARD_TRACKNTRACE_CODE.set(it.key.split("-").firstOrNull())
                    analyticsUseCase.trackAction(actionName = AnalyticsKey.ZendingDelenGeopend)
                    val shareShipmentIntent = Utils.createShareShipmentIntent(context, it)
                    startActivity(shareShipmentIntent)
                    true
                }
                R.id.menu_move_mailbox_receiver, R.id.menu_move_mailbox_sender -> {
                    // Both move items make the same call, and the shipment's current mailbox
                    // decides the direction inside the view model.
                    viewModel.moveShipment(shipment = it)
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // The host is asked to reload first, and then the shipment currently held is rendered at
        // once, without waiting for that reload.
        onDataChangedCallback()
        renderViewModelIntoView()
    }

    /**
     * Loading shows the loader and success hides it, as does any other result. On success, the
     * chat screen opens when openUrlOnSuccess is set; otherwise the host is asked to reload. An
     * error message is shown for any result that carries one, whichever branch ran.
     */
    fun onShipmentFeedbackResult(result: ShipmentFeedbackResult) {
        when (result) {
            is ShipmentFeedbackResult.Loading -> showLoader(300)
            is ShipmentFeedbackResult.Success -> {
                hideLoader()
                result.openUrlOnSuccess?.let { showFeedbackChatActivity(url = it) } ?: onDataChangedCallback()
            }
            else -> hideLoader()
        }

        result.error?.let { error ->
            Toast.makeText(requireContext(), error.getMessage(requireContext()), Toast.LENGTH_LONG).also(Toast::show)
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and is
     * registered again when the view is recreated. Each one first hides the loader and shows it
     * again only for Loading, so the loader follows the latest status of any single request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding(DetailsFragmentOnViewCreatedClosure(this))

        viewModel.loginRequestStatus.observe(viewLifecycleOwner, Observer {
            hideLoader()
            when (it) {
                is RequestStatus.Loading -> {
                    showLoader()
                }
                is RequestStatus.Success -> {
                    onDataChangedCallback()
                }
                else -> Unit
            }
        })

        viewModel.deleteShipmentRequestStatus.observe(viewLifecycleOwner, Observer {
            hideLoader()
            when (it) {
                is RequestStatus.Loading -> {
                    showLoader()
                }
                is RequestStatus.Success -> {
                    Toast.makeText(context, R.string.feedback_toast_delete_shipment, Toast.LENGTH_LONG).show()
                    // After a successful delete there is nothing left to show, so the hosting
                    // activity is closed.
                    activity?.finish()
                }
                is RequestStatus.Error -> {
                    errorViewHelper.showError(context, it.error)
                }
                else -> Unit
            }
        })

        viewModel.moveShipmentRequestStatus.observe(viewLifecycleOwner, Observer {
            hideLoader()
            when (it) {
                is RequestStatus.Loading -> {
                    showLoader()
                }
                is RequestStatus.Success -> {
                    Toast.makeText(context, R.string.feedback_toast_move_shipment, Toast.LENGTH_LONG).show()
                    onDataChangedCallback()
                }
                is RequestStatus.Error -> {
                    errorViewHelper.showError(context, it.error)
                }
                else -> Unit
            }
        })

        viewModel.renameShipmentRequestStatus.observe(viewLifecycleOwner, Observer {
            hideLoader()
            when (it) {
                is RequestStatus.Loading -> {
                    showLoader()
                }
                is RequestStatus.Success -> {
                    onDataChangedCallback()
                }
                is RequestStatus.Error -> {
                    errorViewHelper.showError(context, it.error)
                }
                else -> Unit
            }
        })

        viewModel.returnShipmentAtRetailRequestStatus.observe(viewLifecycleOwner, Observer {
            hideLoader()
            when (it) {
                is RequestStatus.Loading -> {
                    showLoader()
                }
                is RequestStatus.Success -> {
                    onDataChangedCallback()
                    analyticsUseCase.trackAction(AnalyticsKey.ZendingRetournaarpostnllocatieGeslaagd)
                }
                is RequestStatus.Error -> {
                    errorViewHelper.showError(context, it.error)
                    analyticsUseCase.trackAction(AnalyticsKey.ZendingRetournaarpostnllocatieGefaald)
                }
                else -> Unit
            }
        })

        viewModel.setNotificationStatusRequestStatus.observe(viewLifecycleOwner, Observer {
            hideLoader()
            when (it) {
                is RequestStatus.Loading -> {
                    showLoader()
                }
                is RequestStatus.Success -> {
                    // requireData is used only in the Success branch. The follow-up call happens
                    // only when notifications ended up On, no further user input was requested,
                    // and the enable-all dialog has never been shown.
                    val result = it.requireData()
                    if (result.pushNotificationStatus == PushNotification.On &&
                        !result.userInputRequested &&
                        !preferenceService.ENABLE_ALL_NOTIFICATIONS_DIALOG_SHOWED.valueOr(false)
                    ) {
                        viewModel.getTrackAllFutureShipments()
                    }
                    // The switch is set to match the server's result, and this listener is passed
                    // along with the change.
                    binding?.notificationsSwitch?.setCheckedWithoutAnimation(
                        checked = result.pushNotificationStatus == PushNotification.On,
                        onCheckedChangeListener = checkedChangedListener
                    )
                    val message = result.pushNotificationStatus.message
                    ElriDexLogger.info(this@DetailsFragment.TAG(), message = DetailsFragmentOnViewCreatedClosure7x1(result))
                    // Any Throwable raised while showing the toast is logged instead of being
                    // rethrown.
                    try {
                        context?.let { context ->
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                        }
                    } catch (e: Throwable) {
                        ElriDexLogger.error(this@DetailsFragment.TAG(), e)
                    }
                }
                is RequestStatus.Error -> {
                    // On failure, the switch goes back to the setting stored on the shipment, or
                    // off when there is no shipment or no setting.
                    binding?.notificationsSwitch?.setCheckedWithoutAnimation(
                        checked = shipment?.settings?.pushNotification == PushNotification.On,
                        onCheckedChangeListener = checkedChangedListener
                    )
                    errorViewHelper.showError(context, it.error)
                }
                else -> Unit
            }
        })

        viewModel.getRemoteNotificationSettings.observe(viewLifecycleOwner, Observer {
            hideLoader()
            when (it) {
                is RequestStatus.Loading -> {
                    showLoader()
                }
                is RequestStatus.Success -> {
                    // The enable-all dialog is offered only when the remote setting is Off while
                    // the device's shipments channel is enabled.
                    val areShipmentNotificationSettingsTurnedOn = notificationUpdateService.isNotificationChannelEnabled(ElriDexNotificationChannel.SHIPMENTS)
                    if (it.data?.pushNotification == PushNotification.Off && areShipmentNotificationSettingsTurnedOn) {
                        showEnableAllNotificationsDialog()
                    }
                }
                is RequestStatus.Error -> {
                    errorViewHelper.showError(context, it.error)
                }
                else -> Unit
            }
        })

        viewModel.enableShipmentNotificationRequestStatus.observe(viewLifecycleOwner, Observer {
            hideLoader()
            when (it) {
                is RequestStatus.Loading -> {
                    showLoader()
                }
                is RequestStatus.Success -> analyticsUseCase.trackState(null, AnalyticsKey.AppInstellingen)
                is RequestStatus.Error -> {
                    errorViewHelper.showError(context, it.error)
                }
                else -> Unit
            }
        })

        // Null events are ignored, and events that arrive with no context are dropped.
        viewModel.lorroviaEventLiveData.observe(viewLifecycleOwner, Observer { event ->
            if (event != null) {
                context?.let { context ->
                    lorroviaService.triggerEvent(context, event)
                }
            }
        })

        viewModel.shipmentFeedbackResult.observe(viewLifecycleOwner, Observer { result ->
            onShipmentFeedbackResult(result)
        })

        // The Generic event carries the barcode as the "barcode" variable when the shipment has
        // one; otherwise it carries no extra variables. If the host has not set the shipment yet,
        // there is no barcode.
        val barcode = shipment?.status?.barcode
        val extraVariables: Map<String, String>? = barcode?.let { mapOf("barcode" to it) }
        lorroviaService.triggerEvent(view.context, LorroviaEvent.Generic, extraVariables)
        viewModel.showLorroviaFeedbackFormForPopularHoursIfNeeded()
    }

    /**
     * The dialog is not cancelable, so only its two buttons close it. Save passes the edited text
     * to the view model unchanged, and an empty name is passed too. The result arrives through
     * renameShipmentRequestStatus.
     */
    @VisibleForTesting
    @SuppressLint("InflateParams")
    fun renameShipmentName(shipment: Shipment, context: Context) {
        val dialogBinding =
            ShipmentEditNameDialogBinding.inflate(layoutInflater, null, false).apply {
                shipmentEditName.setText(shipment.title)
            }
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.shipment_result_edit_name_dialog_title)
            .setView(dialogBinding.root)
            .setCancelable(false)
            .setPositiveButton(R.string.shipment_result_edit_name_dialog_save) { _, _ ->
                val shipmentName = dialogBinding.shipmentEditName.text.toString()
                viewModel.renameShipment(shipment = shipment, title = shipmentName)
            }
            .setNegativeButton(android.R.string.cancel, DetailsFragmentRenameShipmentNameClosure2)
            .show()
    }

    /**
     * Render data into the UI.
     */
    fun renderViewModelIntoView() {
        // This does nothing until the view exists and a shipment is set. The action-bar title is
        // set only when the host is a NavigationActivity.
        view ?: return
        val shipment = shipment ?: return
        val status = shipment.status
        val enroute = status.enroute
        val tripInformation = enroute?.tripInformation
        ElriDexLogger.debug(TAG(), message = DetailsFragmentRenderViewModelIntoViewClosure(shipment))
        (activity as? NavigationActivity)?.supportActionBar?.title = shipment.title
        // Rebuilding the options menu lets the mailbox and instant-app rules in
        // onCreateOptionsMenu follow the current shipment.
        activity?.invalidateOptionsMenu()
        updateLoginPromoCard()
        updateShipmentPhase(shipment = shipment)
        updateReroute(shipment)
        updateTooLate(status = status)
        updateInfoButton(shipment = shipment)
        updateDeliveryTimeAndNote(status = status)
        updatePushNotifications(shipment = shipment)
        updateDeliveryAddress(shipment = shipment)
        updateDeliveryPreferences(shipment = shipment)
        updateSignature(shipment = shipment)
        updateSendBack(shipment = shipment)
        updateReturnAtRetail(shipment = shipment)
        updateDetailBanners(shipment = shipment)
        updateShipmentFeedback(shipment)
        updateAddresses(shipment = shipment)
        updateBarCode(shipment = shipment)
        updateWeightAndDimensions(status = status)
        updateNotifications(shipment)
        updateInternational(shipment = shipment)

        // Only the first unread message is displayed, but closing its dialog marks all of them
        // read.
        val messageJsons = messagesService.getUnreadMessages(status.notifications.orEmpty())
        showNotifications(messageJsons)

        val deliveryLocation = shipment.status.deliveryLocation
        // Trip information needs both an en-route trip and a delivery location; otherwise the
        // container is hidden and any existing child fragment is removed.
        if (tripInformation != null && deliveryLocation != null) {
            showTripInformation(tripInformation, deliveryLocation)
        } else {
            hideTripInformation()
        }

        requireBinding(DetailsFragmentRenderViewModelIntoViewClosure2(status))
    }

    /**
     * The listener is detached before the checked state is set, so this programmatic change cannot
     * reach checkedChangedListener and send a request. The listener is then attached to the switch
     * passed in, which updatePushNotifications passes as the same notificationsSwitch.
     */
    fun setNotificationsChangeListener(notifications: SwitchCompat, pushNotification: PushNotification?): FragmentShipmentresultDetailBinding = requireBinding {
        notificationsSwitch.setOnCheckedChangeListener(null)
        notificationsSwitch.setCheckedWithoutAnimation(pushNotification == PushNotification.On)
        notifications.setOnCheckedChangeListener(checkedChangedListener)
    }

    /**
     * The shown flag is written before the dialog appears, so the dialog is not offered again even
     * if it is dismissed. The window background is made transparent, and each of the two buttons
     * gets its own click handler built around this dialog.
     */
    fun showEnableAllNotificationsDialog() {
        val activity = activity ?: return
        preferenceService.ENABLE_ALL_NOTIFICATIONS_DIALOG_SHOWED.setValue(true)
        analyticsUseCase.trackState(activity.intent, AnalyticsKey.ZendingNotificatieAllezendingen)
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.notifications_dialog)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.findViewById<View>(R.id.notifications_dialog_cancel_button).setOnClickListener(DetailsFragmentShowEnableAllNotificationsDialogClosure1x1(dialog))
        dialog.findViewById<View>(R.id.notifications_dialog_on_button).setOnClickListener(DetailsFragmentShowEnableAllNotificationsDialogInlinedLetLambda1(dialog, this))
        dialog.show()
    }

    fun login() {
        // Without a context this does nothing. The outcome arrives through loginRequestStatus,
        // whose success asks the host to reload.
        viewModel.login(context ?: return)
    }

    fun showFeedbackChatActivity(url: String) {
        // The chat screen opens only while the fragment is attached to an activity.
        activity?.let {
            val context = requireContext()
            startActivity(ShipmentFeedbackChatActivity.getIntent(context = context, url = url))
        }
    }

    /**
     * An empty list shows nothing. OK and cancel both mark the whole list read. The "more
     * information" button is added only when the first message has a URL.
     */
    fun showNotifications(notifications: List<MessageJson>) {
        val context = context ?: return
        if (notifications.isEmpty()) {
            return
        }
        val notification = notifications.first()

        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.shipaddr_shipment_message_title)
            .setMessage(notification.message)
            .setPositiveButton(resources.getString(android.R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                messagesService.setMessagesRead(notifications)
            }
            .setOnCancelListener {
                messagesService.setMessagesRead(notifications)
            }

        notification.url?.let {
            builder.setNegativeButton(resources.getString(R.string.shipaddr_more_information), DetailsFragmentShowNotificationsInlinedLetLambda1(it, this, builder, context))
        }

        builder.show()
    }

    /**
     * Opening the dialog is tracked as a state. Confirming passes the shipment key to the view
     * model, and the success or failure analytics are sent by the
     * returnShipmentAtRetailRequestStatus observer.
     */
    fun showReturnAtRetailDialog(shipment: Shipment) {
        val activity = activity
        analyticsUseCase.trackState(activity?.intent, AnalyticsKey.ZendingRetournaarpostnllocatie)
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.shipment_result_return_at_retail_dialog_title)
            .setMessage(R.string.shipment_result_return_at_retail_dialog_message)
            .setPositiveButton(R.string.shipment_result_return_at_retail_dialog_button) { dialog, _ ->
                dialog.dismiss()
                viewModel.returnShipmentAtRetail(shipmentKey = shipment.key, context = requireContext())
            }
            .setNegativeButton(android.R.string.cancel, DetailsFragmentShowReturnAtRetailDialogClosure2)
            .show()
    }

    /**
     * The child fragment is found by its tag and reused when it exists; otherwise a new one is
     * placed in the container. Data and the map listener are set on the instance directly each
     * time, so they are applied whether the fragment was reused or just created.
     */
    fun showTripInformation(tripInformation: TripInformation, deliveryLocation: DeliveryParty): FragmentShipmentresultDetailBinding = requireBinding {
        val existingFragment = childFragmentManager.findFragmentByTag(TripInformationFragment.FRAGMENT_TAG) as? TripInformationFragment
        shipmentResultDetailTripInformationContainer.setVisible(true)
        val fragment = existingFragment ?: TripInformationFragment().also { tripInformationFragment ->
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.shipment_result_detail_trip_information_container,
                    tripInformationFragment,
                    TripInformationFragment.FRAGMENT_TAG
                )
                .commit()
        }
        fragment.setData(tripInformation, deliveryLocation.address)
        fragment.mapOnClickListener = tripInformationMapOnClickListener
    }

    /**
     * The container is hidden and the tagged child fragment is removed if present, so the next
     * showTripInformation creates a fresh one.
     */
    fun hideTripInformation(): FragmentShipmentresultDetailBinding = requireBinding {
        val fragment = childFragmentManager.findFragmentByTag(TripInformationFragment.FRAGMENT_TAG) as? TripInformationFragment
        shipmentResultDetailTripInformationContainer.setVisible(false)
        fragment?.let { nonNullFragment ->
            childFragmentManager
                .beginTransaction()
                .remove(nonNullFragment)
                .commit()
        }
    }

    /**
     * Both the loader and the pull-to-refresh spinner are stopped.
     */
    fun notifyLoadingFailed() = requireBinding {
        hideLoader()
        refreshLayout.isRefreshing = false
    }

    /**
     * @see AnalyticsKey.ZendingDetail
     */
    override fun track() {
        val shipment = shipment
        val trackingParams = mutableListOf<TrackingParam<*>>()

        if (shipment != null) {
            trackingParams.apply {
                add(ZendingKlantcode(code = shipment.status.barcode?.trim()?.substring(0, 2))) // First 2 characters of barcode
                add(ZendingPostcode(code = shipment.status.postalCode))
                add(ZendingBarcode(barcode = shipment.status.barcode))
                // A missing timeframe or minutesOverdue counts as 0, so the flag is false. A value
                // of 15 makes it true.
                add(ZendingTelaat(isTooLate = (shipment.status.enroute?.timeframe?.minutesOverdue ?: 0) > 0))
                add(ZendingHerrouteeroptiesBeschikbaar(isAvailable = shipment.reroute?.available == true))
                add(ZendingLand(shipment.status.country))
                add(ZendingKanteruggestuurdworden(isSendBackAvailable = shipment.isSendBackAvailable()))
                add(ZendingTijdvak(timeFrame = shipment.status.enroute?.timeframe))
                add(ZendingTijdvakType(timeFrameType = shipment.status.enroute?.timeframe?.type))
                add(ZendingType(shipmentType = shipment.status.shipmentType?.analyticsString))
                add(ZendingExtrainformatie(isInformationExtra = shipment.status.extraInformation))
                add(ZendingFaseBericht(phaseMessage = shipment.status.phase?.message)) // Message to display for the phase the shipment is currently in
                add(ZendingFaseNaam(phaseName = shipment.status.getPhaseValue())) // Phase the shipment is currently in
                add(ZendingFaseNaam(phaseName = shipment.status.getPhaseValue()))
                add(ZendingLandherkomst(country = shipment.sender?.address?.country))
                add(ZendingPostcodeverzender(senderPostalCode = shipment.sender?.address?.postalCode))
                add(
                    ZendingNotificaties(
                        status = notificationUpdateService.getNotificationStatusForAnalytics(
                            ElriDexNotificationChannel.SHIPMENTS,
                            shipment.settings.pushNotification == PushNotification.On
                        )
                    )
                )
                // The promotion parameter is added only while the login promotion is visible.
                if (shipmentDetailLoginPromo.isVisible) {
                    add(ZendingoverzichtPromoties(AnalyticsCardType.ZendingdetailInloggen))
                }
                activity?.run {
                    // The source parameter is added only when the activity's intent carries a
                    // "source" extra.
                    intent?.takeIf { it.hasExtra("source") }?.let {
                        add(Bron(it.getStringExtra("source")))
                    }
                }
                val preference: DeliveryPreference? = shipment.deliveryPreference
                // Only NotAtHomeDeliveryPlace counts as a preference being set. Standard, Unknown
                // and null all report false, and the exhaustive when forces a decision for any new
                // preference value.
                val isPreferenceSet = when (preference) {
                    DeliveryPreference.NotAtHomeDeliveryPlace -> true
                    DeliveryPreference.StandardDeliveryPlace, DeliveryPreference.Unknown -> false
                    null -> false
                }
                add(
                    ZendingBezorgvoorkeur(
                        isSet = isPreferenceSet
                    )
                )
            }
        }

        val activity = activity
        // The list is spread into trackState's vararg parameters.
        analyticsUseCase.trackState(activity?.intent, AnalyticsKey.ZendingDetail, *trackingParams.toTypedArray())
    }

    /**
     * Like the other one-line update methods below, this hands a closure to requireBinding, which
     * runs it with the binding as receiver and returns the binding.
     */
    fun updateAddresses(shipment: Shipment): FragmentShipmentresultDetailBinding =
        requireBinding(DetailsFragmentUpdateAddressesClosure(shipment))

    fun updateBarCode(shipment: Shipment): FragmentShipmentresultDetailBinding =
        requireBinding(DetailsFragmentUpdateBarCodeClosure(this, shipment))

    fun updateDeliveryAddress(shipment: Shipment): FragmentShipmentresultDetailBinding =
        requireBinding(DetailsFragmentUpdateDeliveryAddressClosure(this, shipment))

    fun updateDeliveryPreferences(shipment: Shipment): FragmentShipmentresultDetailBinding =
        requireBinding(DetailsFragmentUpdateDeliveryPreferencesClosure(this, shipment))

    /**
     * The title row is hidden when there is no formatted title. The text colour is changed only
     * when the status is expected, and no other branch here sets it.
     */
    fun updateDeliveryTimeAndNote(status: ShipmentStatus): FragmentShipmentresultDetailBinding = requireBinding {
        deliveryTimeTextTitleView.text = status.formatted?.title
        deliveryTimeTextTitleView.setVisible(status.formatted?.title != null)
        deliveryTimeTextView.text = status.formatted?.body?.format(requireContext())
        if (status.isExpected) {
            deliveryTimeTextView.setTextColor(requireContext().getColorByAttrRef(2130968787))
        }
    }

    fun updateDetailBanners(shipment: Shipment): FragmentShipmentresultDetailBinding =
        requireBinding(DetailsFragmentUpdateDetailBannersClosure(shipment))

    fun updateInfoButton(shipment: Shipment): FragmentShipmentresultDetailBinding =
        requireBinding(DetailsFragmentUpdateInfoButtonClosure(this, shipment))

    fun updateInternational(shipment: Shipment): FragmentShipmentresultDetailBinding =
        requireBinding(DetailsFragmentUpdateInternationalClosure(this, shipment))

    fun updateLoginPromoCard(): FragmentShipmentresultDetailBinding =
        requireBinding(DetailsFragmentUpdateLoginPromoCardClosure(this))

    fun updateNotifications(shipment: Shipment): FragmentShipmentresultDetailBinding =
        requireBinding(DetailsFragmentUpdateNotificationsClosure(this, shipment))

    fun updatePushNotifications(shipment: Shipment): FragmentShipmentresultDetailBinding = requireBinding {
        val context = context
        // The row shows only when the push setting is not Unavailable, a context exists, and the
        // app is not an instant app.
        val isRowVisible = shipment.settings.pushNotification != PushNotification.Unavailable &&
            context != null && !InstantApps.isInstantApp(context)
        notificationsRow.setVisible(isRowVisible)
        notificationsRow.setOnClickListener(DetailsFragmentUpdatePushNotificationsClosure1x1(this))
        // The switch state is set without triggering checkedChangedListener, then the listener is
        // attached again; see setNotificationsChangeListener.
        setNotificationsChangeListener(notificationsSwitch, shipment.settings.pushNotification)
    }

    fun updateReroute(shipment: Shipment): FragmentShipmentresultDetailBinding =
        requireBinding(DetailsFragmentUpdateRerouteClosure(this, shipment))

    fun updateReturnAtRetail(shipment: Shipment): FragmentShipmentresultDetailBinding =
        requireBinding(DetailsFragmentUpdateReturnAtRetailClosure(this, shipment))

    fun updateSendBack(shipment: Shipment): FragmentShipmentresultDetailBinding =
        requireBinding(DetailsFragmentUpdateSendBackClosure(this, shipment))

    /**
     * When feedback should show, reading lazyFeedbackStub inflates the stub, once, before the
     * feedback layout is looked up in primaryRows and bound to the shipment's feedback view state,
     * with a handler built from the view model. When feedback should not show, that same view in
     * primaryRows is hidden instead.
     */
    fun updateShipmentFeedback(shipment: Shipment): FragmentShipmentresultDetailBinding = requireBinding {
        if (shipment.shouldShowFeedback()) {
            lazyFeedbackStub?.findViewById<View>(2131361981)?.setVisible(false)
            val feedbackBinding = ShipmentFeedbackBinding.bind(primaryRows.findViewById<View>(2131361976))
            feedbackBinding.setData(
                shipment.toShipmentFeedbackViewState(),
                DetailsFragmentUpdateShipmentFeedbackClosure1x1(viewModel)
            )
            return@requireBinding
        }
        primaryRows.findViewById<View>(2131361976)?.setVisible(false)
    }

    fun updateShipmentPhase(shipment: Shipment): FragmentShipmentresultDetailBinding =
        requireBinding(DetailsFragmentUpdateShipmentPhaseClosure(this, shipment))

    fun updateSignature(shipment: Shipment): FragmentShipmentresultDetailBinding =
        requireBinding(DetailsFragmentUpdateSignatureClosure(this, shipment))

    fun updateTooLate(status: ShipmentStatus): FragmentShipmentresultDetailBinding =
        requireBinding(DetailsFragmentUpdateTooLateClosure(status))

    /**
     * Each row is hidden when its value is null. Dimensions also get a content description, built
     * by dimensionsContentDescription, for accessibility services.
     */
    fun updateWeightAndDimensions(status: ShipmentStatus): FragmentShipmentresultDetailBinding = requireBinding {
        val weight = status.weight
        weightRow.setVisible(weight != null)
        weightTextView.text = weight
        val dimensions = status.dimensions
        dimensionsRow.setVisible(dimensions != null)
        dimensionsTextView.text = dimensions
        dimensionsTextView.contentDescription = dimensions?.dimensionsContentDescription(requireContext())
    }

    /**
     * The card is hidden at once, and the promotion is told it was dismissed.
     */
    fun dismissLoginPromoCard(): FragmentShipmentresultDetailBinding = requireBinding {
        shipmentdetailLoginPromoCard.setVisible(isVisible = false)
        shipmentDetailLoginPromo.dismiss()
    }
}
