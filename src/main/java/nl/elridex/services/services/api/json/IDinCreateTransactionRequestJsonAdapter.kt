/*
 * Converts IDinCreateTransactionRequest to and from a JSON object with Moshi. Reading walks the
 * object's names, matches each one by index against a fixed options table, and hands its value to
 * a child adapter: one for strings, one for a primitive boolean, one for a list of
 * IDinValidationFeature. The values collect in nullable locals, and the request is built only
 * after the object closes and only if all four are present. Writing emits the four properties in
 * declared order through the same child adapters. The child adapters are resolved once from the
 * Moshi instance at construction and reused on every call.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class IDinCreateTransactionRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IDinCreateTransactionRequest>() {
    /**
     * The positions here are the indices selectName returns, so the when branches 0 to 3 depend on
     * this order; any name not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "issuerId",
        "returnUrl",
        "promptForUpdate",
        "requestValidationFeatures",
    )

    /**
     * Shared by issuerId and returnUrl, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "issuerId")

    /**
     * Requested for the primitive boolean type, matching the non-null promptForUpdate property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "promptForUpdate")

    /**
     * Built from a parameterized List<IDinValidationFeature> type, so Moshi resolves an element
     * adapter for IDinValidationFeature instead of reading items as untyped values.
     */
    private val listOfIDinValidationFeatureAdapter: JsonAdapter<List<IDinValidationFeature>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                IDinValidationFeature::class.java,
            ),
            emptySet(),
            "requestValidationFeatures",
        )

    /**
     * The 50 is only an initial buffer size; the result is
     * GeneratedJsonAdapter(IDinCreateTransactionRequest).
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("IDinCreateTransactionRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): IDinCreateTransactionRequest {
        reader.beginObject()

        // The locals start as null, so a null after the loop means that name never appeared; a
        // repeated name overwrites the earlier value.
        var issuerId: String? = null
        var returnUrl: String? = null
        var promptForUpdate: Boolean? = null
        var requestValidationFeatures: List<IDinValidationFeature>? = null

        while (reader.hasNext()) {
            // For {"issuerId":"a","x":1}, the first name maps to 0 and "x" maps to -1, so the name
            // and its whole value, nested objects included, are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A name that is present with a null value fails here at once, which is a
                // different error from the missing-name error raised after the loop.
                0 -> issuerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "issuerId",
                    "issuerId",
                    reader,
                )

                1 -> returnUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "returnUrl",
                    "returnUrl",
                    reader,
                )

                2 ->
                    promptForUpdate = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("promptForUpdate", "promptForUpdate", reader)

                3 ->
                    requestValidationFeatures =
                        listOfIDinValidationFeatureAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "requestValidationFeatures",
                                "requestValidationFeatures",
                                reader,
                            )
            }
        }

        // Consuming the closing brace before building leaves the reader just past this object for
        // the caller.
        reader.endObject()

        // An absent property raises a missing-property error, and the first absent one in
        // declaration order is the one reported, so a missing issuerId is reported before a
        // missing returnUrl.
        return IDinCreateTransactionRequest(
            issuerId = issuerId ?: throw Util.missingProperty("issuerId", "issuerId", reader),
            returnUrl = returnUrl ?: throw Util.missingProperty("returnUrl", "returnUrl", reader),
            promptForUpdate = promptForUpdate
                ?: throw Util.missingProperty("promptForUpdate", "promptForUpdate", reader),
            requestValidationFeatures = requestValidationFeatures
                ?: throw Util.missingProperty(
                    "requestValidationFeatures",
                    "requestValidationFeatures",
                    reader,
                ),
        )
    }

    /**
     * Writes the properties in declaration order, whatever order they had when read; a null value
     * is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: IDinCreateTransactionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("issuerId")
        stringAdapter.toJson(writer, value_.issuerId)
        writer.name("returnUrl")
        stringAdapter.toJson(writer, value_.returnUrl)
        writer.name("promptForUpdate")
        booleanAdapter.toJson(writer, value_.promptForUpdate)
        writer.name("requestValidationFeatures")
        listOfIDinValidationFeatureAdapter.toJson(writer, value_.requestValidationFeatures)
        writer.endObject()
    }
}
