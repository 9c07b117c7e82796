package nl.elridex.analytics.di

import android.app.Application
import android.content.Context
import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.LorroviaFormCallback
import dagger.Module
import dagger.Provides
import nl.elridex.analytics.AnalyticsService
import nl.elridex.analytics.adobe.services.AdobeAnalyticsService
import nl.elridex.analytics.lorrovia.services.LorroviaFormLoader
import nl.elridex.analytics.lorrovia.services.LorroviaInitializer
import nl.elridex.analytics.lorrovia.services.LorroviaService
import nl.elridex.app.flagship.abtest.FlagshipAbTestAnalyticsProvider
import nl.elridex.app.tracking.analytics.AnalyticsServiceInterface
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase
import nl.elridex.domain.usecase.profilecloud.SubmitProfileCloudEventUseCase
import nl.elridex.domain.usecase.tracking.GetTrackingConsentUseCase
import nl.elridex.domain.usecase.auth.GetIsUserAuthenticatedUseCase
import nl.elridex.app.notifications.NotificationUpdateService
import nl.elridex.data.storage.source.preferences.PreferenceService

@Module
public class AnalyticsModule(private val application: Application) {

    /**
     * Scoped to the analytics component, so one Adobe service and one Lorrovia service are built
     * per component and shared by every injection of this interface.
     */
    @AnalyticsScope
    @Provides
    public fun provideAnalyticsService(
        preferenceService: PreferenceService,
        authenticationService: GetIsUserAuthenticatedUseCase,
        notificationUpdateService: NotificationUpdateService,
        submitProfileCloudEventUseCase: SubmitProfileCloudEventUseCase,
        flagshipAbTestAnalyticsProvider: FlagshipAbTestAnalyticsProvider,
        getTrackingConsentUseCase: GetTrackingConsentUseCase,
        getCountrySelectionUseCase: GetCountrySelectionUseCase,
    ): AnalyticsServiceInterface {
        // Built first because the Lorrovia service takes it as a dependency; swapping the order
        // would not compile.
        val adobeAnalyticsService = AdobeAnalyticsService(
            application,
            preferenceService,
            authenticationService,
            notificationUpdateService,
            submitProfileCloudEventUseCase,
            flagshipAbTestAnalyticsProvider,
            getTrackingConsentUseCase,
            getCountrySelectionUseCase,
        )

        val lorroviaService = LorroviaService(
            application,
            authenticationService,
            adobeAnalyticsService,
            getCountrySelectionUseCase,
            flagshipAbTestAnalyticsProvider,
        )

        // Callers see only the combined service, which holds both the Adobe and the Lorrovia
        // instance.
        return AnalyticsService(adobeAnalyticsService, lorroviaService)
    }

    @AnalyticsScope
    @Provides
    public fun provideLorroviaFormLoader(): LorroviaFormLoader {
        // Creates a fresh LorroviaInitializer on every load, so the custom theme comes from the
        // context passed in, not from the application held by the module.
        return object : LorroviaFormLoader {
            override fun loadFeedbackForm(
                context: Context,
                formId: String,
                callback: LorroviaFormCallback,
            ) {
                val lorroviaInitializer = LorroviaInitializer(context)
                // The second argument is passed as null; the form comes only from formId.
                Lorrovia.loadFeedbackForm(formId, null, lorroviaInitializer.getCustomTheme(), callback)
            }
        }
    }
}
