/*
 * Builds the two stamp-code view models through ViewModelProviders scoped to the given activity,
 * each with an inline factory that passes in the supplied services. The provider keeps instances
 * in the activity's store, so a later call on the same activity returns the existing view model
 * and skips the factory. The single-code view model also takes its order from the launching
 * intent.
 */
package nl.elridex.features.stampcode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.elridex.features.order.OrderService
import nl.elridex.features.send.OrderWithProduct
import nl.elridex.features.send.SendService
import nl.elridex.features.stampcode.selection.StampCodeSelectionActivity
import nl.elridex.features.stampcode.selection.StampCodeSelectionViewModel
import nl.elridex.services.services.WebsiteService
import nl.elridex.services.services.prices.PricesService

class StampCodeModule {

    fun provideStampCodeSelectionViewModel(
        activity: StampCodeSelectionActivity,
        sendService: SendService,
        pricesService: PricesService,
        orderService: OrderService,
        websiteService: WebsiteService
    ): StampCodeSelectionViewModel {
        return ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always builds this one type, so it only fits
                // the get call below.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return StampCodeSelectionViewModel(sendService, pricesService, orderService, websiteService) as T
                }
            },
        ).get(StampCodeSelectionViewModel::class.java)
    }

    fun provideStampCodeViewModel(
        activity: StampCodeActivity,
        sendService: SendService
    ): StampCodeViewModel {
        return ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The intent is read only when no view model exists yet, and the extra must
                    // then hold an OrderWithProduct or the cast throws.
                    val orderWithProduct = activity.intent.getSerializableExtra("EXTRA_ORDER_WITH_PRODUCT") as OrderWithProduct
                    return StampCodeViewModel(sendService, orderWithProduct) as T
                }
            }
        ).get(StampCodeViewModel::class.java)
    }
}
