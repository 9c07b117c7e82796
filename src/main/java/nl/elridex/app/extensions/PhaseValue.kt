/*
 * Models the shipment tracking phases shown in the UI as two families of singletons, one for
 * normal shipments and one for food shipments. Each phase carries a circle number, an icon, an
 * optional notification icon and a background drawable. Each family's fromIndex turns a phase
 * index into its object, and getValues returns the full ordered list of the receiver's own family,
 * so the UI can draw every phase relative to the current one. The class is Serializable, so a
 * phase object can be written with Java serialization.
 */
package nl.elridex.app.extensions

import java.io.Serializable
import nl.elridex.app.R

sealed class PhaseValue : Serializable {

    sealed class Normal(
        override val circle: Int,
        override val icon: Int,
        override val notificationIcon: Int? = null,
        override val background: Int = R.drawable.shipment_result_phase_complete_circle
    ) : PhaseValue() {
        /**
         * PreAnnounced and Collecting share circle 1; only PreAnnounced uses the incomplete
         * background and has no notification icon.
         */
        object PreAnnounced : Normal(1, R.drawable.ic_shipment_package, background = R.drawable.shipment_result_phase_incomplete_circle)
        object Collecting : Normal(1, R.drawable.ic_shipment_package, R.drawable.ic_shipment_package)
        object Sorting : Normal(2, R.drawable.ic_shipment_state_sorting, R.drawable.ic_shipment_state_sorting)
        object Distribution : Normal(3, R.drawable.ic_shipment_state_shipped, R.drawable.ic_shipment_state_shipped)
        object Delivered : Normal(4, R.drawable.ic_shipment_state_delivered, R.drawable.ic_shipment_state_delivered)

        companion object {

            /**
             * Maps indices 0 to 4 in order; null or any other index gives null. Index and circle
             * differ: index 1 (Collecting) still has circle 1.
             */
            fun fromIndex(index: Int?): PhaseValue? {
                return when (index) {
                    0 -> PreAnnounced
                    1 -> Collecting
                    2 -> Sorting
                    3 -> Distribution
                    4 -> Delivered
                    else -> null
                }
            }

            // These are the states that we show in our UI
            val values by lazy {
                // The order matches fromIndex, so a phase's position in this list equals its
                // index.
                listOf(PreAnnounced, Collecting, Sorting, Distribution, Delivered)
            }
        }
    }

    /**
     * Food shipments have four phases, and none has a notification icon, since every object keeps
     * the null default.
     */
    sealed class Food(
        override val circle: Int,
        override val icon: Int,
        override val notificationIcon: Int? = null,
        override val background: Int = R.drawable.shipment_result_phase_complete_circle
    ) : PhaseValue() {
        object PreAnnounced : Food(1, R.drawable.ic_shipment_food, background = R.drawable.shipment_result_phase_incomplete_circle)
        object Planned : Food(1, R.drawable.ic_shipment_food)
        object Distribution : Food(2, R.drawable.ic_shipment_state_shipped)
        object Delivered : Food(3, R.drawable.ic_shipment_state_delivered)

        companion object {

            /**
             * Food indices run from 0 to 3; index 4, which is Delivered for Normal, gives null
             * here.
             */
            fun fromIndex(index: Int?): PhaseValue? {
                return when (index) {
                    0 -> PreAnnounced
                    1 -> Planned
                    2 -> Distribution
                    3 -> Delivered
                    else -> null
                }
            }

            // These are the States that we show in our UI
            val values by lazy {
                listOf(PreAnnounced, Planned, Distribution, Delivered)
            }
        }
    }

    /**
     * A Food phase never receives Normal phases. The when needs no else because PhaseValue is
     * sealed with exactly these two subclasses.
     */
    fun getValues(): List<PhaseValue> {
        return when(this) {
            is Normal -> Normal.values
            is Food -> Food.values
        }
    }

    abstract val icon: Int
    abstract val notificationIcon: Int?
    abstract val circle: Int
    /**
     * Defaults to the complete style; in each family only PreAnnounced uses the incomplete one.
     */
    abstract val background: Int
}
