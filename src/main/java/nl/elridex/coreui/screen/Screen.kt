/*
 * Lays out a domain Screen as a full-size column, top-start aligned, whose children come only from
 * the caller's buildScreen lambda, which receives the same screen.
 */
package nl.elridex.coreui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import nl.elridex.domain.model.Screen

@Composable
fun Screen(
    modifier: Modifier = Modifier,
    screen: Screen,
    buildScreen: @Composable ColumnScope.(Screen) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The lambda runs in ColumnScope, so its content can use column modifiers such as weight.
        buildScreen(screen)
    }
}
