/*
 * Maps a section footer's single button to a DomainButton with the Text style and wraps it in the
 * section footer view state.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.DomainButtonStyle
import nl.elridex.coreui.model.toDomainButton
import nl.elridex.domain.model.SectionFooter

internal fun SectionFooter.ActionSectionFooter.toActionSectionFooterComponentViewState(): ActionSectionFooterComponentViewState =
    ActionSectionFooterComponentViewState(button.toDomainButton(style = DomainButtonStyle.Text))
