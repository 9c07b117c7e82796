/*
 * Draws the colour picker: ColorOptions walks the options in order and checks the one whose id
 * equals the options' value, while ColorOptionsItem layers a swatch image under a check mark and
 * reports taps back as that option's id.
 */
package nl.elridex.coreui.screen.cardtext

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.CheckComponent
import nl.elridex.coreui.compose.components.Image
import nl.elridex.coreui.compose.theme.m3.colors
import nl.elridex.coreui.model.DomainColorOptions
import nl.elridex.coreui.model.DomainColorOptionsItem

/** The card text's colour choices: a scrolling row of swatches, the selected one checked. */
@Composable
fun ColorOptions(
    colorOptions: DomainColorOptions,
    onOptionSelected: (String) -> Unit,
) {
    // Background comes before horizontalScroll, so it fills the fixed row; padding comes after it,
    // so it scrolls with the swatches.
    Row(
        modifier = Modifier
            .background(MaterialTheme.colors.backgroundSurface)
            .horizontalScroll(rememberScrollState())
            .padding(dimensionResource(R.dimen.screen_padding)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.default_gutter)),
    ) {
        // If value matches no id, nothing is checked; if two options share the matching id, both
        // are checked.
        colorOptions.items.forEach { option ->
            ColorOptionsItem(option, colorOptions.value == option.id) { onOptionSelected(option.id) }
        }
    }
}

@Composable
fun ColorOptionsItem(option: DomainColorOptionsItem, selected: Boolean, onClick: () -> Unit) {
    // onValueChange ignores the new value and just calls onClick, so tapping the swatch that is
    // already selected reports its id again.
    Box(
        modifier = Modifier
            .size(dimensionResource(R.dimen.image_asset_small))
            .toggleable(value = selected, role = Role.Checkbox, onValueChange = { onClick() }),
        contentAlignment = Alignment.Center,
    ) {
        Image(modifier = Modifier.fillMaxSize(), image = option.image)
        // Drawn after the image inside the Box, so the check sits on top, centred by
        // contentAlignment.
        if (selected) CheckComponent(checked = true)
    }
}
