package nl.elridex.coreui.compose.action;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Call actionConsumed() after handling the current action state so it is not handled again.
 */
public interface ActionProvider {
    void actionConsumed();

    StateFlow<ActionState> getActionState();
}
