/*
 * PromotionCardListItem implements it; title and body are required, image and both buttons
 * optional.
 */
package nl.elridex.domain.model

interface PromotionCardComponentInterface {
    val title: String
    val image: Image?
    val body: String
    val primaryButton: Button?
    val secondaryButton: Button?
    val contentDescription: ContentDescription
}
