/*
 * Supplies the activation-success view model to Dagger through a ViewModelProvider scoped to the
 * injected activity. An anonymous factory builds the view model from the tracking, user and
 * analytics services. The factory runs only when the activity's store holds no instance yet, so
 * repeated injection in the same activity returns the stored view model.
 */
package nl.elridex.features.mymail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.app.tracking.TrackingService
import nl.elridex.services.services.user.UserService

@Module
class MymailRequestActivationSuccessModule {

    @Provides
    fun provideViewModel(
        activity: MymailRequestActivationSuccessActivity,
        trackingService: TrackingService,
        userService: UserService,
        analyticsService: AnalyticsUseCase,
    ): MymailRequestActivationSuccessViewModel = ViewModelProvider(
        activity,
        object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds this one type, so the unchecked
            // cast holds only because get below asks for exactly
            // MymailRequestActivationSuccessViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                MymailRequestActivationSuccessViewModel(
                    trackingService = trackingService,
                    userService = userService,
                    analyticsService = analyticsService,
                ) as T
        },
    ).get(MymailRequestActivationSuccessViewModel::class.java)
}
