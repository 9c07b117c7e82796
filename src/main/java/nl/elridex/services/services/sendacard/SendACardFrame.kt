/*
 * Holds a card frame's image Uri, its label and four side paddings, each defaulting to zero.
 */
package nl.elridex.services.services.sendacard

import android.net.Uri
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendACardFrame(
    val imageUrl: Uri,
    val label: String,
    val paddingTop: Int = 0,
    val paddingRight: Int = 0,
    val paddingBottom: Int = 0,
    val paddingLeft: Int = 0,
)
