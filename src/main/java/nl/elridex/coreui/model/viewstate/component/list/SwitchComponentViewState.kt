/*
 * Models three kinds of toggle as one sealed class that shares title, checked state, icon,
 * description and style. Drawing code can read those fields without knowing the kind. Only the
 * extras differ: on and off actions for action and push-notification switches, and an input id and
 * error for input switches.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.DomainIcon
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.ContentDescription

/**
 * How a switch item draws its toggle.
 */
enum class DomainSwitchComponentStyle { Switch, Check }

/**
 * A toggle with a title: it sends an action (action and push-notification switches) or changes an
 * input (input switch).
 */
sealed class SwitchComponentViewState {
    /**
     * Shared fields are abstract, so each case must supply all five.
     */
    abstract val title: String
    /**
     * checked is the state the toggle shows when drawn.
     */
    abstract val checked: Boolean
    abstract val icon: DomainIcon?
    abstract val contentDescription: ContentDescription
    /**
     * style may be null.
     */
    abstract val style: DomainSwitchComponentStyle?

    data class ActionSwitchComponentViewState(
        override val title: String,
        override val checked: Boolean,
        override val icon: DomainIcon?,
        override val contentDescription: ContentDescription,
        override val style: DomainSwitchComponentStyle?,
        val onAction: Action?,
        val offAction: Action?,
    ) : SwitchComponentViewState()

    /**
     * Has no actions: it is tied to inputId, and error, when set, is text for that input.
     */
    data class InputSwitchComponentViewState(
        override val title: String,
        override val checked: Boolean,
        override val icon: DomainIcon?,
        override val contentDescription: ContentDescription,
        override val style: DomainSwitchComponentStyle?,
        val inputId: String,
        val error: String?,
    ) : SwitchComponentViewState()

    /**
     * Same fields as the action switch; the separate type lets a when tell push-notification
     * toggles apart from plain action toggles.
     */
    data class PushNotificationSwitchComponentViewState(
        override val title: String,
        override val checked: Boolean,
        override val icon: DomainIcon?,
        override val contentDescription: ContentDescription,
        override val style: DomainSwitchComponentStyle?,
        val onAction: Action?,
        val offAction: Action?,
    ) : SwitchComponentViewState()
}
