/*
 * Primary action value carrying one selected tab URL string, compared by value.
 */
package nl.elridex.features.dynamicui.action

import nl.elridex.services.services.dynamicui.model.ApiAction

data class TabSelectAction(val selectedTabUrl: String) : ApiAction.PrimaryAction()
