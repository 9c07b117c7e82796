/*
 * Base fragment for a shipment overview screen. It wires the shipment list view to injected
 * services and view-model callbacks, then observes the view model's LiveData. Shipment request
 * states show or hide the loader, errors go to the error view, and results feed the list and
 * one-time analytics. Feedback results show the loader, open the chat or refresh. A touch listener
 * on the list's recycler view turns a downward drag at the top of the list into pull-to-refresh
 * through the loader.
 */
package nl.elridex.features.shipment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_shipment_overview.*
import kotlinx.android.synthetic.main.view_shipment_list.view.*
import kotlinx.coroutines.launch
import nl.elridex.app.RequestStatus
import nl.elridex.app.SplitInstallLoader
import nl.elridex.app.extensions.hideKeyboard
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.app.shipmentfeedback.ShipmentFeedbackChatActivity
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.app.tracking.TrackingService
import nl.elridex.app.tracking.analytics.lorrovia.LorroviaEvent
import nl.elridex.app.lorrovia.LorroviaService
import nl.elridex.features.activity.FeaturesFragment
import nl.elridex.features.mymail.MyMailService
import nl.elridex.features.order.OrderService
import nl.elridex.features.shipment.list.ShipmentCardModel
import nl.elridex.features.shipment.list.SimpleModel
import nl.elridex.features.shipment.search.SearchActivity
import nl.elridex.features.view.loader.Loader
import nl.elridex.features.view.loader.LoaderPullToRefreshState
import nl.elridex.core.errors.AppError
import nl.elridex.core.extensions.TAG
import nl.elridex.services.extensions.getValue
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.shipmentfeedback.model.ShipmentFeedbackResult
import nl.elridex.services.services.store.Mailbox
import nl.elridex.services.services.auth.AuthenticationFlow
import nl.elridex.core.utils.DateUtils
import nl.tpp.mobile.android.features.R

abstract class AbstractShipmentOverviewFragment : FeaturesFragment() {

    @Inject
    lateinit var splitInstallLoader: SplitInstallLoader

    @Inject
    lateinit var mymailService: MyMailService

    @Inject
    lateinit var orderService: OrderService

    @Inject
    lateinit var trackingService: TrackingService

    @Inject
    lateinit var lorroviaService: LorroviaService

    /**
     * Wall-clock milliseconds when the loader was last shown. It is reset to 0 when the loader is
     * hidden, and hideLoadingState uses it to enforce the minimum display time.
     */
    private var loadingStateStartedTime: Long = 0

    @Inject
    lateinit var viewModel: ShipmentOverviewViewModel

    /**
     * Once true, trackShipmentInfo returns at once. It is protected, so subclasses can read or
     * reset it.
     */
    protected var hasTrackedShipmentOverview = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onRefreshList passes ignoreLoadingCheck = true, while refreshCardsCallback passes false,
        // so the list gets two refresh flavours.
        incoming_shipment_list.inject(
            mymailService = mymailService,
            orderService = orderService,
            analyticsService = analyticsService,
            featuresPreferences = featuresPreferences,
            trackingService = trackingService,
            errorViewHelper = errorViewHelper,
            handleAuthentication = ::handleAuthentication,
            onRefreshList = { viewModel.refresh(ignoreLoadingCheck = true) },
            clearShoppingBasket = { viewModel.clearShoppingBasket() },
            refreshCardsCallback = { viewModel.refresh(ignoreLoadingCheck = false) },
            loadAddressRequestModule = ::loadAddressRequestModule,
            openPostOfficePopularHoursInfoActivity = ::openPostOfficePopularHoursInfoActivity,
            openShipmentWidgetInfoActivity = ::openShipmentWidgetInfoActivity,
            shipmentCardViewModelCallback = AbstractShipmentOverviewFragmentOnViewCreatedClosure6(viewModel)
        )
        loader.initLoader(Loader.current(), loaderCallback = AbstractShipmentOverviewFragmentOnViewCreatedClosure9(this))
        // Fills the loader's last-updated text from preferences before any pull-to-refresh starts.
        updateLoaderLastUpdatedText()

        ElriDexLogger.debug(TAG(), message = AbstractShipmentOverviewFragmentOnViewCreatedClosure10)

