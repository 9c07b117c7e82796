/*
 * Draws the cookie settings from a CookieSettingsViewState and turns every interaction into a
 * CookieSettingsAction, keeping no state itself. The view model decides what each switch shows,
 * whether it can change and which optional categories appear. Every category row uses the one
 * private CookieToggle layout.
 */
package nl.elridex.tracking.settings.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The cookie settings: one switch a category (the functional one always on), the statements link
 * and, during onboarding, the save button.
 */
@Composable
fun CookieSettingsScreen(
    state: CookieSettingsViewState,
    onAction: (CookieSettingsAction) -> Unit,
) {
    // While this screen is composed, BackHandler takes over system back so it no longer closes the
    // screen by default. System back and the arrow send the same BackPressed action.
    BackHandler { onAction(CookieSettingsAction.BackPressed) }
    Surface(Modifier.fillMaxSize()) {
        // As on the consent screen, the bar padding comes before the scroll and the content
        // padding after it.
        Column(
            modifier = Modifier
                .systemBarsPadding()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { onAction(CookieSettingsAction.BackPressed) }) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
                Text(state.title, style = MaterialTheme.typography.headlineSmall)
            }
            Text(state.intro, style = MaterialTheme.typography.bodyLarge)
            TextButton(onClick = { onAction(CookieSettingsAction.ShowLinks) }) {
                Text(state.textPolicyLink)
            }
            // Functional cookies are shown as fixed on: the switch is checked and disabled, so its
            // empty callback is never reached.
            CookieToggle(state.toggleFunctionalTitle, state.toggleFunctionalBody, checked = true, enabled = false) {}
            // Only the analytics row takes its enabled flag from state. The promotions and ads
            // rows use the default enabled = true.
            CookieToggle(state.toggleAnalyticsTitle, state.toggleAnalyticsBody, state.isAnalyticsAccepted, state.isToggleAnalyticsEnabled) {
                // it is the switch's requested new value. The screen does not flip
                // isAnalyticsAccepted itself, so the switch moves only once the view model
                // publishes a new state.
                onAction(CookieSettingsAction.Toggle(CookieSettingsAction.Toggle.ToggleType.Analytics, it))
            }
            // Promotions and ads rows are left out entirely when not visible, so they can send no
            // Toggle action.
            if (state.isTogglePromotionsVisible) {
                CookieToggle(state.togglePromotionsTitle, state.togglePromotionsBody, state.isPromotionsAccepted) {
                    onAction(CookieSettingsAction.Toggle(CookieSettingsAction.Toggle.ToggleType.Promotions, it))
                }
            }
            if (state.isToggleAdsVisible) {
                CookieToggle(state.toggleAdsTitle, state.toggleAdsBody, state.isAdsAccepted) {
                    onAction(CookieSettingsAction.Toggle(CookieSettingsAction.Toggle.ToggleType.Ads, it))
                }
            }
            // Submit can be sent only during onboarding. Elsewhere this screen emits only
            // BackPressed, ShowLinks and Toggle actions.
            if (state.isPartOfOnboardingFlow) {
                Button(onClick = { onAction(CookieSettingsAction.Submit) }, modifier = Modifier.fillMaxWidth()) {
                    Text(state.buttonSave)
                }
            }
        }
    }
}

/**
 * One category row, with the title and body on the left and the switch on the right. The switch
 * reports each change through onCheckedChange.
 */
@Composable
private fun CookieToggle(
    title: String,
    body: String,
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text column all the width the switch does not need, so long bodies
        // wrap instead of pushing the switch off the row.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(body, style = MaterialTheme.typography.bodyMedium)
        }
        Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
    }
}
