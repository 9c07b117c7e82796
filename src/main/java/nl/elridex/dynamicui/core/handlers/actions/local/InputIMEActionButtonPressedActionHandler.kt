/*
 * Reacts to the keyboard action button of a text input: Go submits the form, Done does nothing,
 * and Next moves focus to the next text input on the screen. For Next, a coroutine reads the
 * current view state once, keeps the list sections of a component screen and finds the section
 * holding the input by its inputId. It searches later in that section first, then in the later
 * sections in order. The item it finds becomes the new FocusState through the repository, keyed by
 * the item's id rather than its inputId.
 */
package nl.elridex.dynamicui.core.handlers.actions.local

import androidx.compose.ui.text.input.ImeAction
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import nl.elridex.core.utils.noOp
import nl.elridex.coreui.model.LocalAction
import nl.elridex.domain.model.ListItem
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.Section
import nl.elridex.domain.usecase.dynamicui.LoadingState
import nl.elridex.dynamicui.core.delegates.shared.SubmitFormDelegate
import nl.elridex.dynamicui.core.state.focusstate.FocusState
import nl.elridex.dynamicui.core.state.focusstate.FocusStateRepository
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState

class InputIMEActionButtonPressedActionHandler(
    private val coroutineScope: CoroutineScope,
    private val submitFormDelegate: SubmitFormDelegate,
    private val focusStateRepository: FocusStateRepository,
    private val viewState: StateFlow<DynamicUIViewState>,
) {
    operator fun invoke(action: LocalAction.InputIMEActionButtonPressed) {
        when (action.imeAction) {
            ImeAction.Go -> {
                val requestUUID = UUID.randomUUID()
                // Each Go press gets a fresh request UUID and submits with active loading and no
                // extra parameters.
                submitFormDelegate.invoke(requestUUID, coroutineScope, LoadingState.Active, emptyMap())
            }
            ImeAction.Done -> noOp()
            ImeAction.Next -> coroutineScope.launch {
                // Runs in a coroutine because the lookup suspends on the view state; a null result
                // leaves focus unchanged.
                val nextTextInput = getNextInputTextItem(action.inputId)

                nextTextInput?.let {
                    focusStateRepository.updateFocusState(
                        FocusState(id = it.id),
                    )
                }
            }
        }
    }

    /**
     * Searches after the text input whose inputId is afterItemId; with no id, or an id not in this
     * section, the search starts at index 0.
     */
    private fun Section.ListSection.findNextTextInputListItem(afterItemId: String? = null): ListItem.InputTextListItem? {
        val fromItem = items.find { it is ListItem.InputTextListItem && it.inputId == afterItemId }

        // For example, with items [text a, button, text c] and afterItemId "a", the item is found
        // at index 0, so the search starts at 1 and returns text c; if a is the last text input,
        // the result is null.
        return items
            .subList(fromIndex = fromItem?.let { items.indexOf(fromItem).plus(1) } ?: 0, items.size)
            .firstOrNull { it is ListItem.InputTextListItem } as? ListItem.InputTextListItem
    }

    /**
     * A StateFlow always holds a value, so firstOrNull yields the current state. Null is returned
     * when the screen is not a ComponentScreen or no list section holds the input.
     */
    private suspend fun getNextInputTextItem(afterItemId: String): ListItem.InputTextListItem? {
        val listSectionsAfterInputItem = (viewState.firstOrNull()
            ?.screen as? Screen.ComponentScreen)
            ?.sections
            ?.filterIsInstance<Section.ListSection>() ?: return null

        // Matched by inputId, as is the search inside the section.
        val inputSection = listSectionsAfterInputItem.find { section ->
            section.items.any { it is ListItem.InputTextListItem && it.inputId == afterItemId }
        } ?: return null

        // Return the item after the passed inputItem when found in the same section
        return inputSection.findNextTextInputListItem(afterItemId)
            ?: listSectionsAfterInputItem
                .subList(listSectionsAfterInputItem.indexOf(inputSection).plus(1), listSectionsAfterInputItem.size)
                .firstNotNullOfOrNull { listSection ->
                    listSection.findNextTextInputListItem()
                }
    }
}
