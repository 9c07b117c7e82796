/*
 * Declares the closed set of side effects the dynamic UI API can send, with one data class per
 * kind holding that kind's JSON fields. The classes hold no logic. ApiSideEffectJsonAdapter picks
 * the subclass from each object's type label and falls back to ApiUnknownSideEffect for labels it
 * does not know.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Sealed, so every kind is a nested subclass here, and each one needs a matching label in
 * ApiSideEffectJsonAdapter to be read from JSON.
 */
@JsonClass(generateAdapter = true)
sealed class ApiSideEffect : Action(), Serializable {

    @JsonClass(generateAdapter = true)
    data class ApiOpenWeb(
        val url: String,
        val delay: Double
    ) : ApiSideEffect()

    @JsonClass(generateAdapter = true)
    data class ApiAdobeTrackState(
        val state: String,
        val data: Map<String, String>? = null
    ) : ApiSideEffect()

    @JsonClass(generateAdapter = true)
    data class ApiAdobeTrackAction(
        val action: String,
        val data: Map<String, String>? = null
    ) : ApiSideEffect()

    @JsonClass(generateAdapter = true)
    data class ApiShowScreenAnimation(
        val animation: ApiScreenAnimation,
        val theme: ApiTheme?
    ) : ApiSideEffect()

    @JsonClass(generateAdapter = true)
    data class ApiShowMessage(
        val message: String
    ) : ApiSideEffect()

    @JsonClass(generateAdapter = true)
    data class ApiStorePersistentValues(val values: Map<String, Any?>) : ApiSideEffect()

    @JsonClass(generateAdapter = true)
    data class ApiTriggerTagRefresh(val refreshTags: List<String>) : ApiSideEffect()
    @JsonClass(generateAdapter = true)
    data class ApiRequestReview(
        val requestThreshold: Int
    ) : ApiSideEffect()

    @JsonClass(generateAdapter = true)
    data class ApiAccessibilityAnnounce(
        val message: String
    ): ApiSideEffect()

    @JsonClass(generateAdapter = true)
    data class ApiQualtricsEvaluateProject(
        val customProperties: Map<String, String>? = null
    ): ApiSideEffect()

    /**
     * A missing method field takes the POST default, but an explicit null stays null because the
     * type is nullable.
     */
    @JsonClass(generateAdapter = true)
    data class ApiCommand(
        val url: String,
        val method: ApiCommandHttpMethod? = ApiCommandHttpMethod.POST
    ) : ApiSideEffect()

    /**
     * Has no fields and is the value returned for type labels the adapter does not recognise.
     */
    object ApiUnknownSideEffect : ApiSideEffect()
}
