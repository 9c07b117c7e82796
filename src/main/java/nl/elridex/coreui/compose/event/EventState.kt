/*
 * Models a one-shot event slot, where Idle means nothing is pending and Consume carries the event
 * waiting to be handled.
 */
package nl.elridex.coreui.compose.event

public sealed class EventState<out T> {
    public object Idle : EventState<Nothing>()

    public class Consume<T>(public val event: T) : EventState<T>() {
        /**
         * Equality and hashCode go by the wrapped event alone, so a StateFlow sees two Consume
         * values with equal events as one value; a null event hashes to 0.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Consume<*>) return false
            return event == other.event
        }

        override fun hashCode(): Int = event?.hashCode() ?: 0

        override fun toString(): String = "Consume(event=$event)"
    }
}
