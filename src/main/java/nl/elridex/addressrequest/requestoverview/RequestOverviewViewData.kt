package nl.elridex.addressrequest.requestoverview

/**
 * View data holding the information for the items to show in the [RequestOverviewFragment].
 */
data class RequestOverviewViewData(
    val requestList: List<ListDataType>,
    val totalNumberOfRequests: Int?,
    private val totalNumberOfAddressReplies: Int?,
    val didLogin: Boolean,
)
