/*
 * Maps three kinds of domain switch list items to variants of one switch view state, copying the
 * title, the value as checked state, the icon and the description. Action and push notification
 * switches always get the Switch style and keep their on and off actions. Input switches translate
 * their optional style and carry an input id and error message instead.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.toDomainIcon
import nl.elridex.domain.model.ListItem
import nl.elridex.domain.model.SwitchComponentStyle

fun ListItem.ActionSwitchListItem.toActionSwitchComponentViewState() = SwitchComponentViewState.ActionSwitchComponentViewState(
    title = title,
    checked = value,
    icon = icon?.toDomainIcon(),
    contentDescription = contentDescription,
    style = DomainSwitchComponentStyle.Switch,
    onAction = onAction,
    offAction = offAction,
)

/**
 * A null style maps to null, so an item without a style yields a view state without one.
 */
private fun SwitchComponentStyle?.toDomainSwitchComponentStyle() = when (this) {
    null -> null
    SwitchComponentStyle.Switch -> DomainSwitchComponentStyle.Switch
    SwitchComponentStyle.Check -> DomainSwitchComponentStyle.Check
}

/**
 * The ?. call and the null branch both let a missing style pass through as null; error keeps only
 * its message.
 */
fun ListItem.InputSwitchListItem.toInputSwitchComponentViewState() = SwitchComponentViewState.InputSwitchComponentViewState(
    title = title,
    checked = value,
    icon = icon?.toDomainIcon(),
    contentDescription = contentDescription,
    style = style?.toDomainSwitchComponentStyle(),
    inputId = inputId,
    error = error?.message,
)

/**
 * The same mapping as the action switch, differing only in the view state variant produced.
 */
fun ListItem.PushNotificationSwitchListItem.toPushNotificationSwitchComponentViewState() = SwitchComponentViewState.PushNotificationSwitchComponentViewState(
    title = title,
    checked = value,
    icon = icon?.toDomainIcon(),
    contentDescription = contentDescription,
    style = DomainSwitchComponentStyle.Switch,
    onAction = onAction,
    offAction = offAction,
)
