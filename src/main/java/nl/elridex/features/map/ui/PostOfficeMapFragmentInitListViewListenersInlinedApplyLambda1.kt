/*
 * Before each draw, shows the locations list in place or pushes it down by its own height,
 * depending on the fragment's visibility flag.
 */
package nl.elridex.features.map.ui

import android.view.ViewTreeObserver

import nl.elridex.features.databinding.PostofficeMapFragmentBinding

class PostOfficeMapFragmentInitListViewListenersInlinedApplyLambda1(
    private val binding: PostofficeMapFragmentBinding,
    private val fragment: PostOfficeMapFragment
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        binding.locationsListView.translationY =
            if (fragment.locationListIsVisible()) 0F else binding.locationsListView.height.toFloat()
        // Before layout the height is 0, so the hiding offset would be 0 as well; staying
        // registered until the height is above 0 makes the offset, e.g. 600 for a 600-pixel list,
        // actually take effect.
        if (binding.locationsListView.height > 0) {
            binding.locationsListView.viewTreeObserver.removeOnPreDrawListener(this)
        }
        return true
    }
}
