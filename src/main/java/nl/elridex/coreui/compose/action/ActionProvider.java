/*
 * Contract to publish an action, observe ActionState via StateFlow, and report it consumed.
 */
package nl.elridex.coreui.compose.action;

import kotlinx.coroutines.flow.StateFlow;

public interface ActionProvider {
    void actionConsumed();

    void provideAction(nl.elridex.domain.model.AnyAction action);

    StateFlow<ActionState> getActionState();
}
