/*
 * Sealed serializable view kind in which every case supplies a title and an optional onSelect
 * list.
 */
package nl.elridex.domain.model

import java.io.Serializable

sealed class MapViewType : Serializable {

    abstract val title: String
    /**
     * Null means no side effects; each case here defaults it to null.
     */
    abstract val onSelect: List<SideEffect>?

    data class ListView(
        override val title: String,
        override val onSelect: List<SideEffect>? = null,
        val image: Image,
        val description: String,
    ) : MapViewType()

    data class MapView(override val title: String, override val onSelect: List<SideEffect>? = null) :
        MapViewType()

    /**
     * Singleton case with an empty title and null onSelect, needing no data to create.
     */
    object UnknownMapViewType : MapViewType() {

        override val title: String = ""
        override val onSelect: List<SideEffect>? = null
    }
}
