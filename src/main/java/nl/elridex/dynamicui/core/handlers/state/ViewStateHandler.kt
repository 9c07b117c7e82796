/*
 * Forwards each view state it receives to the shared reducer, passing itself as the Producer that
 * supplies the update.
 */
package nl.elridex.dynamicui.core.handlers.state

import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewStateReducer

class ViewStateHandler(
    private val viewStateReducer: DynamicUIViewStateReducer,
) : DynamicUIViewStateReducer.Producer {

    fun onViewState(state: DynamicUIViewState) {
        viewStateReducer.updateViewState(this, state)
    }
}
