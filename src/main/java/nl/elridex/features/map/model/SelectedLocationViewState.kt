/*
 * Holds what is shown for a chosen location: optional title, subtitle and drawable icon.
 */
package nl.elridex.features.map.model

import androidx.annotation.DrawableRes

@Suppress("DataClassPrivateConstructor")
data class SelectedLocationViewState(
    val title: String?,
    val subTitle: String,
    @DrawableRes val iconRes: Int
)
