package nl.elridex.coreui.compose.event

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

public class EventProviderImpl<T> : EventProvider<T> {
    private val mutableState = MutableStateFlow<EventState<T>>(EventState.Idle)

    override fun getEventState(): StateFlow<EventState<T>> = mutableState

    override fun eventConsumed() {
        // Idle is what EventConsumer skips, so the same event is not handled twice.
        mutableState.value = EventState.Idle
    }

    public fun provideEvent(event: T) {
        // Providing again before consumption replaces the pending event, so only the latest one
        // reaches onEvent.
        mutableState.value = EventState.Consume(event = event)
    }
}
