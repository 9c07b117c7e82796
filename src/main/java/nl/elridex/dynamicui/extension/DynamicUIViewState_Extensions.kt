/*
 * Reads screen data from a view state: pagers only from Content states, refresh tags from any
 * state.
 */
package nl.elridex.dynamicui.extension

import nl.elridex.domain.model.Pager
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState

internal fun DynamicUIViewState.getPagers(): List<Pager>? =
    (this as? DynamicUIViewState.Content)?.screen?.pagers

internal fun DynamicUIViewState.refreshTags(): List<String>? =
    this.screen.refresh?.tags
