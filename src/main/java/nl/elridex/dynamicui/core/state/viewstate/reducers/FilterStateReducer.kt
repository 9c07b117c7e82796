/*
 * Narrows the items of a content view state to those whose filter options match the current
 * filter. The public entry point goes down from view state to screen to section to items and
 * copies each level it rebuilds. Only component screens with a filter header are touched, and
 * within them only list and grid sections. A section whose items all drop out also loses its
 * header. When the state equals the default filter state every item is kept; otherwise an item
 * stays only if its option strings match the filter text, first literally and then after accents
 * and non-letters are stripped.
 */
package nl.elridex.dynamicui.core.state.viewstate.reducers

import java.text.Normalizer
import nl.elridex.domain.model.GridItem
import nl.elridex.domain.model.Header
import nl.elridex.domain.model.ListItem
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.Section
import nl.elridex.dynamicui.core.state.filterstate.FilterState
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState

/**
 * Reducer for the filter state.
 */
internal object FilterStateReducer {
    /**
     * Only a Content state carries a screen to filter; any other state is returned as it is.
     */
    fun updateFilterState(originalViewState: DynamicUIViewState, filterState: FilterState): DynamicUIViewState {
        return when (originalViewState) {
            is DynamicUIViewState.Content -> {
                originalViewState.copy(screen = updateFilterState(originalViewState.screen, filterState))
            }

            else -> {
                originalViewState
            }
        }
    }

    private fun updateFilterState(screen: Screen, state: FilterState): Screen {
        return when (screen) {
            is Screen.ComponentScreen -> {
                updateFilterState(screen, state)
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

    private fun updateFilterState(screen: Screen.ComponentScreen, state: FilterState): Screen.ComponentScreen {
        // Screens without a filter header keep all their items, whatever the filter state holds.
        return if (screen.header is Header.HeaderFilter) {
            screen.copy(
                sections = screen.sections.map { updateFilterState(it, state) },
            )
        } else {
            screen
        }
    }

    private fun updateFilterState(section: Section, state: FilterState): Section {
        return when (section) {
            is Section.ListSection -> {
                section.copy(
                    header = if (updateListFilterState(section.items, state).isNotEmpty()) {
                        section.header
                    } else {
                        null
                    },
                    items = updateListFilterState(section.items, state),
                )
            }

            is Section.GridSection -> {
                section.copy(
                    header = if (updateGridFilterState(section.items, state).isNotEmpty()) {
                        section.header
                    } else {
                        null
                    },
                    items = updateGridFilterState(section.items, state),
                )
            }

            is Section.TimeLineSection,
            is Section.ErrorSection,
            is Section.UnknownSection,
            -> {
                section
            }
        }
    }

    private fun updateListFilterState(listItems: List<ListItem>, state: FilterState): List<ListItem> {
        return listItems.filter { item ->
            when {
                // Equality with the default state keeps every item; any other state relies on
                // hasMatch, which rejects an empty filter text outright.
                state == FilterState.getDefault() -> {
                    true
                }

                else -> {
                    // Items without filter options never match a non-default state.
                    item.filterOptions?.hasMatch(state.filter) ?: false
                }
            }
        }
    }

    private fun updateGridFilterState(gridItem: List<GridItem>, state: FilterState): List<GridItem> {
        return gridItem.filter { item ->
            when {
                state == FilterState.getDefault() -> {
                    true
                }

                else -> {
                    item.filterOptions?.hasMatch(state.filter) ?: false
                }
            }
        }
    }

    private val REGEX_DIACRITICS = "\\p{InCombiningDiacriticalMarks}+".toRegex()

    /**
     * NFD splits an accented letter into its base letter plus a combining mark, and the regex then
     * deletes the marks, so "é" becomes "e".
     */
    private fun removeDiacritics(sequence: CharSequence): String {
        val normalizedString: String = Normalizer.normalize(sequence, Normalizer.Form.NFD)
        return normalizedString.replace(REGEX_DIACRITICS, "")
    }

    private fun removePunctuationMarks(sequence: CharSequence): String {
        // Each non-letter, digits and spaces included, becomes one space, so the length is
        // unchanged and word offsets stay where they were.
        return sequence.map { if (it.isLetter()) it else " " }.joinToString("")
    }

    /**
     * Matches when the joined options start with the filter, or when the text from any word of them
     * onward starts with it after both sides are stripped of accents and punctuation.
     */
    private fun List<String>.hasMatch(filter: String): Boolean {
        if (filter.isEmpty()) {
            return false
        }

        val haystack = joinToString(" ")
        if (haystack.startsWith(filter, ignoreCase = true)) {
            return true
        }

        val sanitisedHaystack = removeDiacritics(removePunctuationMarks(haystack))
        val sanitisedPattern = removeDiacritics(removePunctuationMarks(filter))
        val words: List<String> = sanitisedHaystack.split(" ").ifEmpty { return false }
        var start = 0
        // start holds the offset of the current word, advanced by its length plus the separating
        // space after each test; any stops at the first hit. Example: options ["Café", "de Paris"]
        // with filter "par" fail the literal check, then the offsets 0 ("Cafe"), 5 ("de") and 8
        // ("Paris") are tried, and offset 8 matches.
        return words.any { word ->
            sanitisedHaystack.startsWith(sanitisedPattern, start, ignoreCase = true).also { start += word.length + 1 }
        }
    }
}
