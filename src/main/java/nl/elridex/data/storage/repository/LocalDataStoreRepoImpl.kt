/*
 * Stores the app theme, a list of custom property keys and the account language as strings in the
 * preferences store reached through context.dataStore. Each setter writes through edit, and the
 * two flows read from the same data stream, so every write re-emits there.
 */
package nl.elridex.data.storage.repository

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import nl.elridex.domain.model.Language
import nl.elridex.domain.model.Theme
import nl.elridex.domain.repository.local.LocalDataStoreRepo

class LocalDataStoreRepoImpl(
    private val context: Context
) : LocalDataStoreRepo {

    // *** Theme ***

    private val themeKey = stringPreferencesKey("THEME_KEY")
    /**
     * An absent key is passed on as an empty string. distinctUntilChanged keeps writes to the
     * other keys from re-emitting the same theme.
     */
    override val themeFlow: Flow<Theme> = context.dataStore.data
        .map { preferences ->
            Theme.fromString(preferences[themeKey] ?: "")
        }
        .distinctUntilChanged()

    override suspend fun setTheme(theme: Theme) {
        context.dataStore.edit { it[themeKey] = theme.toString() }
    }

    // *** QualtricsCustomPropertyKeys ***

    private val qualtricsCustomPropertyKeysKey = stringPreferencesKey("QUALTRICS_CUSTOM_PROPERTY_KEYS")
    /**
     * Takes only the current snapshot and does not observe later changes. For example, a stored
     * "a,b" returns ["a", "b"].
     */
    override suspend fun getQualtricsCustomPropertyKeys(): List<String> {
        return context.dataStore.data
            .map { it[qualtricsCustomPropertyKeysKey]?.split(",") ?: listOf() }
            .first()
    }

    override suspend fun setQualtricsCustomPropertyKeys(keys: List<String>) {
        context.dataStore.edit { it[qualtricsCustomPropertyKeysKey] = keys.joinToString(",") }
    }

    // *** AccountLanguage ***

    private val accountLanguageKey = stringPreferencesKey("ACCOUNT_LANGUAGE_KEY")
    /**
     * An absent key emits null without calling the parser.
     */
    override val accountLanguageFlow: Flow<Language?> = context.dataStore.data
        .map { it[accountLanguageKey]?.let { s -> Language.fromStringOrNull(s) } }
        .distinctUntilChanged()

    override suspend fun setAccountLanguage(language: Language) {
        context.dataStore.edit { it[accountLanguageKey] = language.toString() }
    }

    /**
     * Once the key is removed, accountLanguageFlow emits null.
     */
    override suspend fun clearAccountLanguage() {
        context.dataStore.edit { it.remove(accountLanguageKey) }
    }
}
