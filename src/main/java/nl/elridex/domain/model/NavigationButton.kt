package nl.elridex.domain.model

import java.io.Serializable

/**
 * Every subtype is Serializable through this base, so any field added to a subtype must itself be
 * Serializable.
 */
sealed class NavigationButton : Serializable {
    data class Pop(
        val screen: Screen,
        val reference: ScreenReference? = null,
    ) : NavigationButton()

    /**
     * Dismiss the current screen, does not require a ScreenReference flow should dismiss appropriately
     */
    data class Dismiss(
        val title: String?,
        val style: DismissScreenStyle? = DismissScreenStyle.Auto,
        val iconStyle: IconStyle? = IconStyle.Close,
    ) : NavigationButton()

    /**
     * Auto carries no real data; the nullable field defaults to null, so all Auto instances
     * compare equal.
     */
    data class Auto(
        @Suppress("UNUSED_PARAMETER")
        val fakeField: Boolean? = null,
    ) : NavigationButton()

    /**
     * Unknown navigation button for internal purposes, should not be interpreted.
     */
    internal object UnknownNavigationButton : NavigationButton()

    /**
     * Back and Close are the only icon choices; Dismiss defaults to Close.
     */
    enum class IconStyle {
        Back, Close
    }
}
