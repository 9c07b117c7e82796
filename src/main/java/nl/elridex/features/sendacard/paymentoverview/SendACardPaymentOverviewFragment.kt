/*
 * Shows the send-a-card payment overview as a list and sends the actions of its rows back to the
 * view model or on to other screens. The adapter gets callbacks bound to this fragment; on view
 * creation the view model reloads the order from memory, the list takes each new value of
 * viewModel.data, and a loading-status observer is attached. Editing a receiver navigates with
 * that receiver's index in the order. Deleting asks for confirmation only when the receiver's
 * information is complete. The delivery date picker offers only the view model's delivery dates.
 */
package nl.elridex.features.sendacard.paymentoverview

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import javax.inject.Inject
import nl.elridex.coreui.extensions.getColorByAttrRef
import nl.elridex.app.fragment.BaseFragment
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.app.utils.Utils
import nl.elridex.coreui.extensions.getNightModeIsActive
import nl.elridex.features.sendacard.form.receiver.SendACardReceiverFormFragmentArgs
import nl.elridex.services.services.api.json.externalproduct.CustomerInformation
import nl.tpp.mobile.android.features.R
import org.threeten.bp.DateTimeUtils

class SendACardPaymentOverviewFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: SendACardPaymentOverviewViewModel

    /**
     * Built on first access, which is in onViewCreated, with an empty list until the view model's
     * data arrives; the callbacks are passed by position, so their order must match the adapter's
     * constructor parameters.
     */
    val adapter by lazy {
        SendACardPaymentOverviewAdapter(
            emptyList(),
            ::prefillFromProfile,
            ::showSenderForm,
            ::showReceiverForm,
            SendACardPaymentOverviewFragmentAdapterClosure2x4(this),
            SendACardPaymentOverviewFragmentAdapterClosure2x5(this),
            SendACardPaymentOverviewFragmentAdapterClosure2x6(this),
            SendACardPaymentOverviewFragmentAdapterClosure2x7(this),
            SendACardPaymentOverviewFragmentAdapterClosure2x8(this),
            SendACardPaymentOverviewFragmentAdapterClosure2x9(this),
            ::handleChangeQuantity,
            ::previewClicked,
        ).apply { setHasStableIds(true) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflateWithDataBindingUtil(
        inflater,
        R.layout.send_a_card_payment_overview,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reloads the order held in memory before the list and the observers below are set up.
        viewModel.refreshOrderFromMemory()

        with(requireView().findViewById<RecyclerView>(R.id.send_a_card_payment_overview)) {
            this.adapter = this@SendACardPaymentOverviewFragment.adapter
            this.layoutManager = LinearLayoutManager(view.context)
        }

        viewModel.data.observe(viewLifecycleOwner) { viewTypes ->
            adapter.items = viewTypes
            // The whole list is replaced, so a full redraw is requested; together with
            // stable ids, rows keep their identity across redraws.
            adapter.notifyDataSetChanged()
        }

        // The view model keeps a reference to this fragment's method; it is assigned again each
        // time the view is created.
        viewModel.onAddReceiverMaxExceeded = ::onAddReceiverMaxExceeded

        viewModel.loadingStatus.observe(viewLifecycleOwner, SendACardPaymentOverviewFragmentOnViewCreatedClosure3(this))
    }

    fun handleChangeQuantity(newQuantity: Int) = viewModel.adjustReceiverQuantity(newQuantity)

    fun acceptTerms(isAccepted: Boolean) = viewModel.acceptTerms(isAccepted)

    fun handleAddReceiverClicked() = viewModel.addReceiver()

    fun prefillFromProfile() {
        viewModel.loginFillSender()
    }

    fun previewClicked() {
        findNavController()
            .navigate(
                SendACardPaymentOverviewFragmentDirections.actionSendACardPaymentOverviewFragmentToSendACardCardPreviewFragment()
            )
    }

    fun showSenderForm() {
        findNavController().navigate(R.id.action_sendACard_overview_to_sender)
    }

    /**
     * Finds the receiver's position by equality of its customer information. For receivers [A, B],
     * passing information equal to B's gives index 1. No match gives -1, and an empty order model
     * gives 0.
     */
    fun showReceiverForm(customerInformation: CustomerInformation) {
        val receivers = viewModel.orderModel.value?.receivers
        val index = receivers?.indexOfFirst { it.customerInformation == customerInformation } ?: 0
        findNavController().navigate(
            R.id.action_sendACard_overview_to_receiver,
            SendACardReceiverFormFragmentArgs.Builder(index).build().toBundle(),
        )
    }

    /**
     * Receivers with missing information are removed at once; complete ones are removed only after
     * the positive button of the confirmation dialog.
     */
    fun handleDeleteReceiver(customerInformation: CustomerInformation) {
        // When the fragment is not attached there is no context for the dialog, so nothing
        // happens.
        val context = context ?: return

        if (customerInformation.hasMissingInformation()) {
            viewModel.removeReceiver(customerInformation)
        } else {
            MaterialAlertDialogBuilder(context)
                .setMessage(R.string.send_a_card_payment_delete_confirm_text)
                .setPositiveButton(R.string.delete) { _, _ -> viewModel.removeReceiver(customerInformation) }
                .setNegativeButton(2131820606, SendACardPaymentOverviewFragmentHandleDeleteReceiverClosure2)
                .show()
        }
    }

    /**
     * The terms link comes from a string resource and opens in a browser, with the analytics
     * service passed along.
     */
    fun handleShowTerms() {
        Utils.openUriInBrowser(
            context,
            Uri.parse(getString(R.string.send_a_card_payment_overview_terms_url)),
            analyticsService,
        )
    }

    fun handleNextClicked() {
        findNavController().navigate(R.id.action_sendACard_next)
    }

    /**
     * Does nothing when the order has no current delivery date. If the fragment manager is null,
     * the dialog is built but not shown.
     */
    fun openDatePicker() {
        viewModel.orderModel.value?.deliveryDate?.deliveryDate?.let { deliveryDate ->
            DatePickerDialog.newInstance(
                { _, year, monthOfYear, dayOfMonth ->
                    viewModel.deliveryDates.firstOrNull {
                        // The picker's month is zero-based and the delivery date's month is
                        // one-based. A picked month of 2 therefore matches monthValue 3, and the
                        // initial monthValue 3 is passed to the picker as 2. If no delivery date
                        // has the picked year, month and day, the selection is ignored.
                        it.deliveryDate.year == year &&
                            it.deliveryDate.monthValue == monthOfYear + 1 &&
                            it.deliveryDate.dayOfMonth == dayOfMonth
                    }?.let { newSelectedDate ->
                        viewModel.setDeliveryDate(newSelectedDate)
                    }
                },
                deliveryDate.year,
                deliveryDate.monthValue - 1,
                deliveryDate.dayOfMonth,
            ).apply {
                // The picker's theme follows the night mode of the list's context.
                setThemeDark(requireView().findViewById<RecyclerView>(R.id.send_a_card_payment_overview).context.getNightModeIsActive())
                setAccentColor(
                    requireContext().getColorByAttrRef(2130968799),
                )
                // Only the view model's delivery dates can be picked; each is turned into a
                // GregorianCalendar through its zoned date-time.
                setSelectableDays(
                    viewModel
                        .deliveryDates
                        .map { DateTimeUtils.toGregorianCalendar(it.deliveryDate.toZonedDateTime()) }
                        .toTypedArray(),
                )
                vibrate(false)
            }.show(fragmentManager ?: return, "Datepickerdialog")
        }
    }

    /**
     * Called by the view model when a receiver is added past the limit; the message shows
     * maximumCardQuantity as text. Nothing is shown when the fragment is not attached.
     */
    fun onAddReceiverMaxExceeded() {
        val context = context ?: return

        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.send_a_card_payment_overview_max_receivers_exceeded_title)
            .setMessage(
                getString(
                    R.string.send_a_card_payment_overview_max_receivers_exceeded_message,
                    viewModel.maximumCardQuantity.toString(),
                ),
            )
            .setNegativeButton(
                R.string.send_a_card_payment_overview_max_receivers_exceeded_confirm_text,
                SendACardPaymentOverviewFragmentOnAddReceiverMaxExceededClosure,
            )
            .show()
    }

    /**
     * Reports the screen state with the order's card type as a tracking parameter.
     */
    override fun track() {
        analyticsService.trackState(
            activity?.intent,
            AnalyticsKey.KaartjeVersturenBetalingoverzicht,
            TrackingParam.KaartjeVersturenNaam(viewModel.orderCardType)
        )
    }
}
