/*
 * A suspend block that only logs a warning, tagged from the scope it runs in.
 */
package nl.elridex.dynamicui.fragment.dynamicuifragment

import kotlinx.coroutines.CoroutineScope
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.Screen

internal class DynamicUIFragmentScreenContentClosure1x7x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The message names Screen::class.java, which is the Screen base class and not the
        // concrete screen subtype.
        ElriDexLogger.warn(scope.TAG()) { "Unable to build screen items for screen type: ${Screen::class.java}, because the app does not seem to support it." }
    }
}
