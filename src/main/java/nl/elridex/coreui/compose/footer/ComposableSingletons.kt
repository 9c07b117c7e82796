/*
 * Holds a stored composable lambda that draws an ActionStickyFooter with sample content. The
 * footer sits at the bottom of a Box that is 100 dp tall.
 */
package nl.elridex.coreui.compose.footer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.DomainButton
import nl.elridex.coreui.model.DomainButtonStyle
import nl.elridex.coreui.model.viewstate.component.list.ActionFooterComponentViewState
import nl.elridex.services.services.dynamicui.model.ApiAction

object ComposableSingletons {
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        Box(
            modifier = Modifier.height(100.dp),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // The footer gets one primary button whose action is ApiUnknownAction, list layout
            // properties that are all zero, and an empty callback, so pressing it does nothing.
            ActionStickyFooter(
                ActionFooterComponentViewState(
                    listOf(DomainButton("Button 1", ApiAction.ApiUnknownAction, null, DomainButtonStyle.Primary)),
                ),
                LayoutProperties.ListItemLayoutProperties(0, 0, 0),
                {},
            )
        }
    }
}
