/*
 * Four named purchase paths, with no fields or behaviour attached.
 */
package nl.elridex.features.payment;

public enum PurchaseFlow {
    Basket,
    Reroute,
    SendACard,
    SelfieStamp
}
