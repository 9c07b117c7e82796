/*
 * Shows the app's version line and, when the view state enables the debug menu, turns that line
 * into a debug entry point. A tap copies clipboard text and shows a toast, and a long press opens
 * a dialog listing the debug options. Picking an option sends it to the caller's action handler
 * and closes the dialog. Two private helpers build the displayed and copied text by switching on
 * the view state's subtype.
 */
package nl.elridex.coreui.components.base

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.window.Dialog
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.theme.m3.colors
import nl.elridex.coreui.model.DebugOption
import nl.elridex.coreui.model.LocalAction
import nl.elridex.coreui.model.viewstate.component.list.AppInfoComponentViewState
import nl.elridex.domain.model.AnyAction

/**
 * Applies paddingValues inside the clickable area, so the padding also responds to taps.
 * actionHandler is called only from the debug dialog, with a LocalAction.DebugOptionAction.
 */
@Composable
fun AppInfoComponent(
    viewState: AppInfoComponentViewState,
    actionHandler: (AnyAction) -> Unit,
    paddingValues: PaddingValues,
) {
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current

    // Set by the long press and cleared by dismissing the dialog or choosing an option. Because it
    // uses remember rather than rememberSaveable, it resets when the composition is recreated.
    var isDialog by remember { mutableStateOf(false) }

    val isDebug = viewState.isDebugMenuEnabled
    // stringResource is composable, so the toast message is resolved here; the click lambda cannot
    // call it.
    val messageAppInfoCopied = stringResource(R.string.message_app_info_copied)
    // Both texts are rebuilt only when viewState changes by equality, not on every recomposition.
    val infoText = remember(viewState) { buildInfoDisplayText(context, viewState) }
    val copyText = remember(viewState) { buildInfoClipboardText(context, viewState) }

    LaunchedEffect(
        key1 = isDebug,
        block = {},
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .combinedClickable(
                onClick = {
                    if (isDebug) {
                        // orEmpty is needed because buildInfoClipboardText returns a nullable
                        // String, and for the Release state it returns null.
                        clipboardManager.setText(AnnotatedString((copyText.orEmpty())))
                        Toast.makeText(context, messageAppInfoCopied, Toast.LENGTH_LONG).show()
                    }
                },
                onLongClick = { if (isDebug) isDialog = true },
            )
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The line height is set to 1.3 times the body-small font size; for example, a 12sp font
        // gets 15.6sp.
        val style = MaterialTheme.typography.bodySmall
        Text(
            text = infoText,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.textDefault,
            style = style.copy(
                lineHeight = style.fontSize * 1.3,
            ),
        )
    }

    if (isDialog) {
        Dialog(
            onDismissRequest = { isDialog = false },
        ) {
            Card(
                shape = MaterialTheme.shapes.medium,
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colors.backgroundSubtle,
                    contentColor = MaterialTheme.colors.textDefault,
                ),
            ) {
                Column(
                    modifier = Modifier
                        .padding(
                            vertical = dimensionResource(R.dimen.default_small_gutter),
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Builds one clickable row per entry in DebugOption.availableValues, showing
                    // its title.
                    DebugOption.availableValues.forEach {
                        Text(
                            text = it.title,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    actionHandler(LocalAction.DebugOptionAction(it))
                                    // The dialog closes right after the action is sent, so each
                                    // option fires once per dialog opening.
                                    isDialog = false
                                }
                                .padding(
                                    horizontal = dimensionResource(R.dimen.screen_padding),
                                    vertical = dimensionResource(R.dimen.default_small_gutter),
                                ),
                        )
                    }
                }
            }
        }
    }
}

/**
 * This when has no else branch, so it compiles only while Release is the only subtype the compiler
 * knows. A new subtype of AppInfoComponentViewState needs a branch here and in
 * buildInfoDisplayText.
 */
private fun buildInfoClipboardText(context: Context, viewState: AppInfoComponentViewState): String? = when (viewState) {
    is AppInfoComponentViewState.Release -> null
}

/**
 * Joins the menu_version string, a space and appVersionName. For example, a version name of 1.2.0
 * gives the menu_version text followed by " 1.2.0".
 */
private fun buildInfoDisplayText(context: Context, viewState: AppInfoComponentViewState): String = when (viewState) {
    is AppInfoComponentViewState.Release ->
        context.getString(R.string.menu_version) + " " +
            viewState.appVersionName
}
