package nl.elridex.coreui.utils

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a composable in day and in night mode.
 */
@Preview(name = "Day", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Night", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class NightDayPreviews
