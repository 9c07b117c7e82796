/*
 * Draws a banner from a BannerComponentViewState and reports every tap to the single
 * callbackHandler as a BannerComponentCallback value. A top row holds the icon, a text column with
 * an optional title and a markdown message, and a close button that appears only when closeButton
 * is non-null. A second row appears only when at least one action button exists. The composable
 * keeps no state of its own, so each recomposition rebuilds the layout from the current view
 * state.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.components.IconButton
import nl.elridex.coreui.compose.components.Icon
import nl.elridex.coreui.compose.components.BasicTextButton
import nl.elridex.coreui.compose.extensions.contentDescription
import nl.elridex.coreui.compose.theme.m3.colors
import nl.elridex.coreui.model.viewstate.component.list.BannerComponentCallback
import nl.elridex.coreui.model.viewstate.component.list.BannerComponentViewState
import nl.elridex.coreui.utils.markdown.compose.MarkdownText
import nl.elridex.coreui.utils.markdown.core.factories.EmphasisColor
import nl.elridex.domain.model.ContentDescription

@Composable
fun BannerComponent(
    viewState: BannerComponentViewState,
    callbackHandler: (BannerComponentCallback) -> Unit,
    paddingValues: PaddingValues,
) {
    // Modifier order matters here: background comes before padding, so the surface colour also
    // fills the caller's paddingValues area, and the content sits inset within it.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .contentDescription(viewState.contentDescription)
                .background(color = MaterialTheme.colorScheme.surface)
                .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
        ) {
            // The top and bottom gutters give the icon the same top inset as the text column. The
            // end spacing keeps a gap between the icon and the text.
            Icon(
                icon = viewState.icon,
                modifier =
                    Modifier.padding(
                        top = dimensionResource(id = R.dimen.default_gutter),
                        bottom = dimensionResource(id = R.dimen.default_gutter),
                        end = dimensionResource(id = R.dimen.component_banner_icon_text_spacing),
                    ),
            )

            // weight(1f) gives the text column all the width left over after the icon and the
            // close button. Long text therefore wraps instead of pushing the close button out of
            // the row. The top gutter matches the icon's top padding, so the first text line
            // starts level with the icon.
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(top = dimensionResource(id = R.dimen.default_gutter)),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.default_extra_small_gutter)),
            ) {
                // A null or empty title emits nothing, so spacedBy adds no extra gap above the
                // message. The message then sits directly at the top of the column.
                viewState.title?.let {
                    if (it.isNotEmpty()) {
                        Text(
                            text = it,
                            style = MaterialTheme.typography.titleMedium,
                            color = MaterialTheme.colors.textDefault,
                        )
                    }
                }

                // The message is parsed as markdown. Its base text colour comes from the style
                // copy, and emphasis uses EmphasisColor.Default.
                if (viewState.message.isNotEmpty()) {
                    MarkdownText(
                        text = viewState.message,
                        style =
                            MaterialTheme.typography.bodyMedium
                                .copy(color = MaterialTheme.colors.textDefault),
                        color = EmphasisColor.Default,
                    )
                }
            }

            // Only whether closeButton is present is checked. Its icon and accessibility label
            // come from fixed resources rather than from the view state. The Box offset moves the
            // button outward by default_small_gutter along the row's horizontal axis.
            if (viewState.closeButton != null) {
                Box(
                    modifier = Modifier.offset(dimensionResource(id = R.dimen.default_small_gutter), 0.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    IconButton(
                        iconResource = R.drawable.icon_dismiss,
                        contentDescription = ContentDescription(stringResource(R.string.a11y_banner_dismiss)),
                        onClick = { callbackHandler(BannerComponentCallback.CloseButtonClicked) },
                    )
                }
            }
        }

        // spacedBy with Alignment.End packs the buttons against the end edge with a small gutter
        // between them. This holds even when only one button is present.
        if (viewState.primaryButton != null || viewState.secondaryButton != null) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            top = dimensionResource(id = R.dimen.component_banner_button_top_margin),
                        ),
                horizontalArrangement =
                    Arrangement.spacedBy(
                        dimensionResource(
                            id = R.dimen.default_small_gutter,
                        ),
                        alignment = Alignment.End,
                    ),
                verticalAlignment = Alignment.Top,
            ) {
                // The secondary button is emitted first, so the primary button always ends up at
                // the end edge. Each button is sized to its own content by wrapContentWidth.
                viewState.secondaryButton?.let {
                    BasicTextButton(
                        title = it.title,
                        icon = it.icon,
                        onClick = { callbackHandler(BannerComponentCallback.SecondaryButtonClicked) },
                        modifier = Modifier.wrapContentWidth(),
                    )
                }

                viewState.primaryButton?.let {
                    BasicTextButton(
                        title = it.title,
                        icon = it.icon,
                        onClick = { callbackHandler(BannerComponentCallback.PrimaryButtonClicked) },
                        modifier = Modifier.wrapContentWidth(),
                    )
                }
            }
        }
    }
}
