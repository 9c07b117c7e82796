/*
 * Draws a list section header as one row: a title that takes all leftover width, then at most one
 * trailing control chosen by viewState.showIconButton. When that flag is true an icon is shown,
 * taken from viewState.button or the info drawable; when false, a text button appears only if
 * viewState.button is non-null. Both controls call the same onClick, so the caller cannot tell
 * which one was pressed. Padding from paddingValues goes to the title's start, top and bottom and
 * to the text button's end, always resolved as left-to-right.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.components.Icon
import nl.elridex.coreui.compose.components.BasicTextButton
import nl.elridex.coreui.compose.extensions.headingSemantics
import nl.elridex.coreui.model.DomainButton
import nl.elridex.coreui.model.DomainButtonStyle
import nl.elridex.coreui.model.DomainIcon
import nl.elridex.coreui.model.viewstate.component.list.SectionHeaderComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.TitleStyle
import nl.elridex.domain.model.Action

private val sectionHeaderComponentViewState = SectionHeaderComponentViewState(
    title = "Section title",
    titleStyle = TitleStyle.LightOnBackground,
    button = null,
    showIconButton = false,
    showPromotion = false,
)

private val listSectionHeaderButton = DomainButton(
    title = "Button title",
    action = Action.UnknownAction,
    icon = DomainIcon(
        uri = null,
        useUri = false,
        drawableResource = R.drawable.ic_info,
    ),
    style = DomainButtonStyle.Text,
)

/**
 * The title's weight(1f) pushes whichever trailing control is present to the end edge of the row.
 */
@Composable
fun SectionHeaderComponent(
    paddingValues: PaddingValues,
    viewState: SectionHeaderComponentViewState,
    onClick: () -> Unit = {},
) {
    // The fixed 16.dp top padding is added on top of the top padding that the title takes from
    // paddingValues.
    Row(
        modifier = Modifier
            .headingSemantics()
            .padding(top = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // A null title renders as an empty string instead of dropping the Text, so the row keeps
        // its padding; the end padding is 0 so the trailing control sits right after the title.
        Text(
            text = viewState.title.orEmpty(),
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = paddingValues.calculateStartPadding(LayoutDirection.Ltr),
                    top = paddingValues.calculateTopPadding(),
                    end = 0.dp,
                    bottom = paddingValues.calculateBottomPadding(),
                ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = when (viewState.titleStyle) {
                // Both TitleStyle values resolve to typography.h4; because the when is exhaustive,
                // any new TitleStyle value must be added here.
                TitleStyle.HeavyOnSurface -> MaterialTheme.typography.h4
                TitleStyle.LightOnBackground -> MaterialTheme.typography.h4
            },
        )
        // In icon mode the button's title is never shown; only its icon is used.
        if (viewState.showIconButton) {
            val onSurface = MaterialTheme.colors.onSurface
            val button = viewState.button
            // Fall back to the info icon when the button has no icon of its own
            val icon = button?.icon ?: DomainIcon(
                uri = null,
                useUri = false,
                drawableResource = R.drawable.ic_info,
            )
            // The two padding calls stack into a default_gutter margin on all four sides, e.g. a
            // 16dp gutter around a 24dp icon takes 56dp of layout.
            val defaultGutter = dimensionResource(R.dimen.default_gutter)
            val modifier = Modifier
                .padding(vertical = defaultGutter, horizontal = 0.dp)
                .padding(horizontal = defaultGutter, vertical = 0.dp)
                .size(dimensionResource(R.dimen.elridex_list_item_icon_size))
            // clickable comes after the padding and size, so only the icon-sized area reacts to
            // taps, not the gutter around it.
            Icon(
                icon = icon,
                modifier = modifier
                    .clickable { onClick() },
                tint = onSurface,
            )
        }
        // If showIconButton is false and button is null, the title fills the row alone.
        if (!viewState.showIconButton) {
            viewState.button?.let { button ->
                Box(
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.default_small_gutter),
                        end = paddingValues.calculateEndPadding(LayoutDirection.Ltr),
                    ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Only the button's title is passed on; its icon, style and action are ignored
                    // here, and the 8.dp start inset adds to the Box's small gutter.
                    BasicTextButton(
                        title = button.title,
                        contentPadding = PaddingValues(
                            start = 8.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = 0.dp,
                        ),
                        onClick = onClick,
                    )
                }
            }
        }
    }
}
