/*
 * Builds each shipment-screen view model through one helper that wraps a creation lambda in a
 * ViewModelProvider factory. Dagger's @Provides methods therefore hand out the instance held by
 * the owning activity or fragment rather than a new one per injection. Intent extras are read
 * inside the lambdas, so they are read only when a view model is first created.
 */
package nl.elridex.shipmentdetail.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import nl.elridex.services.services.notification.NotificationUpdateService
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.app.tracking.TrackingService
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.utils.BarcodeShipmentRequest
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.location.LocationApiService
import nl.elridex.services.services.mailbox.MailboxService
import nl.elridex.services.services.notification.NotificationService
import nl.elridex.services.services.preferences.PreferenceService
import nl.elridex.services.services.shipmentfeedback.domain.ShipmentFeedbackUseCase
import nl.elridex.services.services.user.UserService
import nl.elridex.shipmentdetail.locationdetail.LocationDetailsActivity
import nl.elridex.shipmentdetail.locationdetail.LocationDetailsViewModel

/**
 * View models of the shipment screens, each scoped to the activity or fragment that shows it.
 */
@Module
class ShipmentModule {

    @Provides
    fun provideLocationDetailsViewModel(activity: LocationDetailsActivity, locationApiService: LocationApiService) =
        viewModel(activity) { LocationDetailsViewModel(locationApiService) }

    /**
     * Owned by the fragment, not its activity, so each DetailsFragment gets its own view model.
     */
    @Provides
    fun provideShipmentDetailViewModel(
        fragment: DetailsFragment,
        analyticsUseCase: AnalyticsUseCase,
        mailboxService: MailboxService,
        trackingService: TrackingService,
        notificationService: NotificationService,
        updateService: NotificationUpdateService,
        userService: UserService,
        shipmentFeedbackUseCase: ShipmentFeedbackUseCase,
    ) = viewModel(fragment) {
        // The constructor takes trackingService after updateService, which is not the order of
        // this method's parameters, so keep the two lists apart when changing either.
        ShipmentDetailViewModel(analyticsUseCase, mailboxService, notificationService, updateService, trackingService, userService, shipmentFeedbackUseCase)
    }

    /**
     * The shipment or the search request that found nothing comes with the intent that opened the
     * screen.
     */
    @Provides
    fun provideShipmentNotFoundViewModel(
        activity: ShipmentNotFoundActivity,
        adobeAnalyticsService: AnalyticsUseCase,
        mailboxService: MailboxService,
        preferenceService: PreferenceService,
    ) = viewModel(activity) {
        // The as? casts give null when an extra is missing or has another type, so either value
        // can reach the view model as null.
        ShipmentNotFoundViewModel(
            activity.intent.getSerializableExtra("BARCODE_SHIPMENT_REQUEST") as? BarcodeShipmentRequest,
            activity.intent.getSerializableExtra("SHIPMENT") as? Shipment,
            adobeAnalyticsService,
            mailboxService,
            preferenceService,
        )
    }

    @Provides
    fun provideShipmentViewModel(activity: ShipmentActivity, mailboxService: MailboxService, trackingService: TrackingService) =
        viewModel(activity) {
            // The push flag defaults to false when the intent lacks it. The IO dispatcher is
            // handed to the view model here.
            ShipmentViewModel(
                mailboxService,
                trackingService,
                activity.intent.getBooleanExtra("SHIPMENT_FROM_PUSH_NOTIFICATION", false),
                ElriDexDispatchers.IO,
            )
        }

    /**
     * Reified T lets get receive T's class, and crossinline is needed because create is called
     * from inside the anonymous factory. The factory ignores modelClass and always returns
     * create(), which holds only because get asks for that same T.
     */
    private inline fun <reified T : ViewModel> viewModel(owner: androidx.lifecycle.ViewModelStoreOwner, crossinline create: () -> T): T =
        ViewModelProvider(
            owner,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <V : ViewModel> create(modelClass: Class<V>): V = create() as V
            },
        ).get(T::class.java)
}
