/*
 * Renders an empty-list placeholder from its view state: a fixed-height illustration fetched
 * through the authenticated image loader, above a centred Markdown description, all in one column
 * that carries the state's content description.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.components.Image
import nl.elridex.coreui.compose.extensions.contentDescription
import nl.elridex.coreui.compose.theme.textDefault
import nl.elridex.coreui.model.viewstate.component.list.EmptyComponentViewState
import nl.elridex.coreui.utils.ElriDexImageLoader
import nl.elridex.coreui.utils.markdown.compose.MarkdownText
import nl.elridex.domain.model.TextAlignment

/**
 * An empty state: an illustration above a centred description.
 */
@Composable
fun EmptyComponent(
    viewState: EmptyComponentViewState,
    elriDexImageLoader: ElriDexImageLoader,
    paddingValues: PaddingValues,
) {
    // The caller's padding is applied before the content description; the column is top-aligned
    // and only as tall as its two children.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues)
            .contentDescription(viewState.contentDescription),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // ImageAuthenticated receives the image and hands the inner Image an auth state; both get
        // the same viewState.image, so they must stay in step if one changes.
        elriDexImageLoader.ImageAuthenticated(image = viewState.image) { authState ->
            Image(
                modifier = Modifier.height(dimensionResource(R.dimen.illustration_height_small)),
                image = viewState.image,
                authState = authState,
            )
        }
        // Uses the Material 2 body1 style recoloured to textDefault; centring comes from the
        // domain TextAlignment, not Compose's TextAlign.
        MarkdownText(
            text = viewState.description,
            style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.textDefault),
            alignment = TextAlignment.Center,
        )
    }
}
