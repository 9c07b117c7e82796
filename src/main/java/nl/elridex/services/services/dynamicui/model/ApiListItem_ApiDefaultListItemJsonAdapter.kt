/*
 * Converts ApiDefaultListItem values to and from JSON objects with Moshi. Each property is handed
 * to a per-type adapter that is looked up once, when this adapter is built. Reading matches each
 * name against a fixed option table and uses a bitmask to record which properties with defaults
 * appeared. It then calls either the primary constructor or, if any of those properties were
 * absent, a cached Kotlin synthetic defaults constructor found by reflection. Writing emits every
 * property name in the same fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import nl.elridex.services.services.dynamicui.model.ApiListItem.ApiDefaultListItem

/**
 * All parsing variables are locals in fromJson, so the only state shared between calls is the
 * lazily cached constructor.
 */
class ApiListItem_ApiDefaultListItemJsonAdapter(moshi: Moshi) : JsonAdapter<ApiDefaultListItem>() {
  /**
   * Names are matched by position: the index selectName returns for an entry is the branch number
   * in fromJson, so reordering this list without reordering the when branches would assign values
   * to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "editors", "localData",
      "editId", "title", "subtitle", "action", "asset", "isUnread", "accessoryIcon", "accessory",
      "extension", "contentDescription", "disclosureIndicatorMode", "style")

  /**
   * The last argument only names the field in Moshi's error messages when the lookup fails. This
   * adapter can still return null for a JSON null, which fromJson rejects for id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "editors")

  private val nullableApiItemLocalDataAdapter: JsonAdapter<ApiItemLocalData?> =
      moshi.adapter(ApiItemLocalData::class.java, emptySet(), "localData")

  /**
   * Shared by editId, title and subtitle, since all three are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "editId")

  private val nullableApiActionAdapter: JsonAdapter<ApiAction?> = moshi.adapter(ApiAction::class.java,
      emptySet(), "action")

  private val nullableApiAssetAdapter: JsonAdapter<ApiAsset?> = moshi.adapter(ApiAsset::class.java,
      emptySet(), "asset")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
      emptySet(), "isUnread")

  private val nullableApiIconAdapter: JsonAdapter<ApiIcon?> = moshi.adapter(ApiIcon::class.java,
      emptySet(), "accessoryIcon")

  private val nullableApiAccessoryAdapter: JsonAdapter<ApiAccessory?> =
      moshi.adapter(ApiAccessory::class.java, emptySet(), "accessory")

  private val nullableApiDefaultExtensionAdapter: JsonAdapter<ApiDefaultExtension?> =
      moshi.adapter(ApiDefaultExtension::class.java, emptySet(), "extension")

  private val contentDescriptionAdapter: JsonAdapter<ContentDescription> =
      moshi.adapter(ContentDescription::class.java, emptySet(), "contentDescription")

  private val nullableApiDisclosureIndicatorModeAdapter:
      JsonAdapter<ApiDisclosureIndicatorMode?> = moshi.adapter(ApiDisclosureIndicatorMode::class.java,
      emptySet(), "disclosureIndicatorMode")

  private val nullableApiDefaultComponentStyleAdapter:
      JsonAdapter<ApiDefaultComponentStyle?> = moshi.adapter(ApiDefaultComponentStyle::class.java,
      emptySet(), "style")

  /**
   * Resolved on the first read that misses a property with a default, then reused. Volatile so
   * other threads see the stored reference. Concurrent first reads may each resolve it, and each
   * stores the same declared constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ApiDefaultListItem>? = null

  /**
   * Values wait in nullable locals until the object closes, because JSON names may arrive in any
   * order. A missing id or contentDescription is detected only at construction time.
   */
  override fun fromJson(reader: JsonReader): ApiDefaultListItem {
    // Starts with every bit set. Each property with a default clears its own bit when its name is
    // read, so a bit still set means that parameter takes its default. Bit 0 (id) and bit 12
    // (contentDescription) are never cleared because those properties have no default.
    var mask0 = -1
    var id: String? = null
    var editors: List<String>? = null
    var localData: ApiItemLocalData? = null
    var editId: String? = null
    var title: String? = null
    var subtitle: String? = null
    var action: ApiAction? = null
    var asset: ApiAsset? = null
    var isUnread: Boolean? = null
    var accessoryIcon: ApiIcon? = null
    var accessory: ApiAccessory? = null
    var extension: ApiDefaultExtension? = null
    var contentDescription: ContentDescription? = null
    var disclosureIndicatorMode: ApiDisclosureIndicatorMode? = null
    var style: ApiDefaultComponentStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required property fails here, before the rest of the
          // object is read; an absent id fails later instead.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }

        1 -> {
          // editors
          editors = nullableListOfStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null is passed to
          // the constructor instead of the default. A repeated name overwrites the earlier value,
          // and clearing the bit again changes nothing.
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          // localData
          localData = nullableApiItemLocalDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          // editId
          editId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          // title
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          // subtitle
          subtitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          // action
          action = nullableApiActionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        7 -> {
          // asset
          asset = nullableApiAssetAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }

        8 -> {
          // isUnread
          isUnread = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }

        9 -> {
          // accessoryIcon
          accessoryIcon = nullableApiIconAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }

        10 -> {
          // accessory
          accessory = nullableApiAccessoryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }

        11 -> {
          // extension
          extension = nullableApiDefaultExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }

        12 -> {
          // contentDescription
          contentDescription = contentDescriptionAdapter.fromJson(reader)
          if (contentDescription == null) {
            throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
          }
        }

        13 -> {
          // disclosureIndicatorMode
          disclosureIndicatorMode = nullableApiDisclosureIndicatorModeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }

        14 -> {
          // style
          style = nullableApiDefaultComponentStyleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returned -1 for a name outside options. skipValue consumes the whole value,
          // including nested objects or arrays, so the next hasNext sees the following name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff9001 has only bits 0, 12 and 15 upward set, so equality means bits 1 to 11, 13 and 14
    // were all cleared, that is, every property with a default appeared. If, say, style is
    // missing, bit 14 stays set, mask0 is 0xffffd001 and the reflective path runs.
    if (mask0 == 0xffff9001.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiDefaultListItem(
        id =
            id
                ?: throw Util.missingProperty("id", "id", reader),
        editors = editors,
        localData = localData,
        editId = editId,
        title = title,
        subtitle = subtitle,
        action = action,
        asset = asset,
        isUnread = isUnread,
        accessoryIcon = accessoryIcon,
        accessory = accessory,
        extension = extension,
        contentDescription = contentDescription ?: throw
            Util.missingProperty("contentDescription", "contentDescription", reader),
        disclosureIndicatorMode = disclosureIndicatorMode,
        style = style
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiDefaultListItem> =
          this.constructorRef ?:
              ApiDefaultListItem::class.java.getDeclaredConstructor(String::class.java,
              List::class.java, ApiItemLocalData::class.java, String::class.java,
              String::class.java, String::class.java, ApiAction::class.java, ApiAsset::class.java,
              Boolean::class.javaObjectType, ApiIcon::class.java, ApiAccessory::class.java,
              ApiDefaultExtension::class.java, ContentDescription::class.java,
              ApiDisclosureIndicatorMode::class.java, ApiDefaultComponentStyle::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stores the constructor so later reads that miss a property skip the reflective lookup.
          this.constructorRef = it }
      // The synthetic constructor takes the 15 properties, then mask0 to tell it which parameters
      // get their defaults, then a marker argument passed as null. isUnread's parameter was looked
      // up as the boxed Boolean class because the property is nullable.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          editors,
          localData,
          editId,
          title,
          subtitle,
          action,
          asset,
          isUnread,
          accessoryIcon,
          accessory,
          extension,
          contentDescription ?: throw
          Util.missingProperty("contentDescription", "contentDescription", reader),
          disclosureIndicatorMode,
          style,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiDefaultListItem?) {
    // Only non-null values are accepted; a nullSafe() wrapper deals with null before this method
    // is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property name is written, in the same order as options. For nullable properties
    // holding null, the writer's serializeNulls setting decides whether the pair appears in the
    // output.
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
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("action")
    nullableApiActionAdapter.toJson(writer, value_.action)
    writer.name("asset")
    nullableApiAssetAdapter.toJson(writer, value_.asset)
    writer.name("isUnread")
    nullableBooleanAdapter.toJson(writer, value_.isUnread)
    writer.name("accessoryIcon")
    nullableApiIconAdapter.toJson(writer, value_.accessoryIcon)
    writer.name("accessory")
    nullableApiAccessoryAdapter.toJson(writer, value_.accessory)
    writer.name("extension")
    nullableApiDefaultExtensionAdapter.toJson(writer, value_.extension)
    writer.name("contentDescription")
    contentDescriptionAdapter.toJson(writer, value_.contentDescription)
    writer.name("disclosureIndicatorMode")
    nullableApiDisclosureIndicatorModeAdapter.toJson(writer, value_.disclosureIndicatorMode)
    writer.name("style")
    nullableApiDefaultComponentStyleAdapter.toJson(writer, value_.style)
    writer.endObject()
  }

  /**
   * The capacity 52 equals the length of the produced text, 21 characters of prefix plus 30 of
   * type name plus the closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ApiListItem.ApiDefaultListItem").append(')')
    }
}
