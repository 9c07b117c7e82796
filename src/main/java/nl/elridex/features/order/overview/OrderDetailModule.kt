/*
 * Creates OrderDetailViewModel with the website service through the viewModelFactory DSL, whose
 * initializer runs only when the activity's ViewModelStore lacks that class.
 */
package nl.elridex.features.order.overview

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import nl.elridex.services.services.WebsiteService

/** An order's detail view model, kept by the activity across configuration changes. */
class OrderDetailModule {
    fun provideViewModel(activity: OrderDetailActivity, websiteService: WebsiteService): OrderDetailViewModel =
        ViewModelProvider(activity, viewModelFactory { initializer { OrderDetailViewModel(websiteService) } })[OrderDetailViewModel::class.java]
}
