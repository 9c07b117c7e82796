/*
 * Pairs each card kind with the string it reports to analytics.
 */
package nl.elridex.services.services.sendacard

enum class SendACardType(val analyticsValue: String) {
    Default("Ansichtkaart"),
    Folded("Kaart met envelop"),
}
