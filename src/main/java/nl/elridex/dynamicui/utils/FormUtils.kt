/*
 * Turns a screen's inputs into one map from input id to current value. Header inputs are gathered
 * first, then the input items of each list section, and the resulting list is keyed by id.
 */
package nl.elridex.dynamicui.utils

import nl.elridex.domain.model.Header
import nl.elridex.domain.model.InputItem
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.Section
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState

/**
 * Reads the form of a screen: the value of every input, by its inputId.
 */
object FormUtils {
    /**
     * Walks the same inputs the form state is written back to: the header's filter or shipment
     * search inputs and the input items of list sections. Other states give an empty form.
     */
    fun collectFormData(state: DynamicUIViewState): Map<String, Any?> {
        // Content that holds any screen other than a ComponentScreen also gives an empty map.
        val screen = (state as? DynamicUIViewState.Content)?.screen as? Screen.ComponentScreen ?: return emptyMap()
        val inputs = mutableListOf<InputItem>()
        when (val header = screen.header) {
            is Header.HeaderFilter -> inputs += header.filterInput
            is Header.HeaderShipmentSearch -> inputs += listOf(header.barcodeInput, header.postalCodeInput, header.countryInput)
            else -> Unit
        }
        // Other section kinds add nothing, and within a list section only items that are InputItem
        // are kept.
        screen.sections.filterIsInstance<Section.ListSection>().forEach { section ->
            inputs += section.items.filterIsInstance<InputItem>()
        }
        // associate keeps the last pair for a repeated key. If a header input and a list input
        // share an id, the list input's value wins. Null values stay in the map as null.
        return inputs.associate { it.inputId to it.value }
    }
}
