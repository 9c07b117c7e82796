/*
 * Address request summary read from JSON that can also travel in an Intent or Bundle as a
 * Parcelable. Both dates may be null, while the link and both reply counts are required.
 */
package nl.elridex.addressrequest.services.model

import android.net.Uri
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

import org.threeten.bp.OffsetDateTime

@Parcelize
@JsonClass(generateAdapter = true)
data class AddressRequest(
    val identifier: String,
    val ownerName: String,
    val name: String,
    val message: String,
    val creationDate: OffsetDateTime?,
    val lastModifiedDate: OffsetDateTime?,
    val link: Uri,
    val numberOfReplies: Int,
    val numberOfUnreadReplies: Int
) : Parcelable
