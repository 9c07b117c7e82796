/*
 * Renders a centred prompt from a PromptComponentViewState. It stacks an optional icon, an
 * optional markdown title and a row holding the required primary button plus an optional secondary
 * button. Nothing is handled here: both clicks go to the caller's listener lambdas, and the outer
 * padding also comes from the caller.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.components.BasicPrimaryButton
import nl.elridex.coreui.compose.components.BasicSecondaryButton
import nl.elridex.coreui.compose.components.Image
import nl.elridex.coreui.compose.extensions.contentDescription
import nl.elridex.coreui.model.viewstate.component.list.PromptComponentViewState
import nl.elridex.coreui.utils.markdown.compose.MarkdownText
import nl.elridex.domain.model.TextAlignment

@Composable
fun PromptComponent(
    viewState: PromptComponentViewState,
    primaryClickListener: () -> Unit,
    secondaryClickListener: () -> Unit,
    paddingValues: PaddingValues
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues)
            .contentDescription(viewState.contentDescription),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When there is no image, nothing takes its place, so the title's top gutter becomes the
        // first gap in the column.
        viewState.image?.let { image ->
            Image(
                modifier = Modifier.size(dimensionResource(R.dimen.dynamic_ui_prompt_icon_size)),
                image = image
            )
        }


        // An empty title drops both the text and its top gutter, so no blank line is left above
        // the buttons.
        if (viewState.title.isNotEmpty()) {
            MarkdownText(
                text = viewState.title,
                modifier = Modifier.padding(top = dimensionResource(R.dimen.default_gutter)),
                style = MaterialTheme.typography.body1,
                alignment = TextAlignment.Center
            )
        }


        Row(
            modifier = Modifier.padding(top = dimensionResource(R.dimen.default_gutter)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Keying remember on the listener keeps the same onClick lambda across recompositions.
            // A new lambda is built only when the caller passes a different listener.
            BasicPrimaryButton(
                title = viewState.primaryButton.title,
                onClick = remember(primaryClickListener) { { primaryClickListener.invoke() } }
            )

            // The spacer sits inside the let, so the small gap appears only alongside a secondary
            // button. Without one, the primary button stands alone in the row.
            viewState.secondaryButton?.let { secondaryButton ->
                Spacer(Modifier.width(dimensionResource(R.dimen.default_small_gutter)))
                BasicSecondaryButton(
                    text = secondaryButton.title,
                    onClick = remember(secondaryClickListener) { { secondaryClickListener.invoke() } }
                )
            }
        }
    }
}
