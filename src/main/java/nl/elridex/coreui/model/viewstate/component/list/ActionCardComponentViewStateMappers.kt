/*
 * Maps any ActionCardComponentInterface implementation to an action card view state; a null image
 * stays null, the primary button is converted with no style argument, and the other fields are
 * copied.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.toDomainButton
import nl.elridex.coreui.model.toDomainImage
import nl.elridex.domain.model.ActionCardComponentInterface

internal fun ActionCardComponentInterface.toActionCardComponentViewState() = ActionCardComponentViewState(
    title = this.title,
    body = this.body,
    image = this.image?.toDomainImage(),
    primaryButton = this.primaryButton.toDomainButton(),
    contentDescription = this.contentDescription,
    style = this.style,
)
