/*
 * Stores the last pull-to-refresh time as epoch milliseconds in a private SharedPreferences file.
 */
package nl.elridex.data.dynamicui.local.repository

import android.content.Context

import nl.elridex.domain.repository.local.DynamicUIPreferencesStorageRepo

import org.threeten.bp.Instant

class DynamicUIPreferencesStorageRepoImpl(context: Context) : DynamicUIPreferencesStorageRepo {

    private val preferences = context.getSharedPreferences(
        "DynamicUIPreferencesStorageRepo",
        Context.MODE_PRIVATE
    )

    /**
     * 0 doubles as "never set", so a missing value reads as null, and so does an instant exactly
     * at the epoch.
     */
    override val pTRLastUpdated: Instant?
        get() = preferences.getLong(PULL_TO_REFRESH_LAST_UPDATED_TIME_KEY, 0L)
            .takeIf { it != 0L }
            ?.let { Instant.ofEpochMilli(it) }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background.
     */
    override fun setPTRLastUpdated(time: Instant) =
        preferences.edit().putLong(
            PULL_TO_REFRESH_LAST_UPDATED_TIME_KEY,
            time.toEpochMilli()
        )
            .apply()

    companion object {

        const val PULL_TO_REFRESH_LAST_UPDATED_TIME_KEY = "PULL_TO_REFRESH_LAST_UPDATED_TIME_KEY"
    }
}
