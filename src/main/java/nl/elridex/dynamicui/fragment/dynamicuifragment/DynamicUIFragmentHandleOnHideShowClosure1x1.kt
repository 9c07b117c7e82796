/*
 * Waits half a second, then disposes the snowfall composition, hides its view and drops the
 * fragment's snowfall click listener.
 */
package nl.elridex.dynamicui.fragment.dynamicuifragment

import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import nl.elridex.dynamicui.databinding.FragmentDynamicUiBinding

internal class DynamicUIFragmentHandleOnHideShowClosure1x1(
    private val binding: FragmentDynamicUiBinding,
    private val fragment: DynamicUIFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // For these 500 ms the snowfall stays composed and visible, and its listener stays set.
        delay(500L)
        binding.snowfall.disposeComposition()
        binding.snowfall.isVisible = false
        fragment.snowfallClickListener = null
    }
}
