/*
 * Converts an IDinTransactionState to and from a JSON object with four required fields. The Moshi
 * adapter for each field type is looked up once, at construction. fromJson reads the fields in any
 * order into nullable locals and skips names it does not know. It builds the state only after the
 * object closes, throwing if any field is missing or holds an explicit null. toJson writes all
 * four fields in a fixed order and rejects a null value.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class IDinTransactionStateJsonAdapter(moshi: Moshi) : JsonAdapter<IDinTransactionState>() {
    /**
     * The position of each name here is the number matched by the when in fromJson, so reordering
     * these names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "transactionId", "userDidUpdate", "transactionStatus", "features")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "transactionId")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "userDidUpdate")
    private val iDinTransactionStatusAdapter: JsonAdapter<IDinTransactionStatus> =
            moshi.adapter(IDinTransactionStatus::class.java, emptySet(), "transactionStatus")
    /**
     * MutableList is used to build the parameterized type because Kotlin's List and MutableList
     * both map to java.util.List, so Moshi finds the same list adapter either way.
     */
    private val listOfIDinTransactionFeatureStateAdapter: JsonAdapter<List<IDinTransactionFeatureState>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            IDinTransactionFeatureState::class.java), emptySet(), "features")
    override fun toString(): String = "GeneratedJsonAdapter(IDinTransactionState)"
    override fun fromJson(reader: JsonReader): IDinTransactionState {
        // A null local means the field has not been read yet; if a name appears twice, the later
        // value overwrites the earlier one.
        var transactionId: String? = null
        var userDidUpdate: Boolean? = null
        var transactionStatus: IDinTransactionStatus? = null
        var features: List<IDinTransactionFeatureState>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here at once instead of being treated as a
                // missing field.
                0 -> transactionId = stringAdapter.fromJson(reader)?:
                    throw Util.unexpectedNull("transactionId", "transactionId", reader)
                1 -> userDidUpdate = booleanAdapter.fromJson(reader)?:
                    throw Util.unexpectedNull("userDidUpdate", "userDidUpdate", reader)
                2 -> transactionStatus = iDinTransactionStatusAdapter.fromJson(reader)?:
                    throw Util.unexpectedNull("transactionStatus", "transactionStatus", reader)
                3 -> features = listOfIDinTransactionFeatureStateAdapter.fromJson(reader)?:
                    throw Util.unexpectedNull("features", "features", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed as well as the name, or the next selectName would
                    // read that value as if it were a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, input holding only transactionId, userDidUpdate and transactionStatus
        // reaches this point with features still null, so missingProperty is thrown for features.
        return IDinTransactionState(
                transactionId = transactionId?:throw Util.missingProperty("transactionId",
                "transactionId", reader),
                userDidUpdate = userDidUpdate?:throw Util.missingProperty("userDidUpdate",
                "userDidUpdate", reader),
                transactionStatus = transactionStatus?:throw Util.missingProperty("transactionStatus",
                "transactionStatus", reader),
                features = features?:throw Util.missingProperty("features", "features", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: IDinTransactionState?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four fields are always written, because none of them is nullable on the model.
        writer.beginObject()
        writer.name("transactionId")
        stringAdapter.toJson(writer, value_.transactionId)
        writer.name("userDidUpdate")
        booleanAdapter.toJson(writer, value_.userDidUpdate)
        writer.name("transactionStatus")
        iDinTransactionStatusAdapter.toJson(writer, value_.transactionStatus)
        writer.name("features")
        listOfIDinTransactionFeatureStateAdapter.toJson(writer, value_.features)
        writer.endObject()
    }
}
