/*
 * Converts ApiMapViewType.ApiMapView to and from a JSON object with the keys title and onSelect.
 * fromJson records in a bitmask which optional keys appeared. It then uses either the plain
 * constructor or a defaults constructor found by reflection and cached in constructorRef. toJson
 * writes both keys back.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiMapViewType_ApiMapViewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiMapViewType.ApiMapView>() {
    /**
     * The position in this list is what selectName returns below: 0 for title, 1 for onSelect, and
     * -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "onSelect")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableListOfApiSideEffectAdapter:
            JsonAdapter<List<ApiSideEffect>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiSideEffect::class.java), emptySet(), "onSelect")

    @Volatile
    private var constructorRef: Constructor<ApiMapViewType.ApiMapView>? = null

    override fun fromJson(reader: JsonReader): ApiMapViewType.ApiMapView {
        var title: String? = null
        var onSelect: List<ApiSideEffect>? = null
        // Each set bit marks a constructor parameter that was not read, and bit 1 (value 2) is
        // onSelect. For example, {"title":"A"} leaves -1, while adding "onSelect":null clears bit
        // 1 and gives 0xfffffffd (-3).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for title fails here, while a missing title fails only after the
                    // loop.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                            reader)
                }
                1 -> {
                    onSelect = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // When onSelect was present, the primary constructor is called directly, so an explicit
        // null onSelect stays null instead of taking its default.
        if (mask0 == 0xfffffffd.toInt()) {
            return ApiMapViewType.ApiMapView(title ?: throw Util.missingProperty("title", "title",
                    reader), onSelect)
        } else {
            val localConstructor = constructorRef ?:
                kotlin.run {
                    // These are the synthetic constructor's parameter types: the real parameters,
                    // then the default bitmask and a marker type, whose slot is filled by the
                    // trailing null below.
                    val constructorTypes = arrayOf(String::class.java, List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                    ApiMapViewType.ApiMapView::class.java.getDeclaredConstructor(*constructorTypes).also { constructorRef = it }
                }

            return localConstructor.newInstance(
                    title ?: throw Util.missingProperty("title", "title", reader),
                    onSelect,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiMapViewType.ApiMapView?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("onSelect")
        nullableListOfApiSideEffectAdapter.toJson(writer, value.onSelect)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ApiMapViewType.ApiMapView").append(')')
    }
}
