/*
 * Serializable icon data holding an optional URI, a useUri flag, a nullable drawable resource id
 * and a tint color.
 */
package nl.elridex.coreui.model

import android.net.Uri
import java.io.Serializable
import nl.elridex.coreui.R

data class DomainIcon(
    val uri: Uri? = null,
    val useUri: Boolean,
    val tintColor: TintColor = TintColor.Inherited.OriginalIconColor,
    val drawableResource: Int?,
) : Serializable {
    companion object {
        val DEFAULT_TINT_COLOR = R.attr.colorPrimaryMidOrange
    }
}
