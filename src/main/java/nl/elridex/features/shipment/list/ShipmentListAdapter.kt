package nl.elridex.features.shipment.list

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import nl.elridex.app.helpers.ErrorViewHelper
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.app.tracking.TrackingService
import nl.elridex.features.extensions.FeaturesPreferences
import nl.elridex.features.mymail.MyMailService
import nl.elridex.features.order.OrderService
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.shipmentfeedback.model.ShipmentFeedbackClickType
import nl.elridex.services.services.auth.AuthenticationFlow

/**
 * Adapter that builds a view holder for each SimpleModel type and hands each holder only the
 * services and callbacks it uses.
 */
internal class ShipmentListAdapter(
    private val context: Context,
    private val mymailService: MyMailService,
    private val orderService: OrderService,
    private val analyticsService: AnalyticsUseCase,
    private val featuresPreferences: FeaturesPreferences,
    private val trackingService: TrackingService,
    private val coroutineScope: CoroutineScope,
    private val errorViewHelper: ErrorViewHelper,
    private val authClickHandler: (authenticateParams: AuthenticationFlow) -> Unit,
    private val onRefreshClicked: () -> Unit,
    private val onClearOrder: (() -> Unit)?,
    private val onHidePromoCard: (() -> Unit)?,
    private val onStartAddressRequest: (() -> Unit)?,
    private val onOpenPopularHoursInformationView: (() -> Unit)?,
    private val onOpenShipmentWidgetInformationView: (() -> Unit)?,
    private val onShipmentFeedbackHandler: ((shipment: Shipment, type: ShipmentFeedbackClickType) -> Unit)?
) : RecyclerView.Adapter<AbstractViewHolder<*>>() {

    /**
     * Replaced as a whole by setItems; the list passed in is kept as is, not copied.
     */
    private var items: List<SimpleModel> = ArrayList()

    override fun getItemCount() = items.size

    override fun getItemId(position: Int) = items[position].id

    /**
     * The enum ordinal is the view type; onCreateViewHolder maps it back through
     * ViewType.values(), so reordering the enum between these two calls would give the wrong
     * holder.
     */
    override fun getItemViewType(position: Int) = items[position].type.ordinal

    fun setItems(value: List<SimpleModel>) {
        items = value
        // A full refresh with no diffing; the stable ids let RecyclerView keep the rows that did
        // not change.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<*>, position: Int) {
        val model = items[position]

        // If binding fails, only that row is hidden, and the rest of the list still shows.
        try {
            @Suppress("UNCHECKED_CAST")
            (holder as AbstractViewHolder<SimpleModel>).updateView(model, context)
        } catch (exception: Exception) {
            ElriDexLogger.error(TAG(), exception) { "Could not update view" }
            // A recycled holder stays hidden until something makes it visible again.
            holder.itemView.isVisible = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<*> {
        // Every holder is expected to be an AbstractShipmentListViewHolder; any other type fails
        // on the cast below.
        val holder = ViewType.values()[viewType].createViewHolder(parent, context)

        with(holder as AbstractShipmentListViewHolder) {
            injectAbstract(analyticsService = analyticsService, featuresPreferences = featuresPreferences)
        }

        with(holder) {
            // Promo cards get the hide callback through a separate injector, in addition to their
            // own type-specific one.
            if (holder is PromoCardViewHolder) {
                holder.promoCardInjector.inject(onHidePromoCard)
            }

            // Injector types not listed here get nothing more than the shared analytics and
            // preferences.
            when (val injector = holder.injector) {
                is AuthViewHolder.AuthViewHolderInjector -> injector.inject(authClickHandler)
                is MymailOverviewViewHolder.MymailOverviewViewHolderInjector -> injector.inject(
                    mymailService = mymailService,
                    coroutineScope = coroutineScope,
                    errorViewHelper = errorViewHelper,
                    onRefreshClicked = onRefreshClicked
                )
                is MymailinviteViewHolder.MymailinviteViewHolderInjector -> injector.inject(
                    trackingService = trackingService,
                    coroutineScope = coroutineScope
                )
                is ShoppingCartNotEmptyViewHolder.ShoppingCartNotEmptyViewHolderInjector -> injector.inject(
                    orderService = orderService,
                    onClearOrder = onClearOrder,
                )
                is MymailRequestedViewHolder.MymailRequestedViewHolderInjector -> injector.inject(
                    trackingService = trackingService,
                    coroutineScope = coroutineScope
                )
                is OrderCardViewHolder.OrderCardViewHolderInjector -> injector.inject(
                    coroutineScope = coroutineScope
                )
                is AddressRequestPromoViewHolder.AddressRequestPromoViewHolderInjector -> injector.inject(
                    onStartAddressRequestClicked = onStartAddressRequest,
                    onDismiss = onHidePromoCard
                )
                is PostOfficePopularHoursPromoViewHolder.PopularHoursPromoViewHolderInjector -> injector.inject(
                    onInfoClicked = onOpenPopularHoursInformationView,
                    onDismiss = onHidePromoCard
                )
                is ShipmentWidgetPromoViewHolder.ShipmentWidgetPromoViewHolderInjector -> injector.inject(
                    onInfoClicked = onOpenShipmentWidgetInformationView,
                    onDismiss = onHidePromoCard
                )
                is ShipmentCardViewHolder.ShipmentCardViewHolderInjector -> injector.inject(
                    coroutineScope = coroutineScope,
                    onShipmentFeedbackHandler = onShipmentFeedbackHandler,
                )
            }
        }

        return holder
    }
}
