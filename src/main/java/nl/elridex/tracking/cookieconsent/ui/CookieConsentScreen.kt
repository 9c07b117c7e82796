/*
 * Renders the consent step from the strings in CookieConsentScreenViewState and keeps no state of
 * its own. Each tap is handed to onAction as one of the four CookieConsentAction objects, and the
 * caller decides what follows.
 */
package nl.elridex.tracking.cookieconsent.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The consent step of onboarding: the explanation, a link to the statements, and the buttons to
 * accept, decline or edit the categories.
 */
@Composable
internal fun CookieConsentScreen(
    state: CookieConsentScreenViewState,
    onAction: (CookieConsentAction) -> Unit,
) {
    // The Surface fills the window, so the theme's surface colour sits behind the whole screen.
    Surface(Modifier.fillMaxSize()) {
        // systemBarsPadding comes before verticalScroll, so the scrolling area stays clear of the
        // system bars. The 24 dp padding comes after it, so that padding scrolls along with the
        // content.
        Column(
            modifier = Modifier
                .systemBarsPadding()
                .verticalScroll(rememberScrollState())
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(state.title, style = MaterialTheme.typography.headlineSmall)
            Text(state.intro, style = MaterialTheme.typography.bodyLarge)
            // The link text comes from the state; tapping it only reports ShowLinks.
            TextButton(onClick = { onAction(CookieConsentAction.ShowLinks) }) {
                Text(state.textPolicyLink)
            }
            Text(state.textEditInstructions, style = MaterialTheme.typography.bodyMedium)
            Text(state.textAcceptExplanation, style = MaterialTheme.typography.bodyMedium)
            // Accept is the filled button and Decline the outlined one. Both span the full width,
            // so neither choice is visually smaller.
            Button(onClick = { onAction(CookieConsentAction.Accept) }, modifier = Modifier.fillMaxWidth()) {
                Text(state.buttonAccept)
            }
            OutlinedButton(onClick = { onAction(CookieConsentAction.Decline) }, modifier = Modifier.fillMaxWidth()) {
                Text(state.buttonDecline)
            }
            // Edit reports an action and changes nothing on this screen.
            TextButton(onClick = { onAction(CookieConsentAction.Edit) }, modifier = Modifier.fillMaxWidth()) {
                Text(state.buttonEditCookieSettings)
            }
        }
    }
}
