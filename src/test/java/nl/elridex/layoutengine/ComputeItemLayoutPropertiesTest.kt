/*
 * Calls the layout engine's two functions directly. computeGridItemLayoutProperties works on a
 * grid item within its section, and computeListItemLayoutProperties works on a list row between
 * its neighbours. Each case pins the margins, paddings, background and separators returned for a
 * small arrangement of items. No test runner is set, so the class runs as a plain JUnit test.
 */
package nl.elridex.layoutengine

import nl.elridex.layoutengine.models.GridItemLayout
import nl.elridex.layoutengine.models.ItemBackgroundColor
import nl.elridex.layoutengine.models.ItemBackgroundStyle
import nl.elridex.layoutengine.models.ItemLayout
import nl.elridex.layoutengine.models.ItemLayoutProperties
import nl.elridex.layoutengine.models.ItemSectionPosition
import nl.elridex.layoutengine.models.ListItemLayout
import nl.elridex.layoutengine.models.internal.Size
import org.junit.Assert.assertEquals
import org.junit.Test

class ComputeItemLayoutPropertiesTest {

    /**
     * Fixes the background style to Background. Position defaults to Between and the section to
     * unspaced, so each case sets only what it examines.
     */
    private fun list(
        item: ItemLayout,
        previous: ItemLayout?,
        next: ItemLayout?,
        position: ItemSectionPosition = ItemSectionPosition.Between,
        spaced: Boolean = false,
    ) = computeListItemLayoutProperties(
        itemLayout = item,
        previousItemLayout = previous,
        nextItemLayout = next,
        sectionStyleBackgroundSpaced = spaced,
        itemSectionPosition = position,
        itemBackgroundStyle = ItemBackgroundStyle.Background,
    )

    @Test
    fun `grid and list item layout properties are computed`() {
        // The first item has a null size mode and the second has MatchParent.
        val first = GridItemLayout.LetterGridItem(null)
        val second = GridItemLayout.LetterGridItem(GridItemLayout.SizeMode.MatchParent)

        // The second item of a two-item section keeps its MatchParent width mode, and its height
        // mode stays null. Its size is 153 by 170, with top and bottom margins of 12, a left
        // margin of 6 and a right margin of 12.
        assertEquals(
            ItemLayoutProperties.GridItemLayoutProperties(
                widthMode = GridItemLayout.SizeMode.MatchParent,
                heightMode = null,
                size = Size(width = 153, height = 170),
                marginTop = 12,
                marginBottom = 12,
                marginLeft = 6,
                marginRight = 12,
            ),
            computeGridItemLayoutProperties(itemLayout = second, neighbourItems = listOf(first, second)),
        )
        // A first text row with nothing above gets top padding 16, bottom padding 8, no bottom
        // margin, a Surface background and no separators.
        assertEquals(
            ItemLayoutProperties.ListItemLayoutProperties(
                paddingTop = 16,
                paddingBottom = 8,
                marginBottom = 0,
                backgroundColor = ItemBackgroundColor.Surface,
                hasSeparatorTop = false,
                hasSeparatorBottom = false,
            ),
            list(ListItemLayout.TextListItem, null, ListItemLayout.TextListItem, ItemSectionPosition.First),
        )
    }

    @Test
    fun `grid item in the second row at an even index has no top margin and half a right margin`() {
        val section = listOf(
            GridItemLayout.LetterGridItem(null),
            GridItemLayout.LetterGridItem(GridItemLayout.SizeMode.MatchParent),
            GridItemLayout.LetterGridItem(GridItemLayout.SizeMode.WrapContent),
        )
        // Index 2 of three items; the test's name reads it as the start of the second row.
        val even = computeGridItemLayoutProperties(itemLayout = section[2], neighbourItems = section)

        // The order is top, bottom, left, right. Compared with index 1 above (6 left, 12 right, 12
        // top), the half margin moves to the right and the top margin drops to 0.
        assertEquals(listOf(0, 12, 12, 6), listOf(even.marginTop, even.marginBottom, even.marginLeft, even.marginRight))
    }

    @Test
    fun `padding collapses only between equal backgrounds`() {
        // The same button row appears twice, once with a text row above and once with an app-info
        // row above; only the row above differs.
        val afterSurface = list(ListItemLayout.ButtonListItem, ListItemLayout.TextListItem, null)
        val afterBackground = list(ListItemLayout.ButtonListItem, ListItemLayout.AppInfoListItem, null)

        // The top padding is 8 after the text row but 16 after the app-info row. Per the test's
        // name, padding collapses only when the backgrounds match.
        assertEquals(8, afterSurface.paddingTop)
        assertEquals(16, afterBackground.paddingTop)
    }

    @Test
    fun `separator is drawn between bordered rows only`() {
        // A default row between two default rows draws its separator below but not above.
        val betweenRows = list(ListItemLayout.DefaultListItem, ListItemLayout.DefaultListItem, ListItemLayout.DefaultListItem)
        val beforeText = list(ListItemLayout.DefaultListItem, ListItemLayout.DefaultListItem, ListItemLayout.TextListItem)

        assertEquals(true, betweenRows.hasSeparatorBottom)
        assertEquals(false, betweenRows.hasSeparatorTop)
        // A text row below removes the bottom separator.
        assertEquals(false, beforeText.hasSeparatorBottom)
    }

    @Test
    fun `bottom margin divides sections and spaces a spaced section`() {
        // Position Last gives a bottom margin of 16, which divides sections.
        val lastBeforeSection = list(ListItemLayout.TextListItem, null, ListItemLayout.TextListItem, ItemSectionPosition.Last)
        val spaced = list(ListItemLayout.TextListItem, null, ListItemLayout.TextListItem, spaced = true)

        assertEquals(16, lastBeforeSection.marginBottom)
        // A spaced section gives a bottom margin of 8 at position Between, where the unspaced
        // first row above got 0.
        assertEquals(8, spaced.marginBottom)
    }
}
