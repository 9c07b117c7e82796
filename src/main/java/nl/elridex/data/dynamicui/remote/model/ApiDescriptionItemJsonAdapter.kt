/*
 * Turns ApiDescriptionItem into a JSON object with the keys term and description, and back. Both
 * fields are required strings, so reading fails if either key is missing or null, and the item is
 * built directly with no default handling. Keys not listed are skipped, so the object may carry
 * extra fields.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION",
    "ClassName",
    "REDUNDANT_PROJECTION",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "UnusedImport",
    "unused",
    "MemberVisibilityCanBePrivate",
    "UnusedReceiverParameter",
    "RedundantNullableReturnType",
    "SimplifyNegatedBinaryExpression",
    "LAMBDA_IS_NOT_LAST_PARAMETER",
    "PropertyName",
    "RemoveExplicitSuperQualifier",
    "ComplexRedundantLet",
    "PrivatePropertyName",
    "RemoveSingleExpressionStringTemplate",
    "REDUNDANT_ELSE_IN_WHEN",
    "DANGEROUS_CHARACTERS",
)
public class ApiDescriptionItemJsonAdapter(moshi: Moshi) : JsonAdapter<ApiDescriptionItem>() {
  /**
   * selectName maps term to 0 and description to 1. Any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("term", "description")

  /**
   * One non-null string adapter serves both fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "term")

  public override fun fromJson(reader: JsonReader): ApiDescriptionItem {
    var term: String? = null
    var description: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // If a key appears twice, the last value read wins.
        0 -> term = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("term", "term", reader)
        1 -> description = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must run before the checks below so that the reader leaves the whole object
    // consumed.
    reader.endObject()
    // Missing keys are reported only now, naming term before description when both are absent.
    return ApiDescriptionItem(
        term = term ?: throw Util.missingProperty("term", "term", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
    )
  }

  /**
   * A null item throws. Wrapping with nullSafe() is needed to write JSON null instead.
   */
  public override fun toJson(writer: JsonWriter, value: ApiDescriptionItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("term")
    this.stringAdapter.toJson(writer, value.term)
    writer.name("description")
    this.stringAdapter.toJson(writer, value.description)
    writer.endObject()
  }

  /**
   * 40 is the exact length: 21 characters of prefix, 18 of class name and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ApiDescriptionItem")
      append(')') }
}
