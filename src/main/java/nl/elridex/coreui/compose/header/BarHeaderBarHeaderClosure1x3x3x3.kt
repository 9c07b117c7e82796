/*
 * Runs as a composable lambda over ColumnScope, so a dropdown menu can take it directly as its
 * content. The button list, the action callback and the visibility state are all fixed at
 * construction. The MutableState is shared with the menu that owns it.
 */
package nl.elridex.coreui.compose.header

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import nl.elridex.coreui.model.DomainButton
import nl.elridex.domain.model.AnyAction

/**
 * Content of the header's dropdown menu: one item per button, hiding the menu after a click.
 */
internal class BarHeaderBarHeaderClosure1x3x3x3(
    private val dropDownMenuItems: List<DomainButton>,
    private val actionHandler: (AnyAction) -> Unit,
    private val dropdownMenuVisible: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        dropDownMenuItems.forEach { button ->
            val onClick: () -> Unit = remember(button.action) {
                {
                    actionHandler(button.action)
                    // This runs after the action is handed off, so the handler still sees the menu
                    // as visible.
                    dropdownMenuVisible.value = false
                }
            }
            HeaderDropDownItem(
                title = button.title,
                onClick = { onClick() }
            )
        }
    }
}
