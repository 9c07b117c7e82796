/*
 * Supplies the choose-type view model to Dagger, obtained through a ViewModelProvider bound to the
 * fragment. The fragment's store therefore returns the instance it already holds instead of
 * building a new one.
 */
package nl.elridex.features.sendacard.choosetype

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Named
import nl.elridex.features.order.OrderService
import nl.elridex.services.services.api.SendACardApiService

@Module
class SendACardChooseTypeModule {
    @Provides
    fun provideViewModel(
        fragment: SendACardChooseTypeFragment,
        orderService: OrderService,
        sendACardApiService: SendACardApiService,
        @Named("sendACardFileDirectory") cacheDir: File
    ): SendACardChooseTypeViewModel {
        val factory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds this view model, so the unchecked
            // cast holds only when this class is requested, as it is below.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return SendACardChooseTypeViewModel(orderService, sendACardApiService, cacheDir) as T
            }
        }

        return ViewModelProvider(fragment, factory)[SendACardChooseTypeViewModel::class.java]
    }
}
