/*
 * Draws a list section that could not load, stacking a fixed-height illustration, a plain-text
 * title and a Markdown description in a centred, top-aligned column with no click handling.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.components.Image
import nl.elridex.coreui.compose.theme.headingDefault
import nl.elridex.coreui.compose.theme.textDefault
import nl.elridex.coreui.model.viewstate.component.list.SectionErrorComponentViewState
import nl.elridex.coreui.utils.markdown.compose.MarkdownText
import nl.elridex.domain.model.TextAlignment

/**
 * A section that failed to load: its illustration, title and description, centred.
 */
@Composable
fun ErrorSectionComponent(
    viewState: SectionErrorComponentViewState,
    contentPadding: PaddingValues,
) {
    // Padding comes from the caller so the list controls spacing; the column fills the width and
    // centres its children horizontally.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Unlike EmptyComponent, the image goes straight to Image without the authenticated
        // loader, so no auth state is passed.
        Image(
            modifier = Modifier.height(dimensionResource(R.dimen.illustration_height_small)),
            image = viewState.image,
        )
        // The title is plain text in h6 with the headingDefault colour; it carries no heading
        // semantics and no Markdown.
        Text(
            text = viewState.title,
            style = MaterialTheme.typography.h6,
            color = MaterialTheme.colors.headingDefault,
            textAlign = TextAlign.Center,
        )
        // Only the description goes through MarkdownText, aligned by the domain TextAlignment
        // rather than the title's TextAlign.
        MarkdownText(
            text = viewState.description,
            style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.textDefault),
            alignment = TextAlignment.Center,
        )
    }
}
