/*
 * Provides the preview view model through a ViewModelProvider scoped to the given fragment, so the
 * model lasts as long as that fragment's store.
 */
package nl.elridex.features.sendacard.cardpreview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.io.File
import javax.inject.Named
import nl.elridex.features.order.OrderService

class SendACardCardPreviewModule {
    fun provideViewModel(
        fragment: SendACardCardPreviewFragment,
        orderService: OrderService,
        @Named("sendACardFileDirectory") cacheDir: File
    ): SendACardCardPreviewViewModel {
        // The factory runs only when the fragment has no stored instance. After that, get returns
        // the existing model and these arguments are ignored.
        return ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return SendACardCardPreviewViewModel(orderService, cacheDir) as T
            }
        }).get(SendACardCardPreviewViewModel::class.java)
    }
}
