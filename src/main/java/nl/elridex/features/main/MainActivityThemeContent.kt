/*
 * Draws a Compose alert dialog whose texts are read from the given context. Dismissing it from
 * outside and pressing OK call the same view-model handler, so both paths end alike.
 */
package nl.elridex.features.main

import android.content.Context
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import nl.tpp.mobile.android.features.R

/**
 * The warning shown over Home while the device language is one the app does not support; closing
 * it, either way, stores that it was seen.
 */
@Composable
internal fun MainActivity.MainActivityThemeContent(context: Context) {
    // The dialog has no visibility state of its own: composing this always shows it, so whether it
    // appears is decided where it is called.
    AlertDialog(
        onDismissRequest = { viewModel.onUnsupportedLanguageAlertDismissed() },
        title = { Text(text = context.getString(R.string.features_unsupported_language_title)) },
        text = { Text(text = context.getString(R.string.features_unsupported_language_message)) },
        confirmButton = {
            TextButton(onClick = { viewModel.onUnsupportedLanguageAlertDismissed() }) {
                Text(text = context.getString(android.R.string.ok))
            }
        },
    )
}
