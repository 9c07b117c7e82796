/*
 * Builds a one-line top app bar in the brand colors, with a title, an optional navigation icon,
 * and a row of uppercase text buttons on the right. The caller supplies all data and click
 * callbacks. The bar keeps no state of its own, and each tap goes straight to the matching lambda.
 * Colors and shapes come from MaterialTheme and its brand extensions, so the bar follows whatever
 * theme wraps it.
 */
package nl.elridex.coreui.compose.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.TopAppBar
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.components.TopAppBarIconButton
import nl.elridex.coreui.compose.theme.backgroundBrand
import nl.elridex.coreui.compose.theme.headingOnBrand
import nl.elridex.coreui.compose.theme.iconOnBrand
import nl.elridex.coreui.model.DomainIcon
import nl.elridex.domain.model.ContentDescription

/**
 * A null navigationIcon leaves the navigation slot empty, so onNavigationIconClick is never
 * called. A null or empty rightButtons list shows no actions.
 */
@Composable
fun CardBarHeader(
    title: String,
    navigationIcon: DomainIcon?,
    onNavigationIconClick: () -> Unit,
    rightButtons: List<DomainCardBarHeaderTextButton>?,
) {
    // The title is moved up by 2 dp, and a long title is cut to one line that ends in an ellipsis.
    TopAppBar(
        title = {
            Text(
                text = title,
                modifier = Modifier.offset(x = 0.dp, y = (-2).dp),
                color = MaterialTheme.colors.headingOnBrand,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        },
        navigationIcon = {
            if (navigationIcon != null) {
                // The content description always comes from the same string resource, whatever
                // icon is passed, so screen readers read the same label for every icon.
                TopAppBarIconButton(
                    icon = navigationIcon,
                    contentDescription = ContentDescription(
                        stringResource(R.string.navigation_content_description)
                    ),
                    color = MaterialTheme.colors.iconOnBrand,
                    onClick = { onNavigationIconClick() },
                )
            }
        },
        actions = {
            Row(
                modifier = Modifier.fillMaxHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Buttons appear left to right in list order. A duplicate entry is drawn twice,
                // and each copy calls its own onClick.
                rightButtons?.forEach {
                    // Each box fills the bar's height minus 6 dp at top and bottom. clip comes
                    // before clickable, so the press ripple stays inside the small theme shape.
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(vertical = 6.dp)
                            .clip(MaterialTheme.shapes.small)
                            .clickable(onClick = { it.onClick() }),
                        contentAlignment = Alignment.Center,

                        ) {

                        // The label is uppercased only for display and does not depend on the
                        // locale, so the stored text keeps its case. The screen_padding margins on
                        // both sides set how wide the tap area is.
                        Text(
                            text = it.text.uppercase(),
                            modifier = Modifier.padding(
                                horizontal = dimensionResource(id = R.dimen.screen_padding)
                            ),
                            letterSpacing = (-0.5).sp,
                            style = MaterialTheme.typography.h6.copy(
                                color = MaterialTheme.colors.headingOnBrand,
                                fontSize = 16.sp,
                            ),
                        )
                    }
                }
            }
        },
        backgroundColor = MaterialTheme.colors.backgroundBrand,
    )
}
