package nl.elridex.coreui.compose.event

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import nl.elridex.core.utils.noOp

@Composable
public fun <T> EventConsumer(
    eventProvider: EventProvider<T>,
    onEvent: @Composable (T) -> Unit,
) {
    // Idle as the initial value means nothing is handled until the provider emits Consume.
    val state = eventProvider.eventState.collectAsState(initial = EventState.Idle)
    // Keyed on the current state so every new event is composed in its own group
    key(state.value) {
        when (val validState = state.value) {
            is EventState.Idle -> noOp()
            is EventState.Consume -> {
                onEvent(validState.event)
                // Resetting to Idle after handling lets a later event equal to this one register
                // as a new value; StateFlow would drop an equal repeat.
                eventProvider.eventConsumed()
            }
        }
    }
}
