/*
 * Moves focus among the text inputs of a content view state. It follows the same path as the other
 * reducers: view state, then a component screen, then each list section, then its items, each
 * rebuilt by copy. Other screen and section kinds are returned unchanged. Every InputTextListItem
 * has its isFocused flag recomputed from whether its id equals the given id, so matching inputs
 * become focused and all others lose focus.
 */
package nl.elridex.dynamicui.core.state.viewstate.reducers

import nl.elridex.domain.model.ListItem
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.Section
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState

/**
 * Reducer for the focus state of an input.
 */
internal object InputFocusStateReducer {

    /**
     * Non-content states have no inputs to focus and are returned unchanged.
     */
    fun updateInputFocusState(originalViewState: DynamicUIViewState, id: String): DynamicUIViewState {
        return when (originalViewState) {
            is DynamicUIViewState.Content -> {
                originalViewState.copy(screen = updateInputFocusState(originalViewState.screen, id))
            }

            else -> {
                originalViewState
            }
        }
    }

    private fun updateInputFocusState(screen: Screen, id: String): Screen {
        return when (screen) {
            is Screen.ComponentScreen -> {
                updateInputFocusState(screen, id)
            }

            is Screen.CardPhotoScreen,
            is Screen.MapScreen,
            is Screen.CardTextScreen,
            is Screen.UnknownScreen,
            -> {
                screen
            }
        }
    }

    private fun updateInputFocusState(screen: Screen.ComponentScreen, id: String): Screen.ComponentScreen {
        val newSections = screen.sections.map { updateInputFocusState(it, id) }
        return screen.copy(sections = newSections)
    }

    private fun updateInputFocusState(section: Section, id: String): Section {
        return when (section) {
            is Section.ListSection -> {
                section.copy(items = updateInputFocusState(section.items, id))
            }

            is Section.GridSection,
            is Section.TimeLineSection,
            is Section.ErrorSection,
            is Section.UnknownSection,
            -> {
                section
            }
        }
    }

    private fun updateInputFocusState(listItems: List<ListItem>, id: String): List<ListItem> {
        return listItems.map { item ->
            when {
                item is ListItem.InputTextListItem -> {
                    // Every input is rewritten, not just the target. With id "b" and inputs "a"
                    // (focused) and "b", the result is "a" unfocused and "b" focused. An id that
                    // no input carries therefore clears focus everywhere. The match uses id,
                    // whereas the error reducer keys on inputId.
                    item.copy(isFocused = item.id == id)
                }

                else -> {
                    item
                }
            }
        }
    }
}
