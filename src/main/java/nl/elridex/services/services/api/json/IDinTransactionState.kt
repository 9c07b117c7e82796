package nl.elridex.services.services.api.json

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/** State of an iDin transaction, including the state of its features */
@Parcelize
@JsonClass(generateAdapter = true)
data class IDinTransactionState(
    val transactionId: String,
    val userDidUpdate: Boolean,
    val transactionStatus: IDinTransactionStatus,
    val features: List<IDinTransactionFeatureState>,
) : Parcelable
