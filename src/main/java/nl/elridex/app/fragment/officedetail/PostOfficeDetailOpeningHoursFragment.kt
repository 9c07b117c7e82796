/*
 * Shows a post office's regular opening hours on the first hours tab. The adapter sets
 * locationJson before the fragment is shown; once the view exists, the location's opening-hours
 * view data is passed to the details component.
 */
package nl.elridex.app.fragment.officedetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import nl.elridex.app.databinding.PostOfficeDetailOpeningHoursFragmentBinding
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl

class PostOfficeDetailOpeningHoursFragment :
    PostOfficeDetailHoursContainerFragment(),
    ViewBindingHolder<PostOfficeDetailOpeningHoursFragmentBinding> by ViewBindingHolderImpl() {

    @Inject
    lateinit var viewModel: PostOfficeDetailOpeningHoursViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // initBinding registers the binding with this fragment, and requireBinding in
        // onViewCreated depends on that.
        return initBinding(PostOfficeDetailOpeningHoursFragmentBinding.inflate(layoutInflater, container, false), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().let { viewBinding ->
            val locationJson = locationJson
            // When no location data was set, the component is left without a location.
            locationJson?.let {
                viewBinding.openingHoursComponentDetails.setLocation(it.openingHoursViewData(requireContext()))
            }
        }
    }
}
