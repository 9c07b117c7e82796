/*
 * Reads and writes ApiDefaultExtension.ApiStampCodeExtension as a JSON object with the keys title,
 * body and stampCode. Each value is handed to a child adapter taken from the Moshi instance at
 * construction, so strings and ApiStampCode values are handled by whatever adapters that Moshi
 * holds. fromJson uses a bit mask to record whether title appeared. It then calls either the plain
 * constructor or a reflected constructor that lets the class apply its own default for title. That
 * reflected constructor is cached in constructorRef after its first lookup and reused by later
 * reads.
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
public class ApiDefaultExtension_ApiStampCodeExtensionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiDefaultExtension.ApiStampCodeExtension>() {
  /**
   * selectName in fromJson returns indexes 0, 1 and 2 in this key order, so reordering the keys
   * means reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "stampCode")

  /**
   * Used only for title, the one field here that may hold JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "body")

  private val apiStampCodeAdapter: JsonAdapter<ApiStampCode> =
      moshi.adapter(ApiStampCode::class.java, emptySet(), "stampCode")

  /**
   * Filled by the first read that lacks title. Volatile makes a lookup done on one thread visible
   * to the others, and a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApiDefaultExtension.ApiStampCodeExtension>? = null

  override fun fromJson(reader: JsonReader): ApiDefaultExtension.ApiStampCodeExtension {
    var body: String? = null
    var stampCode: ApiStampCode? = null

    var title: String? = null

    // With every bit set, every defaulted parameter counts as missing. Bit 0 stands for title and
    // is cleared once the key is seen, even when its value is null.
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
          // An explicit null for body fails here at once, while an absent body is only caught
          // after the loop.
          body = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("body", "body", reader)
        }
        2 -> {
          stampCode = this.apiStampCodeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("stampCode", "stampCode", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is skipped together with its whole value, nested or not, so extra
          // fields do not break parsing. A repeated known key overwrites the earlier value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"title":null,"body":"b","stampCode":{...}} clears bit 0, so mask0 becomes
    // 0xfffffffe and the plain constructor gets a null title. Without a title key, mask0 stays -1
    // and the else branch runs.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiDefaultExtension.ApiStampCodeExtension(
          title = title,
          body = body ?: throw Util.missingProperty("body", "body", reader),
          stampCode = stampCode ?: throw Util.missingProperty("stampCode", "stampCode", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          ApiDefaultExtension.ApiStampCodeExtension::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          ApiStampCode::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
      // With mask0 at -1, the constructor ignores the null passed for title and uses the class's
      // default, while body and stampCode are still required.
      return localConstructor.newInstance(
          /* title = */ title,
          /* body = */ body ?: throw Util.missingProperty("body", "body",
              reader),
          /* stampCode = */ stampCode ?: throw Util.missingProperty("stampCode",
              "stampCode", reader),
          /* mask0 = */ mask0,
          /* DefaultConstructorMarker = */ null
      )
    }
  }

  /**
   * Writes all three keys in a fixed order, title included even when null. A null value throws
   * instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: ApiDefaultExtension.ApiStampCodeExtension?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    this.nullableStringAdapter.toJson(writer, value.title)
    writer.name("body")
    this.stringAdapter.toJson(writer, value.body)
    writer.name("stampCode")
    this.apiStampCodeAdapter.toJson(writer, value.stampCode)
    writer.endObject()
  }

  /**
   * The capacity 63 is the exact length of the result: 21 characters of prefix, 41 of class name
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("ApiDefaultExtension.ApiStampCodeExtension")
      append(')') }
}
