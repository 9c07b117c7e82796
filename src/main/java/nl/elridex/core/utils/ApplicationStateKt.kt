/*
 * Extension checks on ApplicationStateChange for a direct switch between foreground and
 * background.
 */
@file:JvmName("ApplicationStateKt")

package nl.elridex.core.utils

/**
 * A null previousState, as on the first event, never matches, so this returns false.
 */
public fun ApplicationStateChange.movedToBackground(): Boolean =
    previousState == ApplicationState.InForeground &&
            currentState == ApplicationState.InBackground

public fun ApplicationStateChange.movedToForeground(): Boolean =
    previousState == ApplicationState.InBackground &&
            currentState == ApplicationState.InForeground
