/*
 * Creates the consent view model for its activity, passing each use case through unchanged and
 * building the view model's messages with the activity as context.
 */
package nl.elridex.features.onboarding.consent

import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.domain.usecase.advertisementconsent.GetAdvertisementConsentContentUseCase
import nl.elridex.domain.usecase.advertisementconsent.SetHasCompletedAdvertisementConsentUseCase
import nl.elridex.domain.usecase.advertisementconsent.UpdateAdvertisementConsentUseCase

class AdvertisementConsentActivityModule {

    /**
     * getMyMailConsentUseCase is passed on as the content use case. The messages are built from
     * the given activity on every call, so each view model gets its own set.
     */
    fun provideViewModel(
        activity: AdvertisementConsentActivity,
        getMyMailConsentUseCase: GetAdvertisementConsentContentUseCase,
        updateAdvertisementConsentUseCase: UpdateAdvertisementConsentUseCase,
        setHasCompletedAdvertisementConsentUseCase: SetHasCompletedAdvertisementConsentUseCase,
        analyticsUseCase: AnalyticsUseCase,
    ) = AdvertisementConsentViewModel(
        getAdvertisementConsentContentUseCase = getMyMailConsentUseCase,
        updateAdvertisementConsentUseCase = updateAdvertisementConsentUseCase,
        setHasCompletedAdvertisementConsentUseCase = setHasCompletedAdvertisementConsentUseCase,
        analyticsUseCase = analyticsUseCase,
        messages = AdvertisementConsentViewModel.Companion.ViewModelMessages.buildWith(context = activity),
    )
}
