/*
 * Supplies the country selection view model through Dagger. At the moment the view model is
 * provided, it reads two country hints from the device: the country of the first configured locale
 * and the SIM's ISO country code. Either may be null, and both are passed in with the domain use
 * cases without being compared or normalised here.
 */
package nl.elridex.app.countryselection

import android.content.Context
import android.telephony.TelephonyManager
import dagger.Module
import dagger.Provides
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.usecase.country.UpdateCountrySelectionUseCase
import nl.elridex.domain.usecase.dynamicui.DetermineAppCountryUseCase
import nl.elridex.domain.usecase.language.DismissUnsupportedLanguageWarningUseCase
import nl.elridex.domain.usecase.language.ObserveUnsupportedLanguageWarningUseCase

@Module
class CountrySelectionModule(context: Context) {

    @Provides
    fun provideViewModel(
        context: Context,
        determineAppCountryUseCase: DetermineAppCountryUseCase,
        analyticsUseCase: AnalyticsUseCase,
        updateCountrySelectionUseCase: UpdateCountrySelectionUseCase,
        observeUnsupportedLanguageWarningUseCase: ObserveUnsupportedLanguageWarningUseCase,
        dismissUnsupportedLanguageWarningUseCase: DismissUnsupportedLanguageWarningUseCase
    ) = CountrySelectionViewModel(
        determineAppCountryUseCase = determineAppCountryUseCase,
        analyticsUseCase = analyticsUseCase,
        updateCountrySelectionUseCase = updateCountrySelectionUseCase,
        simCountry = getSimCountry(context),
        locale = getLocaleCountry(context),
        observeUnsupportedLanguageWarningUseCase = observeUnsupportedLanguageWarningUseCase,
        dismissUnsupportedLanguageWarningUseCase = dismissUnsupportedLanguageWarningUseCase
    )

    private fun getLocaleCountry(context: Context): String? {
        // Only the first entry of the configured locale list is used, and an empty list yields
        // null instead of an index error. For a device set to Dutch (Netherlands), the country is
        // "NL".
        val locale = if (!context.resources.configuration.locales.isEmpty) {
            context.resources.configuration.locales[0]
        } else null
        val country = locale?.country
        ElriDexLogger.debug(context.TAG) { "Locale (country) is: $country." }
        return country
    }

    private fun getSimCountry(context: Context): String? {
        // The safe cast yields null when no TelephonyManager is returned. Otherwise simCountryIso
        // is a lowercase code such as "nl", unlike the uppercase locale country.
        val simCountry = (
            context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            )?.simCountryIso
        ElriDexLogger.debug(context.TAG) { "simCountry is: $simCountry." }
        return simCountry
    }
}
