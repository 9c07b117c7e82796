/*
 * Publishes the app's launcher shortcuts and turns a shortcut launch back into an in-app action.
 * initializeShortcuts builds one dynamic shortcut per Shortcuts entry. Each one carries an intent
 * that reopens the same activity class with the entry's name in the SHORTCUT_NAME extra.
 * mapShortcutToAction reads that extra back from the launch intent. The enum entry name is the
 * shared key, serving as shortcut id, extra value and the value matched on return.
 */
package nl.elridex.features.main.shortcuts

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import nl.elridex.app.R
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.Tab

class ShortcutHandlerImpl {

    fun initializeShortcuts(activity: Activity) {
        val shortcutManager = activity.getSystemService(ShortcutManager::class.java)

        val shortcutInfoList = Shortcuts.entries.map { shortcutInfo ->
            with(shortcutInfo) {
                ShortcutInfo.Builder(activity, name)
                    .setShortLabel(activity.getString(shortLabel))
                    .setLongLabel(activity.getString(longLabel))
                    .setIcon(Icon.createWithResource(activity, icon))
                    .setIntent(
                        Intent(activity, activity.javaClass)
                            .setAction(Intent.ACTION_VIEW)
                            .putExtra(SHORTCUT_NAME, name),
                    )
                    .build()
            }
        }

        // Try to remove any old dynamic shortcuts that are no longer in our enum
        try {
            // Prunes published dynamic shortcuts whose id matches no enum name. Any exception is
            // only logged, so the publishing step below still runs.
            val existingShortcuts = shortcutManager.dynamicShortcuts
            val shortcutsToRemove = existingShortcuts.filter { shortcutInfo ->
                val shortcutName = shortcutInfo.id
                val isDefined = Shortcuts.entries.map { it.name }.contains(shortcutName)
                !isDefined
            }
            shortcutsToRemove.forEach {
                shortcutManager.removeDynamicShortcuts(listOf(it.id))
            }
        } catch (exception: Exception) {
            ElriDexLogger.error(TAG()) { "Failed to remove dynamic shortcuts: $exception" }
        }

        // Assigning the list replaces the whole published dynamic set in one step.
        shortcutManager.dynamicShortcuts = shortcutInfoList
    }

    fun mapShortcutToAction(intent: Intent?): Action? {
        ElriDexLogger.debug(TAG()) { "handleShortcutIfRequired: $intent" }

        var action: Action? = null
        // A null intent or a missing extra gives null, so no branch matches and null is returned;
        // an extra of "Send" yields SelectTab(Tab.Send).
        when (intent?.getStringExtra(SHORTCUT_NAME)) {
            Shortcuts.Send.name -> {
                action = Action.SelectTab(tab = Tab.Send)
            }
        }

        return action
    }

    companion object {
        private const val SHORTCUT_NAME = "shortcut"

        /**
         * A new entry is published automatically but maps to null until mapShortcutToAction gets a
         * branch for its name.
         */
        enum class Shortcuts(
            @StringRes val shortLabel: Int,
            @StringRes val longLabel: Int,
            @DrawableRes val icon: Int,
        ) {
            Send(
                shortLabel = R.string.shortcut_share_shortLabel,
                longLabel = R.string.shortcut_share_longLabel,
                icon = R.drawable.ic_paper,
            ),
        }
    }
}
