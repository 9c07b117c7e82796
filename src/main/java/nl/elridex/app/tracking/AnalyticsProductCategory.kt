/*
 * Maps each purchasable product category to the string value used for it in analytics.
 */
package nl.elridex.app.tracking

enum class AnalyticsProductCategory(val analyticsValue: String) {
    REROUTE("herrouteren"),
    SEND_A_CARD("kaartje-versturen"),
    SELFIE_STAMP("persoonlijke-postzegel"),
    LETTER("postzegelcode"),
    PARCEL("pakket-versturen")
}
