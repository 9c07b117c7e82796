/*
 * Builds the tour slides view model scoped to the given activity, using a factory that passes in
 * its dependencies.
 */
package nl.elridex.app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.elridex.app.navigation.OnboardingFlowUseCase
import nl.elridex.app.tracking.analytics.AnalyticsUseCase

class OnboardingModule {
    fun provideViewModel(
        activity: TourSlidesActivity,
        analyticsUseCase: AnalyticsUseCase,
        onBoardingService: OnBoardingService,
        onboardingFlowUseCase: OnboardingFlowUseCase,
    ): TourSlidesViewModel = ViewModelProvider(
        activity,
        object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds TourSlidesViewModel. isTour is true
            // when no onboarding flow is in progress.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = TourSlidesViewModel(
                analyticsUseCase = analyticsUseCase,
                onboardingService = onBoardingService,
                isTour = !onboardingFlowUseCase.onboardingInProgress,
            ) as T
        },
    ).get(TourSlidesViewModel::class)
}
