/*
 * Switches push-notification switch items off when their channel is reported disabled, by
 * rebuilding the view state tree with copy at each level. Only a Content state is descended, then
 * through a ComponentScreen into its list sections and down to each item. Every other state,
 * screen, section and item type is returned as the same instance. The channel list is passed
 * unchanged down every level and is only read at the leaf.
 */
package nl.elridex.dynamicui.core.state.viewstate.reducers

import nl.elridex.app.notifications.NotificationChannelState
import nl.elridex.coreui.extensions.toElriDexNotificationChannel
import nl.elridex.domain.model.ListItem
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.Section
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState

internal object NotificationSwitchReducer {
    /**
     * Entry point. Loader and error states hold no screen, so they come back unchanged and callers
     * can apply this to any state.
     */
    fun updateNotificationSwitchState(
        originalViewState: DynamicUIViewState,
        notificationChannelState: List<NotificationChannelState>,
    ): DynamicUIViewState = when (originalViewState) {
        is DynamicUIViewState.Content -> originalViewState.copy(
            screen = updateNotificationSwitchState(originalViewState.screen, notificationChannelState),
        )
        is DynamicUIViewState.FullScreenError,
        is DynamicUIViewState.FullScreenLoader,
        -> originalViewState
    }

    /**
     * Only a ComponentScreen carries sections with switch items; map and card screens are passed
     * through.
     */
    private fun updateNotificationSwitchState(
        screen: Screen,
        notificationChannelState: List<NotificationChannelState>,
    ): Screen = when (screen) {
        is Screen.ComponentScreen -> updateNotificationSwitchState(
            screen,
            notificationChannelState,
        )
        is Screen.UnknownScreen,
        is Screen.MapScreen,
        is Screen.CardPhotoScreen,
        is Screen.CardTextScreen,
        -> screen
    }

    private fun updateNotificationSwitchState(
        screen: Screen.ComponentScreen,
        notificationChannelState: List<NotificationChannelState>,
    ): Screen.ComponentScreen = screen.copy(
        sections = screen.sections.map { section ->
            updateNotificationSwitchState(section, notificationChannelState)
        },
    )

    /**
     * Grid, timeline, error and unknown sections are not searched, so a switch item inside them
     * keeps its value.
     */
    private fun updateNotificationSwitchState(
        section: Section,
        notificationChannelState: List<NotificationChannelState>,
    ): Section = when (section) {
        is Section.ListSection -> updateNotificationSwitchCheckedState(section, notificationChannelState)
        is Section.ErrorSection,
        is Section.GridSection,
        is Section.TimeLineSection,
        is Section.UnknownSection,
        -> section
    }

    private fun updateNotificationSwitchCheckedState(
        section: Section.ListSection,
        notificationChannelState: List<NotificationChannelState>,
    ): Section.ListSection = section.copy(
        items = section.items.map { item -> updateNotificationSwitchCheckedState(item, notificationChannelState) },
    )

    /**
     * Every item that is not a PushNotificationSwitchListItem is returned as is.
     */
    private fun updateNotificationSwitchCheckedState(
        item: ListItem,
        notificationChannelState: List<NotificationChannelState>,
    ): ListItem = when (item) {
        is ListItem.PushNotificationSwitchListItem -> updateNotificationSwitchCheckedState(item, notificationChannelState)
        else -> item
    }

    private fun updateNotificationSwitchCheckedState(
        item: ListItem.PushNotificationSwitchListItem,
        notificationChannelState: List<NotificationChannelState>,
    ): ListItem.PushNotificationSwitchListItem {
        // Matches on the channel after mapping it with toElriDexNotificationChannel; if no entry
        // matches, state is null and the item is returned unchanged.
        val state = notificationChannelState.find { it.notificationChannel == item.channel.toElriDexNotificationChannel() }
        // The comparison with false means this code only ever turns a switch off. An enabled
        // channel leaves the item's value as it is, so a switch that is false stays false. A
        // disabled channel with value true yields a copy with false.
        return if (state?.isNotificationChannelEnabled == false) {
            item.copy(value = false)
        } else {
            item
        }
    }
}
