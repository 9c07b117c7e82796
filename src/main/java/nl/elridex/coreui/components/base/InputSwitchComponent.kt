/*
 * Renders a row with an optional icon, a markdown title and either a checkbox or a switch, with an
 * optional error line below it. The whole column is toggleable, so a tap anywhere reports the
 * inverse of the current checked value through onCheckedChange. The visible control receives the
 * same callback. The checked value is read from the view state and not kept locally, so the caller
 * must supply an updated view state for a change to show.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.components.Icon
import nl.elridex.coreui.compose.extensions.clearSemanticsAndSetContentDescription
import nl.elridex.coreui.compose.extensions.contentDescription
import nl.elridex.coreui.compose.theme.m3.colors
import nl.elridex.coreui.model.TintColor
import nl.elridex.coreui.model.viewstate.component.list.DomainSwitchComponentStyle
import nl.elridex.coreui.model.viewstate.component.list.SwitchComponentViewState
import nl.elridex.coreui.utils.markdown.compose.MarkdownText
import nl.elridex.domain.model.ContentDescription

@Composable
fun InputSwitchComponent(
    viewState: SwitchComponentViewState,
    paddingValues: PaddingValues,
    onCheckedChange: ((Boolean) -> Unit)? = null,
) {
    // Only the InputSwitchComponentViewState subtype carries an error; every other view state
    // yields null, so no error text is drawn.
    val error = (viewState as? SwitchComponentViewState.InputSwitchComponentViewState)?.error
    // Semantics are cleared and replaced by the view state's description, so accessibility sees
    // one toggleable element. Its role is Checkbox for the Check style and Switch for any other
    // style. The background comes before the padding, so it also fills the padded area.
    Column(
        modifier = Modifier
            .clearSemanticsAndSetContentDescription(viewState.contentDescription)
            .toggleable(
                value = viewState.checked,
                role = if (viewState.style == DomainSwitchComponentStyle.Check) Role.Checkbox else Role.Switch,
                onValueChange = {
                    onCheckedChange?.invoke(!viewState.checked)
                },
            )
            .background(MaterialTheme.colors.backgroundSurface)
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The spacer is only emitted with an icon, so a row without one starts with the title.
            // Brand tint is used only when the icon asks for its original colour; otherwise null
            // is passed to Icon.
            viewState.icon?.let { icon ->
                Icon(
                    icon = icon,
                    tint = if (icon.tintColor == TintColor.Inherited.OriginalIconColor) MaterialTheme.colors.iconBrand else null,
                )
                Spacer(
                    modifier = Modifier.width(dimensionResource(R.dimen.default_horizontal_margin)),
                )
            }
            // An empty title is skipped. When present, weight(1f) gives it the leftover width,
            // which pushes the control to the row's end.
            if (viewState.title.isNotEmpty()) {
                MarkdownText(
                    text = viewState.title,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = MaterialTheme.colors.textDefault,
                    ),
                    true,
                )
            }
            // The Check style shows a checkbox; every other style falls through to the switch.
            if (viewState.style == DomainSwitchComponentStyle.Check) {
                CheckComponent(
                    checked = viewState.checked,
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.default_small_gutter),
                    ),
                    onCheckedChange = onCheckedChange,
                )
            } else {
                // Only the switch gets the title as its content description.
                SwitchComponent(
                    checked = viewState.checked,
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(R.dimen.default_small_gutter),
                        )
                        .contentDescription(ContentDescription(viewState.title)),
                    onCheckedChange = onCheckedChange,
                )
            }
        }
        // Drawn below the row, in the negative colour.
        if (error != null) {
            Text(
                text = error,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colors.negative,
            )
        }
    }
}
