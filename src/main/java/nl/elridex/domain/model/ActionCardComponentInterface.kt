/*
 * ActionCardListItem implements this; image is the only nullable member.
 */
package nl.elridex.domain.model

interface ActionCardComponentInterface {
    val title: String
    val body: String
    val image: Image?
    val primaryButton: Button
    val contentDescription: ContentDescription
    val style: ComponentStyle
}
