/*
 * Decodes and encodes ApiSideEffect values by delegating to a Moshi polymorphic adapter, built
 * once in the constructor from the given Moshi. That adapter reads the "type" string of each JSON
 * object, finds the subclass registered for it and hands the object to that subclass's own
 * adapter. fromJson and toJson only forward to it.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

@Suppress("unused")
class ApiSideEffectJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSideEffect>() {
    /**
     * Labels must match exactly, including case, and a new ApiSideEffect subclass with no
     * withSubtype entry here decodes as ApiUnknownSideEffect.
     */
    private val runtimeAdapter: JsonAdapter<ApiSideEffect> =
        PolymorphicJsonAdapterFactory.of(ApiSideEffect::class.java, "type")
            .withSubtype(ApiSideEffect.ApiOpenWeb::class.java, "OpenWeb")
            .withSubtype(ApiSideEffect.ApiCommand::class.java, "Command")
            .withSubtype(ApiSideEffect.ApiAdobeTrackState::class.java, "AdobeTrackState")
            .withSubtype(ApiSideEffect.ApiAdobeTrackAction::class.java, "AdobeTrackAction")
            .withSubtype(ApiSideEffect.ApiStorePersistentValues::class.java, "StorePersistentValues")
            .withSubtype(ApiSideEffect.ApiShowMessage::class.java, "ShowMessage")
            .withSubtype(ApiSideEffect.ApiLorroviaSendEvent::class.java, "LorroviaSendEvent")
            .withSubtype(ApiSideEffect.ApiTriggerTagRefresh::class.java, "TriggerTagRefresh")
            .withSubtype(ApiSideEffect.ApiShowScreenAnimation::class.java, "ShowScreenAnimation")
            .withSubtype(ApiSideEffect.ApiRequestReview::class.java, "RequestReview")
            .withDefaultValue(ApiSideEffect.ApiUnknownSideEffect)
            .create(ApiSideEffect::class.java, emptySet(), moshi)

    override fun fromJson(reader: JsonReader): ApiSideEffect? {
        return runtimeAdapter.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, effect: ApiSideEffect?) {
        // Writes the subclass's label as "type" ahead of the subclass's own fields.
        runtimeAdapter.toJson(writer, effect)
    }
}
