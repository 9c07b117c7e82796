/*
 * Shows the payment provider's issuers as a list of buttons; tapping one opens the instruction's
 * redirect URL, with brand code and issuer id added, in the browser and closes the screen.
 * createIntent writes three extras, and the three lazy properties read them back under the same
 * keys on first use. onCreate clears any stored active payment JSON before building the list, and
 * gotoBank stores the current payment again just before leaving. If the provider has no issuer
 * list, an error is logged and the list gets no adapter.
 */
package nl.elridex.features.payment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.utils.Utils
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.features.order.model.PaymentJson
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.payment.PaymentInstruction
import nl.elridex.services.services.api.json.payment.PaymentProvider
import nl.tpp.mobile.android.features.R
import nl.elridex.features.R as FeaturesR

class PaymentActivity : NavigationFeaturesActivity() {

    /**
     * Read from the intent on first access; the cast throws if the extra is absent or holds
     * another type.
     */
    val paymentInstruction: PaymentInstruction by lazy {
        intent.getSerializableExtra(PAYMENT_INSTRUCTION_KEY) as PaymentInstruction
    }

    val paymentProvider: PaymentProvider by lazy {
        intent.getSerializableExtra(PAYMENT_PROVIDER_KEY) as PaymentProvider
    }

    /**
     * Only touched in gotoBank, so the extra is first read when a bank is chosen.
     */
    val payment: Payment by lazy {
        intent.getSerializableExtra(PAYMENT) as Payment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, so no earlier stored payment remains while the bank list is
        // shown; gotoBank writes it again.
        featuresPreferences.ACTIVE_PAYMENT_JSON.remove()

        // A null issuer list gives null and takes the error branch; an empty list is not null and
        // gets an adapter with zero rows.
        val bankList = paymentProvider.issuers?.map {
            BankListItem(it.issuerId, it.name)
        }

        if (bankList != null) {
            findViewById<RecyclerView>(FeaturesR.id.bank_list).apply {
                layoutManager = LinearLayoutManager(this@PaymentActivity)
                adapter = BankListAdapter(bankList) { item ->
                    gotoBank(item)
                }
            }
        } else {
            handleEmptyDataError()
        }

        // Runs in both branches, so the toolbar's back arrow works even when the list was not set
        // up.
        initClickListeners()
    }

    override fun track() {
        analyticsService.trackState(intent, AnalyticsKey.BetalingBankenlijst)
    }

    fun handleEmptyDataError() {
        ElriDexLogger.error(TAG()) { "Bank list was empty, this should not happen" }
    }

    fun gotoBank(item: BankListItem) {
        // Query parameters are appended and encoded, so a redirect URL that already has "a=1"
        // becomes "?a=1&brandCode=...&issuerId=...", where issuerId is the item's code.
        val uri = Uri.parse(paymentInstruction.redirectUrl).buildUpon()
            .appendQueryParameter("brandCode", paymentProvider.brandCode)
            .appendQueryParameter("issuerId", item.code)
            .build()

        // Stored before the browser opens, so the payment stays available after this activity has
        // finished.
        featuresPreferences.ACTIVE_PAYMENT_JSON.set(PaymentJson(payment))
        analyticsService.trackState(intent, AnalyticsKey.BetalingNaarbank)
        Utils.openUriInBrowser(this, uri, Intent.FLAG_ACTIVITY_NO_HISTORY, analyticsService)

        // Finishing here removes the bank list from the back stack once the browser has been
        // opened.
        finish()
    }

    override val layoutResource: Int get() {
        return R.layout.activity_payment
    }

    fun initClickListeners() {
        findViewById<MaterialToolbar>(FeaturesR.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * code carries the issuer id used in the redirect URL; name is the button text.
     */
    data class BankListItem(val code: String, val name: String)

    /**
     * Fixed list; each row's click passes its bound item to itemClickListener, which the activity
     * maps to gotoBank.
     */
    class BankListAdapter(
        private val items: List<BankListItem>,
        private val itemClickListener: (BankListItem) -> Unit
    ) : RecyclerView.Adapter<BankListAdapter.BankListViewHolder>() {

        class BankListViewHolder(v: View, val itemClickListener: (BankListItem) -> Unit) :
            RecyclerView.ViewHolder(v) {
            fun setData(item: BankListItem) {
                itemView.findViewById<Button>(FeaturesR.id.bank_item_button).apply {
                    text = item.name
                }

                // Set again on each bind, so a recycled row always reports the item it currently
                // shows.
                itemView.setOnClickListener {
                    itemClickListener(item)
                }
            }
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: BankListViewHolder, position: Int) {
            holder.setData(items[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankListViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.payment_bank_item, parent, false)
            return BankListViewHolder(v, itemClickListener)
        }
    }

    companion object {
        /** Extra for putting an instruction object in an intent */
        private const val PAYMENT_INSTRUCTION_KEY = "PAYMENT_INSTRUCTION_KEY"

        /** Extra for putting an payment provider object in an intent */
        private const val PAYMENT_PROVIDER_KEY = "PAYMENT_PROVIDER_KEY"

        /** Extra for storing a [Payment] in the intent that is send to this activity */
        private const val PAYMENT = "PAYMENT"

        /**
         * Uses the same keys the lazy properties read.
         */
        fun createIntent(
            context: Context,
            paymentInstruction: PaymentInstruction,
            paymentProvider: PaymentProvider,
            payment: Payment?
        ): Intent {
            val i = Intent(context, PaymentActivity::class.java)
            i.putExtra(PAYMENT_INSTRUCTION_KEY, paymentInstruction)
            i.putExtra(PAYMENT_PROVIDER_KEY, paymentProvider)
            i.putExtra(PAYMENT, payment)
            return i
        }
    }
}
