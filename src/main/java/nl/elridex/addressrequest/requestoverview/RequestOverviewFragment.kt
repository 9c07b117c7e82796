/*
 * Shows the user's address requests in a list driven by an injected view model. Its request-status
 * LiveData toggles the pull-to-refresh spinner, fills the adapter or shows an error. A refresh
 * calls viewModel.updateViewState with the current context and is started from the binding setup
 * block, from onResume and from swipe-to-refresh. A forResult flag from the arguments is passed to
 * the view model and to every navigation action. It also decides the analytics key, the automatic
 * jump to creating a request and whether the toolbar's new-request item appears. Adapter callbacks
 * open detail screens, and view-model navigation events open the create or info screen.
 */
package nl.elridex.addressrequest.requestoverview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import nl.elridex.addressrequest.R
import nl.elridex.addressrequest.databinding.FragmentRequestOverviewBinding
import nl.elridex.addressrequest.extensions.setupNavGraphNavigationWithInsetter
import nl.elridex.addressrequest.services.model.AddressRequest
import nl.elridex.app.RequestStatus
import nl.elridex.app.fragment.ViewBindingBaseFragment
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.app.tracking.analytics.AnalyticsKey
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.core.utils.noOp

@Suppress("TooManyFunctions")
class RequestOverviewFragment : ViewBindingBaseFragment(),
  ViewBindingHolder<FragmentRequestOverviewBinding> by ViewBindingHolderImpl() {

  @Inject
  lateinit var viewModel: RequestOverviewViewModel

  /**
   * Read once from the arguments; a missing bundle, a missing key or a non-Boolean value all give
   * false.
   */
  private val forResult: Boolean by lazy { arguments?.get("ADDRESS_REQUEST_FOR_RESULT_INTENT") as? Boolean ?: false }

  private val adapter = RequestOverviewAdapter(
    items = listOf(),
    ::showAddressRequest,
    ::showAllReplies,
    ::createNewRequest,
    ::login,
    ::createAccount
  ).apply {
    // With stable ids the RecyclerView keeps item identity across the notifyDataSetChanged calls
    // in updateViewData.
    setHasStableIds(true)
  }

  internal fun createAccount() {
    // Intentionally left empty.
  }

  internal fun createNewRequest() {
    // The view model answers through createRequestNavigationLiveData, whose observer in
    // startObserving picks the create or info destination.
    viewModel.navigateToCreateRequest()
  }

  private fun initializeMenu() = requireBinding {
    // Starts hidden; updateViewData makes it visible only outside forResult mode and once at least
    // one request exists.
    toolbar.menu.findItem(R.id.request_overview__menu_action_new_request)?.isVisible = false
    toolbar.setOnMenuItemClickListener { item ->
      when (item.itemId) {
        R.id.request_overview__menu_action_new_request -> {
          createNewRequest()
          true
        }
        else -> false
      }
    }
  }

  internal fun login() {
    // Does nothing while the fragment has no context.
    context?.let(viewModel::loginAndFetchOverviewRequest)
  }

  internal fun refresh() {
    val context = context ?: return
    viewModel.updateViewState(context)
  }

  internal fun showAddressRequest(addressRequest: AddressRequest) {
    findNavController().navigate(
      RequestOverviewFragmentDirections.actionViewRequest(
        addressRequest.name,
        addressRequest,
        forResult
      )
    )
  }

  internal fun showAllReplies() {
    findNavController().navigate(RequestOverviewFragmentDirections.actionViewAllReplies(forResult))
  }

  private fun showInlineLoader(show: Boolean) = requireBinding { requestOverviewRefreshLayout.isRefreshing = show }

  private fun startObserving() {
    viewModel.requestOverviewRequestStatus.observe(
      viewLifecycleOwner,
      RequestOverviewFragmentSamAndroidxLifecycleObserverClosure0 { status ->
        val showSpinner = status is RequestStatus.Loading
        // The spinner shows only during Loading; every other status, including null, hides it.
        showInlineLoader(showSpinner)

        // Cancelled and null leave the current list as it is.
        when (status) {
          is RequestStatus.Loading, is RequestStatus.Cancelled, null -> noOp()
          is RequestStatus.Success -> updateViewData(status.requireData())
          is RequestStatus.Error -> errorViewHelper.showError(activity, status.error, RequestOverviewFragmentStartObservingClosure1x1(this), {})
        }
      }
    )

    viewModel.createRequestNavigationLiveData.observe(
      viewLifecycleOwner,
      RequestOverviewFragmentSamAndroidxLifecycleObserverClosure0 { event ->
        when (event) {
          CreateRequestNavigation.CreateView -> findNavController().navigate(RequestOverviewFragmentDirections.actionCreateRequest())
          CreateRequestNavigation.InfoView -> findNavController().navigate(RequestOverviewFragmentDirections.actionRequestToInfo())
          else -> Unit
        }
      }
    )
  }

  private fun updateAnalytics(data: RequestOverviewViewData) {
    // In forResult mode no Adjust event is tracked. Otherwise one is sent each time success data
    // arrives.
    val key = if (forResult) AnalyticsKey.AdreskeuzeAdresverzoekOverzicht else {
      viewModel.trackAddressRequestVisitedAdjustEvent()
      AnalyticsKey.AdresverzoekOverzicht
    }
    // No screen state is tracked while the total is unknown.
    data.totalNumberOfRequests?.let {
      analyticsUseCase.trackState(
        intent = activity?.intent,
        key,
        TrackingParam.AdresverzoekAantalVerzoeken(it)
      )
    }
  }

  private fun updateViewData(data: RequestOverviewViewData) {
    // A user who just logged in and has 0 requests, outside forResult mode, is sent straight to
    // creating a request. In that case the list and analytics are not updated.
    if (data.didLogin && data.totalNumberOfRequests == 0 && !forResult) {
      createNewRequest()
    } else {
      updateAnalytics(data)
      adapter.items = data.requestList
      adapter.notifyDataSetChanged()
    }
    if (!forResult) {
      // A null total counts as 0, so the item stays as it is; this code only ever turns it on.
      if ((data.totalNumberOfRequests ?: 0) > 0) {
        requireBinding {
          toolbar.menu.findItem(R.id.request_overview__menu_action_new_request)?.isVisible = true
        }
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = initBinding(FragmentRequestOverviewBinding.inflate(inflater, container, false), this) {
    // The block given to initBinding starts the first load.
    refresh()
  }

  override fun onResume() {
    super.onResume()
    // Reloads every time the fragment resumes, so returning from the detail or create screens
    // shows current data.
    refresh()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    requireBinding {
      setupNavGraphNavigationWithInsetter(
        toolbar,
        AppBarConfiguration.Builder(emptySet())
          .setOpenableLayout(null)
          .setFallbackOnNavigateUpListener {
            // Returning false leaves unhandled up-navigation to the default. The toolbar's
            // navigation click is replaced below by a back press.
            false
          }.build()
      )

      toolbar.setNavigationOnClickListener {
        requireActivity().onBackPressed()
      }

      requestOverviewList.applyInsetter {
        type(navigationBars = true) {
          // Pads the list bottom by the navigation bar inset so the last rows are not hidden
          // behind it.
          padding(bottom = true)
        }
      }

      requestOverviewList.layoutManager = LinearLayoutManager(context)
      requestOverviewList.adapter = adapter
      // Without an item animator, full data-set changes apply with no animation.
      requestOverviewList.itemAnimator = null

      requestOverviewRefreshLayout.setOnRefreshListener { refresh() }
    }

    initializeMenu()
    // Set before observing starts, so the view model knows the mode before the first status
    // arrives.
    viewModel.forResult = forResult
    // The observers use viewLifecycleOwner and are removed when the view is destroyed.
    startObserving()
  }

  // Screen tracking is done in updateAnalytics.
  override fun track() = Unit
}
