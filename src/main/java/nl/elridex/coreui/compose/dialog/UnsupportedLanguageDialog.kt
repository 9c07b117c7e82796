/*
 * Shows a fixed, non-dismissible alert built from string and drawable resources, and passes each
 * dialog action unchanged to the caller's callback.
 */
package nl.elridex.coreui.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.components.Dialog
import nl.elridex.coreui.compose.components.DialogAction
import nl.elridex.coreui.model.DomainAlert
import nl.elridex.coreui.model.DomainAlertDialogButton
import nl.elridex.coreui.model.DomainImage
import nl.elridex.coreui.model.ImageAccessibility
import nl.elridex.coreui.model.ImportantForAccessibility

@Composable
fun UnsupportedLanguageDialog(
    onAction: (DialogAction) -> Unit = {},
) {
    // The confirm button has no action of its own, so the caller's callback is its only effect;
    // retry is off, no input field is shown, and the illustration has no content description and
    // is flagged not important for accessibility.
    val alert = DomainAlert.DomainBlockingAlert(
        title = stringResource(R.string.unsupported_language_alert_title),
        description = stringResource(R.string.unsupported_language_alert_description),
        canRetry = false,
        dismissible = false,
        positiveButton = DomainAlertDialogButton(
            title = stringResource(R.string.unsupported_language_alert_confirm_button),
            action = null,
        ),
        inputText = null,
        image = DomainImage.LocalImage(
            imageResource = R.drawable.illustration_country_flags,
            imageAccessibility = ImageAccessibility(
                importantForAccessibility = ImportantForAccessibility.no,
                contentDescription = null,
            ),
        ),
    )

    // Keyed on onAction, so Dialog receives the same lambda across recompositions until the caller
    // passes a different callback.
    val onDialogAction = remember(onAction) { { action: DialogAction -> onAction(action) } }

    Dialog(
        alert = alert,
        onAction = onDialogAction,
    )
}
