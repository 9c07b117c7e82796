/*
 * Unpacks the six latest values of the combined source flows and casts each to its expected type.
 * It then emits the state that the reducer's combineSources produces for the captured base state.
 */
package nl.elridex.dynamicui.core.reducers

import kotlinx.coroutines.flow.FlowCollector
import nl.elridex.dynamicui.core.DynamicUIViewState
import nl.elridex.dynamicui.domain.EditorState
import nl.elridex.dynamicui.domain.FilterState
import nl.elridex.dynamicui.domain.FocusState
import nl.elridex.dynamicui.domain.InputErrorDisplayedState
import nl.elridex.services.services.notification.NotificationChannelState

internal class DynamicUIViewStateReducerCombineSourcesInlinedCombineClosure1x3(
    private val reducer: DynamicUIViewStateReducer,
    private val sourceState: DynamicUIViewState,
) : suspend FlowCollector<DynamicUIViewState>.(Array<Any?>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<DynamicUIViewState>,
        values: Array<Any?>,
    ) {
        // The indices follow the flow array order in combineSources; a mismatch throws
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val notificationStateList = values[0] as List<NotificationChannelState>
        val editorState = values[1] as EditorState
        val filterState = values[2] as FilterState
        val formState = values[3] as FormState
        val focusState = values[4] as FocusState
        val inputErrorState = values[5] as InputErrorDisplayedState

        // with(reducer) is needed because combineSources is a member extension of the reducer.
        val newState = with(reducer) {
            sourceState.combineSources(
                notificationStateList = notificationStateList,
                editorState = editorState,
                filterState = filterState,
                formState = formState,
                focusState = focusState,
                inputErrorDisplayedState = inputErrorState,
            )
        }
        // Emits exactly one merged state for each values array received.
        collector.emit(newState)
    }
}
