/*
 * Gives markdown rendering a two-way choice of italic text colour, picked by background.
 */
package nl.elridex.coreui.utils.markdown.core.factories

/**
 * The colour of emphasised (italic) markdown text: the theme's emphasis colour, or its variant
 * for text on the brand colour.
 */
enum class EmphasisColor {
    Default,
    OnBrand,
}
