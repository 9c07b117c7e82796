/*
 * Converts one ApiInputTextListItem to and from a JSON object with Moshi, handing each property to
 * a sub-adapter that is resolved once, when the adapter is built. fromJson reads keys in any order
 * into local variables, tracks in a bit mask which defaultable properties it actually saw, and
 * then picks a constructor. If every defaultable property was present it calls the normal
 * constructor; otherwise it uses the reflective constructor Kotlin provides for default arguments
 * and passes the mask along. toJson writes all eighteen properties in one fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile
import nl.elridex.services.services.dynamicui.model.ApiAction.ApiSubmit
import nl.elridex.services.services.dynamicui.model.ApiListItem.ApiInputTextListItem

public class ApiListItem_ApiInputTextListItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiInputTextListItem>() {
  /**
   * The index of each name here is the case number that selectName returns in fromJson, so
   * reordering or inserting names would send values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "editors", "localData",
  "inputId", "value", "error", "editId", "placeholder", "persistenceId", "defaultValue", "hint",
      "maxLength", "button", "transformers", "size", "submitAction", "keyboardType", "isFocused")

  /**
   * This adapter is shared by id and inputId, the two non-null strings; it has no nullable form,
   * so a JSON null is caught by the elvis checks in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "editors")

  private val nullableApiInputTextListItemLocalDataAdapter:
      JsonAdapter<ApiInputTextListItemLocalData?> =
      moshi.adapter(ApiInputTextListItemLocalData::class.java, emptySet(), "localData")

  /**
   * This adapter is shared by value, editId, placeholder, persistenceId, defaultValue and hint.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  private val nullableApiFormErrorAdapter: JsonAdapter<ApiFormError?> =
      moshi.adapter(ApiFormError::class.java, emptySet(), "error")

  /**
   * javaObjectType asks for the boxed Integer type, so a JSON null can come back as a Kotlin null
   * instead of failing as a primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxLength")

  private val nullableApiStyledButtonAdapter: JsonAdapter<ApiStyledButton?> =
      moshi.adapter(ApiStyledButton::class.java, emptySet(), "button")

  private val nullableListOfApiInputTransformAdapter: JsonAdapter<List<ApiInputTransform>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiInputTransform::class.java),
      emptySet(), "transformers")

  private val nullableApiInputTextComponentSizeAdapter:
      JsonAdapter<ApiInputTextComponentSize?> = moshi.adapter(ApiInputTextComponentSize::class.java,
      emptySet(), "size")

  private val nullableApiSubmitAdapter: JsonAdapter<ApiSubmit?> =
      moshi.adapter(ApiSubmit::class.java, emptySet(), "submitAction")

  private val nullableApiKeyboardTypeAdapter: JsonAdapter<ApiKeyboardType?> =
      moshi.adapter(ApiKeyboardType::class.java, emptySet(), "keyboardType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isFocused")

  /**
   * The default-argument constructor is cached after the first lookup. Concurrent first calls may
   * each look it up and write it, and the last write stays.
   */
  @Volatile
  private var constructorRef: Constructor<ApiInputTextListItem>? = null

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ApiListItem.ApiInputTextListItem").append(')') }

  public override fun fromJson(reader: JsonReader): ApiInputTextListItem {
    var id: String? = null
    var inputId: String? = null
    // This starts as false rather than null, so a missing isFocused never reaches the
    // missingProperty branch. When the key is absent, the mask bit 17 stays set and the
    // constructor's default is used instead of this false.
    var isFocused: Boolean? = false
    // All 32 bits start set, and bit n stands for constructor parameter n. Reading a defaultable
    // property clears its bit, and any bit still set tells the default-argument constructor to use
    // that parameter's default.
    var constructorMask: Int = -1
    var editors: List<String>? = null
    var localData: ApiInputTextListItemLocalData? = null
    var value: String? = null
    var error: ApiFormError? = null
    var editId: String? = null
    var placeholder: String? = null
    var persistenceId: String? = null
    var defaultValue: String? = null
    var hint: String? = null
    var maxLength: Int? = null
    var button: ApiStyledButton? = null
    var transformers: List<ApiInputTransform>? = null
    var size: ApiInputTextComponentSize? = null
    var submitAction: ApiSubmit? = null
    var keyboardType: ApiKeyboardType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id throws at once, while a missing id is only reported after the object
        // ends, when the constructor arguments are built. If a key repeats, the later value
        // overwrites the earlier one.
        0 ->
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          editors = nullableListOfStringAdapter.fromJson(reader)
          // Clears bit 1 (editors is parameter 1), so an explicit null here is kept as null rather
          // than replaced by the default.
          constructorMask = constructorMask and 0xFFFFFFFD.toInt()
        }
        2 -> {
          localData = nullableApiInputTextListItemLocalDataAdapter.fromJson(reader)
          constructorMask = constructorMask and 0xFFFFFFFB.toInt()
        }
        3 ->
          inputId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inputId",
              "inputId", reader)
        4 -> {
          value = nullableStringAdapter.fromJson(reader)
          constructorMask = constructorMask and 0xFFFFFFEF.toInt()
        }
        5 -> {
          error = nullableApiFormErrorAdapter.fromJson(reader)
          constructorMask = constructorMask and 0xFFFFFFDF.toInt()
        }
        6 -> {
          editId = nullableStringAdapter.fromJson(reader)
          constructorMask = constructorMask and 0xFFFFFFBF.toInt()
        }
        // Cases 7 to 12 leave the mask alone, so their presence never affects which constructor is
        // chosen; when absent, null is passed.
        7 -> placeholder = nullableStringAdapter.fromJson(reader)
        8 -> persistenceId = nullableStringAdapter.fromJson(reader)
        9 -> defaultValue = nullableStringAdapter.fromJson(reader)
        10 -> hint = nullableStringAdapter.fromJson(reader)
        11 -> maxLength = nullableIntAdapter.fromJson(reader)
        12 -> button = nullableApiStyledButtonAdapter.fromJson(reader)
        13 -> {
          transformers = nullableListOfApiInputTransformAdapter.fromJson(reader)
          constructorMask = constructorMask and 0xFFFFDFFF.toInt()
        }
        14 -> {
          size = nullableApiInputTextComponentSizeAdapter.fromJson(reader)
          constructorMask = constructorMask and 0xFFFFBFFF.toInt()
        }
        15 -> {
          submitAction = nullableApiSubmitAdapter.fromJson(reader)
          constructorMask = constructorMask and 0xFFFF7FFF.toInt()
        }
        16 -> {
          keyboardType = nullableApiKeyboardTypeAdapter.fromJson(reader)
          constructorMask = constructorMask and 0xFFFEFFFF.toInt()
        }
        17 -> {
          isFocused = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFocused",
              "isFocused", reader)
          constructorMask = constructorMask and 0xFFFDFFFF.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFC1F89 is -1 with bits 1, 2, 4, 5, 6, 13, 14, 15, 16 and 17 cleared, which are the ten
    // defaultable parameters. For example, an object with every key except size leaves bit 14 set,
    // so the mask is 0xFFFC5F89 and the reflective path runs.
    if (constructorMask == 0xFFFC1F89.toInt()) {
      return ApiInputTextListItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        editors = editors,
        localData = localData,
        inputId = inputId ?: throw Util.missingProperty("inputId", "inputId", reader),
        value = value,
        error = error,
        editId = editId,
        placeholder = placeholder,
        persistenceId = persistenceId,
        defaultValue = defaultValue,
        hint = hint,
        maxLength = maxLength,
        button = button,
        transformers = transformers,
        size = size,
        submitAction = submitAction,
        keyboardType = keyboardType,
        isFocused = isFocused ?: throw Util.missingProperty("isFocused", "isFocused", reader)
      )
    } else {
      // The parameter list must match the ApiInputTextListItem constructor exactly, followed by
      // the Int mask and the marker type that Kotlin appends to default-argument constructors. A
      // mismatch makes getDeclaredConstructor throw NoSuchMethodException.
      val localConstructor: Constructor<ApiInputTextListItem> = this.constructorRef ?:
          ApiInputTextListItem::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, ApiInputTextListItemLocalData::class.java, String::class.java,
          String::class.java, ApiFormError::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Integer::class.java,
          ApiStyledButton::class.java, List::class.java, ApiInputTextComponentSize::class.java,
          ApiSubmit::class.java, ApiKeyboardType::class.java, Boolean::class.javaPrimitiveType,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments are evaluated in order, so with an empty JSON object the missing id is reported
      // before inputId. The mask goes in the second-to-last slot, and null fills the marker slot.
      return localConstructor.newInstance(
      id ?: throw Util.missingProperty("id", "id", reader),
      editors,
      localData,
      inputId ?: throw Util.missingProperty("inputId", "inputId", reader),
      value,
      error,
      editId,
      placeholder,
      persistenceId,
      defaultValue,
      hint,
      maxLength,
      button,
      transformers,
      size,
      submitAction,
      keyboardType,
      isFocused,
      constructorMask,
      null
      )
    }
  }

  /**
   * Writes every property, including nulls. Whether a null value appears in the output or is
   * dropped depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiInputTextListItem?) {
      // A null item is refused here; callers that need to write null items must wrap this adapter
      // with nullSafe().
      if (value_ == null) { throw
        NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value_.id)
      writer.name("editors")
      nullableListOfStringAdapter.toJson(writer, value_.editors)
      writer.name("localData")
      nullableApiInputTextListItemLocalDataAdapter.toJson(writer, value_.localData)
      writer.name("inputId")
      stringAdapter.toJson(writer, value_.inputId)
      writer.name("value")
      nullableStringAdapter.toJson(writer, value_.value)
      writer.name("error")
      nullableApiFormErrorAdapter.toJson(writer, value_.error)
      writer.name("editId")
      nullableStringAdapter.toJson(writer, value_.editId)
      writer.name("placeholder")
      nullableStringAdapter.toJson(writer, value_.placeholder)
      writer.name("persistenceId")
      nullableStringAdapter.toJson(writer, value_.persistenceId)
      writer.name("defaultValue")
      nullableStringAdapter.toJson(writer, value_.defaultValue)
      writer.name("hint")
      nullableStringAdapter.toJson(writer, value_.hint)
      writer.name("maxLength")
      nullableIntAdapter.toJson(writer, value_.maxLength)
      writer.name("button")
      nullableApiStyledButtonAdapter.toJson(writer, value_.button)
      writer.name("transformers")
      nullableListOfApiInputTransformAdapter.toJson(writer, value_.transformers)
      writer.name("size")
      nullableApiInputTextComponentSizeAdapter.toJson(writer, value_.size)
      writer.name("submitAction")
      nullableApiSubmitAdapter.toJson(writer, value_.submitAction)
      writer.name("keyboardType")
      nullableApiKeyboardTypeAdapter.toJson(writer, value_.keyboardType)
      writer.name("isFocused")
      // isFocused is written last, mirroring its position at the end of the options list.
      booleanAdapter.toJson(writer, value_.isFocused)
      writer.endObject()
  }
}
