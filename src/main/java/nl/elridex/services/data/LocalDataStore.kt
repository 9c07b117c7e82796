/*
 * Persists the chosen ApiTheme as a string in a Preferences DataStore and exposes it as a flow
 * that emits again whenever the stored preferences change.
 */
package nl.elridex.services.data

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nl.elridex.services.services.dynamicui.model.ApiTheme

class LocalDataStore(private val context: Context){

    private val themeKey = stringPreferencesKey("THEME_KEY")

    val themeFlow: Flow<ApiTheme> = context.getDataStore().data
        .map { preference ->
            ApiTheme.fromString(preference[themeKey] ?: "")
        }

    /**
     * Stores theme.toString(), so the theme reads back the same only if ApiTheme.fromString
     * accepts that form.
     */
    suspend fun setTheme(theme: ApiTheme){
        context.getDataStore().edit { preferences ->
            preferences[themeKey] = theme.toString()
        }
    }
}
