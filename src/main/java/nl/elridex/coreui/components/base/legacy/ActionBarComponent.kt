package nl.elridex.coreui.components.base.legacy

import androidx.core.view.isVisible
import nl.elridex.coreui.databinding.EpoxyComponentActionBarListItemBinding
import nl.elridex.coreui.extensions.bindData
import nl.elridex.coreui.extensions.toClickListener
import nl.elridex.coreui.model.viewstate.common.toButtonViewState
import nl.elridex.coreui.model.viewstate.component.list.ActionBarComponentRowViewState
import nl.elridex.services.services.dynamicui.model.Action

/**
 * Sets the action bar component data onto the view.
 *
 * @receiver The epoxy model binding.
 * @param viewState The view state of the component.
 * @param actionHandler The action handler that handles button actions etc.
 */
public fun EpoxyComponentActionBarListItemBinding.setData(
    viewState: ActionBarComponentRowViewState,
    actionHandler: (Action) -> Unit
) {
    // The layout holds three fixed buttons; any buttons beyond the third in the view state are
    // never shown.
    listOf(componentButton1, componentButton2, componentButton3).forEachIndexed { index, button ->
        val buttonRow = viewState.buttons.getOrNull(index)
        buttonRow?.let {
            // A row whose button view state comes back null stays visible with whatever it was
            // last bound to.
            buttonRow.toButtonViewState()?.let { buttonViewState ->
                button.bindData(buttonViewState, buttonRow.action.toClickListener(actionHandler))
            }
        }
        // Visibility follows only the presence of a row, so recycled views hide buttons left over
        // from a longer list.
        button.isVisible = buttonRow != null
    }
}
