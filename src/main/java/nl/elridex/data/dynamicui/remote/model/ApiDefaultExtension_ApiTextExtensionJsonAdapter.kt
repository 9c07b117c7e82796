/*
 * Converts ApiDefaultExtension.ApiTextExtension to and from a JSON object with the keys title and
 * body, delegating each value to a string adapter from the given Moshi. On reading, a bit mask
 * records whether a title key was present. If it was, the plain constructor is used. If not, a
 * reflected constructor taking the mask lets the class fill in its default title, and that
 * constructor is looked up once and kept in constructorRef.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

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
public class ApiDefaultExtension_ApiTextExtensionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiDefaultExtension.ApiTextExtension>() {
  /**
   * The branch numbers in fromJson depend on this order: title is 0, body is 1, and any other key
   * is -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body")

  /**
   * Nullable so that "title": null is accepted and stored as null rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "body")

  /**
   * Null until the first object without a title is read.
   */
  @Volatile
  private var constructorRef: Constructor<ApiDefaultExtension.ApiTextExtension>? = null

  override fun fromJson(reader: JsonReader): ApiDefaultExtension.ApiTextExtension {
    var body: String? = null

    var title: String? = null

    // Starts as -1, with all bits set, which marks title as absent. Reading a title key clears bit
    // 0, giving 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          title = this.nullableStringAdapter.fromJson(reader)
            // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Body may not be JSON null and must be present. Null fails here, and a missing key
          // fails after the loop.
          body = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("body", "body", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader positioned at the next key of
          // the same object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"body":"x"} leaves mask0 at -1 and takes the reflective path, while
    // {"title":"t","body":"x"} takes the direct call.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiDefaultExtension.ApiTextExtension(
          title = title,
          body = body ?: throw Util.missingProperty("body", "body", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          ApiDefaultExtension.ApiTextExtension::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
      // Passes title as null. The set bit 0 in mask0 makes the constructor replace it with the
      // declared default.
      return localConstructor.newInstance(
          /* title = */ title,
          /* body = */ body ?: throw Util.missingProperty("body", "body",
              reader),
          /* mask0 = */ mask0,
          /* DefaultConstructorMarker = */ null
      )
    }
  }

  /**
   * Writes title before body and emits both keys for every non-null value.
   */
  override fun toJson(writer: JsonWriter, value: ApiDefaultExtension.ApiTextExtension?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    this.nullableStringAdapter.toJson(writer, value.title)
    writer.name("body")
    this.stringAdapter.toJson(writer, value.body)
    writer.endObject()
  }

  /**
   * 58 is the exact length: 21 characters of prefix, 36 of class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ApiDefaultExtension.ApiTextExtension")
      append(')') }
}
