/*
 * Converts between a JSON object and ApiListItem.ApiBarcodeListItem using Moshi. fromJson reads
 * keys in any order into local nullable variables and checks the required ones. It then builds the
 * item either through the ordinary constructor or, when some defaulted keys were absent, through a
 * reflective constructor that receives a bitmask of which parameters to default. toJson writes the
 * eleven properties back as one object in a fixed key order. The per-type adapters are resolved
 * once from the Moshi instance, and the only mutable state is the cached reflective constructor.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiListItem_ApiBarcodeListItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiListItem.ApiBarcodeListItem>() {
  /**
   * A key's position in this list is the index selectName returns, so the when branches in
   * fromJson must stay aligned with this order; for example "barcodeType" is index 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "editors", "editId", "filterOptions", "onAppear", "barcodeType", "value", "label", "title",
      "button", "contentDescription")

  /**
   * Shared by id, value and label; a JSON null read through it is turned into an exception by the
   * ?: throw in fromJson rather than stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Reused for both editors and filterOptions, which share the List<String> type.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "editors")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java), emptySet(),
      "onAppear")

  private val nullableApiButtonAdapter: JsonAdapter<ApiButton?> = moshi.adapter(ApiButton::class.java,
      emptySet(), "button")

  /**
   * Serves editId and title alike.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "editId")

  private val barcodeDisplayTypeAdapter: JsonAdapter<ApiBarcodeDisplayType> =
      moshi.adapter(ApiBarcodeDisplayType::class.java, emptySet(), "barcodeType")

  private val contentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
      moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

  @Volatile
  private var constructorRef: Constructor<ApiListItem.ApiBarcodeListItem>? = null

  override fun fromJson(reader: JsonReader): ApiListItem.ApiBarcodeListItem {
    var id: String? = null
    var editors: List<String>? = null
    var editId: String? = null
    var filterOptions: List<String>? = null
    var onAppear: List<ApiSideEffect>? = null
    var barcodeType: ApiBarcodeDisplayType? = null
    var value_: String? = null
    var label: String? = null
    var title: String? = null
    var button: ApiButton? = null
    var contentDescription: ApiContentDescription? = null
    // Starts with all 32 bits set. Each defaulted key that is read clears its bit, and a bit left
    // set later tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, since each branch simply assigns.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys have both name and value consumed, so the reader stays positioned on the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
        // A key present with a JSON null fails here with unexpectedNull, while an absent key is
        // caught after the loop with missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> {
          editors = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002.inv())
        }
        2 -> {
          editId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000004.inv())
        }
        3 -> {
          filterOptions = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000008.inv())
        }
        4 -> {
          onAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000010.inv())
        }
        5 -> barcodeType = barcodeDisplayTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("barcodeType", "barcodeType", reader)
        6 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        7 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
            "label", reader)
        // title is nullable but clears no mask bit, so an absent title reaches either constructor
        // as null.
        8 -> title = nullableStringAdapter.fromJson(reader)
        9 -> {
          button = nullableApiButtonAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000200.inv())
        }
        10 -> contentDescription =
            contentDescriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentDescription",
            "contentDescription", reader)
      }
    }
    reader.endObject()
    // Bits 1 to 4 and 9 track editors, editId, filterOptions, onAppear and button, the parameters
    // with defaults; a bit is cleared when that key is read, even with a null value. 0xfffffde1
    // means all five were present, so the plain constructor is used.
    if (mask0 == 0xfffffde1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiListItem.ApiBarcodeListItem(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          editors = editors,
          editId = editId,
          filterOptions = filterOptions,
          onAppear = onAppear,
          barcodeType = barcodeType ?: throw Util.missingProperty("barcodeType", "barcodeType",
              reader),
          value = value_ ?: throw Util.missingProperty("value__", "value", reader),
          label = label ?: throw Util.missingProperty("label", "label", reader),
          title = title,
          button = button,
          contentDescription = contentDescription ?: throw Util.missingProperty("contentDescription",
              "contentDescription", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor = this.constructorRef ?:
          ApiListItem.ApiBarcodeListItem::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, String::class.java, List::class.java, List::class.java,
          ApiBarcodeDisplayType::class.java, String::class.java, String::class.java, String::class.java,
          ApiButton::class.java, ApiContentDescription::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: if only editors is absent, mask0 is 0xfffffde3 and bit 1 stays set, so the
      // constructor uses the default for editors and the read values elsewhere. Required values
      // are still checked before the call, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
      id ?: throw Util.missingProperty("id", "id", reader),
      editors,
      editId,
      filterOptions,
      onAppear,
      barcodeType ?: throw Util.missingProperty("barcodeType", "barcodeType", reader),
      value_ ?: throw Util.missingProperty("value__", "value", reader),
      label ?: throw Util.missingProperty("label", "label", reader),
      title,
      button,
      contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription",
          reader),
      mask0,
      /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiBarcodeListItem?) {
    // Rejects a null item outright; nullable values need the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eleven keys are written every time in this fixed order, nullable ones included; whether
    // a null value actually appears depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("editors")
    nullableListOfStringAdapter.toJson(writer, value_.editors)
    writer.name("editId")
    nullableStringAdapter.toJson(writer, value_.editId)
    writer.name("filterOptions")
    nullableListOfStringAdapter.toJson(writer, value_.filterOptions)
    writer.name("onAppear")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onAppear)
    writer.name("barcodeType")
    barcodeDisplayTypeAdapter.toJson(writer, value_.barcodeType)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("button")
    nullableApiButtonAdapter.toJson(writer, value_.button)
    writer.name("contentDescription")
    contentDescriptionAdapter.toJson(writer, value_.contentDescription)
    writer.endObject()
  }

  /**
   * Capacity 52 equals the exact length of the resulting text: 21 for the prefix, 30 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ApiListItem.ApiBarcodeListItem").append(')')
  }
}
