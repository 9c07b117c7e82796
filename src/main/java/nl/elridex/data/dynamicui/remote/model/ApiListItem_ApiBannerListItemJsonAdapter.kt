/*
 * Converts JSON objects to and from ApiListItem.ApiBannerListItem with Moshi. fromJson matches
 * each key against options, hands each value to a per-type adapter built from the Moshi instance
 * at construction, and records in mask0 which of the four defaulted fields appeared. It then calls
 * either the primary constructor or a reflected defaults constructor, which is looked up once and
 * cached in constructorRef. toJson writes all twelve properties under the same names. id, icon,
 * message and contentDescription must be present and non-null, or reading throws.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiListItem_ApiBannerListItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiListItem.ApiBannerListItem>() {
  /**
   * Position in this list is the index returned by selectName; bits 1–4 of mask0 line up with
   * editors, editId, filterOptions and onAppear.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "editors",
      "editId", "filterOptions", "onAppear", "icon", "title", "message", "primaryButton", "secondaryButton", "closeButton",
      "contentDescription")

  /**
   * Shared by id and message, which are both non-null, so a null from this adapter is turned into
   * an error by the caller; the name argument only labels the adapter in Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by editors and filterOptions.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "editors")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java), emptySet(),
      "onAppear")

  /**
   * Shared by editId and title.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "editId")

  private val apiIconAdapter: JsonAdapter<ApiIcon> = moshi.adapter(ApiIcon::class.java, emptySet(),
      "icon")

  /**
   * Shared by primaryButton, secondaryButton and closeButton.
   */
  private val nullableApiButtonAdapter: JsonAdapter<ApiButton?> =
      moshi.adapter(ApiButton::class.java, emptySet(), "primaryButton")

  private val contentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
      moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

  @Volatile
  private var constructorRef: Constructor<ApiListItem.ApiBannerListItem>? = null

  override fun fromJson(reader: JsonReader): ApiListItem.ApiBannerListItem {
    // Bits are cleared for defaulted parameters that were present in the JSON.
    var mask0 = -1
    // A required local still null after the loop means its key was absent; for nullable fields,
    // absent and explicit null both leave null, which is why mask0 is needed to tell them apart.
    var id: String? = null
    var editors: List<String>? = null
    var editId: String? = null
    var filterOptions: List<String>? = null
    var onAppear: List<ApiSideEffect>? = null
    var icon: ApiIcon? = null
    var title: String? = null
    var message: String? = null
    var primaryButton: ApiButton? = null
    var secondaryButton: ApiButton? = null
    var closeButton: ApiButton? = null
    var contentDescription: ApiContentDescription? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id throws unexpectedNull here, while a missing id is caught
        // after the loop by missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          editors = nullableListOfStringAdapter.fromJson(reader)
          // The bit is cleared even when the value was JSON null, so {"editors": null} gives mask0
          // = -3 and editors stays null instead of taking its default.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          editId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          filterOptions = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          onAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        // icon is required and non-null like id.
        5 -> icon = apiIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)
        // Unlike editors, editId, filterOptions and onAppear, title has no mask bit, so an absent title is
        // passed as null rather than taking a default.
        6 -> title = nullableStringAdapter.fromJson(reader)
        7 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        // The three buttons have no mask bit, so an absent button is passed as null.
        8 -> primaryButton = nullableApiButtonAdapter.fromJson(reader)
        9 -> secondaryButton = nullableApiButtonAdapter.fromJson(reader)
        10 -> closeButton = nullableApiButtonAdapter.fromJson(reader)
        // contentDescription is required and non-null.
        11 -> contentDescription = contentDescriptionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the unknown key's value so that the next hasNext and selectName
          // start at the following name.
          reader.skipValue()
        }
      }
    }
    // Example for the else branch: if only editors and onAppear appeared, mask0 = -1 & ~2 & ~16 =
    // -19, so bits 2 and 3 stay set and editId and filterOptions take their defaults.
    reader.endObject()
    // -31 is -1 with bits 1 to 4 cleared: -1 & ~2 & ~4 & ~8 & ~16 = -31. It holds only when editors,
    // editId, filterOptions and onAppear all appeared, so no default is needed and the primary
    // constructor is used directly.
    if (mask0 == -31) {
      // Even on this path a missing required key still throws missingProperty.
      return ApiListItem.ApiBannerListItem(
          id = id ?: throw Util.missingProperty("id", "id", reader),
        editors = editors,
        editId = editId,
        filterOptions = filterOptions,
        onAppear = onAppear,
          icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        title = title,
          message = message ?: throw Util.missingProperty("message", "message", reader),
        primaryButton = primaryButton,
        secondaryButton = secondaryButton,
        closeButton = closeButton,
          contentDescription = contentDescription ?: throw
              Util.missingProperty("contentDescription", "contentDescription", reader)
      )
    } else {
      // Use the synthetic defaults constructor so absent defaulted parameters keep their defaults.
      val localConstructor: Constructor<ApiListItem.ApiBannerListItem> = this.constructorRef
          ?: ApiListItem.ApiBannerListItem::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, String::class.java, List::class.java, List::class.java, ApiIcon::class.java,
          String::class.java, String::class.java, ApiButton::class.java, ApiButton::class.java,
          ApiButton::class.java, ApiContentDescription::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required properties are still checked before the call; mask0 tells the constructor which
      // of the four defaulted parameters to replace, and the trailing null fills the marker slot.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          editors,
          editId,
          filterOptions,
          onAppear,
          icon ?: throw Util.missingProperty("icon", "icon", reader),
          title,
          message ?: throw Util.missingProperty("message", "message", reader),
          primaryButton,
          secondaryButton,
          closeButton,
          contentDescription ?: throw Util.missingProperty("contentDescription",
              "contentDescription", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value throws; callers that need to write null wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, apiBannerListItemData: ApiListItem.ApiBannerListItem?) {
    if (apiBannerListItemData == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including nulls as JSON null, so a round trip supplies all
    // defaulted keys and the reader takes the mask0 == -31 path.
    writer.beginObject()
    // Key names match the options strings exactly, so fromJson can read back what is written here.
    writer.name("id")
    stringAdapter.toJson(writer, apiBannerListItemData.id)
    writer.name("editors")
    nullableListOfStringAdapter.toJson(writer, apiBannerListItemData.editors)
    writer.name("editId")
    nullableStringAdapter.toJson(writer, apiBannerListItemData.editId)
    writer.name("filterOptions")
    nullableListOfStringAdapter.toJson(writer, apiBannerListItemData.filterOptions)
    writer.name("onAppear")
    nullableListOfApiSideEffectAdapter.toJson(writer, apiBannerListItemData.onAppear)
    writer.name("icon")
    // icon is non-null on the model, so no null check is needed before writing it.
    apiIconAdapter.toJson(writer, apiBannerListItemData.icon)
    writer.name("title")
    nullableStringAdapter.toJson(writer, apiBannerListItemData.title)
    writer.name("message")
    stringAdapter.toJson(writer, apiBannerListItemData.message)
    writer.name("primaryButton")
    nullableApiButtonAdapter.toJson(writer, apiBannerListItemData.primaryButton)
    writer.name("secondaryButton")
    nullableApiButtonAdapter.toJson(writer, apiBannerListItemData.secondaryButton)
    writer.name("closeButton")
    nullableApiButtonAdapter.toJson(writer, apiBannerListItemData.closeButton)
    writer.name("contentDescription")
    contentDescriptionAdapter.toJson(writer, apiBannerListItemData.contentDescription)
    writer.endObject()
  }

  /**
   * 51 is the exact length of the result: 21 for the prefix, 29 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ApiListItem.ApiBannerListItem").append(')')
  }
}
