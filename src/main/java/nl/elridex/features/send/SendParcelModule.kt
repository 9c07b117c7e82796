/*
 * Dagger module for the send parcel flow. The activity's view model is built from five services
 * plus the destination address and prepared order token from the launching intent. Catalogue
 * selection and parcel detail get view models kept by their own fragments. Each provider uses the
 * viewModelFactory DSL, so its initializer runs only when the owner's store lacks that class.
 */
package nl.elridex.features.send

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import dagger.Module
import dagger.Provides
import nl.elridex.app.SplitInstallLoader
import nl.elridex.app.navigation.ModuleHandOffService
import nl.elridex.features.order.OrderService
import nl.elridex.services.services.WebsiteService
import nl.elridex.services.services.api.json.v4.Address
import nl.elridex.services.services.auth.AuthenticationService
import nl.elridex.services.services.prices.PricesService
import nl.elridex.services.services.user.UserService

/** The parcel flow's view models: the activity's holds the order, each fragment's is kept by its fragment. */
@Module
internal class SendParcelModule {
    @Provides
    fun provideSendParcelActivityViewModel(
        activity: SendParcelActivity,
        sendService: SendService,
        orderService: OrderService,
        splitInstallLoader: SplitInstallLoader,
        navigationService: ModuleHandOffService,
        authenticationService: AuthenticationService,
    ): SendParcelActivityViewModel = ViewModelProvider(activity, viewModelFactory {
        initializer {
            // Both extras are optional: a missing TO_ADDRESS gives null through the nullable cast
            // and a missing PREPARED_ORDER_TOKEN gives null from getStringExtra. They are read
            // once, when the view model is first made, so an intent set on the activity later does
            // not reach it.
            SendParcelActivityViewModel(
                sendService, orderService, splitInstallLoader, navigationService, authenticationService,
                activity.intent.getSerializableExtra("TO_ADDRESS") as Address?, activity.intent.getStringExtra("PREPARED_ORDER_TOKEN"),
            )
        }
    })[SendParcelActivityViewModel::class.java]

    /**
     * Scoped to the fragment, not the activity, so this view model is cleared with the catalogue
     * fragment and is not shared with the activity's.
     */
    @Provides
    fun provideSendCatalogueSelectionViewModel(
        fragment: SendCatalogueSelectionFragment,
        sendService: SendService,
        pricesService: PricesService,
        websiteService: WebsiteService,
    ): SendCatalogueSelectionViewModel = ViewModelProvider(fragment, viewModelFactory {
        initializer { SendCatalogueSelectionViewModel(sendService, pricesService, websiteService) }
    })[SendCatalogueSelectionViewModel::class.java]

    /**
     * Kept by the detail fragment and built only with the user service.
     */
    @Provides
    fun provideSendParcelDetailViewModel(fragment: SendParcelDetailFragment, userService: UserService): SendParcelDetailViewModel =
        ViewModelProvider(fragment, viewModelFactory { initializer { SendParcelDetailViewModel(userService) } })[SendParcelDetailViewModel::class.java]
}
