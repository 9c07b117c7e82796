/*
 * Builds a button view state from a button sub-component. Title, action, icon and style come from
 * the nested button, with icon and style converted to UI types, while alignment comes from the
 * sub-component itself.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.toDomainButtonStyle
import nl.elridex.coreui.model.toDomainIcon
import nl.elridex.domain.model.SubComponent

fun SubComponent.ButtonSubComponent.toButtonComponentViewState(): ButtonComponentViewState {
    return ButtonComponentViewState(
        title = button.title,
        action = button.action,
        icon = button.icon?.toDomainIcon(),
        style = button.buttonStyle.toDomainButtonStyle(),
        alignment = alignment,
    )
}
