package nl.elridex.domain.repository.local

import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlinx.coroutines.flow.StateFlow
import nl.elridex.domain.model.Language

interface LanguageSelectionRepo {
    /**
     * The currently selected language.
     */
    val language: Language

    /**
     * A flow providing the selection of [LanguageSelection] for observing
     */
    val languageSelectionFlow: StateFlow<LanguageSelection?>

    /**
     * Set the [languageSelection] on the data stores.
     */
    fun setLanguageSelection(languageSelection: LanguageSelection)

    /**
     * Clear the showUnsupportedLanguageWarning message.
     */
    fun dismissUnsupportedLanguageWarning()

    /**
     * Set the useSystemLanguage on the data stores.
     */
    fun updateLanguageSelectionBySystemLanguage(useSystemLanguage: Boolean)

    /**
     * Emits true while the unsupported-language warning should be shown, until it is dismissed.
     */
    val showUnsupportedLanguageWarning: StateFlow<Boolean>

    /**
     * language may be null, unlike CountrySelection's required country; persisted as JSON and
     * Serializable, so property names are a storage format.
     */
    @JsonClass(generateAdapter = true)
    data class LanguageSelection(val language: Language?, val message: String? = null) : Serializable
}
