/*
 * Converts ApiActionFooter to and from a JSON object with the fields isSticky and buttons. The
 * adapters for Boolean and List<ApiStyledButton> are resolved from Moshi once, at construction.
 * Reading accepts the fields in any order and builds the footer only after the object is closed,
 * while writing always emits both fields.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import nl.elridex.services.services.dynamicui.model.ApiFooter.ApiActionFooter

@Suppress("VariableNaming")
public class ApiFooter_ApiActionFooterJsonAdapter public constructor(moshi: Moshi) :
    JsonAdapter<ApiActionFooter>() {
    /**
     * selectName matches by position in this list: it returns 0 for "isSticky", 1 for "buttons"
     * and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isSticky",
        "buttons",
    )

    private val booleanAdapter: JsonAdapter<kotlin.Boolean> =
        moshi.adapter<kotlin.Boolean>(
            kotlin.Boolean::class.java,
            emptySet(),
            "isSticky",
        )

    private val listOfApiStyledButtonAdapter: JsonAdapter<List<ApiStyledButton>> =
        moshi.adapter<List<ApiStyledButton>>(
            Types.newParameterizedType(
                List::class.java,
                ApiStyledButton::class.java,
            ),
            emptySet(),
            "buttons",
        )

    override fun fromJson(reader: JsonReader): ApiActionFooter {
        // Starts at the constructor default, so {"buttons":[]} reads as a non-sticky footer.
        var isSticky: kotlin.Boolean = false
        reader.beginObject()

        var buttons: List<ApiStyledButton>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null for either field raises a JsonDataException instead of falling
                // back to the default.
                0 -> isSticky = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isSticky", "isSticky", reader,
                )

                1 -> buttons = listOfApiStyledButtonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "buttons", "buttons", reader,
                )
            }
        }
        reader.endObject()
        return ApiActionFooter(
            isSticky = isSticky,
            buttons = buttons ?: throw Util.missingProperty("buttons", "buttons", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiActionFooter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isSticky")
        booleanAdapter.toJson(writer, value_.isSticky)

        writer.name("buttons")
        listOfApiStyledButtonAdapter.toJson(writer, value_.buttons)
        writer.endObject()
    }

    /**
     * 47 is the exact length: 21 + 25 + 1 characters.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ApiFooter.ApiActionFooter").append(')')
    }
}
