@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package nl.elridex.dynamicui.core.state.viewstate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal
import nl.elridex.dynamicui.core.state.editorstate.EditorState
import nl.elridex.dynamicui.core.state.filterstate.FilterState
import nl.elridex.dynamicui.core.state.focusstate.FocusState
import nl.elridex.dynamicui.core.state.formstate.FormState
import nl.elridex.dynamicui.core.state.inputerrorstate.InputErrorDisplayedState
import nl.elridex.dynamicui.core.state.onitemappearstate.ItemAppearState
import nl.elridex.app.notifications.NotificationChannelState

/**
 * A [Flow] that combines multiple [flows] together and reduces it into
 * a single [DynamicUIViewState] by using a [DynamicUIViewStateReducer].
 * @param flows An array of flows that should contain the view states that
 * should be combined by the reducer.
 * @param reducer The [DynamicUIViewStateReducer] to reduce the multiple
 * view states into a single [DynamicUIViewState].
 * @param viewState The current [DynamicUIViewState], passed on to the reducer.
 */
class DynamicUIViewStateReducerCombineSourcesInlinedCombineClosure(
    private val flows: Array<Flow<Any?>>,
    private val reducer: DynamicUIViewStateReducer,
    private val viewState: DynamicUIViewState,
) : Flow<DynamicUIViewState> {
    /**
     * The casts below assume flows holds exactly seven sources in this order: notification channel state,
     * editor, filter, form, focus, input error and item appear state. Reordering the array breaks
     * them with a ClassCastException.
     */
    override suspend fun collect(collector: FlowCollector<DynamicUIViewState>) {
        // combineInternal emits nothing until every flow has produced a value, then reruns the
        // block with the latest value of each whenever any flow emits.
        collector.combineInternal(
            flows,
            DynamicUIViewStateReducerCombineSourcesInlinedCombineClosure1x2(flows),
        ) { values ->
            // @formatter:off
            val notificationChannelState = values[0] as List<NotificationChannelState>
            // Each cast is unchecked for generics, so only the outer type is verified at runtime.
            val editorState = values[1] as EditorState
            val filterStates = values[2] as FilterState
            val formState = values[3] as FormState
            val focusState = values[4] as FocusState
            val inputErrorDisplayedFields = values[5] as InputErrorDisplayedState
            val onItemAppearState = values[6] as ItemAppearState
            // @formatter:on

            val state = reducer.combineSources(
                viewState,
                notificationChannelState,
                editorState,
                filterStates,
                formState,
                focusState,
                inputErrorDisplayedFields,
                onItemAppearState,
            )
            // The viewState passed in at construction is reused for every combination, not the
            // previously emitted state.
            emit(state)
        }
    }
}
