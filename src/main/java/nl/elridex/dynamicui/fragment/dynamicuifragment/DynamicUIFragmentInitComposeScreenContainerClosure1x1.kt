/*
 * A composable function object holding a State of the view state and the fragment that draws the
 * header. Each invocation reads state.value, so the header recomposes whenever that State changes,
 * and nothing is drawn while the value or its screen is null.
 */
package nl.elridex.dynamicui.fragment.dynamicuifragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState

// Draws the header of the screen the view state holds, once there is one.
internal class DynamicUIFragmentInitComposeScreenContainerClosure1x1(
    private val state: State<DynamicUIViewState?>,
    private val fragment: DynamicUIFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        state.value?.screen?.let { fragment.HeaderInternal(it) }
    }
}
