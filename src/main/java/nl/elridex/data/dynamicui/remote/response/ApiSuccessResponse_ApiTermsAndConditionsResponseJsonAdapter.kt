/*
 * Picks the concrete terms-and-conditions response from the string under the "type" key.
 * "Complete" is read as ApiComplete, "OptIn" as ApiOpt, and any other label gives the ApiUnknown
 * object. fromJson and toJson only forward to the runtime adapter, which is built once when this
 * adapter is constructed.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ApiSuccessResponse_ApiTermsAndConditionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSuccessResponse.ApiTermsAndConditionsResponse>() {

    /**
     * The subtype adapters are looked up from the same Moshi instance, so ApiComplete and ApiOpt
     * are parsed by whatever adapters that instance has for them.
     */
    private val runtimeAdapter = PolymorphicJsonAdapterFactory.of(ApiSuccessResponse.ApiTermsAndConditionsResponse::class.java, "type")
        .withSubtype(ApiSuccessResponse.ApiTermsAndConditionsResponse.ApiComplete::class.java, "Complete")
        .withSubtype(ApiSuccessResponse.ApiTermsAndConditionsResponse.ApiOpt::class.java, "OptIn")
        .withDefaultValue(ApiSuccessResponse.ApiTermsAndConditionsResponse.ApiUnknown)
        .create(ApiSuccessResponse.ApiTermsAndConditionsResponse::class.java, emptySet(), moshi) as JsonAdapter<ApiSuccessResponse.ApiTermsAndConditionsResponse>

    override fun fromJson(reader: JsonReader): ApiSuccessResponse.ApiTermsAndConditionsResponse? = runtimeAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: ApiSuccessResponse.ApiTermsAndConditionsResponse?) {
        runtimeAdapter.toJson(writer, value)
    }
}
