/*
 * Keeps the theme, the Qualtrics custom property keys and the account language; theme and language
 * are exposed as flows to collect, the keys are read once per suspend call, and every write
 * suspends.
 */
package nl.elridex.domain.repository.local

import kotlinx.coroutines.flow.Flow
import nl.elridex.domain.model.Language
import nl.elridex.domain.model.Theme

/**
 * Values kept in the app's data store.
 */
interface LocalDataStoreRepo {
    val themeFlow: Flow<Theme>

    suspend fun setTheme(theme: Theme)

    suspend fun getQualtricsCustomPropertyKeys(): List<String>

    suspend fun setQualtricsCustomPropertyKeys(keys: List<String>)

    /**
     * Emits null while no account language is stored.
     */
    val accountLanguageFlow: Flow<Language?>

    suspend fun setAccountLanguage(language: Language)

    suspend fun clearAccountLanguage()
}
