/*
 * Top and bottom margins in pixels plus an optional background colour for one list item.
 */
package nl.elridex.features.dynamicui.domain.list

import androidx.annotation.ColorInt
import androidx.annotation.Px

data class ListItemLayoutProperties(@Px val marginTop: Int, @Px val marginBottom: Int, @ColorInt val backgroundColor: Int?)
