/*
 * Decodes and encodes the advertisement consent response by forwarding both directions to one
 * polymorphic adapter, built once per instance. The adapter for each variant comes from the Moshi
 * instance passed in.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Chooses the concrete response type from the "type" property: "Complete" maps to ApiComplete and
 * "OptIn" maps to ApiOpt. Any other label, or an absent one, yields ApiUnknown instead of failing.
 */
class ApiSuccessResponse_ApiAdvertisementConsentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSuccessResponse.ApiAdvertisementConsentResponse>() {

    /**
     * The factory result is cast because create returns JsonAdapter<*>. The cast holds because the
     * factory is built for this exact base class.
     */
    private val runtimeAdapter = PolymorphicJsonAdapterFactory.of(ApiSuccessResponse.ApiAdvertisementConsentResponse::class.java, "type")
        .withSubtype(ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiComplete::class.java, "Complete")
        .withSubtype(ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiOpt::class.java, "OptIn")
        .withDefaultValue(ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiUnknown)
        .create(ApiSuccessResponse.ApiAdvertisementConsentResponse::class.java, emptySet(), moshi) as JsonAdapter<ApiSuccessResponse.ApiAdvertisementConsentResponse>

    /**
     * The label is matched exactly, so "optin" in lowercase is not "OptIn" and decodes to
     * ApiUnknown.
     */
    override fun fromJson(reader: JsonReader): ApiSuccessResponse.ApiAdvertisementConsentResponse? = runtimeAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: ApiSuccessResponse.ApiAdvertisementConsentResponse?) {
        // ApiUnknown is not a registered subtype, so it has no label and the polymorphic adapter
        // refuses to write it.
        runtimeAdapter.toJson(writer, value)
    }
}
