/*
 * Moves input focus to one input text list item within a Content view state's ComponentScreen and
 * clears the focus flag on every other input text item in its list sections. Other view states,
 * screen types and section kinds pass through unchanged. Items that are not input text items keep
 * their state as they are.
 */
package nl.elridex.dynamicui.core.reducers

import nl.elridex.domain.model.ListItem
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.Section
import nl.elridex.dynamicui.core.DynamicUIViewState

/**
 * Marks the input text item with the given id as focused and all other input text items as not focused.
 */
internal object InputFocusStateReducer {

    /**
     * The id is compared with each item's id, not its inputId. If no item has that id, every input
     * text item ends up unfocused.
     */
    fun updateInputFocusState(
        originalViewState: DynamicUIViewState,
        id: String,
    ): DynamicUIViewState {
        return when (originalViewState) {
            is DynamicUIViewState.Content -> originalViewState.copy(
                screen = originalViewState.screen.updateInputFocusState(id),
            )
            is DynamicUIViewState.FullScreenLoader,
            is DynamicUIViewState.FullScreenError,
            -> originalViewState
        }
    }

    private fun Screen.updateInputFocusState(id: String): Screen {
        return when (this) {
            is Screen.ComponentScreen -> updateInputFocusState(id)
            is Screen.CardPhotoScreen,
            is Screen.CardTextScreen,
            is Screen.MapScreen,
            is Screen.UnknownScreen,
            -> this
        }
    }

    /**
     * Every section is mapped regardless of the screen's header, so focus can move across
     * sections.
     */
    private fun Screen.ComponentScreen.updateInputFocusState(id: String): Screen.ComponentScreen {
        return copy(sections = sections.map { it.updateInputFocusState(id) })
    }

    private fun Section.updateInputFocusState(id: String): Section {
        return when (this) {
            is Section.ListSection -> copy(items = items.updateInputFocusState(id))
            is Section.GridSection,
            is Section.ErrorSection,
            is Section.TimeLineSection,
            is Section.UnknownSection,
            -> this
        }
    }

    private fun List<ListItem>.updateInputFocusState(id: String): List<ListItem> {
        return this.map { item ->
            when (item) {
                is ListItem.InputTextListItem -> item.copy(
                    focused = item.id == id,
                )
                else -> item
            }
        }
    }
}
