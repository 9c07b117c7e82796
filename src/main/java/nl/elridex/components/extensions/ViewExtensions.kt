package nl.elridex.components.extensions

import android.content.res.Configuration
import android.view.View

/**
 * Returns true if the screen is in night mode.
 */
internal val View.nightModeIsActive: Boolean
    get() {
        // Only the night bits of uiMode are compared; the device type bits share the same field.
        return resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
