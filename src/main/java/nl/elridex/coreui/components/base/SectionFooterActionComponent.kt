/*
 * Draws a section footer as a single text button whose title and icon come from the view state,
 * with clicks passed straight to onClick.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.components.BasicTextButton
import nl.elridex.coreui.model.viewstate.component.list.ActionSectionFooterComponentViewState

@Composable
fun SectionFooterActionComponent(
    viewState: ActionSectionFooterComponentViewState,
    onClick: () -> Unit,
    paddingValues: PaddingValues
) {
    // Shift the button left by its horizontal content padding so the title and icon line up with the content
    val horizontalPadding = dimensionResource(R.dimen.default_small_gutter)
    // The caller's padding is applied before the offset, so the whole padded button moves. With a
    // gutter of 8dp, the text starts 8dp inside the button and the button is moved 8dp left, which
    // puts the text where the padding's start edge falls.
    BasicTextButton(
        modifier = Modifier
            .padding(paddingValues)
            .offset(x = -horizontalPadding, y = 0.dp),
        title = viewState.button.title,
        icon = viewState.button.icon,
        contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = 0.dp),
        onClick = onClick
    )
}
