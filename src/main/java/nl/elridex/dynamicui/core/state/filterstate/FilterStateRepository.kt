/*
 * Holds the current filter in a MutableStateFlow, exposed read-only as a Flow, and overwrites it
 * from a filter action's new value.
 */
package nl.elridex.dynamicui.core.state.filterstate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import nl.elridex.coreui.model.LocalAction

class FilterStateRepository {
    private val mutableFilterState: MutableStateFlow<FilterState> =
        MutableStateFlow(FilterState.getDefault())

    val filterState: Flow<FilterState> = mutableFilterState

    fun updateFilterState(filterAction: LocalAction.FilterAction) {
        mutableFilterState.update {
            // Any newValue that is not a String, including null, becomes an empty filter.
            mutableFilterState.value.copy((filterAction.newValue as? String).orEmpty())
        }
    }
}
