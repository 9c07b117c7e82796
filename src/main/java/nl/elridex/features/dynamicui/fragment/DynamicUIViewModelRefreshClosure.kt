/*
 * Builds the message only when called, and the message names the runtime class of the ApiAction
 * that cannot be refreshed.
 */
package nl.elridex.features.dynamicui.fragment

import nl.elridex.services.services.dynamicui.model.ApiAction

class DynamicUIViewModelRefreshClosure(val action: ApiAction) : () -> String {
    override fun invoke(): String = "Refresh is not supported for provided action: ${action::class.java}"
}
