/*
 * Lets the user pick a country from a searchable list, and the chosen country is returned to the
 * caller. The injected view model's request status drives the loader, the adapter's data, or an
 * error with a retry. An adapter observer switches between the list and an empty view. Each text
 * change passes the lowercased, trimmed search to the adapter's filter. The selection itself is
 * handled by the row view holder, which sets the result and finishes this activity.
 */
package nl.elridex.features.shipment.countries

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import javax.inject.Inject

import nl.elridex.app.RequestStatus
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.view.ClearableEditText
import nl.elridex.features.R
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.services.services.send.CatalogueType

class SelectCountryActivity : NavigationFeaturesActivity() {

    @Inject
    lateinit var viewModel: SelectCountryViewModel

    companion object {
        /**
         * The type defaults to null and is put in the intent under CATALOGUE_TYPE either way.
         */
        fun createIntent(activity: Activity, type: CatalogueType? = null) =
            Intent(activity, SelectCountryActivity::class.java).apply {
                putExtra("CATALOGUE_TYPE", type)
            }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adapter = SelectCountryAdapter(analyticsService)
        // The loader is hidden first on every status, so only Loading leaves it visible and
        // Cancelled simply clears it.
        viewModel.countryRequestStatus.observe(this, { status ->
            hideLoader()
            when (status) {
                is RequestStatus.Cancelled -> Unit
                is RequestStatus.Loading -> {
                    showLoader()
                }
                is RequestStatus.Success -> adapter.setData(status.requireData())
                is RequestStatus.Error -> errorViewHelper.showError(this, status.error, { viewModel.retrieveCountries() })
            }
        })

        val listView = findViewById<RecyclerView>(R.id.list)
        listView.layoutManager = LinearLayoutManager(this)
        listView.adapter = adapter
        // Only onChanged is overridden. The empty view therefore switches only when the adapter
        // reports a full data change, not on item-level notifications.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                if (adapter.itemCount == 0) {
                    findViewById<FrameLayout>(R.id.empty).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.list).visibility = View.GONE
                } else {
                    findViewById<FrameLayout>(R.id.empty).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.list).visibility = View.VISIBLE
                }
            }
        })
        findViewById<ClearableEditText>(R.id.countries_search_edit_text).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Lowercasing here and trimming below mean "NE " and "ne" give the same filter
                // string.
                val search = s.toString().lowercase(Locale.getDefault())
                adapter.filterCountries(search.trim())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    override val layoutResource = nl.tpp.mobile.android.features.R.layout.activity_selectcountry

    /**
     * Records the country selection screen state, passing this activity's intent along with the
     * key.
     */
    override fun track() {
        analyticsService.trackState(intent, AnalyticsKey.Landselectie)
    }
}
