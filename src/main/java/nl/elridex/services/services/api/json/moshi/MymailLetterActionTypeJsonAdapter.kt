/*
 * Decodes a LetterAction by reading the whole JSON value, checking its "type" field and handing
 * the map to the adapter of the matching subclass. Encoding works the other way: the subclass
 * adapter turns the action into JSON text, which is then written as a single string value.
 */
package nl.elridex.services.services.api.json.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.elridex.services.services.api.json.v4.LetterAction

/**
 * A TypeAdapter for {@link LetterAction}.
 */
public class MymailLetterActionTypeJsonAdapter(val moshi: Moshi) :
    JsonAdapter<LetterAction>() {

    override fun fromJson(reader: JsonReader?): LetterAction? {
        // Leniency is set on the caller's reader before the whole value is read into maps and
        // lists.
        val value = reader?.let {
            it.isLenient = true
            it.readJsonValue()
        }
        val asMap = value as? Map<*, *>
        val type = asMap?.get("type")?.let { it as? String }

        // Only "AddToCalendar" and "MoreInfo" are recognised, and any other type, a missing type
        // or a non-object value gives null.
        return when (type) {
            "AddToCalendar" -> moshi.adapter(LetterAction.Calendar::class.java).fromJsonValue(asMap)
            "MoreInfo" -> moshi.adapter(LetterAction.Url::class.java).fromJsonValue(asMap)
            else -> null
        }
    }

    override fun toJson(writer: JsonWriter?, letterAction: LetterAction?) {
        val stringValue = when (letterAction) {
            is LetterAction.Calendar -> moshi.adapter(LetterAction.Calendar::class.java).toJson(
                letterAction
            )
            is LetterAction.Url -> moshi.adapter(LetterAction.Url::class.java).toJson(letterAction)
            else -> null
        }
        // A null action, or a subclass not listed above, writes a JSON null.
        writer?.value(stringValue)
    }
}
