/*
 * Fills empty input values in a view state from a map of persisted values keyed by each
 * component's persistenceId, falling back to the component's defaultValue. A Content state is
 * descended into its ComponentScreen, where both the header and each list section are rebuilt with
 * copy. Filter and shipment-search headers have their inputs filled, and in list sections the text
 * and date items are filled. Any other PersistentComponent item is only logged. A value that is
 * already set is never replaced, and persisted entries are turned into strings with toString.
 */
package nl.elridex.dynamicui.core.state.viewstate.reducers

import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.Header
import nl.elridex.domain.model.InputSelectComponent
import nl.elridex.domain.model.InputTextComponent
import nl.elridex.domain.model.ListItem
import nl.elridex.domain.model.PersistentComponent
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.Section
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState

internal object PersistedValuesReducer {
    fun updatePersistedValuesState(
        originalViewState: DynamicUIViewState,
        persistedValues: Map<String, Any>,
    ): DynamicUIViewState = when (originalViewState) {
        is DynamicUIViewState.Content -> originalViewState.copy(
            screen = updatePersistedValuesState(originalViewState.screen, persistedValues),
        )
        is DynamicUIViewState.FullScreenError,
        is DynamicUIViewState.FullScreenLoader,
        -> originalViewState
    }

    private fun updatePersistedValuesState(
        screen: Screen,
        persistedValues: Map<String, Any>,
    ): Screen = when (screen) {
        is Screen.ComponentScreen -> updatePersistedValuesState(screen, persistedValues)
        is Screen.UnknownScreen,
        is Screen.MapScreen,
        is Screen.CardPhotoScreen,
        is Screen.CardTextScreen,
        -> screen
    }

    private fun updatePersistedValuesState(
        screen: Screen.ComponentScreen,
        persistedValues: Map<String, Any>,
    ): Screen.ComponentScreen = screen.copy(
        header = updatePersistedValuesState(screen.header, persistedValues),
        sections = screen.sections.map { section ->
            updatePersistedValuesState(section, persistedValues)
        },
    )

    /**
     * A screen without a header passes null through, as do headers with no persistent inputs.
     */
    private fun updatePersistedValuesState(
        header: Header?,
        persistedValues: Map<String, Any>,
    ): Header? = when (header) {
        is Header.HeaderFilter -> updateFilterPersistedValuesState(header, persistedValues)
        is Header.HeaderShipmentSearch -> updateShipmentSearchPersistedValuesState(header, persistedValues)
        is Header.HeaderBar,
        is Header.HeaderSearch,
        is Header.UnknownHeader,
        null,
        -> header
    }

    private fun updatePersistedValuesState(
        section: Section,
        persistedValues: Map<String, Any>,
    ): Section = when (section) {
        is Section.ListSection -> updatePersistedValuesState(section, persistedValues)
        is Section.ErrorSection,
        is Section.GridSection,
        is Section.TimeLineSection,
        is Section.UnknownSection,
        -> section
    }

    private fun updatePersistedValuesState(
        section: Section.ListSection,
        persistedValues: Map<String, Any>,
    ): Section.ListSection = section.copy(
        items = section.items.map { item -> updatePersistedValuesState(item, persistedValues) },
    )

    /**
     * The when branches are tried in order, so text and date items are filled before the
     * PersistentComponent check. Any other item implementing PersistentComponent is logged and
     * left unfilled, while non-persistent items pass silently through else.
     */
    private fun updatePersistedValuesState(
        item: ListItem,
        persistedValues: Map<String, Any>,
    ): ListItem = when (item) {
        is ListItem.InputTextListItem -> item.updatePersistedValuesStateForPersistentComponent(persistedValues)
        is ListItem.InputDateListItem -> item.updatePersistedValuesStateForPersistentComponent(persistedValues)
        is PersistentComponent -> {
            // Only a warning is logged. The item is still returned, so rendering goes on without
            // the restored value.
            ElriDexLogger.warn(item.TAG()) {
                "Problem: Missing PersistedValuesReducer for this object type: $item"
            }
            item
        }
        else -> item
    }

    private fun updateFilterPersistedValuesState(
        filter: Header.HeaderFilter,
        persistedValues: Map<String, Any>,
    ): Header = filter.copy(
        filterInput = filter.filterInput.updatePersistedValuesStateForInputTextComponent(persistedValues),
    )

    /**
     * Each of the three inputs is filled on its own, so a saved barcode can be restored while the
     * postal code falls back to its default.
     */
    private fun updateShipmentSearchPersistedValuesState(
        search: Header.HeaderShipmentSearch,
        persistedValues: Map<String, Any>,
    ): Header = search.copy(
        barcodeInput = search.barcodeInput.updatePersistedValuesStateForInputTextComponent(persistedValues),
        postalCodeInput = search.postalCodeInput.updatePersistedValuesStateForInputTextComponent(persistedValues),
        countryInput = search.countryInput.updatePersistedValuesStateForInputSelectComponent(persistedValues),
    )

    /**
     * The order of precedence is: the current value, then the persisted value under persistenceId,
     * then defaultValue, else the component unchanged. Example: with value null, persistenceId
     * "zip" and map {"zip" to 1234}, the copy gets value "1234".
     */
    private fun InputTextComponent.updatePersistedValuesStateForInputTextComponent(
        persistedValues: Map<String, Any>,
    ): InputTextComponent = if (value != null) {
        this
    } else {
        // A null persistenceId skips the map lookup. When neither a persisted nor a default value
        // exists, the early return gives back the same instance without calling copy.
        val value = persistenceId?.let { persistedValues[it]?.toString() }
            ?: defaultValue
            ?: return this
        copy(value = value)
    }

    private fun InputSelectComponent.updatePersistedValuesStateForInputSelectComponent(
        persistedValues: Map<String, Any>,
    ): InputSelectComponent = if (value != null) {
        this
    } else {
        // This follows the same rule for select inputs. The chosen value is the toString of
        // whatever the map holds, so it must match the select's option values in string form.
        val value = persistenceId?.let { persistedValues[it]?.toString() }
            ?: defaultValue
            ?: return this
        copy(value = value)
    }

    private fun ListItem.InputTextListItem.updatePersistedValuesStateForPersistentComponent(
        persistedValues: Map<String, Any>,
    ): ListItem = if (value != null) {
        this
    } else {
        val value = persistenceId?.let { persistedValues[it]?.toString() }
            ?: defaultValue
            ?: return this
        copy(value = value)
    }

    private fun ListItem.InputDateListItem.updatePersistedValuesStateForPersistentComponent(
        persistedValues: Map<String, Any>,
    ): ListItem {
        // This uses the same precedence as the text item, written with early returns because the
        // function has a block body.
        if (value != null) {
            return this
        }
        val value = persistenceId?.let { persistedValues[it]?.toString() }
            ?: defaultValue
            ?: return this
        return copy(value = value)
    }
}
