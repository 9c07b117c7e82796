/*
 * Copies the current form values into the input components of a Content view state's screen, and
 * leaves every other part of the state as it was. The walk goes from the Content state to the
 * ComponentScreen, then to its header and list sections, then to each list item, and rebuilds each
 * level with copy. Inputs are matched by inputId against the FormState's value map. Only the value
 * changes: each component's own error is passed back unchanged. Loader and error states, and the
 * other screen, header, section and item kinds, are returned as the same instance.
 */
package nl.elridex.dynamicui.core.state.viewstate.reducers

import nl.elridex.domain.model.Header
import nl.elridex.domain.model.InputItem
import nl.elridex.domain.model.InputSelectComponent
import nl.elridex.domain.model.InputTextComponent
import nl.elridex.domain.model.ListItem
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.Section
import nl.elridex.dynamicui.core.state.formstate.FormFieldState
import nl.elridex.dynamicui.core.state.formstate.FormState
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState

object InputTextFieldsReducer {
    /**
     * Entry point: call it after the form state changes so that the rendered inputs show the
     * current values.
     */
    fun updateInputTextFieldsState(
        originalViewState: DynamicUIViewState,
        formState: FormState,
    ): DynamicUIViewState {
        return when (originalViewState) {
            is DynamicUIViewState.Content -> {
                originalViewState.copy(
                    screen = updateScreen(originalViewState.screen, formState.value),
                )
            }

            is DynamicUIViewState.FullScreenError,
            is DynamicUIViewState.FullScreenLoader,
            -> originalViewState
        }
    }

    private fun updateScreen(
        screen: Screen,
        map: Map<String, FormFieldState>,
    ): Screen {
        return when (screen) {
            is Screen.ComponentScreen -> updateComponentScreen(screen, map)

            is Screen.UnknownScreen,
            is Screen.CardPhotoScreen,
            is Screen.MapScreen,
            is Screen.CardTextScreen,
            -> screen
        }
    }

    private fun updateComponentScreen(
        screen: Screen.ComponentScreen,
        map: Map<String, FormFieldState>,
    ): Screen.ComponentScreen {
        val header = updateHeader(screen.header, map)
        // Every section goes through updateSection, so the sections list is always rebuilt, even
        // when no input matches.
        val sections = screen.sections.map { section -> updateSection(section, map) }

        return screen.copy(header = header, sections = sections)
    }

    private fun updateHeader(
        header: Header?,
        map: Map<String, FormFieldState>,
    ) = when (header) {
        is Header.HeaderFilter -> updateFilterInput(header, map)
        is Header.HeaderShipmentSearch -> updateShipmentSearchInputs(header, map)

        is Header.HeaderBar,
        is Header.HeaderSearch,
        is Header.UnknownHeader,
        null,
        -> header
    }

    private fun updateSection(
        section: Section,
        map: Map<String, FormFieldState>,
    ) = when (section) {
        is Section.ListSection -> updateListSection(section, map)

        is Section.ErrorSection,
        is Section.GridSection,
        is Section.TimeLineSection,
        is Section.UnknownSection,
        -> section
    }

    private fun updateListSection(
        section: Section.ListSection,
        map: Map<String, FormFieldState>,
    ): Section.ListSection {
        val items = section.items.map { item -> updateListItem(item, map) }

        return section.copy(items = items)
    }

    private fun updateListItem(
        item: ListItem,
        map: Map<String, FormFieldState>,
    ): ListItem {
        return when (item) {
            is InputItem -> {
                // An InputItem whose inputId is missing from the map, and any other ListItem kind,
                // gives null here, and the Elvis operator then keeps the original item. The result
                // of formCopy is cast back to ListItem so that it fits the section's item list.
                map[item.inputId]?.let { formState ->
                    item.formCopy(value = formState.value, error = item.error) as ListItem
                }
            }

            else -> null
        } ?: item
    }

    private fun updateFilterInput(
        filter: Header.HeaderFilter,
        map: Map<String, FormFieldState>,
    ): Header.HeaderFilter {
        // With the key present, the map lookup below returns a non-null entry, so its value is the
        // stored form value. Without the key, the header instance is kept.
        return if (map.containsKey(filter.filterInput.inputId)) {
            filter.copy(
                filterInput = filter.filterInput.formCopy(
                    map[filter.filterInput.inputId]?.value,
                    filter.filterInput.error,
                ) as InputTextComponent,
            )
        } else {
            filter
        }
    }

    private fun updateShipmentSearchInputs(
        search: Header.HeaderShipmentSearch,
        map: Map<String, FormFieldState>,
    ): Header.HeaderShipmentSearch {
        // Each of the three inputs is looked up on its own. A null result means that input's
        // inputId has no entry in the map.
        val barcodeInput = map[search.barcodeInput.inputId]?.let { formState ->
            search.barcodeInput.formCopy(
                formState.value,
                search.barcodeInput.error,
            ) as InputTextComponent
        }
        val postalCodeInput = map[search.postalCodeInput.inputId]?.let { formState ->
            search.postalCodeInput.formCopy(
                formState.value,
                search.postalCodeInput.error,
            ) as InputTextComponent
        }
        val countryInput = map[search.countryInput.inputId]?.let { formState ->
            search.countryInput.formCopy(
                formState.value,
                search.countryInput.error,
            ) as InputSelectComponent
        }
        // The original header is returned only when none of the three inputs matched. Otherwise
        // each input that had no match keeps its old component. For example, if only the barcode
        // inputId is in the map, the copy gets a new barcode input and keeps the original postal
        // code and country inputs.
        return if (barcodeInput == null && postalCodeInput == null && countryInput == null) {
            search
        } else {
            search.copy(
                barcodeInput = barcodeInput ?: search.barcodeInput,
                postalCodeInput = postalCodeInput ?: search.postalCodeInput,
                countryInput = countryInput ?: search.countryInput,
            )
        }
    }
}
