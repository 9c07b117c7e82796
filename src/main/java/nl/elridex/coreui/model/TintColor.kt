/*
 * Defines serializable tint sources: attribute or color resources, or inherited tints that keep
 * the icon's own color or use a default.
 */
package nl.elridex.coreui.model

import java.io.Serializable

sealed interface TintColor : Serializable {
    data class AttrResource(val value: Int) : TintColor

    data class ColorResource(val value: Int) : TintColor

    sealed interface Inherited : TintColor {
        object OriginalIconColor : Inherited

        data class DefaultTintColor(val value: Int = DomainIcon.DEFAULT_TINT_COLOR) : Inherited
    }
}
