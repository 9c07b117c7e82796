/*
 * Reads and writes LetterAction by the JSON "type" field, mapping "MoreInfo" to LetterAction.Url
 * and "AddToCalendar" to LetterAction.Calendar.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class LetterActionJsonAdapter(moshi: Moshi) : JsonAdapter<LetterAction>() {

    /**
     * The factory's create returns an adapter of unchecked type, hence the cast.
     */
    @Suppress("UNCHECKED_CAST")
    private val runtimeAdapter: JsonAdapter<LetterAction> = PolymorphicJsonAdapterFactory.of(LetterAction::class.java, "type")
        .withSubtype(LetterAction.Url::class.java, "MoreInfo")
        .withSubtype(LetterAction.Calendar::class.java, "AddToCalendar")
        .create(LetterAction::class.java, emptySet(), moshi) as JsonAdapter<LetterAction>

    /**
     * Reading and writing both delegate to the polymorphic adapter, which picks the subtype
     * adapter from the same Moshi instance.
     */
    override fun fromJson(reader: JsonReader): LetterAction? = runtimeAdapter.fromJson(reader)
    override fun toJson(writer: JsonWriter, value_: LetterAction?) = runtimeAdapter.toJson(writer, value_)
}
