/*
 * Clears the displayed error on input text list items whose input id appears in a given list. The
 * entry point walks a Content view state down through a ComponentScreen and its list sections to
 * the items. Loaders, full-screen errors, other screen types, and grid, error, timeline and
 * unknown sections come back unchanged.
 */
package nl.elridex.dynamicui.core.reducers

import nl.elridex.domain.model.ListItem
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.Section
import nl.elridex.dynamicui.core.DynamicUIViewState

/**
 * Resets the error displayed state of the input text items whose input id is in the given list.
 */
internal object InputErrorDisplayedStateReducer {

    /**
     * Matching uses each item's inputId, not its id. With an empty list no item changes, though
     * the screen and its sections are still rebuilt by copy.
     */
    fun updateInputErrorDisplayedState(
        originalViewState: DynamicUIViewState,
        inputIds: List<String>,
    ): DynamicUIViewState {
        return when (originalViewState) {
            is DynamicUIViewState.Content -> originalViewState.copy(
                screen = originalViewState.screen.updateInputErrorDisplayedState(inputIds),
            )
            is DynamicUIViewState.FullScreenLoader,
            is DynamicUIViewState.FullScreenError,
            -> originalViewState
        }
    }

    private fun Screen.updateInputErrorDisplayedState(inputIds: List<String>): Screen {
        return when (this) {
            is Screen.ComponentScreen -> updateInputErrorDisplayedState(inputIds)
            is Screen.CardPhotoScreen,
            is Screen.CardTextScreen,
            is Screen.MapScreen,
            is Screen.UnknownScreen,
            -> this
        }
    }

    private fun Screen.ComponentScreen.updateInputErrorDisplayedState(inputIds: List<String>): Screen.ComponentScreen {
        // Unlike the filter reducer, this one applies whatever header the screen has.
        return copy(sections = sections.map { it.updateInputErrorDisplayedState(inputIds) })
    }

    private fun Section.updateInputErrorDisplayedState(inputIds: List<String>): Section {
        return when (this) {
            is Section.ListSection -> copy(items = items.updateInputErrorDisplayedState(inputIds))
            is Section.GridSection,
            is Section.ErrorSection,
            is Section.TimeLineSection,
            is Section.UnknownSection,
            -> this
        }
    }

    private fun List<ListItem>.updateInputErrorDisplayedState(inputIds: List<String>): List<ListItem> {
        return this.map { item ->
            when (item) {
                is ListItem.InputTextListItem -> if (inputIds.contains(item.inputId)) {
                    // Sets errorDisplayed to null rather than to false. Repeated ids in the list
                    // have no extra effect.
                    item.copy(errorDisplayed = null)
                } else {
                    item
                }
                else -> item
            }
        }
    }
}
