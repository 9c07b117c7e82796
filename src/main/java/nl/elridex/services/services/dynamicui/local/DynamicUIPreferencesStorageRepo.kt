/*
 * Stores the last pull-to-refresh time in app-private shared preferences as epoch milliseconds.
 */
package nl.elridex.services.services.dynamicui.local

import android.content.Context
import android.content.SharedPreferences
import org.threeten.bp.Instant

internal class DynamicUIPreferencesStorageRepo(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("DynamicUIPreferencesStorageRepo", Context.MODE_PRIVATE)

    /**
     * A stored value of 0 stands for "never set", so an instant at exactly epoch zero would read
     * back as null.
     */
    fun getPTRLastUpdated(): Instant? = preferences
        .getLong(PULL_TO_REFRESH_LAST_UPDATED_TIME_KEY, 0)
        .takeIf { it != 0L }
        ?.let(Instant::ofEpochMilli)

    /**
     * apply() updates the in-memory value at once and writes to disk asynchronously.
     */
    fun setPTRLastUpdated(time: Instant) = preferences
        .edit()
        .putLong(PULL_TO_REFRESH_LAST_UPDATED_TIME_KEY, time.toEpochMilli())
        .apply()

    internal companion object {
        const val PULL_TO_REFRESH_LAST_UPDATED_TIME_KEY = "PULL_TO_REFRESH_LAST_UPDATED_TIME_KEY"
    }
}
