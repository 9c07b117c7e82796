/*
 * Renders round, clickable icons for Compose screens. The two IconButton overloads differ only in
 * how the icon is given: a drawable resource id or a DomainIcon. Each installs the primary
 * persistent ripple configuration for its subtree and passes the icon to IconButtonContainer,
 * which builds the touch target. TopAppBarIconButton calls the container directly, so it keeps
 * whatever ripple configuration the surrounding composition provides and defaults to no tint.
 */
package nl.elridex.coreui.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.extensions.contentDescription
import nl.elridex.coreui.compose.theme.iconDefault
import nl.elridex.coreui.compose.theme.primaryPersistentRippleConfiguration
import nl.elridex.coreui.model.DomainIcon
import nl.elridex.domain.model.ContentDescription

/**
 * When the caller omits color, the default is read from MaterialTheme where the call is made, so
 * it follows the theme active there.
 */
@Composable
public fun IconButton(
    @DrawableRes iconResource: Int,
    contentDescription: ContentDescription,
    color: Color? = MaterialTheme.colors.iconDefault,
    onClick: () -> Unit,
) {
    // The provider covers only the container below it, so this ripple setting does not reach
    // sibling composables.
    CompositionLocalProvider(
        LocalRippleConfiguration provides primaryPersistentRippleConfiguration(),
    ) {
        IconButtonContainer(
            content = {
                Icon(resId = iconResource, tint = color)
            },
            description = contentDescription,
            onClick = onClick,
        )
    }
}

@Composable
public fun IconButton(
    icon: DomainIcon,
    contentDescription: ContentDescription,
    color: Color? = MaterialTheme.colors.iconDefault,
    onClick: () -> Unit,
) {
    CompositionLocalProvider(
        LocalRippleConfiguration provides primaryPersistentRippleConfiguration(),
    ) {
        IconButtonContainer(
            content = {
                Icon(icon = icon, tint = color)
            },
            description = contentDescription,
            onClick = onClick,
        )
    }
}

@Composable
private fun IconButtonContainer(
    content: @Composable () -> Unit,
    description: ContentDescription,
    onClick: () -> Unit,
) {
    // Modifier order matters here. size fixes the touch target first, and clip comes before
    // clickable so the press indication is drawn inside the circle rather than the square bounds.
    Box(
        modifier = Modifier
            .size(dimensionResource(id = R.dimen.icon_touch_target_size))
            .contentDescription(description)
            .clip(CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

@Composable
public fun TopAppBarIconButton(
    icon: DomainIcon,
    contentDescription: ContentDescription,
    color: Color? = null,
    onClick: () -> Unit,
) {
    IconButtonContainer(
        content = { Icon(icon = icon, tint = color) },
        description = contentDescription,
        onClick = onClick,
    )
}
