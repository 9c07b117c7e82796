/*
 * Models a dismiss alert as one of three cases: an unknown placeholder object, an empty ApiNone,
 * or a full alert with titles and an optional description.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
sealed class ApiDismissAlert : Serializable {
    object ApiUnknownDismissAlert : ApiDismissAlert()
    @JsonClass(generateAdapter = true)
    data class ApiNone(val fakeField: Boolean? = null) : ApiDismissAlert()
    @JsonClass(generateAdapter = true)
    data class ApiAlertModel(
        val title: String,
        val description: String?,
        val dismissButtonTitle: String,
        val continueButtonTitle: String,
    ) : ApiDismissAlert()
}
