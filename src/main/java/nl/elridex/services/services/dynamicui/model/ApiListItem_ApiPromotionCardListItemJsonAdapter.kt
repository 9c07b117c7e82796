/*
 * Converts JSON objects to and from ApiListItem.ApiPromotionCardListItem for Moshi. fromJson
 * collects the ten properties in any order and tracks six optional ones in a bitmask: editors,
 * localData, editId, image, primaryButton and secondaryButton. If all six were present, it calls
 * the constructor directly. Otherwise it calls the cached synthetic defaults constructor, so the
 * absent ones take their Kotlin defaults. The required fields id, title, body and
 * contentDescription fail on a JSON null or when absent. toJson writes every property in the same
 * order as the options table.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiListItem_ApiPromotionCardListItemJsonAdapter(moshi: Moshi) : JsonAdapter<ApiListItem.ApiPromotionCardListItem>() {
  /**
   * The branch indexes in fromJson follow this order exactly. Inserting a name shifts every index
   * after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "editors", "localData",
      "editId", "title", "image", "body", "primaryButton", "secondaryButton",
      "contentDescription")

  /**
   * id, title and body share this adapter. It returns null for a JSON null, and fromJson rejects
   * that value.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "editors")

  private val nullableApiItemLocalDataAdapter: JsonAdapter<ApiItemLocalData?> =
      moshi.adapter(ApiItemLocalData::class.java, emptySet(), "localData")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "editId")

  private val nullableApiImageAdapter: JsonAdapter<ApiImage?> = moshi.adapter(ApiImage::class.java,
      emptySet(), "image")

  /**
   * primaryButton and secondaryButton share this single adapter. Each of them clears its own bit
   * in fromJson.
   */
  private val nullableApiButtonAdapter: JsonAdapter<ApiButton?> = moshi.adapter(ApiButton::class.java,
      emptySet(), "primaryButton")

  private val contentDescriptionAdapter: JsonAdapter<ContentDescription> =
      moshi.adapter(ContentDescription::class.java, emptySet(), "contentDescription")

  @Volatile
  private var constructorRef: Constructor<ApiListItem.ApiPromotionCardListItem>? = null

  override fun fromJson(reader: JsonReader): ApiListItem.ApiPromotionCardListItem {
    // Each cleared bit marks a parameter with a default that was present. The bit is 1 shifted
    // left by the parameter's position: editors 0x2, localData 0x4, editId 0x8, image 0x20
    // (position 5), primaryButton 0x80 (7) and secondaryButton 0x100 (8). Required fields leave
    // the mask unchanged.
    var localFlags = -1
    var localId: String? = null
    var localEditors: List<String>? = null
    var localLocalData: ApiItemLocalData? = null
    var localEditId: String? = null
    var localTitle: String? = null
    var localImage: ApiImage? = null
    var localBody: String? = null
    var localPrimaryButton: ApiButton? = null
    var localSecondaryButton: ApiButton? = null
    var localContentDescription: ContentDescription? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          localId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // Reading a JSON null still clears the bit, so null replaces any default the class
          // declares for editors.
          localEditors = nullableListOfStringAdapter.fromJson(reader)
          localFlags = localFlags and (0x2).inv()
        }
        2 -> {
          localLocalData = nullableApiItemLocalDataAdapter.fromJson(reader)
          localFlags = localFlags and (0x4).inv()
        }
        3 -> {
          localEditId = nullableStringAdapter.fromJson(reader)
          localFlags = localFlags and (0x8).inv()
        }
        4 -> {
          // This fails immediately on a JSON null. A missing title is caught only after the object
          // ends, by missingProperty.
          localTitle = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("title", "title", reader)
        }
        5 -> {
          localImage = nullableApiImageAdapter.fromJson(reader)
          localFlags = localFlags and (0x20).inv()
        }
        6 -> {
          localBody = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("body", "body", reader)
        }
        7 -> {
          localPrimaryButton = nullableApiButtonAdapter.fromJson(reader)
          localFlags = localFlags and (0x80).inv()
        }
        8 -> {
          localSecondaryButton = nullableApiButtonAdapter.fromJson(reader)
          localFlags = localFlags and (0x100).inv()
        }
        9 -> {
          localContentDescription = contentDescriptionAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xFFFFFE51 is -1 with 0x1AE cleared, where 0x1AE is the sum of the six optional bits. For
    // example, JSON without secondaryButton leaves 0xFFFFFF51, which forces the reflective path so
    // that secondaryButton gets its default.
    if (localFlags == 0xFFFFFE51L.toInt()) {
      // All parameters with defaults are set, we can call the constructor directly
      return ApiListItem.ApiPromotionCardListItem(
        id = localId ?: throw Util.missingProperty("id", "id", reader),
        editors = localEditors,
        localData = localLocalData,
        editId = localEditId,
        title = localTitle ?: throw Util.missingProperty("title", "title", reader),
        image = localImage,
        body = localBody ?: throw Util.missingProperty("body", "body", reader),
        primaryButton = localPrimaryButton,
        secondaryButton = localSecondaryButton,
        contentDescription = localContentDescription ?:
            throw Util.missingProperty("contentDescription", "contentDescription", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?:
          ApiListItem.ApiPromotionCardListItem::class.java.getDeclaredConstructor(String::class.java, List::class.java, ApiItemLocalData::class.java, String::class.java, String::class.java, ApiImage::class.java, String::class.java, ApiButton::class.java, ApiButton::class.java, ContentDescription::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The parameter list above must match the class's constructor: the ten property types,
          // then Int for the mask, then the marker type. If a property is added or reordered, this
          // lookup fails.
          this.constructorRef = it }

      // The arguments are the ten values in declaration order, the mask and a null marker. Each
      // optional parameter whose bit is still set is replaced by its default.
      return constructor.newInstance(
          localId ?: throw Util.missingProperty("id", "id", reader),
          localEditors,
          localLocalData,
          localEditId,
          localTitle ?: throw Util.missingProperty("title", "title", reader),
          localImage,
          localBody ?: throw Util.missingProperty("body", "body", reader),
          localPrimaryButton,
          localSecondaryButton,
          localContentDescription ?:
              throw Util.missingProperty("contentDescription", "contentDescription", reader),
          localFlags,
          null
      )
    }
  }

  /**
   * Absent and null optional properties are both passed to their nullable adapters. The writer's
   * serializeNulls setting decides whether the key is kept.
   */
  override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiPromotionCardListItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("editors")
    nullableListOfStringAdapter.toJson(writer, value_.editors)

    writer.name("localData")
    nullableApiItemLocalDataAdapter.toJson(writer, value_.localData)

    writer.name("editId")
    nullableStringAdapter.toJson(writer, value_.editId)

    writer.name("title")
    stringAdapter.toJson(writer, value_.title)

    writer.name("image")
    nullableApiImageAdapter.toJson(writer, value_.image)

    writer.name("body")
    stringAdapter.toJson(writer, value_.body)

    writer.name("primaryButton")
    nullableApiButtonAdapter.toJson(writer, value_.primaryButton)

    writer.name("secondaryButton")
    nullableApiButtonAdapter.toJson(writer, value_.secondaryButton)

    writer.name("contentDescription")
    contentDescriptionAdapter.toJson(writer, value_.contentDescription)

    writer.endObject()
  }

  /**
   * The capacity of 58 equals 21 prefix characters, 36 for the type name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ApiListItem.ApiPromotionCardListItem").append(')')
    }
}
