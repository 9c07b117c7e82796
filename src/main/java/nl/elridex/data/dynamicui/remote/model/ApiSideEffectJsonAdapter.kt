/*
 * Reads and writes ApiSideEffect values as JSON objects whose type field names the subclass. Each
 * instance builds one polymorphic adapter from the given Moshi, and both directions delegate to
 * it. This makes the label table below the only place that links JSON names to classes.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ApiSideEffectJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSideEffect>() {
    /**
     * A new subclass must be registered here too. For example, {"type":"Command","url":"/x"}
     * becomes ApiCommand with method POST, while an unknown label such as "Foo" yields
     * ApiUnknownSideEffect instead of failing.
     */
    private val runtimeAdapter: JsonAdapter<ApiSideEffect> = (
        PolymorphicJsonAdapterFactory
            .of(ApiSideEffect::class.java, "type")
            .withSubtype(ApiSideEffect.ApiOpenWeb::class.java, "OpenWeb")
            .withSubtype(ApiSideEffect.ApiAdobeTrackState::class.java, "AdobeTrackState")
            .withSubtype(ApiSideEffect.ApiAdobeTrackAction::class.java, "AdobeTrackAction")
            .withSubtype(ApiSideEffect.ApiShowScreenAnimation::class.java, "ShowScreenAnimation")
            .withSubtype(ApiSideEffect.ApiShowMessage::class.java, "ShowMessage")
            .withSubtype(ApiSideEffect.ApiStorePersistentValues::class.java, "StorePersistentValues")
            .withSubtype(ApiSideEffect.ApiTriggerTagRefresh::class.java, "TriggerTagRefresh")
            .withSubtype(ApiSideEffect.ApiRequestReview::class.java, "RequestReview")
            .withSubtype(ApiSideEffect.ApiQualtricsEvaluateProject::class.java, "QualtricsEvaluateProject")
            .withSubtype(ApiSideEffect.ApiAccessibilityAnnounce::class.java, "AccessibilityAnnounce")
            .withSubtype(ApiSideEffect.ApiCommand::class.java, "Command")
            .withDefaultValue(ApiSideEffect.ApiUnknownSideEffect)
            .create(ApiSideEffect::class.java, emptySet(), moshi) as JsonAdapter<ApiSideEffect>
    )

    /**
     * Returns whatever the polymorphic adapter produces, including the unknown-kind fallback.
     */
    override fun fromJson(reader: JsonReader): ApiSideEffect? {
        return runtimeAdapter.fromJson(reader)
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiSideEffect?,
    ) {
        runtimeAdapter.toJson(writer, value)
    }
}
