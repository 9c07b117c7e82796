/*
 * Builds the consent screen's view model by handing the injected use cases straight to its
 * constructor and deriving its message set from the activity.
 */
package nl.elridex.features.onboarding.consent

import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.domain.usecase.mymailconsent.GetMyMailConsentContentUseCase
import nl.elridex.domain.usecase.mymailconsent.SetHasCompletedMyMailConsentUseCase
import nl.elridex.domain.usecase.mymailconsent.UpdateMyMailConsentUseCase

/**
 * Holds no state, so its one factory method depends only on its arguments.
 */
class MyMailConsentActivityModule {

    /**
     * The activity is used only to build ViewModelMessages through buildWith. Each call constructs
     * a new MyMailConsentViewModel.
     */
    fun provideViewModel(
        activity: MyMailConsentActivity,
        getMyMailConsentUseCase: GetMyMailConsentContentUseCase,
        updateMyMailConsentUseCase: UpdateMyMailConsentUseCase,
        setHasCompletedMyMailConsentUseCase: SetHasCompletedMyMailConsentUseCase,
        analyticsUseCase: AnalyticsUseCase,
    ): MyMailConsentViewModel = MyMailConsentViewModel(
        getMyMailConsentUseCase = getMyMailConsentUseCase,
        updateMyMailConsentUseCase = updateMyMailConsentUseCase,
        setHasCompletedMyMailConsentUseCase = setHasCompletedMyMailConsentUseCase,
        analyticsUseCase = analyticsUseCase,
        messages = MyMailConsentViewModel.Companion.ViewModelMessages.buildWith(activity),
    )
}
