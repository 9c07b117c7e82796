/*
 * Binds one country to a list row. The button shows the country name; when tapped, it logs a
 * selection event, returns the country to the calling activity as its result and then closes that
 * activity.
 */
package nl.elridex.features.shipment.countries

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.features.R
import nl.elridex.services.services.api.json.CountryJson

class CountryListItemViewHolder(
    var view: View,
    val analyticsService: AnalyticsUseCase,
) : RecyclerView.ViewHolder(view) {
    fun updateView(countryJson: CountryJson) {
        view.findViewById<Button>(R.id.country_button).text = countryJson.country
        view.findViewById<Button>(R.id.country_button).setOnClickListener {
            analyticsService.trackAction(AnalyticsKey.LandselectieGeselecteerd)
            val context = view.context
            // Only an Activity context can carry a result. With any other context the tap is still
            // tracked, but nothing is returned or closed.
            if (context is Activity) {
                context.setResult(Activity.RESULT_OK, Intent().putExtra("EXTRA_CURRENTLY_SELECTED_COUNTRY", countryJson))
                context.finish()
            }
        }
    }
}
