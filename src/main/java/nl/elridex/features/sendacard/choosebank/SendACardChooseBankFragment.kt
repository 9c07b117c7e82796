/*
 * Shows the banks a send-a-card order can be paid with and starts checkout for the bank the user
 * taps. On view creation it observes two request statuses on the injected view model, reloads the
 * order from memory and then requests bank options. A successful bank request fills the list, and
 * each row's click calls handleBankSelection. That method builds analytics data from the current
 * order and asks the view model to place the order with the bank's code. A successful order opens
 * the returned checkout URL in a browser.
 */
package nl.elridex.features.sendacard.choosebank

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.app.fragment.BaseFragment
import nl.elridex.app.tracking.AdditionalAnalyticsParam
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.AnalyticsProduct
import nl.elridex.app.tracking.AnalyticsProductCategory
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.app.utils.Utils
import nl.elridex.features.R as FeaturesR
import nl.elridex.features.payment.PaymentActivity
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.externalproduct.BankOption
import nl.tpp.mobile.android.features.R
import org.threeten.bp.Duration
import org.threeten.bp.Instant

public class SendACardChooseBankFragment : BaseFragment() {
    /**
     * Filled by injection; reading it before then throws UninitializedPropertyAccessException.
     */
    @Inject
    public lateinit var viewModel: SendACardChooseBankViewModel

    fun handleBankSelection(bank: PaymentActivity.BankListItem) {
        // Does nothing while no order model is loaded, so a tap at that point places no order.
        viewModel.orderModel.value?.let { model ->
            val timeUntilDelivery = Duration.between(Instant.now(), model.deliveryDate?.deliveryDate).toDays()

            val params = listOf(
                        TrackingParam.KaartjeversturenKleur(model.selectedColor.color),
                        TrackingParam.KaartjeversturenKader(model.frame),
                        TrackingParam.KaartjeversturenLettertype(getString(model.contentFontType.displayName)),
                        TrackingParam.KaartjeversturenTekstlengte(model.message.length),
                        TrackingParam.KaartjeversturenAantalontvangers(model.receivers.size),
                        TrackingParam.KaartjeversturenBezorgdagenintoekomst(timeUntilDelivery.toInt()),
                    ).map(AdditionalAnalyticsParam.Companion::fromTrackingParam)

            // Analytics quantity is the receiver count, so a card sent to three receivers reports
            // quantity 3 at the catalogue item's price each.
            val additionalParams = model.receivers.size

            viewModel.placeOrder(
                analyticsProduct = AnalyticsProduct(
                        category = AnalyticsProductCategory.SEND_A_CARD,
                        product = model.catalogueItem.productCode,
                        quantity = additionalParams,
                        pricePerItemInCents = model.catalogueItem.price.toLong(),
                        additionalParams = params,
                    ),
                bankCode = bank.code,
            )
        }
    }

    /**
     * The layout is inflated through the base fragment's data binding helper.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflateWithDataBindingUtil(inflater, R.layout.send_a_card_choose_bank, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every status first hides the loader, so only a Loading status leaves it visible.
        viewModel.retrieveBankOptionsRequestStatus.observe(viewLifecycleOwner) { status ->
            hideLoader()
            when (status) {
                is RequestStatus.Loading -> {
                    showLoader()
                }
                is RequestStatus.Success -> {
                    showBanks(status.requireData())
                }
                is RequestStatus.Error -> {
                    ElriDexLogger.error(TAG(), status.error) { "Retrieving bank options failed." }
                    // Retry requests the bank options again, and giving up finishes the hosting
                    // activity, since this screen can't work without a bank list.
                    errorViewHelper.showError(
                            context,
                            status.error,
                            onRetry = this@SendACardChooseBankFragment::retrieveBanks,
                            onFailure = { activity?.finish() },
                    )
                }
                else -> Unit
            }
        }

        viewModel.placeOrderRequestStatus.observe(viewLifecycleOwner) { status ->
            hideLoader()
            when (status) {
                is RequestStatus.Loading -> {
                    showLoader()
                }
                is RequestStatus.Success -> {
                    // The payment goes on in the browser at the checkout URL that came back with
                    // the placed order.
                    Utils.openUriInBrowser(context, Uri.parse(status.requireData().checkOutUrl), analyticsService)
                }
                is RequestStatus.Error -> {
                    ElriDexLogger.error(TAG(), status.error) { "Placing a Send a Card order failed." }
                    // No retry is offered here; the bank list stays on screen, so the user can tap
                    // a bank again.
                    errorViewHelper.showError(context, status.error)
                }
                else -> Unit
            }
        }

        // Runs before the bank request, so the order is reloaded before any bank can be chosen.
        viewModel.refreshOrderFromMemory()

        retrieveBanks()
    }

    fun retrieveBanks() {
        viewModel.retrieveBankOptions()
    }

    fun showBanks(banks: List<BankOption>) {
        // Each option keeps its code for placing the order and shows its label as the name; an
        // empty list gives an empty adapter.
        val adapterItems = banks.map { bank ->
            PaymentActivity.BankListItem(code = bank.code, name = bank.label)
        }

        // The layout manager is set again each time banks are shown, which also covers a retry
        // after an error.
        requireView().findViewById<RecyclerView>(FeaturesR.id.send_a_card_choose_bank_list).apply {
            layoutManager = LinearLayoutManager(this@SendACardChooseBankFragment.context)
        }

        requireView().findViewById<RecyclerView>(FeaturesR.id.send_a_card_choose_bank_list).apply {
            adapter = PaymentActivity.BankListAdapter(
                    items = adapterItems,
                    itemClickListener = ::handleBankSelection,
            )
        }
    }

    override fun track() {
        // Tracks the bank-choice screen with the hosting activity's intent and the card type of
        // the order.
        analyticsService.trackState(activity?.intent, AnalyticsKey.KaartjeVersturenBankkeuze, TrackingParam.KaartjeVersturenNaam(viewModel.orderCardType))
    }
}
