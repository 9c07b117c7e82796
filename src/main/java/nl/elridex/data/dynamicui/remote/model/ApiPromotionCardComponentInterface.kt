/*
 * Promotion card contract: title, body and content description are required; image and buttons are
 * optional.
 */
package nl.elridex.data.dynamicui.remote.model

interface ApiPromotionCardComponentInterface {
    val body: String
    val contentDescription: ApiContentDescription
    val image: ApiImage?
    val primaryButton: ApiButton?
    val secondaryButton: ApiButton?
    val title: String
}
