/*
 * Describes how a list bullet is shown: either a drawable resource or a text that may be null.
 */
package nl.elridex.features.dynamicui.styles

import androidx.annotation.DrawableRes

internal sealed class BulletRepresentation {

    internal data class Image(@DrawableRes val value: Int) : BulletRepresentation()

    internal data class Text(val value: String?) : BulletRepresentation()
}
