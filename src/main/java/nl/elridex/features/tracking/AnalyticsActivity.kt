/*
 * Shows a live log of analytics events. onCreate registers the activity as the analytics use
 * case's listener. Each newAction or newState callback wraps its event in an AnalyticsEvent and
 * posts it to the UI thread, where the adapter puts it at the top. The list lives only in this
 * activity instance, so it starts empty on each creation and shows only events sent after
 * registration. Tapping a row opens AnalyticsDetailActivity for that event.
 */
package nl.elridex.features.tracking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.app.activity.ViewBindingBaseActivity
import nl.elridex.app.di.ModuleInjector
import nl.elridex.app.tracking.analytics.AnalyticsListener
import nl.elridex.features.databinding.ActivityAnalyticsBinding
import nl.elridex.features.databinding.AnalyticsItemBinding
import nl.elridex.features.di.FeaturesModuleInjector

/**
 * Debug screen (opened by name from FeatureModule.DebugAnalytics): lists every action and state
 * the analytics service sends while it is open, newest first. A tap shows the event's parameters.
 */
class AnalyticsActivity : ViewBindingBaseActivity(), AnalyticsListener {

    override val moduleInjector: Class<out ModuleInjector> = FeaturesModuleInjector::class.java

    /**
     * Created with the activity, before onCreate. The click lambda captures this activity so it
     * can start the detail screen.
     */
    private val adapter = AnalyticsEventAdapter { event -> startActivity(AnalyticsDetailActivity.createIntent(this, event)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAnalyticsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // analyticsUseCase is inherited from the base activity. From this call on, every event
        // sent reaches the two callbacks below.
        analyticsUseCase.setListener(this)
    }

    override fun newAction(key: String, fullIdentifier: String, params: Map<String, String>) {
        // The adapter's list and its notify call must only be touched on the UI thread, so each
        // callback is posted there.
        runOnUiThread { adapter.add(AnalyticsEvent(AnalyticsEvent.ACTION, key, fullIdentifier, params)) }
    }

    override fun newState(key: String, fullIdentifier: String, params: Map<String, String>) {
        runOnUiThread { adapter.add(AnalyticsEvent(AnalyticsEvent.STATE, key, fullIdentifier, params)) }
    }

    override fun track() {
        // A debug screen is not tracked itself.
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, AnalyticsActivity::class.java)
    }
}

/**
 * One event the analytics service sent.
 */
data class AnalyticsEvent(
    val type: String,
    val key: String,
    val fullIdentifier: String,
    val params: Map<String, String>,
) {
    /**
     * Combines type and key. For example, an ACTION with key "login" gives "action: login". The
     * result is both the row text and the detail toolbar title.
     */
    val title: String get() = "$type: $key"

    companion object {
        const val ACTION = "action"
        const val STATE = "state"
    }
}

internal class AnalyticsEventAdapter(
    private val onClick: (AnalyticsEvent) -> Unit,
) : RecyclerView.Adapter<AnalyticsEventAdapter.ViewHolder>() {

    private val events = mutableListOf<AnalyticsEvent>()

    /**
     * Newest first: inserting at index 0 and notifying position 0 pushes the existing rows down
     * without rebinding them.
     */
    fun add(event: AnalyticsEvent) {
        events.add(0, event)
        notifyItemInserted(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AnalyticsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val event = events[position]
        holder.binding.analyticsAction.text = event.title
        // The click listener is set again on every bind because holders are recycled for other
        // positions.
        holder.binding.root.setOnClickListener { onClick(event) }
    }

    override fun getItemCount() = events.size

    class ViewHolder(val binding: AnalyticsItemBinding) : RecyclerView.ViewHolder(binding.root)
}
