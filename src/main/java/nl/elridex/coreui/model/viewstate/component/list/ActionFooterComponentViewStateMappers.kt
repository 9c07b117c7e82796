/*
 * Turns an action footer's buttons into DomainButtons, in order, without passing a style, unlike
 * the action bar mapper.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.toDomainButton
import nl.elridex.domain.model.Footer

internal fun Footer.ActionFooter.toActionFooterComponentViewState(): ActionFooterComponentViewState =
    ActionFooterComponentViewState(buttons.map { it.toDomainButton() })
