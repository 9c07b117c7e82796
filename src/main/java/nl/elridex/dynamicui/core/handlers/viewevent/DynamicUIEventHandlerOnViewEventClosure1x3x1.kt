/*
 * Wraps starting the pakket game as a suspend function over a CoroutineScope, holding the fragment
 * and activity captured when it was built.
 */
package nl.elridex.dynamicui.core.handlers.viewevent

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import nl.elridex.app.SplitInstallLoader
import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragment

// Starts the pakket game through the fragment's split install loader.
internal class DynamicUIEventHandlerOnViewEventClosure1x3x1(
    private val fragment: DynamicUIFragment,
    private val activity: FragmentActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The loader is read from the fragment when invoke runs, and the game starts on the
        // captured activity rather than one taken from the fragment.
        SplitInstallLoader.startPakketGame(fragment.splitInstallLoader, activity)
    }
}
