/*
 * Base RecyclerView holder for shipment-list rows that carries an analytics service and feature
 * preferences, both supplied after construction through injectAbstract.
 */
package nl.elridex.features.shipment.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.features.extensions.FeaturesPreferences

abstract class AbstractShipmentListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    lateinit var analyticsService: AnalyticsUseCase

    lateinit var featuresPreferences: FeaturesPreferences

    /**
     * Call this before any subclass handler reads either lateinit field, or that access throws
     * UninitializedPropertyAccessException.
     */
    fun injectAbstract(
        analyticsService: AnalyticsUseCase,
        featuresPreferences: FeaturesPreferences,
    ) {
        this.analyticsService = analyticsService
        this.featuresPreferences = featuresPreferences
    }
}
