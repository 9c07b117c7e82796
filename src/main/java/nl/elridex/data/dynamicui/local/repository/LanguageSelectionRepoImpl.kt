/*
 * Picks the app language from the system locales, limited to the languages allowed for the
 * selected country. The result is exposed as a state flow and applied through AppCompatDelegate.
 * At construction the initial language is computed with validation on, which can raise the
 * unsupported-language warning flag. Init then collects the country flow on GlobalScope. Each
 * selection narrows the platform locale config on API 34+ and recomputes the language without
 * validation. setLanguageSelection rejects a selection whose language is null.
 */
package nl.elridex.data.dynamicui.local.repository

import android.app.LocaleConfig
import android.app.LocaleManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

import java.util.Locale

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.Country
import nl.elridex.domain.model.Language
import nl.elridex.domain.model.toLanguageTag
import nl.elridex.domain.model.toLocale
import nl.elridex.domain.repository.local.CountrySelectionRepo
import nl.elridex.domain.repository.local.LanguageSelectionRepo
import nl.elridex.domain.repository.local.LanguageSelectionRepo.LanguageSelection

class LanguageSelectionRepoImpl(
    private val applicationContext: Context,
    private val countrySelectionRepo: CountrySelectionRepo,
) : LanguageSelectionRepo {

    private val _showUnsupportedLanguageWarning = MutableStateFlow<Boolean>(false)
    override val showUnsupportedLanguageWarning: StateFlow<Boolean> = _showUnsupportedLanguageWarning
    /**
     * Must stay below _showUnsupportedLanguageWarning, because this initializer may write to that
     * flow, and property initializers run in declaration order.
     */
    private val _languageSelectionFlow: MutableStateFlow<LanguageSelection?> = MutableStateFlow(
        LanguageSelection(getSupportedSystemLanguage(initialFetch = true))
    )
    override val languageSelectionFlow: StateFlow<LanguageSelection?> = _languageSelectionFlow

    init {
        updateLanguageOnCountrySelection()
    }

    /**
     * Uses getDefault() when the flow holds null.
     */
    override val language: Language
        get() = languageSelectionFlow.value?.language ?: getDefault()

    fun hasLanguageSelection(): Boolean = languageSelectionFlow.value != null

    /**
     * NL allows NL and EN, while BE and null also allow FR, so null yields the full list the app
     * supports.
     */
    private fun getSupportedLanguagesByCountry(country: Country?): LocaleList {
        return when (country) {
            Country.NL -> LocaleList(Language.NL.toLocale(), Language.EN.toLocale())
            Country.BE -> LocaleList(Language.NL.toLocale(), Language.EN.toLocale(), Language.FR.toLocale())
            null -> LocaleList(Language.NL.toLocale(), Language.EN.toLocale(), Language.FR.toLocale())
        }
    }

    /**
     * The country's languages are compared with every system locale's language. getFirstMatch's
     * result is used only when at least one language matched and the result is non-null; otherwise
     * getDefault() applies. For example, with country NL and a system set only to Language.FR's
     * language, the check fails and Language.NL is chosen.
     */
    private fun getSupportedSystemLanguage(initialFetch: Boolean): Language {
        val currentCountrySupportedLocales = mutableListOf<String>()
        var resCountrySystemMatch = false

        getSupportedLanguagesByCountry(country = countrySelectionRepo.country)
            .toLanguageTags()
            .split(",")
            .also {
                currentCountrySupportedLocales.addAll(it)
            }

        val resAppSystemMatch = getSupportedLanguagesByCountry(null)
            .toLanguageTags()
            .split(",")
            .toTypedArray()

        val systemLocales = Resources.getSystem().configuration.locales.let { locales ->
            (0 until locales.size()).map { locales[it] }
        }

        // True when any system locale has a language supported for the selected country
        systemLocales.forEach { locale ->
            resCountrySystemMatch = resCountrySystemMatch or currentCountrySupportedLocales.contains(locale.language)
        }

        val resCountryMatch = currentCountrySupportedLocales.toTypedArray().let {
            Resources.getSystem().configuration.locales.getFirstMatch(it)
        }

        val localeMatch = if (resCountryMatch == null || !resCountrySystemMatch) {
            getDefault().toLocale()
        } else {
            resCountryMatch
        }

        // Only the initial fetch validates. The best system match among all app languages is
        // compared with the chosen locale by Locale equality. With the country NL example above,
        // the French match differs from NL, so the warning flag is set.
        if (initialFetch) validateUnsupportedLanguageSelection(
            systemMatch = Resources.getSystem().configuration.locales.getFirstMatch(
                resAppSystemMatch
            ),
            selectedLocale = localeMatch
        )

        return Language.fromString(localeMatch.toLanguageTag())
    }

    /**
     * Replaces the app's locale config held by LocaleManager, limiting the languages the system
     * offers for the app.
     */
    @RequiresApi(34)
    private fun overrideLocaleConfig(context: Context, localeList: LocaleList) {
        val localeManager = context.getSystemService(LocaleManager::class.java)
        val localeConfig = LocaleConfig(localeList)
        localeManager?.overrideLocaleConfig = localeConfig
    }

    private fun setLocaleConfigByCountry(context: Context, country: Country?) {
        val supportedLocales = getSupportedLanguagesByCountry(country)
        // Only call overrideLocaleConfig if API level is >= 34 (UPSIDE_DOWN_CAKE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideLocaleConfig(context, supportedLocales)
        }
    }

    /**
     * The GlobalScope collection is never cancelled, so it lasts as long as the process.
     * Recomputing with validation off means country changes do not raise the warning.
     */
    private fun updateLanguageOnCountrySelection() {
        countrySelectionRepo.countrySelectionFlow.onEach { countrySelection ->
            if (countrySelection != null) {
                setLocaleConfigByCountry(applicationContext, countrySelection.country)
                updateLanguageSelectionBySystemLanguage(false)
            }
        }.launchIn(GlobalScope)
    }

    private fun validateUnsupportedLanguageSelection(systemMatch: Locale?, selectedLocale: Locale?) {
        if (systemMatch == null) return //We do not want to show a warning if we cannot detect system match
        // Only ever sets the flag; dismissUnsupportedLanguageWarning is what clears it.
        if (systemMatch != selectedLocale) _showUnsupportedLanguageWarning.value = true
    }

    override fun dismissUnsupportedLanguageWarning() {
        _showUnsupportedLanguageWarning.value = false
    }

    /**
     * A null language is logged and ignored, leaving both the flow and the app locales unchanged.
     */
    override fun setLanguageSelection(languageSelection: LanguageSelection) {
        when (languageSelection.language) {
            null -> {
                ElriDexLogger.error(
                    tag = this.TAG(),
                    throwable = IllegalArgumentException("Failed to set language selection: unsupported language")
                )

                return // Do not continue if language is not supported
            }
            else -> {
                // The flow is updated before the locales are applied, so readers of language
                // already see the new value when AppCompatDelegate applies it.
                _languageSelectionFlow.value = languageSelection
                languageSelection.language?.let { language ->
                    val appLocale = LocaleListCompat.forLanguageTags(language.toLanguageTag())
                    AppCompatDelegate.setApplicationLocales(appLocale)
                }
            }
        }
    }

    /**
     * validate is passed as initialFetch, so true lets this call raise the unsupported-language
     * warning too.
     */
    override fun updateLanguageSelectionBySystemLanguage(validate: Boolean) {
        val systemLanguage = getSupportedSystemLanguage(validate)

        setLanguageSelection(LanguageSelection(systemLanguage))
    }

    companion object {

        fun getDefault(): Language = Language.NL
    }
}
