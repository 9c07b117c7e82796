/*
 * Models one-off events sent to the view: a batch of actions to run or an alert to show.
 */
package nl.elridex.features.dynamicui.core

import nl.elridex.features.dynamicui.callback.ActionData
import nl.elridex.features.dynamicui.domain.DomainAlert
import nl.elridex.services.services.dynamicui.model.ApiAction

sealed class DynamicUIViewEvent {

    data class OnActions(val actions: List<ActionData<*>>) : DynamicUIViewEvent()

    /**
     * The alert may carry an ApiAction for retrying, which is null by default.
     */
    data class Alert(
        val alert: DomainAlert,
        val retryAction: ApiAction? = null,
    ) : DynamicUIViewEvent()
}
