/*
 * Shows the shipment list as a vertical RecyclerView inside this inflated LinearLayout, and also
 * acts as the coroutine scope that the adapter and its view holders use for their work. `inject`
 * builds the adapter and wires up the RecyclerView, so it must run before `updateData`; otherwise
 * the lateinit `listAdapter` throws. Coroutines run on the main dispatcher under `job`, which is
 * cancelled on detach and replaced on attach.
 */
package nl.elridex.features.shipment.list

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import nl.elridex.app.helpers.ErrorViewHelper
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.app.tracking.TrackingService
import nl.elridex.features.extensions.FeaturesPreferences
import nl.elridex.features.mymail.MyMailService
import nl.elridex.features.order.OrderService
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.shipmentfeedback.model.ShipmentFeedbackClickType
import nl.elridex.services.services.auth.AuthenticationFlow
import nl.tpp.mobile.android.features.R
import kotlin.coroutines.CoroutineContext

class ShipmentList(
    context: Context?,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs), CoroutineScope {

    private lateinit var listAdapter: ShipmentListAdapter
    /**
     * `coroutineContext` reads this field on every access, so swapping in a new Job on attach
     * affects every launch made after that point.
     */
    private var job = Job()
    override val coroutineContext: CoroutineContext
        get() = ElriDexDispatchers.main + job

    init {
        inflate(context, R.layout.component_shipment_list, this)
    }

    fun inject(
        mymailService: MyMailService,
        orderService: OrderService,
        analyticsService: AnalyticsUseCase,
        featuresPreferences: FeaturesPreferences,
        trackingService: TrackingService,
        errorViewHelper: ErrorViewHelper,
        authClickHandler: (authenticateParams: AuthenticationFlow) -> Unit,
        refreshClickHandler: () -> Unit,
        onClearOrder: (() -> Unit)? = null,
        onHidePromoCard: (() -> Unit)? = null,
        onStartAddressRequest: (() -> Unit)? = null,
        onOpenPopularHoursInformationView: (() -> Unit)? = null,
        onOpenShipmentWidgetInformationView: (() -> Unit)? = null,
        onShipmentFeedbackHandler: ((shipment: Shipment, type: ShipmentFeedbackClickType) -> Unit)? = null
    ) {
        listAdapter = ShipmentListAdapter(
            context = context,
            mymailService = mymailService,
            orderService = orderService,
            analyticsService = analyticsService,
            featuresPreferences = featuresPreferences,
            trackingService = trackingService,
            coroutineScope = this,
            errorViewHelper = errorViewHelper,
            authClickHandler = authClickHandler,
            onRefreshClicked = refreshClickHandler,
            onClearOrder = onClearOrder,
            onHidePromoCard = onHidePromoCard,
            onStartAddressRequest = onStartAddressRequest,
            onOpenPopularHoursInformationView = onOpenPopularHoursInformationView,
            onOpenShipmentWidgetInformationView = onOpenShipmentWidgetInformationView,
            onShipmentFeedbackHandler = onShipmentFeedbackHandler,
        ).apply {
            // Row ids come from `SimpleModel.id`, so each item's id must be unique; RecyclerView
            // then keeps holders matched to items when the whole list is reset.
            setHasStableIds(true)
        }

        // Change animations are turned off below so that rebinding a row redraws it in place
        // without a cross-fade; the cast throws if the animator is null or is not a
        // SimpleItemAnimator.
        val shipmentListRecyclerView =
            findViewById<RecyclerView>(nl.elridex.features.R.id.shipment_list_recycler_view)

        (shipmentListRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        shipmentListRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@ShipmentList.context)
            adapter = listAdapter
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A cancelled Job cannot start children, so without a fresh one every coroutine launched
        // after re-attaching would be cancelled at once.
        job = Job()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels every coroutine started through this scope, including those launched by the view
        // holders that received it from the adapter.
        job.cancel()
    }

    fun updateData(mailboxItems: List<SimpleModel>) {
        // The whole list is replaced; see `ShipmentListAdapter.setItems`.
        listAdapter.setItems(mailboxItems)
    }
}
