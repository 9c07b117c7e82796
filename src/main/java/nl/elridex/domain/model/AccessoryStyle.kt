/*
 * Three values; an exhaustive when must handle Badge, Default and Value.
 */
package nl.elridex.domain.model

/**
 * How an accessory next to a list row is drawn.
 */
enum class AccessoryStyle {
    Badge,
    Default,
    Value,
}
