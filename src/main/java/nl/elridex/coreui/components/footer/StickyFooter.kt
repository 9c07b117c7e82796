/*
 * Draws a footer panel on top of sibling content: a surface-coloured column that starts with a
 * faint divider in dark theme only, then renders the screen's items top to bottom, then pads for
 * the system navigation bar.
 */
package nl.elridex.coreui.components.footer

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import nl.elridex.coreui.compose.UiBuilderInjector
import nl.elridex.coreui.compose.theme.borderDefault
import nl.elridex.coreui.layout.LayoutScreen
import nl.elridex.coreui.screen.component.toComposableComponent

@Composable
private fun ShadowDivider() {
    // The border colour at 15% alpha makes the line a soft edge instead of a hard border.
    Divider(
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colors.borderDefault.copy(alpha = 0.15f)
    )
}

@Composable
fun StickyFooter(
    layoutScreen: LayoutScreen,
    injector: UiBuilderInjector
) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.surface)
            .zIndex(Float.MAX_VALUE),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        // In light theme the footer gets no divider, so only the surface colour marks its top
        // edge.
        if (isSystemInDarkTheme()) {
            ShadowDivider()
        }

        Column(
            modifier = Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each item builds its own composable with the injector, in list order.
            layoutScreen.items.map { it.toComposableComponent(injector) }
        }

        // The empty spacer takes the height of the navigation bar inset, so the system bar does
        // not cover the items.
        Spacer(modifier = Modifier.navigationBarsPadding())
    }
}
