/*
 * Supplies a MyMailConsentViewModel to the dependency graph. Its @Provides method receives the two
 * MyMail consent use cases, the consent provider, analytics and a Context, and passes all but the
 * Context straight into the view model.
 */
package nl.elridex.features.onboarding.consent

import android.content.Context
import dagger.Provides
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.features.onboarding.consent.MyMailConsentViewModel.Companion.ViewModelMessages
import nl.elridex.services.services.user.consent.MyMailConsentProvider
import nl.elridex.services.usecase.mymailconsent.GetMyMailConsentUseCase
import nl.elridex.services.usecase.mymailconsent.UpdateMyMailConsentUseCase

public class MyMailConsentModule {
    @Provides
    public fun provideViewModel(
        context: Context,
        getMyMailConsentUseCase: GetMyMailConsentUseCase,
        updateMyMailConsentUseCase: UpdateMyMailConsentUseCase,
        myMailConsentProvider: MyMailConsentProvider,
        analyticsUseCase: AnalyticsUseCase,
    ): MyMailConsentViewModel {
        // A new view model is built on each call. The Context itself is not handed over, only the
        // ViewModelMessages object built from it here.
        return MyMailConsentViewModel(
            getMyMailConsentUseCase = getMyMailConsentUseCase,
            updateMyMailConsentUseCase = updateMyMailConsentUseCase,
            myMailConsentProvider = myMailConsentProvider,
            analyticsUseCase = analyticsUseCase,
            viewModelMessages = ViewModelMessages.buildWith(context),
        )
    }
}
