/*
 * Defines fixed grid cell presets. Each GridItemLayout subtype returns a GridItemLayoutStyle with
 * a hard-coded size and a single margin. The two letter variants pass their constructor's optional
 * widthMode through. The promotion card fixes its width and leaves its height to WrapContent.
 */
package nl.elridex.layoutengine.models

import nl.elridex.layoutengine.models.internal.GridItemLayoutStyle
import nl.elridex.layoutengine.models.internal.Size

sealed class GridItemLayout : ItemLayout() {

    data class LetterGridItem(
        private val widthMode: SizeMode?
    ) : GridItemLayout() {

        /**
         * A null widthMode matches GridItemLayoutStyle's own default for that field.
         */
        override fun getLayoutStyle(): GridItemLayoutStyle = GridItemLayoutStyle(
            size = Size(width = 153, height = 170),
            margin = 12,
            widthMode = widthMode
        )

        companion object
    }

    data class LetterCompactGridItem(
        private val widthMode: SizeMode?
    ) : GridItemLayout() {

        override fun getLayoutStyle(): GridItemLayoutStyle = GridItemLayoutStyle(
            size = Size(width = 101, height = 92),
            margin = 0,
            widthMode = widthMode
        )

        companion object
    }

    class PromotionCardGridItem : GridItemLayout() {

        /**
         * A height of 0 is paired with heightMode WrapContent, and widthMode stays null.
         */
        override fun getLayoutStyle(): GridItemLayoutStyle = GridItemLayoutStyle(
            size = Size(width = 340, height = 0),
            margin = 0,
            heightMode = SizeMode.WrapContent,
        )

        companion object
    }

    enum class SizeMode {
        WrapContent,
        MatchParent
    }

    /**
     * Narrows the inherited return type, so callers get a GridItemLayoutStyle without casting.
     */
    abstract override fun getLayoutStyle(): GridItemLayoutStyle
}
