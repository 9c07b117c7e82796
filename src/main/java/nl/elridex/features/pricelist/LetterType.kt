/*
 * Lists the letter price categories, each linking a view id, title and description string
 * resources, a multiplier and up to three stamp drawables. A caller passes three ImageViews to
 * setStampIcons, which shows the stamp for each position and hides any slot past the end of the
 * stamp array. jsonString gives the entry name with hyphens instead of underscores.
 */
package nl.elridex.features.pricelist

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import nl.tpp.mobile.android.features.R

// title and description are string resource ids
@Suppress("EnumEntryName")
enum class LetterType(val viewId: Int, @StringRes val title: Int, @StringRes val description: Int, val multiplier: Int, @DrawableRes val stamps: IntArray) {
    dom_1000_10(R.id.dom_1000_10, R.string.pricelist_dom_1000_10_title, R.string.pricelist_dom_1000_10_description, 1, intArrayOf(R.drawable.icon_stamp_1)),
    dom_1000_35(R.id.dom_1000_35, R.string.pricelist_dom_1000_35_title, R.string.pricelist_dom_1000_35_description, 1, intArrayOf(R.drawable.icon_stamp_2)),
    dom_1000_75(R.id.dom_1000_75, R.string.pricelist_dom_1000_75_title, R.string.pricelist_dom_1000_75_description, 1, intArrayOf(R.drawable.icon_stamp_1, R.drawable.icon_stamp_2)),
    dom_1000_175(R.id.dom_1000_175, R.string.pricelist_dom_1000_175_title, R.string.pricelist_dom_1000_175_description, 1, intArrayOf(R.drawable.icon_stamp_2, R.drawable.icon_stamp_2)),
    dom_1000_1125(R.id.dom_1000_1125, R.string.pricelist_dom_1000_1125_title, R.string.pricelist_dom_1000_1125_description, 1, intArrayOf(R.drawable.icon_stamp_1, R.drawable.icon_stamp_2, R.drawable.icon_stamp_2)),
    christmas(R.id.christmas, R.string.pricelist_christmas_title, R.string.pricelist_christmas_description, 1, intArrayOf(R.drawable.icon_stamp_kerst)),
    row_6000_10(R.id.row_6000_10, R.string.pricelist_row_6000_10_title, R.string.pricelist_row_6000_10_description, 1, intArrayOf(R.drawable.icon_stamp_1)),
    row_6000_35(R.id.row_6000_35, R.string.pricelist_row_6000_35_title, R.string.pricelist_row_6000_35_description, 1, intArrayOf(R.drawable.icon_stamp_1, R.drawable.icon_stamp_1)),
    row_6000_75(R.id.row_6000_75, R.string.pricelist_row_6000_75_title, R.string.pricelist_row_6000_75_description, 1, intArrayOf(R.drawable.icon_stamp_1, R.drawable.icon_stamp_1, R.drawable.icon_stamp_1)),
    row_6000_175(R.id.row_6000_175, R.string.pricelist_row_6000_175_title, R.string.pricelist_row_6000_175_description, 5, intArrayOf(R.drawable.icon_stamp_1)),
    /**
     * This entry uses the row_6000_1125 view id under a different entry name. It has multiplier 0
     * and an empty stamp array, so setStampIcons hides all three slots.
     */
    eur1_6000_1125(R.id.row_6000_1125, R.string.pricelist_eur1_6000_1125_title, R.string.pricelist_eur1_6000_1125_description, 0, intArrayOf());

    fun setStampIcons(stamp1: ImageView, stamp2: ImageView, stamp3: ImageView) {
        setStampIcon(stamp1, 0)
        setStampIcon(stamp2, 1)
        setStampIcon(stamp3, 2)
    }

    /**
     * The view is hidden first so that a slot left visible by an entry with more stamps is not
     * shown again. For example, dom_1000_75 has two stamps, so the slot at index 2 stays GONE.
     */
    private fun setStampIcon(imageView: ImageView, index: Int) {
        imageView.visibility = View.GONE
        if (stamps.size > index) {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(stamps[index])
        }
    }

    /**
     * For example, row_6000_10 becomes row-6000-10, while toString still returns the name with
     * underscores.
     */
    val jsonString: String
        get() = name.replace('_', '-')

    override fun toString(): String = name
}
