/*
 * Builds the receiver form's view model scoped to the fragment. Because the provider keeps one
 * instance per ViewModelStore, the factory and its read of the navigation arguments run only when
 * no instance exists yet.
 */
package nl.elridex.features.sendacard.form.receiver

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.io.File
import javax.inject.Named
import nl.elridex.app.SplitInstallLoader
import nl.elridex.app.navigation.ModuleHandOffService
import nl.elridex.features.order.OrderService
import nl.elridex.services.services.auth.AuthenticationService

class SendACardReceiverModule {
    fun provideViewModel(
        fragment: SendACardReceiverFormFragment,
        splitInstallLoader: SplitInstallLoader,
        moduleHandOffService: ModuleHandOffService,
        orderService: OrderService,
        authenticationService: AuthenticationService,
        @Named("sendACardFileDirectory") cacheDir: File
    ): SendACardReceiverFormViewModel {
        return ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {

                    // Missing fragment arguments are replaced by an empty Bundle before parsing.
                    val args = SendACardReceiverFormFragmentArgs.fromBundle(fragment.arguments ?: Bundle())
                    // The factory ignores modelClass and always builds this type, which is why the
                    // cast is unchecked.
                    return SendACardReceiverFormViewModel(args, orderService, moduleHandOffService, authenticationService, splitInstallLoader, cacheDir) as T
                }
            }
        ).get(SendACardReceiverFormViewModel::class.java)
    }
}
