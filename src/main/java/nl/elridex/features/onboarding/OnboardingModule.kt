/*
 * Builds the onboarding view model through a ViewModelProvider scoped to the activity. The factory
 * runs only when no instance exists yet, so a recreated activity gets the same view model back.
 */
package nl.elridex.features.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.elridex.app.tracking.AdobeAnalyticsService

class OnboardingModule {
    fun provideViewModel(
        activity: OnboardingActivity,
        adobeAnalyticsService: AdobeAnalyticsService,
        onboardingService: OnboardingService
    ): OnboardingViewModel {
        return ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return OnboardingViewModel(
                        adobeAnalyticsService,
                        onboardingService,
                        activity.intent.getBooleanExtra("IS_TOUR", false)
                    ) as T
                }
            }
        ).get(OnboardingViewModel::class.java)
    }
}
