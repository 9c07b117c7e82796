/*
 * Singleton supplier of a fixed error message, produced only when invoked.
 */
package nl.elridex.features.payment

object HandlePaymentResultActivityShowPaymentStatusErrorClosure : Function0<String> {
    override fun invoke(): String {
        return "Payment processing error"
    }
}
