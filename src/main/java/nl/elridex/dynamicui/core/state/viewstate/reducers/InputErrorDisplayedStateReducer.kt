/*
 * Clears the error on the text inputs named in a list of input ids within a content view state. It
 * walks from view state to screen to section to list items and copies each level it rebuilds. It
 * visits only component screens and their list sections, and passes grid, timeline, error and
 * unknown sections through unchanged. Each InputTextListItem whose inputId is in the list gets its
 * error set to null; other items, and inputs not in the list, keep what they had.
 */
package nl.elridex.dynamicui.core.state.viewstate.reducers

import nl.elridex.domain.model.ListItem
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.Section
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState

/**
 * Reducer for the displaying errors for inputs.
 */
internal object InputErrorDisplayedStateReducer {

    /**
     * Non-content states hold no screen to edit and are returned as they are.
     */
    fun updateInputErrorDisplayedState(originalViewState: DynamicUIViewState, inputIds: List<String>): DynamicUIViewState {
        return when (originalViewState) {
            is DynamicUIViewState.Content -> {
                originalViewState.copy(screen = updateInputErrorDisplayedState(originalViewState.screen, inputIds))
            }

            else -> {
                originalViewState
            }
        }
    }

    private fun updateInputErrorDisplayedState(screen: Screen, inputFieldIds: List<String>): Screen {
        return when (screen) {
            is Screen.ComponentScreen -> {
                updateInputErrorDisplayedState(screen, inputFieldIds)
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

    private fun updateInputErrorDisplayedState(screen: Screen.ComponentScreen, inputFieldIds: List<String>): Screen.ComponentScreen {
        // No header check gates this, unlike the filter reducer: every section of a component
        // screen is visited.
        val newSections = screen.sections.map { updateInputErrorDisplayedState(it, inputFieldIds) }
        return screen.copy(sections = newSections)
    }

    private fun updateInputErrorDisplayedState(section: Section, inputFieldIds: List<String>): Section {
        return when (section) {
            is Section.ListSection -> {
                section.copy(items = updateInputErrorDisplayedState(section.items, inputFieldIds))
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

    private fun updateInputErrorDisplayedState(listItems: List<ListItem>, inputFieldIds: List<String>): List<ListItem> {
        return listItems.map { item ->
            when {
                // The match uses inputId, not id. An empty list clears nothing, and a duplicate id
                // in it has no further effect.
                item is ListItem.InputTextListItem && inputFieldIds.contains(item.inputId) -> {
                    item.copy(error = null)
                }

                else -> {
                    item
                }
            }
        }
    }
}
