/*
 * Lists the two kinds of payment method a PaymentMethodType can carry.
 */
package nl.elridex.services.services.api.json.externalproduct

enum class PaymentMethod {
    IDEAL,
    CREDITCARD
}
