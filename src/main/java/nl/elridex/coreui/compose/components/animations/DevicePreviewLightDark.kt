package nl.elridex.coreui.compose.components.animations

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a composable on a device screen, in light and in dark mode.
 */
@Preview(name = "Light", showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class DevicePreviewLightDark
