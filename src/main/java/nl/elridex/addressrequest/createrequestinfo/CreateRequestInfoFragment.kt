/*
 * Shows an info screen in the address request flow. The view is inflated through a binding, then
 * the toolbar, the bottom inset padding and two buttons are set up. One button moves forward to
 * the request form through a fixed navigation action, and the other goes back by popping the back
 * stack. Tracking reports one fixed state key.
 */
package nl.elridex.addressrequest.createrequestinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import dev.chrisbanes.insetter.applyInsetter
import nl.elridex.addressrequest.databinding.FragmentCreateRequestInfoBinding
import nl.elridex.addressrequest.extensions.setupNavGraphNavigationWithInsetter
import nl.elridex.app.fragment.ViewBindingBaseFragment
import nl.elridex.app.tracking.analytics.AnalyticsKey
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl

internal class CreateRequestInfoFragment : ViewBindingBaseFragment(), ViewBindingHolder<FragmentCreateRequestInfoBinding> by ViewBindingHolderImpl() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself; initBinding keeps the binding and returns the View handed back.
        return FragmentCreateRequestInfoBinding.inflate(inflater, container, false)
            .let { initBinding(it, this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding {
            setupNavGraphNavigationWithInsetter(toolbar)

            createRequestInfoContainer.applyInsetter {
                type(navigationBars = true) {
                    padding(bottom = true)
                }
            }

            createRequestInfoAddButton.setOnClickListener {
                findNavController().navigate(CreateRequestInfoFragmentDirections.actionInfoToCreateRequest())
            }

            // Popping returns to whichever destination opened this screen, not to a fixed one.
            createRequestInfoEditButton.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    override fun track() {
        analyticsUseCase.trackState(
            intent = activity?.intent,
            stateName = AnalyticsKey.AdresverzoekMakenTip,
        )
    }
}
