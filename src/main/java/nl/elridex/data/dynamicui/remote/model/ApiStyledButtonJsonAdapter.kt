/*
 * Converts between JSON objects and ApiStyledButton values, passing each field to an adapter taken
 * from the Moshi instance at construction. fromJson reads the object key by key and records in a
 * bit mask which defaultable fields appeared. If all of them appeared, it calls the ordinary
 * constructor. Otherwise it calls a reflectively found constructor that applies Kotlin defaults
 * according to that mask, looked up once and then kept in constructorRef for every later call on
 * this adapter.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes ApiStyledButton as a JSON object with keys title, action, style, icon and
 * contentDescription; title and action are required, the others may be left out.
 */
internal class ApiStyledButtonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiStyledButton>() {
    /**
     * selectName returns the index of the matching name in this list, so the when branches 0 to 4
     * in fromJson depend on this exact order; reordering the strings would send values to the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "action",
            "style",
            "icon",
            "contentDescription")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val apiActionAdapter: JsonAdapter<ApiAction> = moshi.adapter(ApiAction::class.java,
            emptySet(), "action")

    private val apiStyleAdapter: JsonAdapter<ApiButtonStyle> = moshi.adapter(ApiButtonStyle::class.java,
            emptySet(), "style")

    private val nullableApiIconAdapter: JsonAdapter<ApiIcon?> = moshi.adapter(ApiIcon::class.java,
            emptySet(), "icon")

    private val nullableApiContentDescriptionAdapter: JsonAdapter<ApiContentDescription?> =
            moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

    @Volatile
    private var constructorRef: Constructor<ApiStyledButton>? = null

    /**
     * 37 is the exact length of the result: 21 characters before the type name, 15 for
     * ApiStyledButton and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ApiStyledButton").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiStyledButton {
        var title: String? = null
        var action: ApiAction? = null
        var style: ApiButtonStyle? = null
        var icon: ApiIcon? = null
        var contentDescription: ApiContentDescription? = null
        // Bit i of mask0 stays set while constructor parameter i was not read, so its Kotlin
        // default applies; only style (bit 2), icon (bit 3) and contentDescription (bit 4) track this.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    action = apiActionAdapter.fromJson(reader)
                    if (action == null) {
                        throw Util.unexpectedNull("action", "action", reader)
                    }
                }
                2 -> {
                    style = apiStyleAdapter.fromJson(reader)
                    // Unlike icon and contentDescription, an explicit JSON null for style is
                    // rejected rather than taken as a value or as absence.
                    if (style == null) {
                        throw Util.unexpectedNull("style", "style", reader)
                    }
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    // A JSON null here is kept and still clears bit 3, so an explicit null
                    // overrides the default, while a missing key leaves the default in place.
                    icon = nullableApiIconAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    contentDescription = nullableApiContentDescriptionAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                -1 -> {
                    // Keys not in options are skipped together with their whole value, nested
                    // objects included, so extra fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A repeated key simply overwrites the earlier value; a missing title or action is
        // detected only below, after the whole object has been read.
        reader.endObject()
        // -29 is -1 with bits 2, 3 and 4 cleared (values 4, 8 and 16), meaning style, icon and
        // contentDescription were all present, so the plain constructor can be called directly.
        if (mask0 == -29) {
            @Suppress("UNCHECKED_CAST")
            return ApiStyledButton(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                action = action ?: throw Util.missingProperty("action", "action", reader),
                style = style as ApiButtonStyle,
                icon = icon,
                contentDescription = contentDescription
            )
        } else {
            val localConstructor: Constructor<ApiStyledButton> =
                this.constructorRef ?:
                    ApiStyledButton::class.java.getDeclaredConstructor(String::class.java,
                    ApiAction::class.java, ApiButtonStyle::class.java, ApiIcon::class.java, ApiContentDescription::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Parameters whose mask bit is still set get their defaults instead of the passed
            // value; for example, JSON with title, action and style but no icon or
            // contentDescription leaves mask0 at -1 & ~4 = -5, so icon and contentDescription take
            // their defaults.
            return localConstructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                action ?: throw Util.missingProperty("action", "action", reader),
                style,
                icon,
                contentDescription,
                mask0,
                null
            )
        }
    }

    /**
     * Always writes all five keys, so an absent icon is written as null rather than omitted.
     */
    override fun toJson(writer: JsonWriter, value_: ApiStyledButton?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("action")
        apiActionAdapter.toJson(writer, value_.action)
        writer.name("style")
        apiStyleAdapter.toJson(writer, value_.style)
        writer.name("icon")
        nullableApiIconAdapter.toJson(writer, value_.icon)
        writer.name("contentDescription")
        nullableApiContentDescriptionAdapter.toJson(writer, value_.contentDescription)
        writer.endObject()
    }
}