        // Loading shows the loader, Success hides it and tracks, Cancelled only tracks, and Error
        // hides it with the error. Data is then applied below for every status.
        viewModel.shipmentOrderRequest.observe(viewLifecycleOwner, Observer { status ->
            when (status) {
                is RequestStatus.Loading -> showLoadingState()
                is RequestStatus.Success -> {
                    hideLoadingState(null)
                    status.data?.let { trackShipmentInfo(it) }
                }
                is RequestStatus.Cancelled -> {
                    status.data?.let { trackShipmentInfo(it) }
                }
                is RequestStatus.Error -> {
                    // A request whose error cause is a CancellationException leaves the loader
                    // untouched, so no error view appears for it.
                    if ((status.error as Exception).cause !is CancellationException) {
                        hideLoadingState(status.error)
                    }
                }
            }
            // Applied for any status that carries data, including Loading and Error, so data that
            // comes with those states still reaches the list.
            status.data?.let { incoming_shipment_list.updateData(it) }
        })
        viewModel.addressRequestIntentStatus.observe(viewLifecycleOwner, AbstractShipmentOverviewFragmentOnViewCreatedClosure12(this))
        viewModel.shipmentFeedbackResult.observe(viewLifecycleOwner, Observer { result ->
            onShipmentFeedbackResult(result)
        })
        setupTouchListener(incoming_shipment_list.shipment_list_recycler_view)
    }

    /**
     * Success hides the loader and then either opens the chat for the returned URL or refreshes
     * the cards without forcing. Any result other than Loading or Success just hides the loader.
     * Separately, any result with an error shows a long Toast.
     */
    fun onShipmentFeedbackResult(result: ShipmentFeedbackResult) {
        when (result) {
            is ShipmentFeedbackResult.Loading -> showLoader(300L)
            is ShipmentFeedbackResult.Success -> {
                hideLoader()
                val url = result.openUrlOnSuccess
                if (url != null) {
                    showFeedbackChatActivity(shipmentFeedbackUrl = url)
                } else {
                    viewModel.refresh(ignoreLoadingCheck = false)
                }
            }
            else -> hideLoader()
        }
        result.error?.let {
            Toast.makeText(requireContext(), it.getMessage(requireContext()), Toast.LENGTH_LONG).show()
        }
    }

    fun openPostOfficePopularHoursInfoActivity() {
        startActivity(
            FeatureModule.PostOfficePopularHours(requireContext()).get()
        )
    }

    fun openShipmentWidgetInfoActivity() {
        startActivity(
            FeatureModule.ShipmentWidgetInfo(requireContext()).get()
        )
    }

    fun showFeedbackChatActivity(shipmentFeedbackUrl: String) {
        // The chat is started only while the fragment is attached to an activity, since
        // requireContext throws otherwise.
        activity?.let {
            startActivity(ShipmentFeedbackChatActivity.getIntent(requireContext(), shipmentFeedbackUrl))
        }
    }

    fun loadAddressRequestModule() {
        viewModel.loadAddressRequestModule()
    }

    fun handleAuthentication(flow: AuthenticationFlow) {
        // Does nothing without a context. If the launched block fails, the error handler hides the
        // loader.
        context?.let { context ->
            requireContext().launchWithErrorHandling(
                { hideLoader() },
                AbstractShipmentOverviewFragmentHandleAuthenticationInlinedLetLambda2(context, this, flow)
            )
        }
    }

    fun showLoadingState() {
        // The start time is recorded before the loader shows, so hideLoadingState measures elapsed
        // time from here.
        loadingStateStartedTime = System.currentTimeMillis()

        loader.showLoaderIfNotVisible(incoming_shipment_list)
    }

    fun hideLoadingState(e: AppError?) {
        // Acts only when the loader exists, is visible and the fragment has an activity. Otherwise
        // it returns and the error passed in is not shown.
        if (loader != null && loader.visibility == View.VISIBLE && activity != null) {
            view?.requestLayout()

            // Make sure the loading state is shown at least 2 seconds
            val timeSinceStart = System.currentTimeMillis() - loadingStateStartedTime
            // Example: if 500 ms have passed, the call is reposted after 2000 + 50 - 500 = 1550
            // ms. About 2050 ms will then have elapsed, so the repeated call passes this check and
            // hides the loader. The buffer keeps the retry past the threshold.
            if (timeSinceStart < MIN_LOADING_STATE_SHOW_TIME) {
                loader.postDelayed({
                    hideLoadingState(e)
                }, MIN_LOADING_STATE_SHOW_TIME + MIN_LOADING_STATE_SHOW_TIME_BUFFER - timeSinceStart)
                return
            }

            loadingStateStartedTime = 0
            // The error is shown only in the hide callback, so the error view appears after the
            // loader has gone.
            loader.hideLoader(incoming_shipment_list) {
                loadingStateHidden(e)
            }
        }
    }

    /**
     * A retry action is offered only for retriable errors, and it uses the fragment's refresh with
     * its guards. Any exception while showing the error is logged instead of thrown, for example
     * requireContext failing after detach.
     */
    fun loadingStateHidden(e: AppError?) {
        try {
            loadingStateStartedTime = 0
            e?.let {
                var tryAgainAction: (() -> Unit)? = null
                if (e.retriable) {
                    tryAgainAction = { refresh() }
                }
                errorViewHelper.showError(requireContext(), e, tryAgainAction)
            }
        } catch (e: Exception) {
            ElriDexLogger.error(TAG(), e, AbstractShipmentOverviewFragmentLoadingStateHiddenClosure)
        }
    }

    fun onMenuItemClickListener(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Refresh and search consume the click by returning true. Other ids fall through to
            // onOptionsItemSelected.
            R.id.refresh_menu_item_id -> refresh().let { true }
            R.id.menu_search_shipment -> showSearchActivity().let { true }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        // Each resume asks for a refresh without forcing past the loading check, unlike manual
        // refresh.
        viewModel.refresh(ignoreLoadingCheck = false)
    }

    fun showSearchActivity() {
        activity?.let {
            startActivity(Intent(it, SearchActivity::class.java))
        }
    }

    /**
     * Ignored while a refresh is running, so repeated pulls or taps start only one request. The
     * keyboard is hidden before the forced refresh.
     */
    fun refresh() {
        if (viewModel.isRefreshing()) return
        baseActivity.hideKeyboard(true)
        viewModel.refresh(ignoreLoadingCheck = true)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupTouchListener(recyclerView: RecyclerView) {
        // These locals are captured by the listener and persist across touch events as the pull's
        // state.
        var startY = 0.0f
        var didStartPullToRefresh = false
        recyclerView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startY = event.rawY
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // A pull begins only once the list cannot scroll further up, or continues
                        // if it has already begun.
                        if (!v.canScrollVertically(ScrollDirection.Up.directionInt) || didStartPullToRefresh) {
                            if (!didStartPullToRefresh) {
                                updateLoaderLastUpdatedText()
                                // The origin is reset when the pull starts, so the delta counts
                                // only drag beyond the top. Example: down at rawY 600, top reached
                                // at 700, startY becomes 700; at 760 deltaY is 60.
                                startY = event.rawY
                                didStartPullToRefresh = true
                            }
                            val deltaY = event.rawY - startY
                            val pullToRefreshState = loader.updatePullToRefreshWithTranslation(deltaY, incoming_shipment_list)
                            // Idle and Refreshing return false to let the list handle the move.
                            // UpdatingTranslation consumes it. Expanded calls refresh and then
                            // reaches return true.
                            when (pullToRefreshState) {
                                LoaderPullToRefreshState.Idle -> return false
                                LoaderPullToRefreshState.UpdatingTranslation -> return true
                                LoaderPullToRefreshState.Expanded -> refresh()
                                LoaderPullToRefreshState.Refreshing -> return false
                            }
                            return true
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        // Lifting the finger clears the pull state and lets the loader settle.
                        // Returning false still passes the event to the list.
                        startY = 0.0f
                        didStartPullToRefresh = false
                        loader.pullToRefreshEnded(incoming_shipment_list)
                    }
                }
                return false
            }
        })
    }

    fun updateLoaderLastUpdatedText() {
        // Needs a context for resources. The time comes from the stored last-updated preference,
        // formatted relative to now.
        context?.let { context ->
            val dateString = DateUtils().formatTimeDescriptionSinceNow(
                context,
                lastUpdatedDate = featuresPreferences.RECEIVED_SEND_LIST_LAST_UPDATED.getValue()
            )
            loader.updateLoaderText(context.resources.getString(R.string.last_updated, dateString))
        }
    }

    fun trackShipmentInfo(viewModelList: List<SimpleModel>) {
        // Tracks only while resumed and only once per value of the flag. Emissions while paused
        // are skipped and can be tracked later.
        if (!isResumed || hasTrackedShipmentOverview) {
            return
        }

        val context = context ?: return
        val shipments = viewModelList.filterIsInstance<ShipmentCardModel>().map { it.shipment }

        val mailbox = viewModel.getMailbox()
        // The screen key follows the view model's mailbox, so the same fragment reports as either
        // the receive or the send overview.
        val screen = when (mailbox) {
            Mailbox.Receiver -> AnalyticsKey.ZendingOverzicht
            Mailbox.Sender -> AnalyticsKey.Versturen
        }

        // The Lorrovia event fires whenever the condition holds, but only on calls that pass the
        // guards above.
        if (LorroviaEvent.shouldTrackHasLotsOfShipments(shipments)) {
            lorroviaService.triggerEvent(context, LorroviaEvent.ReceivedFiveOrMoreShipmentsInTwoWeeks)
        }
        launch {
            val intent = activity?.intent
            // The launching activity's "source" extra becomes the Bron parameter, or null when
            // absent.
            val bron = intent?.getStringExtra("source")?.let { bron ->
                TrackingParam.Bron(bron)
            }

            analyticsService.trackState(
                intent,
                screen,
                bron,
                TrackingParam.ZendingoverzichtAantallen(shipments),
                TrackingParam.ZendingoverzichtPromoties(
                    viewModelList.mapNotNull {
                        it.getAnalyticsString(trackingService)
                    }
                )
            )
        }
        // Set right after launching, before the coroutine runs, so further emissions cannot track
        // twice even if the report is still pending.
        hasTrackedShipmentOverview = true
    }

    companion object {
        /**
         * Both values are in milliseconds: the minimum time the loader stays visible, and the
         * extra delay added to the reposted hide.
         */
        private const val MIN_LOADING_STATE_SHOW_TIME = 2000
        private const val MIN_LOADING_STATE_SHOW_TIME_BUFFER = 50
    }
}
