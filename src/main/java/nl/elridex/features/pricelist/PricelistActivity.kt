/*
 * Shows letter postage prices on two tabs, national and international, each a fragment backed by
 * an injected LetterViewModel. The activity gives the pager an adapter and then binds the tab
 * strip to it. Each fragment first lays out every LetterType row with its specs only, and fills in
 * prices when the view model reports a price Success. The base fragment observes both the price
 * status and the rates-URL status, so each subclass only inflates its layout, sets click handlers
 * and maps Prices onto its rows.
 */
package nl.elridex.features.pricelist

import android.animation.LayoutTransition
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.app.extensions.open
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.fragment.NavigationFragment
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.analytics.lorrovia.LorroviaEvent
import nl.elridex.features.R
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.features.help.Faq
import nl.elridex.services.services.prices.Prices
import nl.elridex.services.services.prices.ProductPrice
import nl.tpp.mobile.android.features.R as AppR

class PricelistActivity : NavigationFeaturesActivity() {

    override val layoutResource: Int = AppR.layout.activity_pricelist

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Position 0 yields the national fragment and any other position the international one;
        // getCount fixes the pager at two pages, so only 0 and 1 occur.
        findViewById<ViewPager>(R.id.pricelist_viewpager).adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): LetterFragment = when (position) {
                0 -> NationalFragment()
                else -> InternationalFragment()
            }

            override fun getCount(): Int = 2

            override fun getPageTitle(position: Int): String = when (position) {
                0 -> getString(AppR.string.pricelist_dom_tab_title)
                else -> getString(AppR.string.pricelist_row_tab_title)
            }
        }

        // Must run after the adapter is set, because the tabs are built from the pager's adapter
        // and its page titles.
        findViewById<TabLayout>(R.id.sliding_tabs).setupWithViewPager(findViewById(R.id.pricelist_viewpager))

        lorroviaService.triggerEvent(this, LorroviaEvent.Generic)
    }

    override fun track() {
        analyticsService.trackState(intent, AnalyticsKey.Postzegeltarieven)
    }

    /**
     * Holds the status observers and row helpers shared by both tabs; subclasses supply the view
     * model and the Prices-to-rows mapping.
     */
    abstract class LetterFragment : NavigationFragment() {
        abstract val viewModel: LetterViewModel

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // The loader is hidden on every emission and shown again only for Loading, so Success,
            // Error and Cancelled all leave it hidden. An error offers a retry that calls
            // loadLetterPrices again.
            viewModel.letterPricesRequestStatus.observe(
                viewLifecycleOwner,
                Observer<RequestStatus<Prices>> { prices ->
                    hideLoader()

                    when (prices) {
                        is RequestStatus.Loading -> showLoader()
                        is RequestStatus.Success -> {
                            updateView(view, prices.requireData())
                        }
                        is RequestStatus.Error -> errorViewHelper.showError(
                            context,
                            prices.error,
                            { viewModel.loadLetterPrices() }
                        )
                        is RequestStatus.Cancelled -> Unit
                    }
                },
            )

            // A status already held before this view was created belongs to an earlier view.
            val earlierUrlStatus = viewModel.openUrlRequestStatus.value
            // A Success opens its Uri with the fragment's context and is dropped when the fragment
            // has no context; errors here are shown without a retry action, unlike prices.
            viewModel.openUrlRequestStatus.observe(
                viewLifecycleOwner,
                Observer<RequestStatus<Uri>> { uri ->
                    hideLoader()

                    when (uri) {
                        is RequestStatus.Loading -> showLoader()
                        is RequestStatus.Success -> {
                            // Compares by reference, so only that exact stored object is skipped;
                            // a later Success carrying an equal Uri still opens.
                            if (uri === earlierUrlStatus) return@Observer
                            uri.requireData().open(context ?: return@Observer, analyticsService)
                        }
                        is RequestStatus.Error -> errorViewHelper.showError(context, uri.error)
                        is RequestStatus.Cancelled -> Unit
                    }
                }
            )
        }

        /**
         * Finds the row by type.viewId and does nothing if it is missing or not a PricelistItem.
         * The price is looked up under type.jsonString; a null map or an absent key passes null,
         * which blanks the price.
         */
        fun updateView(parent: View, type: LetterType, letterPrices: Map<String, ProductPrice>?) {
            (parent.findViewById(type.viewId) as? PricelistItem)?.apply {
                setSpecs(type)
                setPrices(letterPrices?.get(type.jsonString))
            }
        }

        /**
         * Sets titles and stamps without a price, so rows are filled before the first price
         * Success arrives.
         */
        fun createView(parent: View, type: LetterType) {
            (parent.findViewById(type.viewId) as? PricelistItem)?.apply {
                setSpecs(type)
            }
        }

        /**
         * Update UI with new prices.
         *
         * @param view The fragment's main view
         * @param prices The new prices
         */
        internal abstract fun updateView(view: View, prices: Prices)

        /**
         * requireActivity throws if the fragment is not attached to an activity.
         */
        fun openFaqStamp() = Faq.WHICH_STAMPS.show(requireActivity())

        override fun track() {}
    }

    class NationalFragment : LetterFragment() {
        @Inject override lateinit var viewModel: LetterViewModel

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View? {
            super.onCreateView(inflater, container, savedInstanceState)
            return inflater.inflate(AppR.layout.fragment_pricelist_national, container, false)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            view.findViewById<Button>(R.id.national_faq_stamps).setOnClickListener {
                openFaqStamp()
            }
            view.findViewById<TextView>(R.id.national_prices_overview).setOnClickListener {
                viewModel.getStampRatesUrl()
            }

            // Every LetterType is tried, but only those whose viewId is a PricelistItem in this
            // layout are set; the rest are skipped silently.
            LetterType.values().forEach { createView(view, it) }
        }

        public override fun updateView(view: View, prices: Prices) {
            // The Christmas wrapper is visible only while the national products contain the
            // christmas key, and hidden again when a later update lacks it.
            view.findViewById<LinearLayout>(R.id.Letter_Christmas_Wrapper).setVisible(prices.nationalProducts.containsKey(LetterType.christmas.jsonString))

            LetterType.values().forEach { updateView(view, it, prices.nationalProducts) }

            // A new LayoutTransition is installed on each update, after the rows have changed, so
            // it animates only later layout changes in items_wrapper.
            view.findViewById<LinearLayout>(R.id.items_wrapper).layoutTransition = LayoutTransition()
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }
    }

    class InternationalFragment : LetterFragment() {
        @Inject override lateinit var viewModel: LetterViewModel

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View? {
            super.onCreateView(inflater, container, savedInstanceState)
            return inflater.inflate(AppR.layout.fragment_pricelist_international, container, false)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            view.findViewById<TextView>(R.id.international_prices_overview).setOnClickListener {
                viewModel.getStampRatesUrl()
            }
            view.findViewById<Button>(R.id.international_faq_stamps).setOnClickListener {
                openFaqStamp()
            }

            LetterType.values().forEach { createView(view, it) }
        }

        public override fun updateView(view: View, prices: Prices) {
            // International rows read internationalProducts, and this tab has no Christmas toggle.
            LetterType.values().forEach { updateView(view, it, prices.internationalProducts) }
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }
    }
}
