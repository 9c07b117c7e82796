/*
 * Draws a bordered text box that acts as a select field with no menu of its own: a tap hands
 * viewState.button.action to actionHandler, and the text comes only from the view state.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.extensions.contentDescription
import nl.elridex.coreui.compose.theme.borderDefault
import nl.elridex.coreui.compose.theme.textSubtle
import nl.elridex.coreui.compose.theme.warning
import nl.elridex.coreui.model.viewstate.component.list.InputSelectComponentViewState
import nl.elridex.domain.model.AnyAction

/** Shows the selected value (or the placeholder); a tap runs the button's select action. */
@Composable
fun InputSelectComponent(
    actionHandler: (AnyAction) -> Unit,
    viewState: InputSelectComponentViewState,
) {
    // There is no padding parameter, so the caller places this column.
    Column {
        // A null value shows the placeholder in the subtle colour, or an empty box when both are
        // null; an empty-string value counts as set. The border comes before clickable and
        // padding, so the tap area fills the bordered box and the padding sits inside it.
        Text(
            text = viewState.value ?: viewState.placeholder.orEmpty(),
            color = if (viewState.value == null) MaterialTheme.colors.textSubtle else MaterialTheme.colors.onSurface,
            modifier = Modifier
                .fillMaxWidth()
                .contentDescription(viewState.contentDescription)
                .border(Dp.Hairline, MaterialTheme.colors.borderDefault, MaterialTheme.shapes.medium)
                .clickable { actionHandler(viewState.button.action) }
                .padding(dimensionResource(id = R.dimen.default_gutter)),
        )
        // The error uses the theme's warning colour rather than error.
        viewState.error?.let { Text(text = it, color = MaterialTheme.colors.warning) }
    }
}
