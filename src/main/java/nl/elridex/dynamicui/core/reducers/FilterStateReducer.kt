/*
 * Narrows the grid and list items of a component screen to those whose filter options match the
 * current filter text. The entry point goes from the view state through the screen and its
 * sections to each item list. Only a Content state holding a ComponentScreen whose header is a
 * HeaderFilter is changed; every other case is returned as is. Any grid or list section left
 * without items also loses its header.
 */
package nl.elridex.dynamicui.core.reducers

import java.text.Normalizer
import nl.elridex.domain.model.GridItem
import nl.elridex.domain.model.Header
import nl.elridex.domain.model.ListItem
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.Section
import nl.elridex.dynamicui.core.DynamicUIViewState
import nl.elridex.dynamicui.domain.FilterState

internal object FilterStateReducer {

    /**
     * Builds a new view state through copy calls. Items dropped here are absent from the result,
     * so a later call can only filter what remains in the state it is given.
     */
    fun updateFilterState(originalViewState: DynamicUIViewState, filterState: FilterState): DynamicUIViewState {
        return when (originalViewState) {
            is DynamicUIViewState.Content -> originalViewState.copy(
                screen = originalViewState.screen.updateFilterState(filterState),
            )
            is DynamicUIViewState.FullScreenLoader,
            is DynamicUIViewState.FullScreenError,
            -> originalViewState
        }
    }

    private fun Screen.updateFilterState(state: FilterState): Screen {
        return when (this) {
            is Screen.ComponentScreen -> updateFilterState(state)
            is Screen.CardPhotoScreen,
            is Screen.CardTextScreen,
            is Screen.MapScreen,
            is Screen.UnknownScreen,
            -> this
        }
    }

    private fun Screen.ComponentScreen.updateFilterState(state: FilterState): Screen.ComponentScreen {
        // Filtering runs only under a filter header. With a bar, search or shipment search header,
        // an unknown header or no header, the sections stay untouched.
        return when (val header: Header? = header) {
            is Header.HeaderFilter -> copy(sections = sections.map { it.updateFilterState(state) })
            is Header.HeaderBar,
            is Header.HeaderSearch,
            is Header.HeaderShipmentSearch,
            is Header.UnknownHeader,
            null,
            -> this
        }
    }

    private fun Section.updateFilterState(state: FilterState): Section {
        return when (this) {
            is Section.GridSection -> copy(
                items = items.updateGridFilterState(state),
            ).let { section ->
                section.copy(
                    header = when (section.items.isNotEmpty()) {
                        // When every item of a section is filtered out, the section's header is
                        // set to null, so no title is left above an empty section.
                        true -> section.header
                        false -> null
                    },
                )
            }

            is Section.ListSection -> copy(
                items = items.updateListFilterState(state),
            ).let { section ->
                section.copy(
                    header = when (section.items.isNotEmpty()) {
                        // The list case follows the same rule: an emptied list section loses its
                        // header.
                        true -> section.header
                        false -> null
                    },
                )
            }

            is Section.ErrorSection,
            is Section.TimeLineSection,
            is Section.UnknownSection,
            -> this
        }
    }

    /**
     * Matches runs of combining accent marks, which stand as separate characters after NFD
     * decomposition.
     */
    private val REGEX_DIACRITICS = "\\p{InCombiningDiacriticalMarks}+".toRegex()

    private fun CharSequence.removeDiacritics(): String {
        // NFD splits a letter such as é into e plus a combining mark, and the regex then deletes
        // the mark, so "Café" becomes "Cafe".
        return REGEX_DIACRITICS.replace(Normalizer.normalize(this, Normalizer.Form.NFD), "")
    }

    private fun CharSequence.removePunctuationMarks(): String {
        fun Char.isPunctuationMark(): Boolean {
            // Every non-letter counts here, so digits, spaces and symbols all become spaces, which
            // later act as word breaks.
            return !isLetter()
        }

        return map { c -> if (c.isPunctuationMark()) " " else c }.joinToString("")
    }

    private fun List<String>.hasMatch(search: String): Boolean {
        // An empty search matches nothing, so a non-default filter with empty text hides every
        // item that has options.
        if (search.isEmpty()) return false
        val valueBeingFiltered = this.joinToString(separator = " ")
        // First check: the options joined with spaces start with the search text, ignoring case.
        // For example, ["Café", "Bar"] with the search "caf" matches here.
        if (valueBeingFiltered.startsWith(search, ignoreCase = true)) return true
        val preparedString = valueBeingFiltered.removePunctuationMarks().removeDiacritics()
        val preparedSearch = search.removePunctuationMarks().removeDiacritics()
        // Otherwise each word of the normalised text is tried. For ["Café", "Bar"], the search
        // "bar" matches the word "Bar" of "Cafe Bar", and "cafe" matches "Cafe", which the raw
        // check missed because é differs from e.
        return preparedString.split(" ").any { it.startsWith(preparedSearch, ignoreCase = true) }
    }

    private fun List<GridItem>.updateGridFilterState(state: FilterState): List<GridItem> {
        return this.filter { item ->
            when (state) {
                // The default filter keeps every item, whatever its options.
                FilterState.default -> true
                else -> when (val optionKeys = item.filterOptions) {
                    // An item with no filter options never matches a non-default filter.
                    null -> false
                    else -> optionKeys.hasMatch(state.filter)
                }
            }
        }
    }

    private fun List<ListItem>.updateListFilterState(state: FilterState): List<ListItem> {
        return this.filter { item ->
            when (state) {
                // Applies the same rules as the grid filter to list items.
                FilterState.default -> true
                else -> when (val optionKeys = item.filterOptions) {
                    null -> false
                    else -> optionKeys.hasMatch(state.filter)
                }
            }
        }
    }
}
