/*
 * Kinds of list edge: Screen and Background hold no state, while Border and Surface carry a
 * separator flag.
 */
package nl.elridex.layoutengine.models.internal

internal sealed class ListEdgeType {

    object Screen : ListEdgeType()

    object Background : ListEdgeType()

    data class Border(val addSeparator: Boolean) : ListEdgeType()

    data class Surface(val addSeparator: Boolean) : ListEdgeType()
}
