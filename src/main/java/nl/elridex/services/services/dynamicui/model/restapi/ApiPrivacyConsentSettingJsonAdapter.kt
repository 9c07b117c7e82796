/*
 * Maps ApiPrivacyConsentSetting to and from a JSON object with four nullable boolean fields. One
 * boxed-Boolean adapter serves every field. Reading fills four locals by option index and builds
 * the object after the closing brace, so missing keys stay null.
 */
package nl.elridex.services.services.dynamicui.model.restapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiPrivacyConsentSettingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiPrivacyConsentSetting>() {
    /**
     * The order of these names fixes the indices 0 to 3 matched in fromJson; reordering them
     * without changing the when branches would swap fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("analytics", "advertisements", "promotions", "functional")
    /**
     * The boxed Boolean type lets a JSON null map to a Kotlin null instead of throwing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "analytics")

    override fun fromJson(reader: JsonReader): ApiPrivacyConsentSetting {
        var analytics: Boolean? = null
        var advertisements: Boolean? = null
        var promotions: Boolean? = null
        var functional: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    analytics =
                        nullableBooleanAdapter.fromJson(reader)

                1 ->
                    advertisements =
                        nullableBooleanAdapter.fromJson(reader)

                2 ->
                    promotions =
                        nullableBooleanAdapter.fromJson(reader)

                3 ->
                    functional =
                        nullableBooleanAdapter.fromJson(reader)

                -1 -> {
                    // Any other key, such as "marketing", is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiPrivacyConsentSetting(
            analytics,
            advertisements,
            promotions,
            functional,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiPrivacyConsentSetting?,
    ) {
        // A null setting is rejected here; the adapter must be wrapped with nullSafe to write one.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // All four keys are written in a fixed order; a null flag is written only when the writer
        // serializes nulls.
        writer.beginObject()
        writer.name("analytics")
        nullableBooleanAdapter.toJson(writer, value.analytics)
        writer.name("advertisements")
        nullableBooleanAdapter.toJson(writer, value.advertisements)
        writer.name("promotions")
        nullableBooleanAdapter.toJson(writer, value.promotions)
        writer.name("functional")
        nullableBooleanAdapter.toJson(writer, value.functional)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(46)
            .append("GeneratedJsonAdapter(")
            .append("ApiPrivacyConsentSetting")
            .append(')')
            .toString()
    }
}
