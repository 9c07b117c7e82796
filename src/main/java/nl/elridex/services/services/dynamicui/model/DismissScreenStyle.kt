package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass

/**
 * The style of dismissal for the screen
 */
@JsonClass(generateAdapter = false)
enum class DismissScreenStyle {
    /**
     * Matched by constant name, as no generated adapter is used.
     */
    Pop,

    Modal,
}
