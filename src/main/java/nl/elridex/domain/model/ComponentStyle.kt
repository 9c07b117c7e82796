/*
 * Required on ActionCardListItem but nullable on DefaultComponentInterface rows.
 */
package nl.elridex.domain.model

/**
 * Colour scheme of a component surface.
 */
enum class ComponentStyle {
    Default,
    BrandGreen,
    BrandDarkBlue,
    BrandRed,
    BrandBlue,
    BrandOrange,
}
