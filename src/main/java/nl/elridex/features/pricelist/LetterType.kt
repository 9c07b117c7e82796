package nl.elridex.features.pricelist

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import nl.tpp.mobile.android.features.R

// title and description are string resource ids
@Suppress("EnumEntryName")
enum class LetterType(val viewId: Int, @StringRes val title: Int, @StringRes val description: Int, val multiplier: Int, @DrawableRes val stamps: IntArray) {
    dom_1000_10(R.id.dom_1000_10, 2131820723, 2131820722, 1, intArrayOf(R.drawable.icon_stamp_1)),
    dom_1000_35(R.id.dom_1000_35, 2131820729, 2131820728, 1, intArrayOf(R.drawable.icon_stamp_2)),
    dom_1000_75(R.id.dom_1000_75, 2131820731, 2131820730, 1, intArrayOf(R.drawable.icon_stamp_1, R.drawable.icon_stamp_2)),
    dom_1000_175(R.id.dom_1000_175, 2131820727, 2131820726, 1, intArrayOf(R.drawable.icon_stamp_2, R.drawable.icon_stamp_2)),
    dom_1000_1125(R.id.dom_1000_1125, 2131820725, 2131820724, 1, intArrayOf(R.drawable.icon_stamp_1, R.drawable.icon_stamp_2, R.drawable.icon_stamp_2)),
    christmas(R.id.christmas, 2131820721, 2131820720, 1, intArrayOf(R.drawable.icon_stamp_kerst)),
    row_6000_10(R.id.row_6000_10, 2131820734, 2131820733, 1, intArrayOf(R.drawable.icon_stamp_1)),
    row_6000_35(R.id.row_6000_35, 2131820740, 2131820739, 1, intArrayOf(R.drawable.icon_stamp_1, R.drawable.icon_stamp_1)),
    row_6000_75(R.id.row_6000_75, 2131820742, 2131820741, 1, intArrayOf(R.drawable.icon_stamp_1, R.drawable.icon_stamp_1, R.drawable.icon_stamp_1)),
    /**
     * Multiplier 5 with one stamp icon, unlike the others which use 1.
     */
    row_6000_175(R.id.row_6000_175, 2131820738, 2131820737, 5, intArrayOf(R.drawable.icon_stamp_1)),
    /**
     * Entry name differs from its view id; jsonString is "eur1-6000-1125", not "row-6000-1125".
     */
    eur1_6000_1125(R.id.row_6000_1125, 2131820736, 2131820735, 0, intArrayOf());

    /**
     * Only three stamp slots exist; stamps beyond index 2 are never shown, and an empty array
     * hides all three.
     */
    fun setStampIcons(stamp1: ImageView, stamp2: ImageView, stamp3: ImageView) {
        setStampIcon(stamp1, 0)
        setStampIcon(stamp2, 1)
        setStampIcon(stamp3, 2)
    }

    /**
     * Hidden first, so a view reused for a type with fewer stamps does not keep a stale icon.
     */
    private fun setStampIcon(imageView: ImageView, index: Int) {
        imageView.visibility = View.GONE
        if (stamps.size > index) {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(stamps[index])
        }
    }

    /**
     * Key used in JSON, e.g. dom_1000_10 becomes "dom-1000-10"; renaming an entry changes this
     * key.
     */
    val jsonString: String
        get() = name.replace('_', '-')

    /**
     * Returns the raw enum name, not the JSON key, so callers needing dashes must use jsonString.
     */
    override fun toString(): String = name
}
