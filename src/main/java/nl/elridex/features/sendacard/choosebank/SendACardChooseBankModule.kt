/*
 * Dagger module that supplies the bank-choice view model, scoped to the fragment. Its factory
 * builds the view model from the card API service, preferences, the order service and a named
 * cache directory. ViewModelProvider hands back the instance already stored for the fragment, so
 * the factory runs only when none exists yet, such as on first creation.
 */
package nl.elridex.features.sendacard.choosebank

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Named
import nl.elridex.features.extensions.FeaturesPreferences
import nl.elridex.features.order.OrderService
import nl.elridex.services.services.api.SendACardApiService

@Module
public class SendACardChooseBankModule {
    @Provides
    public fun provideViewModel(
        fragment: SendACardChooseBankFragment,
        sendACardApiService: SendACardApiService,
        featuresPreferences: FeaturesPreferences,
        orderService: OrderService,
        @Named("sendACardFileDirectory") cacheDir: File,
    ): SendACardChooseBankViewModel = ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                // The cast holds because this factory is only asked for
                // SendACardChooseBankViewModel, in the lookup below.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return SendACardChooseBankViewModel(
                            sendACardService = sendACardApiService,
                            featuresPreferences = featuresPreferences,
                            orderService = orderService,
                            cacheDir = cacheDir,
                    ) as T
                }
            },
    )[SendACardChooseBankViewModel::class.java]
}
