/*
 * Fills empty input fields of a dynamic UI view state from a map of persisted values keyed by
 * persistence id, and falls back to each field's default value. The walk goes from Content to
 * ComponentScreen, and then into both its header (filter and shipment search inputs) and the text
 * and date items of its list sections. Each level is rebuilt with copy. A field that already has a
 * value is never overwritten. Other states, screens, headers, sections and items pass through
 * unchanged, but a persistent item with no dedicated branch is logged as a warning.
 */
package nl.elridex.dynamicui.core.reducers

import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.Header
import nl.elridex.domain.model.Header.HeaderBar
import nl.elridex.domain.model.Header.HeaderFilter
import nl.elridex.domain.model.Header.HeaderSearch
import nl.elridex.domain.model.Header.HeaderShipmentSearch
import nl.elridex.domain.model.Header.UnknownHeader
import nl.elridex.domain.model.InputSelectComponent
import nl.elridex.domain.model.InputTextComponent
import nl.elridex.domain.model.ListItem
import nl.elridex.domain.model.ListItem.InputDateListItem
import nl.elridex.domain.model.ListItem.InputTextListItem
import nl.elridex.domain.model.PersistentComponent
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.Screen.CardPhotoScreen
import nl.elridex.domain.model.Screen.CardTextScreen
import nl.elridex.domain.model.Screen.ComponentScreen
import nl.elridex.domain.model.Screen.MapScreen
import nl.elridex.domain.model.Screen.UnknownScreen
import nl.elridex.domain.model.Section
import nl.elridex.domain.model.Section.ErrorSection
import nl.elridex.domain.model.Section.GridSection
import nl.elridex.domain.model.Section.ListSection
import nl.elridex.domain.model.Section.TimeLineSection
import nl.elridex.domain.model.Section.UnknownSection
import nl.elridex.dynamicui.core.DynamicUIViewState

/**
 * Holds no state, so callers supply the current view state and the persisted map on each call.
 */
object PersistedValuesReducer {
    /**
     * Only Content holds a screen, so loading and full-screen error states are returned as they
     * are. With an empty map, only default values get filled in.
     */
    fun updatePersistedValuesState(
        originalViewState: DynamicUIViewState,
        persistedValues: Map<String, Any?>,
    ) = when (originalViewState) {
        is DynamicUIViewState.Content -> originalViewState.copy(
            screen = originalViewState.screen.updatePersistedValuesState(persistedValues),
        )

        is DynamicUIViewState.FullScreenError,
        is DynamicUIViewState.FullScreenLoader,
        -> originalViewState
    }

    /**
     * Only ComponentScreen has a header and sections to fill, so the other screen kinds pass
     * through.
     */
    private fun Screen.updatePersistedValuesState(persistedValues: Map<String, Any?>): Screen =
        when (this) {
            is UnknownScreen,
            is MapScreen,
            is CardPhotoScreen,
            is CardTextScreen,
            -> this

            is ComponentScreen -> updatePersistedValuesState(persistedValues)
        }

    /**
     * Header and sections are updated independently in one copy, and the number and order of
     * sections stay the same.
     */
    @Suppress("SpreadOperator")
    private fun ComponentScreen.updatePersistedValuesState(persistedValues: Map<String, Any?>) =
        copy(
            header = header.updatePersistedValuesState(persistedValues),
            sections = sections.map { it.updatePersistedValuesState(persistedValues) },
        )

    /**
     * The header is nullable, and a missing header stays null. Only filter and shipment search
     * headers hold input components.
     */
    private fun Header?.updatePersistedValuesState(persistedValues: Map<String, Any?>): Header? =
        when (this) {
            is HeaderBar,
            is HeaderSearch,
            is UnknownHeader,
            null,
            -> this

            is HeaderFilter -> updateFilterPersistedValuesState(persistedValues)
            is HeaderShipmentSearch -> updateShipmentSearchPersistedValuesState(persistedValues)
        }

