/*
 * Carries a DebugOption as an Action of the dynamic UI model.
 */
package nl.elridex.features.dynamicui.action

import nl.elridex.features.dynamicui.component.DebugOption
import nl.elridex.services.services.dynamicui.model.Action

data class DebugAction(val option: DebugOption) : Action()
