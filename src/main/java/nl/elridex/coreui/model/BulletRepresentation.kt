/*
 * Bullet options; the only case is an image, given by drawable resource.
 */
package nl.elridex.coreui.model

import androidx.annotation.DrawableRes

/**
 * How the bullet in front of a paragraph is drawn.
 */
sealed class BulletRepresentation {
    data class Image(@DrawableRes val value: Int) : BulletRepresentation()
}
