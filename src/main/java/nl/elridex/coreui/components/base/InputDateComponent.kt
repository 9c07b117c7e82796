/*
 * Turns a tap on a disabled text field into a platform DatePickerDialog and sends the picked date
 * up as text; the field shows only viewState.value, so it changes only when the caller passes the
 * new value back.
 */
package nl.elridex.coreui.components.base

import android.app.DatePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import nl.elridex.coreui.compose.components.BasicInputText
import nl.elridex.coreui.compose.components.Icon
import nl.elridex.coreui.compose.extensions.contentDescription
import nl.elridex.coreui.model.viewstate.component.list.InputDateComponentViewState

/**
 * A read-only date field; a tap opens a date picker at the chosen (or today's) date and the picked
 * date is reported as an ISO date ("2024-05-01").
 */
@Composable
fun InputDateComponent(
    contentPadding: PaddingValues,
    viewState: InputDateComponentViewState,
    onValueChange: (String) -> Unit,
) {
    // The dialog needs an Android Context, which is read here during composition because the click
    // lambda cannot read composition locals.
    val context = LocalContext.current
    // Builds the picker anew on each tap, in UTC, so the initial millis open on their UTC date:
    // midnight UTC of 1 May opens on 1 May in any zone. Without a value it opens on today's UTC
    // date. Calendar months run from 0 to 11, hence month + 1; Locale.ROOT keeps ASCII digits, so
    // 1 May 2024 is sent as "2024-05-01".
    val openPicker = {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        viewState.initialSelectedDateMillis?.let { calendar.timeInMillis = it }
        DatePickerDialog(
            context,
            { _, year, month, dayOfMonth ->
                onValueChange(String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, dayOfMonth))
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
        ).show()
    }
    // The caller's padding wraps both the field and the message line under it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(contentPadding)
            .contentDescription(viewState.contentDescriptionWithPlaceholder),
    ) {
        // The field is disabled and read-only with a no-op onValueChange, so typing never changes
        // anything; the clickable modifier is the only way to open the picker.
        BasicInputText(
            value = viewState.value.orEmpty(),
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = openPicker),
            enabled = false,
            readOnly = true,
            placeholder = viewState.placeholder?.let { { Text(text = it) } },
            trailingIcon = { Icon(icon = viewState.icon) },
            isError = viewState.isError,
            singleLine = true,
        )
        (viewState.error ?: viewState.hint)?.let {
            // An error wins over the hint when both are set; the colour follows isError rather
            // than which text was chosen.
            Text(
                text = it,
                style = MaterialTheme.typography.caption,
                color = if (viewState.isError) MaterialTheme.colors.error else MaterialTheme.colors.onSurface,
            )
        }
    }
}
