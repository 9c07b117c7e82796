/*
 * Models each side effect that the server can attach to a dynamic UI response as a subclass of the
 * sealed ApiSideEffect, which is itself an Action and Serializable. The polymorphic adapter in
 * ApiSideEffectJsonAdapter picks the subclass from the JSON "type" label.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
sealed class ApiSideEffect : Action(), Serializable {

    @JsonClass(generateAdapter = true)
    data class ApiOpenWeb(
        val url: String,
        val delay: Double,
    ) : ApiSideEffect()

    @JsonClass(generateAdapter = true)
    data class ApiCommand(
        val url: String,
        val method: ApiCommandHttpMethod? = ApiCommandHttpMethod.POST,
    ) : ApiSideEffect()

    @JsonClass(generateAdapter = true)
    data class ApiAdobeTrackState(
        val state: String,
        val data: Map<String, String>? = null,
    ) : ApiSideEffect()

    @JsonClass(generateAdapter = true)
    data class ApiAdobeTrackAction(
        val action: String,
        val data: Map<String, String>? = null,
    ) : ApiSideEffect()

    @JsonClass(generateAdapter = true)
    data class ApiStorePersistentValues(
        val values: Map<String, Any>,
    ) : ApiSideEffect()

    @JsonClass(generateAdapter = true)
    data class ApiShowMessage(
        val message: String,
    ) : ApiSideEffect()

    @JsonClass(generateAdapter = true)
    data class ApiLorroviaSendEvent(
        val event: String,
        val customVariables: Map<String, String>? = null,
    ) : ApiSideEffect()

    @JsonClass(generateAdapter = true)
    data class ApiTriggerTagRefresh(
        val refreshTags: List<String>,
    ) : ApiSideEffect()

    @JsonClass(generateAdapter = true)
    data class ApiShowScreenAnimation(
        val animation: ScreenAnimation,
        val theme: ApiTheme?,
    ) : ApiSideEffect()

    @JsonClass(generateAdapter = true)
    data class ApiRequestReview(
        val requestThreshold: Int,
    ) : ApiSideEffect()

    /**
     * Returned for any "type" label that matches no registered subclass, so unfamiliar server
     * effects decode instead of failing.
     */
    object ApiUnknownSideEffect : ApiSideEffect()
}
