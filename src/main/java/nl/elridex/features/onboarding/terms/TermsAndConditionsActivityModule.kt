/*
 * Supplies Dagger with the TermsAndConditionsViewModel used by TermsAndConditionsActivity. The
 * view model is built from the content, update, completion, logout and analytics use cases, plus
 * user-facing messages derived from the activity.
 */
package nl.elridex.features.onboarding.terms

import dagger.Module
import dagger.Provides
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.domain.usecase.auth.LogoutUserUseCase
import nl.elridex.domain.usecase.termsandconditions.GetTermsAndConditionsContentUseCase
import nl.elridex.domain.usecase.termsandconditions.SetHasCompletedTermsAndConditionsUseCase
import nl.elridex.domain.usecase.termsandconditions.UpdateTermsAndConditionsUseCase

@Module
class TermsAndConditionsActivityModule {

    /**
     * The parameter named getMyMailConsentUseCase holds the GetTermsAndConditionsContentUseCase
     * instance and is passed as getTermsAndConditionsContentUseCase. The messages are built from
     * the activity passed in, so the view model's texts come from that activity.
     */
    @Provides
    @JvmName("provideViewModel")
    internal fun provideViewModel(
        activity: TermsAndConditionsActivity,
        getMyMailConsentUseCase: GetTermsAndConditionsContentUseCase,
        updateTermsAndConditionsUseCase: UpdateTermsAndConditionsUseCase,
        setHasCompletedTermsAndConditionsUseCase: SetHasCompletedTermsAndConditionsUseCase,
        analyticsUseCase: AnalyticsUseCase,
        logoutUserUseCase: LogoutUserUseCase,
    ): TermsAndConditionsViewModel =
        TermsAndConditionsViewModel(
            getTermsAndConditionsContentUseCase = getMyMailConsentUseCase,
            updateTermsAndConditionsUseCase = updateTermsAndConditionsUseCase,
            setHasCompletedTermsAndConditionsUseCase = setHasCompletedTermsAndConditionsUseCase,
            logoutUserUseCase = logoutUserUseCase,
            analyticsUseCase = analyticsUseCase,
            messages = TermsAndConditionsViewModel.Companion.ViewModelMessages.buildWith(activity),
        )
}
