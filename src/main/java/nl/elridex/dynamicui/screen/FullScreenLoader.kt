package nl.elridex.dynamicui.screen

import androidx.compose.runtime.Composable
import nl.elridex.coreui.compose.components.Loader

/**
 * The full-screen loader shown while a screen loads for the first time.
 */
@Composable
fun LoaderScreen() = Loader()
