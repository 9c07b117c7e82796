/*
 * Maps ApiFontOptionsItem to and from a JSON object with the required keys id, image and value. It
 * delegates image and value to their own Moshi adapters, so a nested font object is decoded
 * through the ApiFontOptionsItemFont adapter. fromJson collects the three keys in any order,
 * skipping unknown ones, and builds the item only when all are present and non-null. toJson writes
 * them back in the options order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiFontOptionsItemJsonAdapter: JsonAdapter<ApiFontOptionsItem> {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val apiImageAdapter: JsonAdapter<ApiImage>
    private val apiFontOptionsItemFontAdapter: JsonAdapter<ApiFontOptionsItemFont>

    /**
     * Options indices 0, 1 and 2 map to id, image and value in the branches of fromJson, and each
     * sub-adapter is looked up once per adapter instance.
     */
    public constructor(moshi: Moshi) {
        val options = JsonReader.Options.of("id", "image", "value")
        this.options = options
        val adapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "id")
        this.stringAdapter = adapter
        val adapter2 = moshi.adapter<ApiImage>(ApiImage::class.java, emptySet<Annotation>(), "image")
        this.apiImageAdapter = adapter2
        val adapter3 = moshi.adapter<ApiFontOptionsItemFont>(ApiFontOptionsItemFont::class.java, emptySet<Annotation>(), "value")
        this.apiFontOptionsItemFontAdapter = adapter3
    }

    /**
     * Each branch stores the decoded value before its null check. An explicit JSON null therefore
     * throws unexpectedNull with the reader's path, whereas an absent key is only detected after
     * endObject.
     */
    override fun fromJson(reader: JsonReader): ApiFontOptionsItem {
        reader.beginObject()
        var id: String? = null
        var image: ApiImage? = null
        var value: ApiFontOptionsItemFont? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val fromJson = stringAdapter.fromJson(reader)
                    id = fromJson
                    if (fromJson == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    val fromJson2 = apiImageAdapter.fromJson(reader)
                    image = fromJson2
                    if (fromJson2 == null) {
                        throw Util.unexpectedNull("image", "image", reader)
                    }
                }
                2 -> {
                    val fromJson3 = apiFontOptionsItemFontAdapter.fromJson(reader)
                    value = fromJson3
                    if (fromJson3 == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Checks run in parameter order, so for an empty object {} the error names id even though
        // image and value are also missing.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (image == null) {
            throw Util.missingProperty("image", "image", reader)
        }
        if (value != null) {
            return ApiFontOptionsItem(id, image, value)
        }
        throw Util.missingProperty("value__", "value", reader)
    }

    /**
     * Writes id, image and value in that order; the nested image and font objects are produced by
     * their own adapters.
     */
    override fun toJson(writer: JsonWriter, value: ApiFontOptionsItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("image")
        apiImageAdapter.toJson(writer, value.image)
        writer.name("value")
        apiFontOptionsItemFontAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String {
        // 40 = 21 + 18 + 1, the exact length of GeneratedJsonAdapter(ApiFontOptionsItem).
        val sb = StringBuilder(40)
        sb.append("GeneratedJsonAdapter(")
        sb.append("ApiFontOptionsItem")
        sb.append(')')
        val string = sb.toString()
        return string
    }
}
