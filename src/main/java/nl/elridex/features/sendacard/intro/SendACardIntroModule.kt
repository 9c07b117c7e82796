/*
 * Supplies the intro view model to Dagger, with the fragment as its store owner. The view model is
 * built from the order service, the send-a-card API service and the directory named
 * sendACardFileDirectory.
 */
package nl.elridex.features.sendacard.intro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Named
import nl.elridex.features.order.OrderService
import nl.elridex.services.services.api.SendACardApiService

@Module
internal class SendACardIntroModule {
    @Provides
    fun provideViewModel(
        fragment: SendACardIntroFragment,
        orderService: OrderService,
        sendACardApiService: SendACardApiService,
        @Named("sendACardFileDirectory") cacheDir: File
    ) = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
        // The factory ignores modelClass; the cast is sound only because get requests
        // SendACardIntroViewModel.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            SendACardIntroViewModel(orderService, sendACardApiService, cacheDir) as T
    }).get(SendACardIntroViewModel::class.java)
}
