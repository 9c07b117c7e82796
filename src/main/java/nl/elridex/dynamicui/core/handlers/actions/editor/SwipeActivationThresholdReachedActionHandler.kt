/*
 * Holds a ViewEventRepository passed in at construction and declares no other members.
 */
package nl.elridex.dynamicui.core.handlers.actions.editor

import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository

class SwipeActivationThresholdReachedActionHandler(
    private val viewEventRepository: ViewEventRepository
)
