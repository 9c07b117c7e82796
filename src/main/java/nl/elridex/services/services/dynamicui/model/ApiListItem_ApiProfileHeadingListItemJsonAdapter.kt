/*
 * Converts JSON objects to and from ApiListItem.ApiProfileHeadingListItem for Moshi. fromJson
 * reads the name/value pairs in any order into local variables and records in a bitmask which of
 * editors, localData and editId were present. Once the object is closed, it calls the normal
 * constructor if all three appeared. Otherwise it calls a reflectively found defaults constructor,
 * which is cached in constructorRef. toJson writes all eight properties in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiListItem_ApiProfileHeadingListItemJsonAdapter(moshi: Moshi) : JsonAdapter<ApiListItem.ApiProfileHeadingListItem>() {
  /**
   * selectName returns the position of a name in this table, so the index in each branch of
   * fromJson must match this order. A new name needs a branch with the matching index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "editors",
      "localData", "editId", "name", "initials", "email", "contentDescription")

  /**
   * id, name, initials and email all use this adapter. A JSON null read through it comes back as
   * null, which fromJson turns into an unexpectedNull error. The field name passed here is only
   * used in Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "editors")

  private val nullableApiItemLocalDataAdapter: JsonAdapter<ApiItemLocalData?> =
      moshi.adapter(ApiItemLocalData::class.java, emptySet(), "localData")

  /**
   * Only editId uses the nullable string adapter. The other string fields go through stringAdapter
   * and reject null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "editId")

  private val contentDescriptionAdapter: JsonAdapter<ContentDescription> =
      moshi.adapter(ContentDescription::class.java, emptySet(), "contentDescription")

  @Volatile
  private var constructorRef: Constructor<ApiListItem.ApiProfileHeadingListItem>? = null

  override fun fromJson(reader: JsonReader): ApiListItem.ApiProfileHeadingListItem {
    // All bits start set. Each branch for a parameter with a default clears the bit at that
    // parameter's position: editors is position 1 (0x2), localData is 2 (0x4) and editId is 3
    // (0x8). A bit that is still set means the Kotlin default is used.
    var localFlags = -1
    var localId: String? = null
    var localEditors: List<String>? = null
    var localLocalData: ApiItemLocalData? = null
    var localEditId: String? = null
    var localName: String? = null
    var localInitials: String? = null
    var localEmail: String? = null
    var localContentDescription: ContentDescription? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole value of an unknown key is skipped, including any nested objects, so extra
          // keys in the JSON do not make parsing fail.
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required field fails here at once. A required field that is absent
          // fails only after endObject, through missingProperty.
          localId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          localEditors = nullableListOfStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is a JSON null, so an explicit null reaches the
          // constructor instead of the default.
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
          localName = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("name", "name", reader)
        }
        5 -> {
          localInitials = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("initials", "initials", reader)
        }
        6 -> {
          localEmail = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("email", "email", reader)
        }
        7 -> {
          localContentDescription = contentDescriptionAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF1 is -1 with 0x2, 0x4 and 0x8 cleared, which means all three defaulted fields were
    // present. For example, JSON with editors but no localData or editId leaves 0xFFFFFFFD, so the
    // reflective path is taken.
    if (localFlags == 0xFFFFFFF1L.toInt()) {
      // All parameters with defaults are set, we can call the constructor directly
      return ApiListItem.ApiProfileHeadingListItem(
        id = localId ?: throw Util.missingProperty("id", "id", reader),
        editors = localEditors,
        localData = localLocalData,
        editId = localEditId,
        name = localName ?: throw Util.missingProperty("name", "name", reader),
        initials = localInitials ?: throw Util.missingProperty("initials", "initials", reader),
        email = localEmail ?: throw Util.missingProperty("email", "email", reader),
        contentDescription = localContentDescription ?:
            throw Util.missingProperty("contentDescription", "contentDescription", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?: ApiListItem.ApiProfileHeadingListItem::class.java.getDeclaredConstructor(String::class.java, List::class.java, ApiItemLocalData::class.java, String::class.java, String::class.java, String::class.java, String::class.java, ContentDescription::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

      // The synthetic constructor takes the eight values, then the bitmask, then a marker argument
      // passed as null. Each parameter whose bit is still set gets its default, and the null
      // passed for it is ignored.
      return constructor.newInstance(
          localId ?: throw Util.missingProperty("id", "id", reader),
          localEditors,
          localLocalData,
          localEditId,
          localName ?: throw Util.missingProperty("name", "name", reader),
          localInitials ?: throw Util.missingProperty("initials", "initials", reader),
          localEmail ?: throw Util.missingProperty("email", "email", reader),
          localContentDescription ?:
              throw Util.missingProperty("contentDescription", "contentDescription", reader),
          localFlags,
          null
      )
    }
  }

  /**
   * Each nullable property goes through its nullable adapter. Whether a null then appears in the
   * output follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiProfileHeadingListItem?) {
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

    writer.name("name")
    stringAdapter.toJson(writer, value_.name)

    writer.name("initials")
    stringAdapter.toJson(writer, value_.initials)

    writer.name("email")
    stringAdapter.toJson(writer, value_.email)

    writer.name("contentDescription")
    contentDescriptionAdapter.toJson(writer, value_.contentDescription)

    writer.endObject()
  }

  /**
   * A capacity of 59 is the exact length of the result: 21 characters for the prefix, 37 for the
   * type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("ApiListItem.ApiProfileHeadingListItem").append(')')
    }
}
