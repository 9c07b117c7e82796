/*
 * Converts between JSON objects and ApiListItem.ApiPushNotificationSwitchListItem instances using
 * Moshi. fromJson matches each name against options by index and hands the value to a delegate
 * adapter fetched from Moshi at construction. It also records in an int bitmask which optional
 * properties appeared. It then calls the primary constructor if all of them did, and otherwise a
 * reflected defaults constructor cached in constructorRef. toJson writes all eleven properties in
 * a fixed order through the same delegates, and a null or missing id, channel, value, title or
 * contentDescription makes reading throw.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiListItem_ApiPushNotificationSwitchListItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiListItem.ApiPushNotificationSwitchListItem>() {
  /**
   * The position of each name is the index selectName returns, so this order must match the when
   * branches in fromJson; inserting or moving a name without renumbering them would route values
   * into the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "editors", "localData",
      "editId", "channel", "value", "title", "onAction", "offAction", "icon", "contentDescription")

  /**
   * Shared by id and title, which both need a non-null String.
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

  private val apiPushNotificationChannelAdapter: JsonAdapter<ApiPushNotificationChannel> =
      moshi.adapter(ApiPushNotificationChannel::class.java, emptySet(), "channel")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "value")

  /**
   * Shared by onAction and offAction.
   */
  private val nullableApiActionAdapter: JsonAdapter<ApiAction?> =
      moshi.adapter(ApiAction::class.java, emptySet(), "onAction")

  private val nullableApiIconAdapter: JsonAdapter<ApiIcon?> = moshi.adapter(ApiIcon::class.java,
      emptySet(), "icon")

  private val contentDescriptionAdapter: JsonAdapter<ContentDescription> =
      moshi.adapter(ContentDescription::class.java, emptySet(), "contentDescription")

  @Volatile
  private var constructorRef: Constructor<ApiListItem.ApiPushNotificationSwitchListItem>? = null

  public override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("ApiListItem.ApiPushNotificationSwitchListItem").append(')') }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): ApiListItem.ApiPushNotificationSwitchListItem {
    // Each cleared bit marks an optional property that was present in the JSON.
    var mask0 = -1
    // Locals start null; since required properties throw on an explicit JSON null, a null left
    // here after the loop can only mean that name never appeared.
    var id: String? = null
    var editors: List<String>? = null
    var localData: ApiItemLocalData? = null
    var editId: String? = null
    var channel: ApiPushNotificationChannel? = null
    var value_: Boolean? = null
    var title: String? = null
    var onAction: ApiAction? = null
    var offAction: ApiAction? = null
    var icon: ApiIcon? = null
    var contentDescription: ContentDescription? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value, and an explicit JSON null on an optional
      // property still clears its bit, so that null is kept rather than replaced by the default.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          editors = nullableListOfStringAdapter.fromJson(reader)
          // Bit n matches constructor parameter n: editors is parameter 1, so value 2; onAction is
          // parameter 7, so 0x80; required properties never clear a bit.
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          localData = nullableApiItemLocalDataAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          editId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> channel = apiPushNotificationChannelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("channel", "channel", reader)
        5 -> value_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        6 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        7 -> {
          onAction = nullableApiActionAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          offAction = nullableApiActionAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          icon = nullableApiIconAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> contentDescription = contentDescriptionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contentDescription", "contentDescription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names and their values are skipped, so extra fields in the JSON do not make
          // parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Worked: the optional bits are 2+4+8+0x80+0x100+0x200 = 910, and -1 with them cleared is
    // -911; any absent optional property leaves its bit set, so the value differs and the else
    // branch runs.
    if (mask0 == -911) {
      // All optional properties were present, so no defaults are needed.
      return ApiListItem.ApiPushNotificationSwitchListItem(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          editors = editors,
          localData = localData,
          editId = editId,
          channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
          value = value_ ?: throw Util.missingProperty("value__", "value", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          onAction = onAction,
          offAction = offAction,
          icon = icon,
          contentDescription = contentDescription ?: throw
              Util.missingProperty("contentDescription", "contentDescription", reader)
      )
    } else {
      // Use the synthetic defaults constructor so absent optional properties get their defaults.
      val localConstructor: Constructor<ApiListItem.ApiPushNotificationSwitchListItem> =
          this.constructorRef ?: ApiListItem.ApiPushNotificationSwitchListItem::class.java
          .getDeclaredConstructor(String::class.java, List::class.java, ApiItemLocalData::class.java,
          String::class.java, ApiPushNotificationChannel::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, ApiAction::class.java, ApiAction::class.java, ApiIcon::class.java,
          ContentDescription::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passes the eleven values, then mask0 and a null marker; under Kotlin's default-argument
      // convention each bit still set in mask0 makes the constructor use the declared default for
      // that parameter instead of the null passed here.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          editors,
          localData,
          editId,
          channel ?: throw Util.missingProperty("channel", "channel", reader),
          value_ ?: throw Util.missingProperty("value__", "value", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          onAction,
          offAction,
          icon,
          contentDescription ?: throw Util.missingProperty("contentDescription",
              "contentDescription", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every property, null optional ones included, in the same order as options; a null item
   * throws, and wrapping the adapter with nullSafe() is how null is accepted.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiPushNotificationSwitchListItem?) {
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
    writer.name("channel")
    apiPushNotificationChannelAdapter.toJson(writer, value_.channel)
    writer.name("value")
    booleanAdapter.toJson(writer, value_.value)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("onAction")
    nullableApiActionAdapter.toJson(writer, value_.onAction)
    writer.name("offAction")
    nullableApiActionAdapter.toJson(writer, value_.offAction)
    writer.name("icon")
    nullableApiIconAdapter.toJson(writer, value_.icon)
    writer.name("contentDescription")
    contentDescriptionAdapter.toJson(writer, value_.contentDescription)
    writer.endObject()
  }
}
