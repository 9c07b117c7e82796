/*
 * Shows when a post office is busiest, on the second hours tab. After the view is created, it
 * converts the location set by the adapter into per-day view data. It passes that data to the
 * popular-hours component along with two click callbacks: one opens an information dialog, and the
 * other launches the feedback form for this location.
 */
package nl.elridex.app.fragment.officedetail

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import nl.elridex.app.R
import nl.elridex.app.databinding.PostOfficeDetailPopularHoursFragmentBinding
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.app.tracking.analytics.lorrovia.LorroviaForm
import nl.elridex.app.tracking.analytics.lorrovia.LorroviaParam
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl

class PostOfficeDetailPopularHoursFragment :
    PostOfficeDetailHoursContainerFragment(),
    ViewBindingHolder<PostOfficeDetailPopularHoursFragmentBinding> by ViewBindingHolderImpl() {

    @Inject
    lateinit var viewModel: PostOfficeDetailPopularHoursViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return initBinding(PostOfficeDetailPopularHoursFragmentBinding.inflate(layoutInflater, container, false), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without location data nothing is bound, and neither callback is created.
        locationJson?.let { locationJson ->
            val popularHoursData = locationJson.toPopularHoursViewData(context)

            // Both callbacks end in an explicit Unit so that each lambda is typed as returning
            // Unit rather than the nullable result of context?.let; with no context attached they
            // do nothing.
            val openPopularHoursInformationView = {
                context?.let {
                    // Because the dialog is cancelable, it can be dismissed by back or an outside
                    // tap as well as by the close button.
                    AlertDialog.Builder(it)
                        .setTitle(R.string.popular_hours_info_dialog_title)
                        .setMessage(R.string.popular_hours_info_dialog_text)
                        .setCancelable(true)
                        .setPositiveButton(R.string.close) { dialog, _ -> dialog.dismiss() }
                        .show()
                }

                Unit
            }

            // Starts the feedback activity with the location id as the only form parameter.
            val openFeedbackView = {
                context?.let { context ->
                    startActivity(
                        FeatureModule.Lorrovia(
                            context,
                            LorroviaForm.FeedbackPopularHours(
                                context,
                                listOf(LorroviaParam.LocationId(locationJson.locationId))
                            )
                        ).get()
                    )
                }

                Unit
            }

            // If context was null during conversion, the day names and status messages passed here
            // are null.
            requireBinding().let { viewBinding ->
                viewBinding.popularHoursComponentDetails.updatePopularHours(
                    locationPopularHours = popularHoursData,
                    openPopularHoursInformationView = openPopularHoursInformationView,
                    openFeedbackView = openFeedbackView
                )
            }
        }
    }
}
