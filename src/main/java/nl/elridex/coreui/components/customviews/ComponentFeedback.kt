/*
 * Draws a feedback prompt: a full-width, horizontally centred column holding a subtle title and
 * then a positive and a negative control. The style on the view state picks the layout for the two
 * controls. Buttons stacks two secondary buttons, each with title and icon, and the icon style
 * puts two circular icon-only targets side by side. Both click callbacks default to doing nothing,
 * so a caller may pass only the one it handles.
 */
package nl.elridex.coreui.components.customviews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.components.Icon
import nl.elridex.coreui.compose.components.SecondaryButton
import nl.elridex.coreui.compose.extensions.contentDescription
import nl.elridex.coreui.compose.theme.m3.colors
import nl.elridex.coreui.model.DomainButton
import nl.elridex.coreui.model.viewstate.component.list.FeedbackComponentViewState
import nl.elridex.domain.model.FeedbackComponentStyle

/**
 * The caller's padding goes on the outer column. The view state's content description is attached
 * to that same column, so it covers the whole prompt.
 */
@Composable
fun ComponentFeedback(
    viewState: FeedbackComponentViewState,
    onPositiveClick: () -> Unit = { },
    onNegativeClick: () -> Unit = { },
    paddingValues: PaddingValues,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues)
            .contentDescription(viewState.contentDescription),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The default gutter below the title separates it from the controls, whichever layout is
        // used.
        Text(
            text = viewState.title,
            modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.default_gutter)),
            color = MaterialTheme.colors.headingSubtle,
            style = MaterialTheme.typography.titleSmall
        )
        // The style is nullable, so null must be its own branch for the when to be exhaustive.
        when (viewState.style) {
            FeedbackComponentStyle.Buttons -> {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each button's icon is passed on unchecked here, unlike the icon layout,
                    // which skips a button that has no icon.
                    SecondaryButton(
                        text = viewState.positiveButton.title,
                        icon = viewState.positiveButton.icon,
                        onClick = onPositiveClick,
                    )
                    SecondaryButton(
                        text = viewState.negativeButton.title,
                        icon = viewState.negativeButton.icon,
                        onClick = onNegativeClick,
                    )
                }
            }
            // A missing style falls back to the icon layout
            FeedbackComponentStyle.Icons, null -> {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // With a null icon, that button's slot renders nothing at all, and its
                    // callback can't be triggered.
                    FeedbackIconButton(viewState.positiveButton, onPositiveClick)
                    FeedbackIconButton(viewState.negativeButton, onNegativeClick)
                }
            }
        }
    }
}

@Composable
private fun FeedbackIconButton(button: DomainButton, onClick: () -> Unit) {
    // Clip comes before clickable, so the touch area is circular. The touch target and the icon
    // use separate dimensions, which lets the tappable area be larger than the drawn icon.
    button.icon?.let { icon ->
        Box(
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.icon_touch_target_size))
                .clip(CircleShape)
                .clickable { onClick() },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                icon = icon,
                modifier = Modifier.size(dimensionResource(id = R.dimen.dynamic_ui_feedback_icon_size)),
                tint = MaterialTheme.colors.iconDefault
            )
        }
    }
}
