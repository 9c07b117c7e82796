/*
 * Pairs an action with the key of the pager child it targets.
 */
package nl.elridex.dynamicui.viewmodel

import nl.elridex.domain.model.AnyAction
import nl.elridex.dynamicui.domain.local.ScreenKey

internal data class ScreenAction(
    val screenKey: ScreenKey,
    val action: AnyAction
)
