/*
 * Dagger provider for the edit-content view model. It is requested from a ViewModelProvider scoped
 * to the fragment, so the factory builds an instance only when the fragment has none yet.
 */
package nl.elridex.features.sendacard.editcontent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Named
import nl.elridex.features.order.OrderService

@Module
internal class SendACardEditContentModule {
    @Provides
    fun provideViewModel(
        fragment: SendACardEditContentFragment,
        orderService: OrderService,
        @Named("sendACardFileDirectory") cacheDir: File
    ): SendACardEditContentViewModel = ViewModelProvider(
        fragment,
        object : ViewModelProvider.Factory {
            // Unchecked cast: this factory returns SendACardEditContentViewModel for any requested
            // class.
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SendACardEditContentViewModel(orderService, cacheDir) as T
        }
    ).get(SendACardEditContentViewModel::class.java)
}
