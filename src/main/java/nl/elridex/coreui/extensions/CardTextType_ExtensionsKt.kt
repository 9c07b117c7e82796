/*
 * Translates the domain card text type into the canvas text type one to one: Normal to Normal and
 * Post to Post.
 */
package nl.elridex.coreui.extensions

import nl.elridex.coreui.screen.cardtext.viewstate.DomainCanvasTextType
import nl.elridex.domain.model.CardTextType

fun CardTextType.toDomainCanvasTextType(): DomainCanvasTextType = when (this) {
    CardTextType.Normal -> DomainCanvasTextType.Normal
    CardTextType.Post -> DomainCanvasTextType.Post
}