    /**
     * Only list sections hold input items.
     */
    private fun Section.updatePersistedValuesState(persistedValues: Map<String, Any?>): Section =
        when (this) {
            is ErrorSection,
            is GridSection,
            is TimeLineSection,
            is UnknownSection,
            -> this

            is ListSection -> updatePersistedValuesState(persistedValues)
        }

    private fun Section.ListSection.updatePersistedValuesState(persistedValues: Map<String, Any?>) =
        copy(items = items.map { item ->  item.updatePersistedValuesState(persistedValues) })

    /**
     * Branch order matters here. Text and date items are handled first, so only a
     * PersistentComponent that matches neither of them reaches the warning. Any other item passes
     * through.
     */
    private fun ListItem.updatePersistedValuesState(persistedValues: Map<String, Any?>): ListItem =
        when (this) {
            is InputTextListItem -> updatePersistedValuesStateForPersistentComponent(persistedValues)
            is InputDateListItem -> updatePersistedValuesStateForPersistentComponent(persistedValues)
            is PersistentComponent -> {
                // Logs the problem instead of throwing, so the walk continues and the item keeps
                // its current value.
                ElriDexLogger.warn(TAG()) { "Problem: Missing PersistedValuesReducer for this object type: $this" }
                this
            }

            else -> this
        }

    /**
     * Only the filter input is filled, and the other header fields are carried over by copy.
     */
    private fun HeaderFilter.updateFilterPersistedValuesState(persistedValues: Map<String, Any?>) =
        copy(
            filterInput = filterInput.updatePersistedValuesStateForInputTextComponent(persistedValues),
        )

    /**
     * Barcode and postal code are text inputs and the country is a select input. Each one is
     * looked up by its own persistence id.
     */
    private fun HeaderShipmentSearch.updateShipmentSearchPersistedValuesState(persistedValues: Map<String, Any?>) =
        copy(
            barcodeInput = barcodeInput.updatePersistedValuesStateForInputTextComponent(persistedValues),
            postalCodeInput = postalCodeInput.updatePersistedValuesStateForInputTextComponent(persistedValues),
            countryInput = countryInput.updatePersistedValuesStateForInputSelectComponent(persistedValues),
        )

    /**
     * The order of precedence is the current value, then the persisted value, then the default.
     * For example, with value null, persistenceId "a" and a map holding "a" to 42, value becomes
     * "42". If the map has no "a" and defaultValue is "x", value becomes "x". If both are missing,
     * the same item is returned.
     */
    private fun InputTextListItem.updatePersistedValuesStateForPersistentComponent(persistedValues: Map<String, Any?>): InputTextListItem {
        // A value that is already set is kept, even if it is an empty string.
        if (value != null) return this
        // A null persistenceId and a key that maps to null both fall through to defaultValue. A
        // non-null persisted value of any type is turned into text with toString.
        val persistedValue = persistenceId?.let { persistedValues[it] }?.toString() ?: defaultValue ?: return this
        return copy(value = persistedValue)
    }

    /**
     * Uses the same precedence for a date item, so the date is stored as the persisted value's
     * toString text.
     */
    private fun InputDateListItem.updatePersistedValuesStateForPersistentComponent(persistedValues: Map<String, Any?>): InputDateListItem {
        if (value != null) return this
        val persistedValue = persistenceId?.let { persistedValues[it] }?.toString() ?: defaultValue ?: return this
        return copy(value = persistedValue)
    }

    /**
     * Uses the same lookup for the text inputs in the header.
     */
    private fun InputTextComponent.updatePersistedValuesStateForInputTextComponent(persistedValues: Map<String, Any?>): InputTextComponent {
        if (value != null) return this
        val persistedValue = persistenceId?.let { persistedValues[it] }?.toString() ?: defaultValue ?: return this
        return copy(value = persistedValue)
    }

    /**
     * Uses the same lookup for the country select, so the selection is set to the persisted
     * value's toString text.
     */
    private fun InputSelectComponent.updatePersistedValuesStateForInputSelectComponent(persistedValues: Map<String, Any?>): InputSelectComponent {
        if (value != null) return this
        val persistedValue = persistenceId?.let { persistedValues[it] }?.toString() ?: defaultValue ?: return this
        return copy(value = persistedValue)
    }
}
