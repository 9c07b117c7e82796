package nl.elridex.addressrequest.requestoverview

import android.content.Context
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.elridex.addressrequest.services.AddressRequestService
import nl.elridex.addressrequest.services.model.AddressRequestListResponse
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.app.tracking.TrackingService
import nl.elridex.app.tracking.ads.AdjustEventType
import nl.elridex.app.utils.LiveEvent
import nl.elridex.core.extensions.map
import nl.elridex.services.services.auth.AuthenticationService
import nl.elridex.services.services.preferences.PreferenceService
import nl.elridex.services.services.preferences.setValue

/**
 * Loads the user's address requests into list rows and decides whether creating a request first
 * shows the one-time info view.
 */
class RequestOverviewViewModel(
    private val addressRequestService: AddressRequestService,
    private val trackingService: TrackingService,
    private val authenticationService: AuthenticationService,
    private val preferenceService: PreferenceService,
) : ElriDexViewModel() {

    private var requestOverviewJob: Job? = null

    val requestOverviewRequestStatus: MutableLiveData<RequestStatus<RequestOverviewViewData>> = MutableLiveData()

    val createRequestNavigationLiveData = LiveEvent<CreateRequestNavigation>()

    var forResult = false

    internal fun mapAddressRequestToListDataType(response: AddressRequestListResponse): List<ListDataType> {
        // An empty list still yields one row, so the list never renders blank; forResult is passed
        // through so that row matches how the screen was opened.
        if (response.requests.isEmpty()) return listOf(ListDataType.EmptyRequestListItem(forResult))

        return arrayListOf<ListDataType>().apply {
            // Newest requests come first; the replies summary row always goes last, after every
            // request.
            addAll(response.requests.map { ListDataType.AddressRequestItem(it) }.sortedByDescending { it.addressRequest.creationDate })
            add(ListDataType.AllAddressRepliesItem(response.totalNumberOfAddressReplies))
        }
    }

    private fun retrieveRequests(context: Context, needsLogin: Boolean) {
        // A fetch already running is not restarted or cancelled, so a second call while it is
        // active is dropped, including its needsLogin value.
        if (requestOverviewJob?.isActive == true) return
        requestOverviewJob = launch {
            launchSimpleRequest(requestOverviewRequestStatus) {
                addressRequestService.getRequests(context).map {
                        RequestOverviewViewData(
                            requestList = mapAddressRequestToListDataType(it),
                            totalNumberOfRequests = it.requests.size,
                            totalNumberOfAddressReplies = it.totalNumberOfAddressReplies,
                            didLogin = needsLogin,
                        )

                }
            }
        }
    }

    fun loginAndFetchOverviewRequest(context: Context) {
        retrieveRequests(context, needsLogin = true)
    }

    fun navigateToCreateRequest() {
        // No loaded data counts as zero requests, which sends the user straight to the create
        // view.
        val numberOfRequests = requestOverviewRequestStatus.value?.data?.totalNumberOfRequests ?: 0

        val didPresentInfoView = preferenceService.DID_PRESENT_CREATE_ADDRESS_REQUEST_HINT.get(false) == true

        // The info view is shown only once, and only when at least one request exists
        if (numberOfRequests < 1 || didPresentInfoView) {
            createRequestNavigationLiveData.postValue(CreateRequestNavigation.CreateView)
        } else {
            // The flag is stored before the event is posted, so the info view appears at most once
            // even if navigation is triggered again quickly.
            preferenceService.DID_PRESENT_CREATE_ADDRESS_REQUEST_HINT.setValue(true)
            createRequestNavigationLiveData.postValue(CreateRequestNavigation.InfoView)
        }
    }

    fun trackAddressRequestVisitedAdjustEvent() {
        trackingService.getAdjustService()
            .trackAdjustEvent(AdjustEventType.ADDRESS_REQUEST_VISITED)
    }

    fun updateViewState(context: Context) {
        if (authenticationService.isUserAuthenticated()) {
            retrieveRequests(context, false)
        } else {
            // Signed-out users get an intro row instead of a fetch; the counts stay null because
            // nothing was loaded.
            requestOverviewRequestStatus.postValue(
                RequestStatus.Success(
                    RequestOverviewViewData(
                        requestList = listOf(ListDataType.IntroItem(hideCreateAccountOption = true)),
                        totalNumberOfRequests = null,
                        totalNumberOfAddressReplies = null,
                        didLogin = false,
                    ),
                ),
            )
        }
    }
}
