/*
 * Picks a header's up icon from two optional navigation buttons, letting the override take
 * precedence, and reduces the choice to close or back.
 */
package nl.elridex.dynamicui.utils

import nl.elridex.coreui.model.HeaderUpNavigationIcon
import nl.elridex.domain.model.NavigationButton

fun getHeaderUpNavigationIcon(
    defaultFallback: NavigationButton?,
    navigationButtonOverride: NavigationButton?,
): HeaderUpNavigationIcon {
    // A non-null override wins over the screen's own button.
    val navigationButton = navigationButtonOverride ?: defaultFallback
    // Only the chosen button is checked, so a Dismiss override with another style still hides a
    // Close fallback.
    val dismiss = navigationButton as? NavigationButton.Dismiss
    // Only a Dismiss button with Close style shows a close icon; null and every other button
    // show back.
    return if (dismiss != null && dismiss.iconStyle == NavigationButton.IconStyle.Close) HeaderUpNavigationIcon.Close else HeaderUpNavigationIcon.Back
}
