/*
 * Checks how ItemAppearStateReducer sets each item's onAppear.shouldTrigger from the ids already
 * recorded as appeared. One list of three switch items, two with a side effect and one without, is
 * reduced with an appear state that names one of them.
 */
package nl.elridex.dynamicui.core

import nl.elridex.domain.model.ContentDescription
import nl.elridex.domain.model.ListItem
import nl.elridex.domain.model.OnAppearItemConfig
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.Section
import nl.elridex.domain.model.SideEffect
import nl.elridex.dynamicui.core.state.onitemappearstate.ItemAppearState
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState
import nl.elridex.dynamicui.core.state.viewstate.reducers.ItemAppearStateReducer
import org.junit.Assert.assertEquals
import org.junit.Test

class ItemAppearStateReducerTest {

    /**
     * Only the id and the on-appear side effects vary; the appear config's id is derived from the
     * item id.
     */
    private fun item(id: String, sideEffects: List<SideEffect>) = ListItem.InputSwitchListItem(
        id = id,
        editors = null,
        editId = null,
        filterOptions = null,
        onAppear = OnAppearItemConfig(id = "appear-$id", sideEffects = sideEffects, shouldMeasureAppearance = false),
        inputId = "input-$id",
        value = false,
        title = id,
        contentDescription = ContentDescription(id),
    )

    @Test
    fun `only items not yet appeared and with side effects trigger on appear`() {
        val track = listOf(SideEffect.AccessibilityAnnounce("shown"))
        val screen = Screen.ComponentScreen(
            id = "screen",
            sections = listOf(Section.ListSection(id = "section", items = listOf(item("seen", track), item("new", track), item("silent", emptyList())))),
        )

        // ItemAppearState lists the ids that have already appeared, here only seen.
        val reduced = ItemAppearStateReducer.updateWithItemAppearState(DynamicUIViewState.Content(screen), ItemAppearState(listOf("seen")))

        val items = ((reduced.screen as Screen.ComponentScreen).sections.single() as Section.ListSection).items
        // seen is already recorded, so false. new has side effects and is not recorded, so true.
        // silent has no side effects, so false even though it is not recorded.
        assertEquals(listOf(false, true, false), items.map { it.onAppear.shouldTrigger })
    }
}
