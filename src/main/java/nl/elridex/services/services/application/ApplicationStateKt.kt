/*
 * Detects foreground and background moves on an ApplicationStateChange; a null previous state
 * matches neither check, so a change with no predecessor never counts.
 */
@file:JvmName("ApplicationStateKt")

package nl.elridex.services.services.application

fun ApplicationStateChange.movedToBackground(): Boolean =
    previousState == ApplicationState.InForeground && currentState == ApplicationState.InBackground

fun ApplicationStateChange.movedToForeground(): Boolean =
    previousState == ApplicationState.InBackground && currentState == ApplicationState.InForeground
