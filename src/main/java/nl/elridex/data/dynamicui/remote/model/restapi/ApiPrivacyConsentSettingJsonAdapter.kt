/*
 * Reads and writes ApiPrivacyConsentSetting as a JSON object of four nullable booleans. fromJson
 * loops over names, uses selectName to turn each into an index into options, and decodes the value
 * with one shared nullable Boolean adapter. toJson writes all four keys in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model.restapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiPrivacyConsentSettingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiPrivacyConsentSetting>() {
    /**
     * Order matters: selectName returns the position in this list, so 0 is analytics through 3 for
     * functional, matching the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("analytics", "advertisements", "promotions", "functional")

    /**
     * javaObjectType requests the boxed Boolean type, which allows a null value, unlike the
     * primitive boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "analytics")

    override fun fromJson(reader: JsonReader): ApiPrivacyConsentSetting {
        // Each flag the JSON leaves out stays null, so {"analytics":true} yields analytics=true
        // and the other three null.
        var analytics: Boolean? = null
        var advertisements: Boolean? = null
        var promotions: Boolean? = null
        var functional: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys are not rejected: a later value overwrites an earlier one.
            when (reader.selectName(options)) {
                0 -> analytics = nullableBooleanAdapter.fromJson(reader)
                1 -> advertisements = nullableBooleanAdapter.fromJson(reader)
                2 -> promotions = nullableBooleanAdapter.fromJson(reader)
                3 -> functional = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiPrivacyConsentSetting(
            analytics = analytics,
            advertisements = advertisements,
            promotions = promotions,
            functional = functional,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiPrivacyConsentSetting?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("analytics")
        // Null flags go to the Boolean adapter too; whether their keys are written then depends on
        // the writer's serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value_.analytics)
        writer.name("advertisements")
        nullableBooleanAdapter.toJson(writer, value_.advertisements)
        writer.name("promotions")
        nullableBooleanAdapter.toJson(writer, value_.promotions)
        writer.name("functional")
        nullableBooleanAdapter.toJson(writer, value_.functional)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ApiPrivacyConsentSetting"})"
}
