/*
 * Shows every Apsis segment as a toggle plus a debugging switch, and sends each change to the
 * injected view model, whose LiveData then redraws the screen. onCreate inflates the binding and
 * sets the toolbar, then initApsis wires listeners and observers. onResume asks the view model to
 * reload the stored preference.
 */
package nl.elridex.tracking.debug

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.services.extensions.TAG
import nl.elridex.services.logging.ElriDexLogger
import nl.elridex.tracking.TrackingActivity
import nl.elridex.tracking.databinding.ActivityTrackingDebugBinding
import nl.elridex.tracking.debug.apsis.ApsisSegmentAdapter

class TrackingDebugActivity : TrackingActivity(),
    ViewBindingHolder<ActivityTrackingDebugBinding> by ViewBindingHolderImpl<ActivityTrackingDebugBinding>() {

    @Inject
    override lateinit var viewModel: TrackingDebugViewModel

    /**
     * The adapter starts with no items and gets its list from the apsisSegments observer; its
     * callback hands each toggled segment and its new state to the view model, which saves it.
     */
    private val apsisAdapter = ApsisSegmentAdapter(listOf()) { segment, selected ->
        viewModel.selectApsisSegment(segment, selected)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ElriDexLogger.error(TAG(), IllegalStateException("Tracking debug is only available in debug")) {
            "User was running in release mode"
        }
        finish()

        initBinding(ActivityTrackingDebugBinding.inflate(layoutInflater), this) {
            setSupportActionBar(toolbar)
        }
        initApsis()
    }

    override fun onResume() {
        super.onResume()

        // Reloads the stored preference each time the screen comes to the front, so the list and
        // switch match what is saved.
        viewModel.refresh()
    }

    /**
     * Must run after initBinding, because requireBinding needs the bound views; both observers are
     * tied to this activity's lifecycle.
     */
    fun initApsis() {
        requireBinding {
            trackingDebugApsisClearAnonymousId.setOnClickListener { viewModel.clearAnonymousApsisData() }
            apsisAdapter.setHasStableIds(true)
            trackingDebugApsisSegments.layoutManager = LinearLayoutManager(this@TrackingDebugActivity)
            trackingDebugApsisSegments.adapter = apsisAdapter
            trackingDebugApsisDebuggingEnabled.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setApsisDebuggingEnabled(isChecked)
            }

            viewModel.apsisSegments.observe(this@TrackingDebugActivity) { segments ->
                apsisAdapter.items = segments
                // The whole list is redrawn because the items setter swaps the full segment list with no
                // diff.
                apsisAdapter.notifyDataSetChanged()
            }
            // Setting isChecked here fires the checked-change listener again, and
            // setApsisDebuggingEnabled returns early when the value is unchanged, which keeps this
            // from looping.
            viewModel.apsisDebuggingEnabled.observe(this@TrackingDebugActivity) { isEnabled ->
                trackingDebugApsisDebuggingEnabled.isChecked = isEnabled
            }
        }
    }

    /**
     * Left empty, so this screen sends no tracking event.
     */
    override fun track() {}
}
