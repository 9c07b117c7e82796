/*
 * Converts JSON objects to and from ApiTimeLineItem with Moshi, using one delegate adapter per
 * field type, each built once from the supplied Moshi. Reading walks the object's keys and matches
 * each against a fixed option list. Later values for a repeated key replace earlier ones. The id,
 * dateTime and description keys must be present and non-null. A bit mask records whether onAppear
 * was read, and it picks between a direct constructor call and a cached reflective constructor
 * that takes the mask. Writing emits all seven keys in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiTimeLineItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiTimeLineItem>() {
    /**
     * The position of each name here is the index selectName returns and the when branches in
     * fromJson match, so reordering the names means renumbering those branches.
     */
    private val options =
        JsonReader.Options.of(
            "id",
            "editors",
            "editId",
            "filterOptions",
            "onAppear",
            "dateTime",
            "description",
        )

    private val stringAdapter =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Shared by editors and filterOptions. The trailing name is used only when Moshi reports an
     * error about this adapter.
     */
    private val nullableListOfStringAdapter =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "editors",
        )

    private val nullableStringAdapter =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "editId",
        )

    private val nullableListOfApiSideEffectAdapter =
        moshi.adapter<List<ApiSideEffect>?>(
            Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
            emptySet(),
            "onAppear",
        )

    /**
     * Filled on the first read that takes the reflective path. It is volatile so other threads see
     * the stored constructor, and a race only causes the lookup to run more than once.
     */
    @Volatile
    private var constructorRef: Constructor<ApiTimeLineItem>? = null

    override fun fromJson(reader: JsonReader): ApiTimeLineItem? {
        var id: String? = null
        var editors: List<String>? = null
        var editId: String? = null
        var filterOptions: List<String>? = null
        var onAppear: List<ApiSideEffect>? = null
        var dateTime: String? = null
        var description: String? = null
        // Every bit starts set. Bit 4 (0x10) is cleared when onAppear is read, so a mask still at
        // -1 means onAppear never appeared.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws unexpectedNull, while an absent key is caught only
                    // after the loop, as missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                }

                1 -> {
                    editors = nullableListOfStringAdapter.fromJson(reader)
                }

                2 -> {
                    editId = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    filterOptions = nullableListOfStringAdapter.fromJson(reader)
                }

                4 ->
                    onAppear =
                        nullableListOfApiSideEffectAdapter
                            .fromJson(reader)
                            .also {
                                // This runs even when the onAppear value is null, so an explicit
                                // null still counts as present: -1 and 0xffffffef gives 0xffffffef
                                // (-17).
                                mask = mask and 0xffffffef.toInt()
                            }

                5 -> {
                    dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dateTime",
                        "dateTime",
                        reader,
                    )
                }

                6 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description",
                        "description",
                        reader,
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values are dropped, so extra fields never fail the
                    // read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The mask matches only when onAppear was read, and in that case every argument is passed
        // explicitly.
        return if (mask == 0xffffffef.toInt()) {
            @Suppress("UNCHECKED_CAST")
            ApiTimeLineItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                editors = editors,
                editId = editId,
                filterOptions = filterOptions,
                onAppear = onAppear,
                dateTime = dateTime ?: throw Util.missingProperty("dateTime", "dateTime", reader),
                description =
                    description
                        ?: throw Util.missingProperty("description", "description", reader),
            )
        } else {
            // This branch is reached when onAppear was absent. The mask -1 and a null marker go to
            // the constructor with trailing Int and marker parameters, letting the class apply its
            // own defaults for the parameters whose bits are set.
            val localConstructor =
                this.constructorRef ?: ApiTimeLineItem::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        List::class.java,
                        String::class.java,
                        List::class.java,
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                editors,
                editId,
                filterOptions,
                onAppear,
                dateTime ?: throw Util.missingProperty("dateTime", "dateTime", reader),
                description
                    ?: throw Util.missingProperty(
                        "description",
                        "description",
                        reader,
                    ),
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiTimeLineItem?,
    ) {
        if (value == null) {
            // Null values are rejected here, and nullSafe wrapping is the way to write them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null fields still have their key written. Whether a null-valued key shows up in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("editors")
        nullableListOfStringAdapter.toJson(writer, value.editors)

        writer.name("editId")
        nullableStringAdapter.toJson(writer, value.editId)

        writer.name("filterOptions")
        nullableListOfStringAdapter.toJson(writer, value.filterOptions)

        writer.name("onAppear")
        nullableListOfApiSideEffectAdapter.toJson(writer, value.onAppear)

        writer.name("dateTime")
        stringAdapter.toJson(writer, value.dateTime)

        writer.name("description")
        stringAdapter.toJson(writer, value.description)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ApiTimeLineItem" + ")"
    }
}
