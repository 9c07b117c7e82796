/*
 * Pushes notification channel states into a dynamic UI view state by walking from Content to
 * ComponentScreen, then ListSection, then each PushNotificationSwitchListItem. Each level is
 * rebuilt with copy, and other view states, screens, sections and item kinds pass through as the
 * same instance. A switch item is matched to the first channel state whose channel equals the
 * item's channel after toElriDexNotificationChannel conversion, and an item with no match keeps
 * its state.
 */
package nl.elridex.dynamicui.core.reducers

import nl.elridex.coreui.extensions.toElriDexNotificationChannel
import nl.elridex.domain.model.ListItem
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.Screen.CardPhotoScreen
import nl.elridex.domain.model.Screen.CardTextScreen
import nl.elridex.domain.model.Screen.ComponentScreen
import nl.elridex.domain.model.Screen.MapScreen
import nl.elridex.domain.model.Screen.UnknownScreen
import nl.elridex.domain.model.Section
import nl.elridex.domain.model.Section.ErrorSection
import nl.elridex.domain.model.Section.GridSection
import nl.elridex.domain.model.Section.ListSection
import nl.elridex.domain.model.Section.TimeLineSection
import nl.elridex.domain.model.Section.UnknownSection
import nl.elridex.dynamicui.core.DynamicUIViewState
import nl.elridex.services.services.notification.NotificationChannelState

/**
 * Holds no state, so callers pass the current view state and the latest channel list on every
 * call.
 */
object NotificationSwitchReducer {
    /**
     * Only Content holds a screen, so loading and full-screen error states are returned as they
     * are. An empty channel list leaves every switch unchanged.
     */
    fun updateNotificationSwitchState(
        originalViewState: DynamicUIViewState,
        notificationChannelState: List<NotificationChannelState>,
    ) = when (originalViewState) {
        is DynamicUIViewState.Content -> originalViewState.copy(
            screen = originalViewState.screen.updateNotificationSwitchState(notificationChannelState),
        )

        is DynamicUIViewState.FullScreenError,
        is DynamicUIViewState.FullScreenLoader,
        -> originalViewState
    }

    /**
     * Only ComponentScreen holds list sections with switch items, so the other screen kinds pass
     * through.
     */
    private fun Screen.updateNotificationSwitchState(notificationChannelState: List<NotificationChannelState>): Screen =
        when (this) {
            is UnknownScreen,
            is MapScreen,
            is CardPhotoScreen,
            is CardTextScreen,
            -> this

            is ComponentScreen -> updateNotificationSwitchState(notificationChannelState)
        }

    /**
     * Each section is mapped in place, so the number and order of sections stay the same.
     */
    @Suppress("SpreadOperator")
    private fun ComponentScreen.updateNotificationSwitchState(notificationChannelState: List<NotificationChannelState>) =
        copy(sections = sections.map { it.updateNotificationSwitchState(notificationChannelState) })

    /**
     * Only list sections can hold switch items.
     */
    private fun Section.updateNotificationSwitchState(notificationChannelState: List<NotificationChannelState>): Section =
        when (this) {
            is ErrorSection,
            is GridSection,
            is TimeLineSection,
            is UnknownSection,
            -> this

            is ListSection -> updateNotificationSwitchCheckedState(notificationChannelState)
        }

    /**
     * Keeps the item order and updates each item on its own.
     */
    private fun Section.ListSection.updateNotificationSwitchCheckedState(notificationChannelState: List<NotificationChannelState>) =
        copy(items = items.map { it.updateNotificationSwitchCheckedState(notificationChannelState) })

    /**
     * Any item that is not a push notification switch passes through.
     */
    private fun ListItem.updateNotificationSwitchCheckedState(notificationChannelState: List<NotificationChannelState>): ListItem =
        when (this) {
            is ListItem.PushNotificationSwitchListItem -> updateNotificationSwitchCheckedState(notificationChannelState)
            else -> this
        }

    // Switches are only turned off when the matching channel is disabled; otherwise the item is left as is.
    private fun ListItem.PushNotificationSwitchListItem.updateNotificationSwitchCheckedState(notificationChannelState: List<NotificationChannelState>): ListItem.PushNotificationSwitchListItem =
        notificationChannelState
            .firstOrNull { state -> state.channel == channel.toElriDexNotificationChannel() }
            ?.let { state -> if (!state.enabled) copy(enabled = false) else this }
            ?: this
}
