/*
 * Shows a generic error with a retry button; the caller decides what retrying does.
 */
package nl.elridex.coreui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.R

/**
 * A full-screen error: what went wrong and a button that tries again.
 */
@Composable
fun Error(onRetryClick: () -> Unit) {
    // Fills the screen with 16 dp padding. The three items are spaced 12 dp apart and centred as a
    // group in both directions.
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title and the message are fixed string resources, so this screen never shows the
        // actual cause.
        Text(text = stringResource(R.string.generic_error_title), style = MaterialTheme.typography.h6)
        Text(text = stringResource(R.string.generic_error_message), style = MaterialTheme.typography.body1)
        BasicPrimaryButton(title = stringResource(R.string.error_dialog_retry), onClick = onRetryClick)
    }
}
