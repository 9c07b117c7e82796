/*
 * Shows a list of countries in a RecyclerView. With no search, the list is split by a divider;
 * with a search, it holds only the matching countries. setData stores the full list and rebuilds
 * the rows with an empty search. filterCountries always derives rows from that stored list and
 * then refreshes the whole view. getItemViewType returns a layout id for each row, and
 * onCreateViewHolder uses that id to choose the holder, so the two must stay in step.
 */
package nl.elridex.features.shipment.countries

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.coreui.extensions.inflate
import nl.elridex.services.services.api.json.CountryJson
import nl.tpp.mobile.android.features.R

class SelectCountryAdapter(
    private val analyticsService: AnalyticsUseCase
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var countries = listOf<CountryJson>()
    private var rows = listOf<SelectCountryRow>()

    fun filterCountries(search: String) {
        if (search.isBlank()) {
            // Rows whose rank is anything but 0 (a null rank included) come first, then the
            // divider, then the rank-0 rows. The divider is added even when one side is empty.
            rows = countries
                .map { SelectCountryRow.Country(it) }
                // Insert a divider after the recommended countries.
                .partition { it.country.rank?.equals(0) != true }
                .let { (recommendedCountries, otherCountries) ->
                    recommendedCountries.plus(SelectCountryRow.Divider()).plus(otherCountries)
                }
        } else {
            // Keeps countries whose lowercased name contains the search text, sorts them with
            // FilterCountriesComparator and adds no divider.
            rows = countries.filter { country ->
                country.country.lowercase(Locale.getDefault()).contains(search)
            }.sortedWith(FilterCountriesComparator(search))
                .map { country ->
                    SelectCountryRow.Country(country)
                }
        }

        // The rows list is replaced wholesale, so the entire view is refreshed rather than
        // individual items.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int {
        return when (rows[position]) {
            is SelectCountryRow.Divider -> R.layout.country_selection_divider
            is SelectCountryRow.Country -> R.layout.country_selection_item
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CountryListItemViewHolder) {
            // Skips binding when the position is out of range or the row is not a country.
            val countryRow = rows.getOrNull(position) as? SelectCountryRow.Country
            if (countryRow != null) {
                holder.updateView(countryRow.country)
            }
        }
    }

    /**
     * Any view type other than the two layout ids throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.country_selection_divider ->
                DividerViewHolder(parent.inflate(R.layout.country_selection_divider))

            R.layout.country_selection_item ->
                CountryListItemViewHolder(parent.inflate(R.layout.country_selection_item), analyticsService)

            else -> throw Exception("Unsupported view type")
        }
    }

    fun setData(data: List<CountryJson>) {
        countries = data
        // An empty search takes the blank branch, which restores the divided full list.
        filterCountries("")
    }
}
