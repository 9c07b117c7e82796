/*
 * Only FullBrightness is defined; valueOf throws for any other name.
 */
package nl.elridex.domain.model

/**
 * Option a screen asks for while shown.
 */
enum class ScreenOption {
    FullBrightness,
}
