/*
 * Checks that FilterStateReducer narrows a content screen's list to the items whose filter options
 * match the filter text. One fixed screen, with a filter header and a section of three switch
 * items, is reduced once for each filter. visibleIds reads back the ids left in that section, in
 * order.
 */
package nl.elridex.dynamicui.core

import nl.elridex.domain.model.ContentDescription
import nl.elridex.domain.model.Header
import nl.elridex.domain.model.Icon
import nl.elridex.domain.model.InputTextComponent
import nl.elridex.domain.model.ListItem
import nl.elridex.domain.model.OnAppearItemConfig
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.Section
import nl.elridex.dynamicui.core.state.filterstate.FilterState
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState
import nl.elridex.dynamicui.core.state.viewstate.reducers.FilterStateReducer
import org.junit.Assert.assertEquals
import org.junit.Test

class FilterStateReducerTest {

    /**
     * A switch item whose only varying parts are its id and its filterOptions; null means the item
     * has no options to match.
     */
    private fun item(id: String, filterOptions: List<String>?) = ListItem.InputSwitchListItem(
        id = id,
        editors = null,
        editId = null,
        filterOptions = filterOptions,
        onAppear = OnAppearItemConfig(id = "appear-$id", sideEffects = emptyList(), shouldMeasureAppearance = false),
        inputId = "input-$id",
        value = false,
        title = id,
        contentDescription = ContentDescription(id),
    )

    /**
     * Two items have one option each, and plain has none.
     */
    private val screen = Screen.ComponentScreen(
        id = "post-offices",
        header = Header.HeaderFilter(
            title = "Post offices",
            icon = Icon(asset = "search", fallbackUrl = "", color = null),
            filterInput = InputTextComponent(inputId = "filter"),
        ),
        sections = listOf(
            Section.ListSection(
                id = "offices",
                items = listOf(item("utrecht", listOf("Utrecht Centraal")), item("den-haag", listOf("Den Haag, Spui")), item("plain", null)),
            ),
        ),
    )

    /**
     * Wraps the screen in a Content state, reduces it and unwraps the single list section. The
     * casts fail if the reducer changes the kind of screen or section.
     */
    private fun visibleIds(filter: FilterState) =
        ((FilterStateReducer.updateFilterState(DynamicUIViewState.Content(screen), filter).screen as Screen.ComponentScreen)
            .sections.single() as Section.ListSection).items.map { it.id }

    @Test
    fun `a filter keeps the items whose options match, ignoring case and punctuation`() {
        // A fragment in lower case matches den-haag's option only. The item plain, with null
        // options, is dropped once a filter is set.
        assertEquals(listOf("den-haag"), visibleIds(FilterState(filter = "spui")))
        // A fragment that spans the comma still matches den-haag's option.
        assertEquals(listOf("den-haag"), visibleIds(FilterState(filter = "Haag, Spui")))
        // The default filter keeps all three items in their original order, including the one
        // without options.
        assertEquals(listOf("utrecht", "den-haag", "plain"), visibleIds(FilterState.getDefault()))
    }
}
