/*
 * Models the grid's items as a sealed hierarchy, so a `when` over GridItem must handle
 * UnknownGridItem, LetterGridItem and PromotionCardGridItem. Each variant supplies the ItemBase
 * fields plus filterOptions and onAppear.
 */
package nl.elridex.domain.model

import java.io.Serializable

sealed class GridItem : ItemBase, Serializable {
    /**
     * Singleton variant whose getters return null for every nullable field. Its onAppear getter
     * builds a new OnAppearItemConfig on each access.
     */
    object UnknownGridItem : GridItem() {
        override val id: String
            get() = ""
        override val editors: List<String>?
            get() = null
        override val localData: ItemLocalData?
            get() = null
        override val editId: String?
            get() = null
        override val filterOptions: List<String>?
            get() = null
        override val onAppear: OnAppearItemConfig
            get() = OnAppearItemConfig("",  emptyList(), false)
    }


    /**
     * Declared abstract here, so every variant must provide it, and null stays allowed.
     */
    abstract val filterOptions : List<String>?
    abstract override val onAppear: OnAppearItemConfig

    /**
     * Only localData, editId, filterOptions, label, title and style have defaults; style falls
     * back to LetterStyle.Regular.
     */
    data class LetterGridItem(
        override val id: String,
        override val editors: List<String>?,
        override val localData: ItemLocalData? = null,
        override val editId: String? = null,
        override val filterOptions : List<String>? = null,
        override val onAppear: OnAppearItemConfig,
        val image: Image,
        val isUnread: Boolean,
        val label: String? = null,
        val title: String? = null,
        val action: Action,
        val style: LetterStyle = LetterStyle.Regular,
        val contentDescription: ContentDescription,
    ) : GridItem()

    /**
     * Implementing PromotionCardComponentInterface makes title, image, body, buttons and
     * contentDescription overrides. Callers must pass title, body and contentDescription because
     * they have no defaults.
     */
    data class PromotionCardGridItem(
        override val id: String,
        override val editors: List<String>?,
        override val localData: ItemLocalData? = null,
        override val editId: String? = null,
        override val title: String,
        override val image: Image? = null,
        override val body: String,
        override val primaryButton: Button? = null,
        override val secondaryButton: Button? = null,
        override val contentDescription: ContentDescription,
        override val filterOptions : List<String>? = null,
        override val onAppear: OnAppearItemConfig
    ) : GridItem(), PromotionCardComponentInterface
}
