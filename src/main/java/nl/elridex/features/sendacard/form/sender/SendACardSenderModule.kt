/*
 * Supplies the sender form view model to Dagger, with the fragment as its ViewModelStoreOwner.
 * ViewModelProvider returns the instance already stored for the fragment if there is one, and it
 * calls the factory only when none exists.
 */
package nl.elridex.features.sendacard.form.sender

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Named
import nl.elridex.app.SplitInstallLoader
import nl.elridex.app.navigation.ModuleHandOffService
import nl.elridex.features.order.OrderService
import nl.elridex.services.services.auth.AuthenticationService

@Module
internal class SendACardSenderModule {
    @Provides
    fun provideViewModel(
        fragment: SendACardSenderFormFragment,
        orderService: OrderService,
        splitInstallLoader: SplitInstallLoader,
        authenticationService: AuthenticationService,
        moduleHandOffService: ModuleHandOffService,
        @Named("sendACardFileDirectory") cacheDir: File
    ) = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
        // The factory ignores modelClass and always builds SendACardSenderFormViewModel; the cast
        // holds because get asks for exactly that class.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SendACardSenderFormViewModel(
            orderService,
            moduleHandOffService,
            authenticationService,
            splitInstallLoader,
            cacheDir
        ) as T
    }).get(SendACardSenderFormViewModel::class.java)
}
