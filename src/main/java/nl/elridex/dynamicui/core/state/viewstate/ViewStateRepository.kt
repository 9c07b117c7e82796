/*
 * Holds a screen's current view state as a state flow that starts as a full-screen loading state
 * built from the loading message and screen title; callers holding a Producer replace it through
 * updateWith.
 */
package nl.elridex.dynamicui.core.state.viewstate

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import nl.elridex.app.dynamicui.DynamicUIArguments
import nl.elridex.dynamicui.domain.local.getFullScreenLoadingState
import nl.elridex.dynamicui.viewmodel.ViewModelMessages

class ViewStateRepository(
    private val screenArguments: DynamicUIArguments.FragmentArguments,
    private val viewModelMessages: ViewModelMessages,
) {
    /**
     * Marker type: updateWith requires one but never reads it.
     */
    interface Producer

    private val mutableStateFlow: MutableStateFlow<DynamicUIViewState> = MutableStateFlow(
        value = getFullScreenLoadingState(
            viewModelMessages.loadingMessage,
            screenArguments.title,
        ),
    )

    /**
     * Read-only view of the same flow, so observers cannot change it; only updateWith writes.
     */
    val viewState: StateFlow<DynamicUIViewState> = mutableStateFlow

    // The update is applied to a fresh read of the current value on every attempt.
    fun updateWith(
        @Suppress("UNUSED_PARAMETER") producer: Producer,
        update: (DynamicUIViewState) -> DynamicUIViewState,
    ) = mutableStateFlow.update {
        update(mutableStateFlow.value)
    }
}
