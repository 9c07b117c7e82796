/*
 * Reads and writes the consent response as one of several subtypes, chosen by a "type" label, by
 * delegating all work to an adapter built with PolymorphicJsonAdapterFactory. On reading,
 * "Complete" selects ApiComplete and "OptIn" selects ApiOpt, and any other label yields ApiUnknown
 * instead of an error.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

public class ApiSuccessResponse_ApiMyMailConsentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSuccessResponse.ApiMyMailConsentResponse>() {
    /**
     * create returns an adapter without this type argument, so the cast restores it.
     * withDefaultValue is what turns unrecognised labels into ApiUnknown.
     */
    @Suppress("UNCHECKED_CAST")
    private val runtimeAdapter: JsonAdapter<ApiSuccessResponse.ApiMyMailConsentResponse> =
          PolymorphicJsonAdapterFactory.of(ApiSuccessResponse.ApiMyMailConsentResponse::class.java,
              "type")
              .withSubtype(ApiSuccessResponse.ApiMyMailConsentResponse.ApiComplete::class.java,
              "Complete")
              .withSubtype(ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt::class.java, "OptIn")
              .withDefaultValue(ApiSuccessResponse.ApiMyMailConsentResponse.ApiUnknown)
              .create(ApiSuccessResponse.ApiMyMailConsentResponse::class.java, emptySet(), moshi)
              as JsonAdapter<ApiSuccessResponse.ApiMyMailConsentResponse>

    public override fun fromJson(reader: JsonReader): ApiSuccessResponse.ApiMyMailConsentResponse? =
        runtimeAdapter.fromJson(reader)

    /**
     * Writing looks up the label registered for the value's subtype.
     */
    public override fun toJson(writer: JsonWriter, value_: ApiSuccessResponse.ApiMyMailConsentResponse?) {
        runtimeAdapter.toJson(writer, value_)
    }
}
