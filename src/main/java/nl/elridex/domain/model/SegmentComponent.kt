/*
 * Serializable list of segments plus the index of the selected one.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class SegmentComponent(

    override val selectedSegmentIndex: Int,

    override val segments: List<Segment>,

    ) : Serializable, SegmentComponentInterface
