/*
 * Wraps presenting a survey as a suspend function over a CoroutineScope, holding the fragment and
 * the event until it runs.
 */
package nl.elridex.dynamicui.core.handlers.viewevent

import kotlinx.coroutines.CoroutineScope
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragment

// Presents the Qualtrics survey carried by an OnQualtricsForm event.
internal class DynamicUIEventHandlerOnViewEventClosure1x1(
    private val fragment: DynamicUIFragment,
    private val event: DynamicUIViewEvent.ViewEvent,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast means invoking this with any ViewEvent other than OnQualtricsForm throws
        // ClassCastException, and requireActivity throws if the fragment is detached.
        fragment.analyticsUseCase.presentSurvey(
            fragment.requireActivity(),
            (event as DynamicUIViewEvent.ViewEvent.OnQualtricsForm).action,
        )
    }
}
