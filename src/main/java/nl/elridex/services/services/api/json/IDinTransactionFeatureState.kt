package nl.elridex.services.services.api.json

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/** State of a single feature within an iDin transaction state */
@Parcelize
@JsonClass(generateAdapter = true)
data class IDinTransactionFeatureState(
    val code: IDinValidationFeature,
    val reason: String?,
    val success: Boolean,
) : Parcelable
