/*
 * Loads the selfie stamp types through the view model and shows the result as a list. A loader is
 * shown only while the request status is Loading. On Success the list is made visible and filled
 * with a new adapter. On Error the shared error view is shown: its retry repeats the request, and
 * its failure path closes the screen. Tapping a priced row opens the stamp edit screen with a new
 * SelectedOrder for that type.
 */
package nl.elridex.features.selfiestamp.activities.stamptypeselection

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import nl.elridex.app.RequestStatus
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.features.R
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.features.selfiestamp.activities.stampeditactivity.StampEditActivity
import nl.elridex.services.services.api.json.selfiestamp.models.SelectedOrder
import nl.elridex.services.services.api.json.selfiestamp.models.SimpleStampType
import nl.elridex.services.services.api.json.selfiestamp.models.StampType

class StampTypeSelectionActivity : NavigationFeaturesActivity() {

    @Inject
    lateinit var viewModel: StampTypeSelectionViewModel

    override val layoutResource: Int = R.layout.activity_selfiestamp_stamp_selection

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observer is registered before getStampTypes is called below, so the first status
        // posted by that request is seen, and it is tied to this activity's lifecycle.
        viewModel.stampTypeRequestStatus.observe(this) { requestStatus ->
            findViewById<View>(R.id.stamp_type_selection_loader).setVisible(requestStatus is RequestStatus.Loading)

            if (requestStatus is RequestStatus.Success) {
                findViewById<RecyclerView>(R.id.stamp_type_selection_recylerview).setVisible(true)
                // requireData is only reached on Success, where the list data is read for the
                // adapter.
                populateRecyclerView(requestStatus.requireData())
            } else if (requestStatus is RequestStatus.Error) {
                errorViewHelper.showError(
                    activity = this,
                    appError = requestStatus.error,
                    onRetry = { viewModel.getStampTypes() },
                    onFailure = { finish() }
                )
            }
        }

        viewModel.getStampTypes()
    }

    fun populateRecyclerView(list: List<StampType>) {
        // Each Success builds a fresh adapter that replaces the previous one. Rows that have no
        // SimpleStampType report null, and the let below ignores those taps.
        val adapter = StampTypeAdapter(object : StampTypeViewHolder.IClickListener {
            override fun onItemClicked(item: SimpleStampType?) {
                item?.let {
                    gotoStampEditScreen(it)
                }
            }
        }, list)

        // The layout manager is set again on every populate, alongside the new adapter.
        this@StampTypeSelectionActivity.apply {
            findViewById<RecyclerView>(R.id.stamp_type_selection_recylerview).adapter = adapter
            findViewById<RecyclerView>(R.id.stamp_type_selection_recylerview).layoutManager =
                LinearLayoutManager(this)
        }
    }

    override fun track() {
        analyticsService.trackState(
            intent,
            AnalyticsKey.PersoonlijkepostzegelPostzegeltype
        )
    }

    /**
     * The edit screen receives a SelectedOrder built only from the tapped SimpleStampType.
     */
    fun gotoStampEditScreen(stampType: SimpleStampType) {
        val selectedOrder = SelectedOrder(stampType)
        startActivity(
            StampEditActivity.createIntent(this, selectedOrder)
        )
    }
}
