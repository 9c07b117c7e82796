/*
 * Converts JSON objects with the keys name, value and isSelected to and from
 * ApiCountryResponse.ApiCountryOption, passing each field to an adapter taken from the given Moshi
 * instance. fromJson reads the keys in any order and skips unknown ones. It also keeps a bitmask
 * that records whether isSelected appeared. If it did, fromJson calls the primary constructor; if
 * not, it calls a defaults constructor found by reflection and cached in constructorRef. toJson
 * writes the three keys back in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiCountryResponse_ApiCountryOptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCountryResponse.ApiCountryOption>() {
    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson match on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "isSelected")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val apiCountryAdapter: JsonAdapter<ApiCountry> =
        moshi.adapter(ApiCountry::class.java, emptySet(), "value")

    private val nullableBooleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSelected")

    @Volatile
    private var constructorRef: Constructor<ApiCountryResponse.ApiCountryOption>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "ApiCountryResponse.ApiCountryOption" + ')'

    override fun fromJson(reader: JsonReader): ApiCountryResponse.ApiCountryOption {
        var name: String? = null
        var value: ApiCountry? = null
        var isSelected: Boolean? = null
        // A set bit means the matching constructor parameter takes its default. Only bit 2 (value
        // 4), for isSelected, is ever cleared, so the mask ends as either -1 or -5.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    value =
                        apiCountryAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("value__", "value", reader)
                }
                2 -> {
                    isSelected = nullableBooleanAdapter.fromJson(reader)

                    // This bit is cleared even when the JSON value is null, so an explicit null
                    // reaches the constructor instead of the default.
                    mask0 = mask0 and (-5)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -5 means isSelected was present, so no default is needed and the plain
        // constructor can be called.
        if (mask0 == -5) {
            if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            }
            if (value == null) {
                throw Util.missingProperty("value__", "value", reader)
            }
            @Suppress("UNCHECKED_CAST")
            return ApiCountryResponse.ApiCountryOption(
                name,
                value,
                isSelected,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<ApiCountryResponse.ApiCountryOption>? =
                constructorRef
            if (localConstructor == null) {
                // Looks up the constructor Kotlin generates for default arguments, which takes the
                // three fields, then the int mask, then a marker parameter.
                localConstructor =
                    ApiCountryResponse.ApiCountryOption::class.java.getDeclaredConstructor(
                        String::class.java,
                        ApiCountry::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                this.constructorRef = localConstructor
            }
            // With mask -1 this constructor ignores the null passed for isSelected and applies its
            // default. name and value still throw if they are absent.
            return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                value ?: throw Util.missingProperty("value__", "value", reader),
                isSelected,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiCountryResponse.ApiCountryOption?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("value")
        apiCountryAdapter.toJson(writer, value.value)
        writer.name("isSelected")
        nullableBooleanAdapter.toJson(writer, value.isSelected)
        writer.endObject()
    }
}
