package nl.elridex.coreui.components.base.legacy

import android.view.View
import android.widget.RadioButton
import androidx.core.view.children
import nl.elridex.coreui.R
import nl.elridex.coreui.databinding.EpoxyComponentInputRadioGroupListItemBinding
import nl.elridex.coreui.extensions.inflate
import androidx.core.view.isVisible
import nl.elridex.coreui.model.viewstate.component.list.InputRadioGroupComponentViewState
import nl.elridex.coreui.utils.markdown.core.Markdown.setMarkdownText

/**
 * Make sure that we have enough [RadioButton]s present in the view.
 */
private fun EpoxyComponentInputRadioGroupListItemBinding.ensureRadioViews(numberOfViews: Int): List<RadioButton> {
    // Negative when more radio views exist than needed; repeat then does nothing and the extras
    // are hidden by the caller.
    val countToAlter = numberOfViews - componentRadioGroup.children.count { it is RadioButton }
    repeat(countToAlter) {
        val view = componentRadioGroup.inflate(R.layout.component_input_radio_group_option, false)
        // Inflated options share the layout's id; clearing it lets the group assign unique ids so
        // findViewById resolves the checked button.
        view.id = View.NO_ID
        componentRadioGroup.addView(view)
    }
    // Only RadioButton children are returned, in layout order, so the index lines up with
    // viewState.radioButtons.
    return componentRadioGroup.children.mapNotNull { it as? RadioButton }.toList()
}

/**
 * Setup and apply data to the given binding.
 *
 * @param viewState The view state for the radio group component.
 * @param optionChangeListener The listener that needs to be called when the value has changed.
 */
public fun EpoxyComponentInputRadioGroupListItemBinding.setData(
    viewState: InputRadioGroupComponentViewState,
    optionChangeListener: (value: String) -> Unit
) {
    // Assigned on every bind so an error from a previous bind is cleared or replaced.
    componentRadioGroupError.text = viewState.error

    // temporarily remove the onChangeListener, so we don't receive any call until we update all the views.
    componentRadioGroup.setOnCheckedChangeListener(null)

    // Find the option matching the current value.
    val currentSelectedOption = viewState.radioButtons.firstOrNull { it.value == viewState.value }

    // Make sure that we have enough views and update them with the data from the view state.
    ensureRadioViews(viewState.radioButtons.size).forEachIndexed { index, view ->
        val radioButtonModel = viewState.radioButtons.getOrNull(index)
        // Spare views from a longer earlier list stay in the group but are hidden.
        view.isVisible = radioButtonModel != null
        if (radioButtonModel != null) {
            view.setMarkdownText(radioButtonModel.title)
            // When no option matches the current value, every button is unchecked.
            view.isChecked = radioButtonModel == currentSelectedOption

            // Set the value in a tag, this way we can keep track of which radio button is which object.
            view.setTag(R.id.tag_input_value, radioButtonModel.value)
        }
    }

    // Attach the new listener that will call the change listener with the corresponding value for that item.
    componentRadioGroup.setOnCheckedChangeListener { group, checkedId ->
        group.findViewById<RadioButton>(checkedId)?.getTag(R.id.tag_input_value)?.let { value ->
            (value as? String)?.let(optionChangeListener)
        }
    }
}
