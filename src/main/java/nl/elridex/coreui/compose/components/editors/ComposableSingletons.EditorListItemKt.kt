/*
 * Holds one fixed composable lambda that shows a sample DefaultListComponent, with a literal title
 * and content description, on the theme surface colour.
 */
package nl.elridex.coreui.compose.components.editors

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import nl.elridex.coreui.components.list.DefaultListComponent
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.DefaultComponentViewState
import nl.elridex.services.services.dynamicui.model.ContentDescription

@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$EditorListItemKt` {
    /**
     * The Box has no size modifier, so it wraps the list item and paints the surface colour only
     * behind it.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Box(Modifier.background(color = MaterialTheme.colors.surface)) {
            // onClick is an empty lambda, so tapping this sample item does nothing.
            DefaultListComponent(
                viewState = DefaultComponentViewState(
                    title = "List item with editors",
                    contentDescription = ContentDescription("list item with editors content description"),
                ),
                layoutProperties = LayoutProperties.ListItemLayoutProperties(16, 16, 0, null),
                onClick = {},
            )
        }
    }
}
