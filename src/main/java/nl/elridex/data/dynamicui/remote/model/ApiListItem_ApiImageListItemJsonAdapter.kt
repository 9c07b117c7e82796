/*
 * Converts an ApiListItem.ApiImageListItem to and from a JSON object with Moshi, handing each
 * property to an adapter that is resolved once from the Moshi instance when the adapter is built.
 * fromJson matches keys by their position in options and rejects a null or absent id, image or
 * contentDescription. It also records in a bit mask which defaultable properties were present.
 * When all of them were present it calls the constructor directly; otherwise it uses a reflected
 * defaults constructor, cached in constructorRef, so that absent properties take their Kotlin
 * defaults. toJson writes the nine keys in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiListItem_ApiImageListItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiListItem.ApiImageListItem>() {
  /**
   * The index of each name is the value selectName returns, so this order must match the numbered
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "editors", "editId",
      "filterOptions", "image", "contentDescription", "action", "style", "onAppear")

  /**
   * Non-null adapter for id, so a JSON null for id is rejected in fromJson instead of being passed
   * on.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by editors and filterOptions, which are both nullable lists of strings.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "editors")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "editId")

  private val apiImageAdapter: JsonAdapter<ApiImage> = moshi.adapter(ApiImage::class.java,
      emptySet(), "image")

  private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
      moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

  private val nullableApiActionAdapter: JsonAdapter<ApiAction?> = moshi.adapter(ApiAction::class.java,
      emptySet(), "action")

  private val nullableApiImageComponentStyleAdapter: JsonAdapter<ApiImageComponentStyle?> =
      moshi.adapter(ApiImageComponentStyle::class.java, emptySet(), "style")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onAppear")

  /**
   * Holds the defaults constructor after its first reflective lookup; Volatile makes a stored
   * reference visible to threads that read it later.
   */
  @Volatile
  private var constructorRef: Constructor<ApiListItem.ApiImageListItem>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ApiListItem.ApiImageListItem").append(')') }

  override fun fromJson(reader: JsonReader): ApiListItem.ApiImageListItem {
    var id: String? = null
    var editors: List<String>? = null
    var editId: String? = null
    var filterOptions: List<String>? = null
    var image: ApiImage? = null
    var contentDescription: ApiContentDescription? = null
    var action: ApiAction? = null
    var style: ApiImageComponentStyle? = null
    var onAppear: List<ApiSideEffect>? = null
    // Cleared bits mark defaulted properties that were present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, and the mask bit stays
      // cleared.
      when (reader.selectName(options)) {
        // A JSON null here throws unexpectedNull at once; an absent key is caught only after the
        // loop, by missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          editors = nullableListOfStringAdapter.fromJson(reader)
          // The bit index follows the constructor parameter position: editors is parameter 1, so
          // its bit is 1 shl 1 = 2.
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          editId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          filterOptions = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> image = apiImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        5 -> contentDescription = apiContentDescriptionAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
        // action and style accept null but are not tracked in mask0.
        6 -> action = nullableApiActionAdapter.fromJson(reader)
        7 -> style = nullableApiImageComponentStyleAdapter.fromJson(reader)
        8 -> {
          onAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
          // onAppear is parameter 8, so its bit is 1 shl 8 = 256.
          mask0 = mask0 and 256.inv()
        }
        -1 -> {
          // Unknown keys are consumed together with their values, so extra fields in the payload
          // do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -271 is -1 with bits 2, 4, 8 and 256 cleared (they sum to 270). It means editors, editId,
    // filterOptions and onAppear were all present, even if as null, so no default is needed.
    if (mask0 == -271) {
      return ApiListItem.ApiImageListItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        editors = editors,
        editId = editId,
        filterOptions = filterOptions,
        image = image ?: throw Util.missingProperty("image", "image", reader),
        contentDescription = contentDescription ?: throw Util.missingProperty("contentDescription",
            "contentDescription", reader),
        action = action,
        style = style,
        onAppear = onAppear
      )
    } else {
      // For example, a payload with only id, image and contentDescription leaves mask0 at -1, so
      // this branch runs and the set bits tell the constructor which parameters take their
      // defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiListItem.ApiImageListItem> =
          this.constructorRef ?:
          ApiListItem.ApiImageListItem::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, String::class.java, List::class.java, ApiImage::class.java,
          ApiContentDescription::class.java, ApiAction::class.java, ApiImageComponentStyle::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask and a null marker; the
      // required values are still checked for absence here.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          editors,
          editId,
          filterOptions,
          image ?: throw Util.missingProperty("image", "image", reader),
          contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription",
              reader),
          action,
          style,
          onAppear,
          mask0,
          null
      )
    }
  }

  /**
   * Null input is rejected, so callers that need nulls must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiImageListItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All keys are written every time, whatever was parsed; whether null values actually appear
    // depends on the writer's serializeNulls setting.
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("editors")
    nullableListOfStringAdapter.toJson(writer, value_.editors)
    writer.name("editId")
    nullableStringAdapter.toJson(writer, value_.editId)
    writer.name("filterOptions")
    nullableListOfStringAdapter.toJson(writer, value_.filterOptions)
    writer.name("image")
    apiImageAdapter.toJson(writer, value_.image)
    writer.name("contentDescription")
    apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)
    writer.name("action")
    nullableApiActionAdapter.toJson(writer, value_.action)
    writer.name("style")
    nullableApiImageComponentStyleAdapter.toJson(writer, value_.style)
    writer.name("onAppear")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onAppear)
    writer.endObject()
  }
}
