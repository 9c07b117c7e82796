/*
 * Converts between JSON objects and ApiListItem.ApiAppInfoListItem instances for Moshi. fromJson
 * reads five keys into locals through delegate adapters and clears one mask bit for each of the
 * four defaultable properties it finds. It then builds the instance directly when all four were
 * present, or else through a default-argument constructor found by reflection and cached in
 * constructorRef. toJson writes all five properties in options order and rejects a null instance.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiListItem_ApiAppInfoListItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiListItem.ApiAppInfoListItem>() {

    /**
     * A name's index in this list equals its branch number in fromJson's when, so reordering names
     * requires renumbering branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "editors",
        "localData",
        "editId",
        "appInfoLocalData",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ),
        emptySet(),
        "editors",
    )

    private val nullableApiItemLocalDataAdapter: JsonAdapter<ApiItemLocalData?> = moshi.adapter(
        ApiItemLocalData::class.java,
        emptySet(),
        "localData",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "editId",
    )

    /**
     * Adapter for the nested LocalData type, read from the appInfoLocalData key and allowed to be
     * null.
     */
    private val nullableLocalDataAdapter: JsonAdapter<ApiListItem.ApiAppInfoListItem.LocalData?> =
        moshi.adapter(
            ApiListItem.ApiAppInfoListItem.LocalData::class.java,
            emptySet(),
            "appInfoLocalData",
        )

    @Volatile
    private var constructorRef: Constructor<ApiListItem.ApiAppInfoListItem>? = null

    override fun fromJson(reader: JsonReader): ApiListItem.ApiAppInfoListItem {
        var id: String? = null
        var editors: List<String>? = null
        var localData: ApiItemLocalData? = null
        var editId: String? = null
        var appInfoLocalData: ApiListItem.ApiAppInfoListItem.LocalData? = null
        // All bits set initially; bits 1 to 4 are cleared as editors, localData, editId and
        // appInfoLocalData are read, matching their constructor positions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only id is required: a JSON null throws at once, and an absent id throws
                // missingProperty after the object ends.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> {
                    editors = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    localData = nullableApiItemLocalDataAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    editId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    // An explicit null still counts as present and clears bit 4, so null is passed
                    // rather than the default.
                    appInfoLocalData = nullableLocalDataAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                -1 -> {
                    // Keys not in options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE1 is -1 with bits 1 to 4 cleared, reached only when all four optional keys
        // appeared, in any order; for example a missing editId leaves 0xFFFFFFE9 and falls through
        // to the reflective constructor.
        if (mask0 == 0xFFFFFFE1.toInt()) {
            return ApiListItem.ApiAppInfoListItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                editors = editors,
                localData = localData,
                editId = editId,
                appInfoLocalData = appInfoLocalData,
            )
        }
        // Looks up the synthetic constructor taking the five property types plus an int mask and a
        // marker; set bits make it use defaults for the missing properties.
        @Suppress("DEPRECATION")
        val localConstructor: Constructor<ApiListItem.ApiAppInfoListItem> =
            this.constructorRef ?: ApiListItem.ApiAppInfoListItem::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                ApiItemLocalData::class.java,
                String::class.java,
                ApiListItem.ApiAppInfoListItem.LocalData::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // mask0 and a null marker go last; id is checked here too, because this branch also runs
        // when id is absent.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            editors,
            localData,
            editId,
            appInfoLocalData,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiAppInfoListItem?) {
        // Rejects a null instance; writing nullable values needs the adapter wrapped with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes each name before its value, in the same key order fromJson accepts.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("editors")
        nullableListOfStringAdapter.toJson(writer, value_.editors)
        writer.name("localData")
        nullableApiItemLocalDataAdapter.toJson(writer, value_.localData)
        writer.name("editId")
        nullableStringAdapter.toJson(writer, value_.editId)
        writer.name("appInfoLocalData")
        nullableLocalDataAdapter.toJson(writer, value_.appInfoLocalData)
        writer.endObject()
    }

    /**
     * Produces the label GeneratedJsonAdapter(ApiListItem.ApiAppInfoListItem) shown when the
     * adapter is printed.
     */
    override fun toString(): String =
        StringBuilder(52)
            .append("GeneratedJsonAdapter(")
            .append("ApiListItem.ApiAppInfoListItem")
            .append(')')
            .toString()
}
