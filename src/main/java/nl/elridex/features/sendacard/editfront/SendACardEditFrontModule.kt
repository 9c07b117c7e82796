/*
 * Dagger module that provides the edit-front view model, built from the order service and the
 * named send-a-card file directory. Because the instance comes from a ViewModelProvider scoped to
 * the fragment, the factory runs only when that fragment has no stored instance, and later calls
 * return the same one.
 */
package nl.elridex.features.sendacard.editfront

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Named
import nl.elridex.features.order.OrderService

@Module
class SendACardEditFrontModule {

    @Provides
    fun provideViewModel(
        fragment: SendACardEditFrontFragment,
        orderService: OrderService,
        @Named("sendACardFileDirectory") cacheDir: File,
    ): SendACardEditFrontViewModel {
        val viewModelFactory = object : ViewModelProvider.Factory {
            // The cast is unchecked because the factory ignores modelClass and always builds this
            // one view model type.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SendACardEditFrontViewModel(
                orderService,
                cacheDir,
            ) as T
        }
        return ViewModelProvider(fragment, viewModelFactory)
            .get(SendACardEditFrontViewModel::class.java)
    }
}
