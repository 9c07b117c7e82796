/*
 * Builds the message for an unsupported action only when called, and the message names the runtime
 * class of the action.
 */
package nl.elridex.features.dynamicui.fragment

import nl.elridex.features.dynamicui.callback.ActionData

class DynamicUIFragmentOnActionsReceivedClosure1x2(val actionData: ActionData) : () -> String {
    override fun invoke(): String =
        "Unable to execute action. Action of type ${actionData.action::class.java} is not supported."
}
