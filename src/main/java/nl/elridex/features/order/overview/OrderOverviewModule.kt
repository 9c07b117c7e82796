/*
 * Creates OrderOverviewViewModel around the send API service via viewModelFactory; the initializer
 * runs only when the activity's store has no instance yet.
 */
package nl.elridex.features.order.overview

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import nl.elridex.services.services.send.SendApiService

/** The order list's view model, kept by the activity across configuration changes. */
class OrderOverviewModule {
    fun provideViewModel(activity: OrderOverviewActivity, sendApiService: SendApiService): OrderOverviewViewModel =
        ViewModelProvider(activity, viewModelFactory { initializer { OrderOverviewViewModel(sendApiService) } })[OrderOverviewViewModel::class.java]
}
