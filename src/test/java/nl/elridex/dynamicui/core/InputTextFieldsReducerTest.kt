/*
 * Checks InputTextFieldsReducer, which copies form values into a screen's inputs by their inputId.
 * Screens are built from switch items that differ in inputId and value. In a Content state, the
 * matching switch gets the form's value and the others keep theirs. A FullScreenLoader state must
 * come back as the very same object.
 */
package nl.elridex.dynamicui.core

import nl.elridex.domain.model.ContentDescription
import nl.elridex.domain.model.ListItem
import nl.elridex.domain.model.OnAppearItemConfig
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.Section
import nl.elridex.dynamicui.core.state.formstate.FormFieldState
import nl.elridex.dynamicui.core.state.formstate.FormState
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState
import nl.elridex.dynamicui.core.state.viewstate.reducers.InputTextFieldsReducer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class InputTextFieldsReducerTest {

    /**
     * The item id and the appear id are derived from inputId, so each switch is distinct.
     */
    private fun switch(inputId: String, value: Boolean) = ListItem.InputSwitchListItem(
        id = "item-$inputId",
        editors = null,
        editId = null,
        filterOptions = null,
        onAppear = OnAppearItemConfig(id = "appear-$inputId", sideEffects = emptyList(), shouldMeasureAppearance = false),
        inputId = inputId,
        value = value,
        title = "Notify me",
        contentDescription = ContentDescription("Notify me"),
    )

    /**
     * Puts the given items, in order, into one list section of a component screen.
     */
    private fun screenWith(vararg items: ListItem) =
        Screen.ComponentScreen(id = "screen", sections = listOf(Section.ListSection(id = "section", items = items.toList())))

    @Test
    fun `form values are written into the inputs of a content screen by inputId`() {
        val state = DynamicUIViewState.Content(screenWith(switch("news", false), switch("offers", false)))

        // The form has an entry only for offers, so news has none and keeps its false value.
        val reduced = InputTextFieldsReducer.updateInputTextFieldsState(state, FormState(mapOf("offers" to FormFieldState(true))))

        val items = ((reduced.screen as Screen.ComponentScreen).sections.single() as Section.ListSection).items
        // Item order is kept: news stays false and offers becomes true.
        assertEquals(listOf(false, true), items.map { (it as ListItem.InputSwitchListItem).value })
    }

    @Test
    fun `a loader state is left as it is`() {
        val state = DynamicUIViewState.FullScreenLoader(screenWith(switch("news", false)))

        // assertSame rather than assertEquals: for a loader, the reducer must return the instance
        // it was given, not an equal copy.
        assertSame(state, InputTextFieldsReducer.updateInputTextFieldsState(state, FormState(mapOf("news" to FormFieldState(true)))))
    }
}
