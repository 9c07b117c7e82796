/*
 * Lists the debug options, each with a shown title and an optional required flavor.
 */
package nl.elridex.coreui.model

enum class DebugOption(
    val title: String,
    private val requiresFlavor: String? = null,
) {
    ApiScenario("Api Scenarios", "mock"),
    InvalidateAccessToken("Invalideer accesstoken"),
    InvalidateRefreshToken("Invalideer refreshtoken"),
    InvalidatePushToken("Invalideer push-token"),
    RemoveTrackingConsent("Reset tracking consent"),
    ShowHttpTraffic("Toon http requesten"),
    ShowAnalyticsEvents("Toon analytics events"),
    TrackingDebugWindow("Tracking debug window");

    companion object {
        /**
         * Keeps options that need no flavor or need "production", so ApiScenario, which needs
         * "mock", is left out; the list is built once, on first access.
         */
        val availableValues by lazy { entries.filter { it.requiresFlavor == null || it.requiresFlavor == "production" } }
    }
}
