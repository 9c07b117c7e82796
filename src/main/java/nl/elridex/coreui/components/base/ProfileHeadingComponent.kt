/*
 * Draws a centred profile header: an optional avatar, then the name, a small gap and the email,
 * stacked in one column. The view state supplies every value, and its theme decides what the
 * avatar shows. A seasonal theme shows a fixed illustration. Any other theme shows the initials in
 * a tinted circle.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.R
import nl.elridex.coreui.components.customviews.loader.Loader
import nl.elridex.coreui.compose.extensions.contentDescription
import nl.elridex.coreui.compose.theme.iconBrand
import nl.elridex.coreui.model.viewstate.component.list.ProfileHeadingComponentViewState

@Composable
public fun ProfileHeadingComponent(
    paddingValues: PaddingValues,
    viewState: ProfileHeadingComponentViewState,
) {
    // The column fills the width inside the caller's padding and carries the view state's content
    // description for the whole header.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues = paddingValues)
            .wrapContentHeight()
            .contentDescription(viewState.contentDescription),
    ) {
        // A blank or empty initials string hides the avatar entirely, even for a seasonal theme,
        // so the name becomes the top element.
        if (viewState.initials.isNotBlank()) {
            Avatar(
                loader = viewState.theme,
                initials = viewState.initials,
            )
        }

        Text(
            text = viewState.name,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.h4,
            textAlign = TextAlign.Center,
        )

        // The gap between name and email comes from a shared dimension resource rather than a
        // literal size.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.default_tiny_gutter)))

        Text(
            text = viewState.email,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun Avatar(
    loader: Loader,
    initials: String,
) {
    // Only SAINT_NICHOLAS and CHRISTMAS map to illustrations; every other loader value falls back
    // to the initials circle.
    when (loader) {
        Loader.SAINT_NICHOLAS -> ImageAvatar(R.drawable.illustration_saint_nicholas)
        Loader.CHRISTMAS -> ImageAvatar(R.drawable.illustration_christmas_tree)
        else -> Initials(initials = initials)
    }
}

@Composable
private fun ImageAvatar(resId: Int) {
    // A null content description marks the illustration as decorative, so accessibility services
    // skip it.
    Image(
        painter = painterResource(id = resId),
        contentDescription = null,
        modifier = Modifier.size(dimensionResource(R.dimen.image_asset_large)),
    )
}

@Composable
private fun Initials(
    initials: String,
) {
    // Clipping happens before the background, so the 20% alpha brand tint fills only the rounded
    // area. The 100dp corner radius is clamped to half the box side, which gives a full circle for
    // any square up to 200dp wide.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .size(dimensionResource(R.dimen.profile_heading_initials_circle_size))
            .clip(RoundedCornerShape(100.dp))
            .background(
                color = MaterialTheme.colors.iconBrand.copy(alpha = 0.2f),
            ),
    ) {
        // The offset moves the glyphs up 1dp inside the circle without changing the measured size
        // of the box.
        Text(
            text = initials,
            modifier = Modifier.offset(x = 0.dp, y = (-1).dp),
            style = MaterialTheme.typography.h4,
            textAlign = TextAlign.Center,
        )
    }
}
