/*
 * Shows a centred, brand-coloured circular progress spinner across the full available width. The
 * spinner's own semantics are replaced by a single description taken from the view state.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nl.elridex.coreui.compose.extensions.clearSemanticsAndSetContentDescription
import nl.elridex.coreui.compose.theme.iconBrand
import nl.elridex.coreui.model.viewstate.component.list.LoaderComponentViewState

@Composable
fun LoaderComponent(paddingValues: PaddingValues, viewState: LoaderComponentViewState) {
    // Padding is applied before fillMaxWidth, so the spinner is centred within the width left
    // inside the padding.
    Box(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxWidth()
            .clearSemanticsAndSetContentDescription(viewState.contentDescription),
        contentAlignment = Alignment.Center,
    ) {
        // The colour comes from the Material 2 theme through the iconBrand extension, not from
        // Material 3 colours.
        CircularProgressIndicator(color = MaterialTheme.colors.iconBrand)
    }
}
