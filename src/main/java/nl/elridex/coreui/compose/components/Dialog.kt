/*
 * Maps a blocking alert onto a Material AlertDialog and reports every outcome through one
 * DialogAction callback. Text typed into the field is kept in local state and handed out only on
 * confirm. A negative button, when present, sends Cancel, which is separate from the Dismiss sent
 * by dismissal.
 */
package nl.elridex.coreui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.theme.headingDefault
import nl.elridex.coreui.compose.theme.textDefault
import nl.elridex.coreui.model.DomainAlert
import nl.elridex.coreui.utils.markdown.compose.MarkdownText

/**
 * A blocking alert: its image, title and description, a text field when it asks for input, and its
 * buttons. Without a positive button an OK button confirms. A dismissible alert is dismissed by a
 * tap outside it or the back button.
 */
@Composable
fun Dialog(
    alert: DomainAlert.DomainBlockingAlert,
    onAction: (DialogAction) -> Unit,
) {
    val inputText = alert.inputText
    // Keyed on the alert, so a new alert resets the field to its preset value or to an empty
    // string. Recomposing the same alert keeps what was typed.
    var input by remember(alert) { mutableStateOf(inputText?.value.orEmpty()) }
    // A non-dismissible alert turns off both back press and outside tap, so neither of them sends
    // Dismiss.
    AlertDialog(
        onDismissRequest = { onAction(DialogAction.Dismiss) },
        properties = DialogProperties(dismissOnBackPress = alert.dismissible, dismissOnClickOutside = alert.dismissible),
        title = alert.title?.let { title ->
            { Text(text = title, style = MaterialTheme.typography.h6, color = MaterialTheme.colors.headingDefault) }
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.default_gutter))) {
                // The image, the description and the input field appear only when present, in that
                // order, separated by the default gutter.
                alert.image?.let { Image(image = it) }
                alert.description?.let {
                    MarkdownText(text = it, style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.textDefault))
                }
                // The field is single-line, and it shows a placeholder only when the input text
                // defines one.
                inputText?.let { field ->
                    BasicInputText(
                        value = input,
                        onValueChange = { input = it },
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = field.placeholder?.let { { Text(text = it) } },
                        singleLine = true,
                    )
                }
            }
        },
        confirmButton = {
            BasicTextButton(title = alert.positiveButton?.title ?: stringResource(R.string.ok)) {
                // An alert with input confirms with the typed text, even when it is empty; an
                // alert without input sends plain Confirm.
                onAction(if (inputText != null) DialogAction.ConfirmWithInput(input) else DialogAction.Confirm)
            }
        },
        dismissButton = alert.negativeButton?.let { button ->
            { BasicTextButton(title = button.title) { onAction(DialogAction.Cancel) } }
        },
    )
}
