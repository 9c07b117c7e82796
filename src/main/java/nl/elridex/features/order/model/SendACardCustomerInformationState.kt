/*
 * Marks a customer record as loading, failed with its cause, or settled.
 */
package nl.elridex.features.order.model

public sealed class SendACardCustomerInformationState {
    public object Loading : SendACardCustomerInformationState()

    /**
     * Error is a plain class, not a data class, so two errors compare by identity.
     */
    public class Error(
        public val throwable: Throwable
    ) :SendACardCustomerInformationState()

    public object Default : SendACardCustomerInformationState()
}
