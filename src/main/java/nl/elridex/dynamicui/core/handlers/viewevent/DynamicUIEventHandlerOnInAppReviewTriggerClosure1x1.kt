/*
 * Wraps launching the store review flow as a suspend function that takes a CoroutineScope.
 */
package nl.elridex.dynamicui.core.handlers.viewevent

import kotlinx.coroutines.CoroutineScope
import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragment

// Launches the store review flow on the event handler's fragment.
internal class DynamicUIEventHandlerOnInAppReviewTriggerClosure1x1(
    private val fragment: DynamicUIFragment,
    private val handler: DynamicUIEventHandler,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The review handler is read from the captured fragment, but the fragment passed to it is
        // the one the event handler holds when invoke runs.
        fragment.storeReviewHandler.launchReviewFlow(handler.fragment)
    }
}
