/*
 * Converts JSON objects to and from ApiInputDateListItem values with Moshi. fromJson matches each
 * key against a fixed name table and passes each value to a delegate adapter taken from the Moshi
 * instance. It also records in a bitmask which optional constructor parameters were seen. It then
 * builds the item with the plain constructor when every tracked optional parameter appeared, or
 * otherwise with the Kotlin defaults constructor, which is found once through reflection and
 * cached. toJson writes all seventeen properties back under the same names in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.Int
import nl.elridex.data.dynamicui.remote.model.ApiListItem.ApiInputDateListItem

/**
 * All delegate adapters are resolved in the property initializers, so a field type that Moshi
 * cannot adapt fails when this adapter is created rather than on the first read.
 */
public class ApiListItem_ApiInputDateListItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiInputDateListItem>() {
  /**
   * Position in this table is the index that selectName returns, so the branch numbers in fromJson
   * must keep this exact order; adding or moving a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "editors", "inputId", "value", "error", "editId", "placeholder", "persistenceId",
      "defaultValue", "hint", "availableDates", "size", "submitAction", "icon", "filterOptions",
      "onAppear", "contentDescription")

  /**
   * Shared by id and inputId; the trailing string is only the property name Moshi puts in error
   * messages, and fromJson turns a null result into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

  /**
   * Shared by editors and filterOptions, both of which may be null.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "editors")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "value")

  private val nullableApiFormErrorAdapter: JsonAdapter<ApiFormError?> =
      moshi.adapter<ApiFormError?>(ApiFormError::class.java, emptySet(), "error")

  /**
   * Non-null counterpart of the list adapter above, because availableDates must not be null,
   * unlike editors and filterOptions.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "availableDates")

  private val nullableApiInputTextComponentSizeAdapter: JsonAdapter<ApiInputTextComponentSize?> =
      moshi.adapter<ApiInputTextComponentSize?>(ApiInputTextComponentSize::class.java, emptySet(),
      "size")

  private val nullableApiSubmitAdapter: JsonAdapter<ApiAction.ApiSubmit?> =
      moshi.adapter<ApiAction.ApiSubmit?>(ApiAction.ApiSubmit::class.java, emptySet(),
      "submitAction")

  private val apiIconAdapter: JsonAdapter<ApiIcon> = moshi.adapter<ApiIcon>(ApiIcon::class.java,
      emptySet(), "icon")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter<List<ApiSideEffect>?>(Types.newParameterizedType(List::class.java,
      ApiSideEffect::class.java), emptySet(), "onAppear")

  private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
      moshi.adapter<ApiContentDescription>(ApiContentDescription::class.java, emptySet(),
      "contentDescription")

  /**
   * Holds the defaults constructor, which is looked up by reflection on the first read that needs
   * it and reused afterwards; Volatile makes a stored value visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ApiInputDateListItem>? = null

  /**
   * The 54 is only an initial capacity for the builder.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ApiListItem.ApiInputDateListItem").append(')') }

  public override fun fromJson(reader: JsonReader): ApiInputDateListItem {
    var id: String? = null
    var editors: List<String>? = null
    var inputId: String? = null
    var value: String? = null
    var error: ApiFormError? = null
    var editId: String? = null
    var placeholder: String? = null
    var persistenceId: String? = null
    var defaultValue: String? = null
    var hint: String? = null
    var availableDates: List<String>? = null
    var size: ApiInputTextComponentSize? = null
    var submitAction: ApiAction.ApiSubmit? = null
    var icon: ApiIcon? = null
    var filterOptions: List<String>? = null
    var onAppear: List<ApiSideEffect>? = null
    var contentDescription: ApiContentDescription? = null
    // Bitmask for the defaults constructor: every bit starts set, meaning use the default, and
    // each tracked optional key clears the bit at its constructor parameter position; for example,
    // editors is parameter 1, so 0xfffffffd clears bit 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys missing from the options table are consumed together with their values and
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
        // A required key given an explicit JSON null fails here at once, while an absent required
        // key is only caught after the object ends; a repeated key overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          editors = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 ->
            inputId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inputId",
                "inputId", reader)
        3 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          error = nullableApiFormErrorAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          editId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        // These four nullable fields clear no mask bit, so when absent they reach the constructor
        // as plain null rather than as a default.
        6 -> placeholder = nullableStringAdapter.fromJson(reader)
        7 -> persistenceId = nullableStringAdapter.fromJson(reader)
        8 -> defaultValue = nullableStringAdapter.fromJson(reader)
        9 -> hint = nullableStringAdapter.fromJson(reader)
        10 -> availableDates = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("availableDates", "availableDates", reader)
        11 -> {
          size = nullableApiInputTextComponentSizeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          submitAction = nullableApiSubmitAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> icon = apiIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)
        14 -> {
          filterOptions = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          onAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> contentDescription = apiContentDescriptionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
        else -> Unit
      }
    }
    reader.endObject()
    // -55355 is -1 minus 2+8+16+32+2048+4096+16384+32768 (55354), meaning all eight tracked bits
    // are cleared and every defaulted parameter was read. If only editors were absent, mask0 would
    // be -55353 with bit 1 still set, and the reflective path would be taken.
    if (mask0 == -55355) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiInputDateListItem(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          editors = editors,
          inputId = inputId ?: throw Util.missingProperty("inputId", "inputId", reader),
          value = value,
          error = error,
          editId = editId,
          placeholder = placeholder,
          persistenceId = persistenceId,
          defaultValue = defaultValue,
          hint = hint,
          availableDates = availableDates ?: throw Util.missingProperty("availableDates",
              "availableDates", reader),
          size = size,
          submitAction = submitAction,
          icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
          filterOptions = filterOptions,
          onAppear = onAppear,
          contentDescription = contentDescription ?: throw
              Util.missingProperty("contentDescription", "contentDescription", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiInputDateListItem> = this.constructorRef ?:
          ApiInputDateListItem::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, String::class.java, String::class.java,
          ApiFormError::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          List::class.java, ApiInputTextComponentSize::class.java,
          ApiAction.ApiSubmit::class.java, ApiIcon::class.java, List::class.java,
          List::class.java, ApiContentDescription::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask, whose set bits tell the
      // synthetic constructor which parameters to replace with their defaults, then null for the
      // DefaultConstructorMarker slot; required properties are still checked here, so a missing id
      // throws before the call.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          editors,
          inputId ?: throw Util.missingProperty("inputId", "inputId", reader),
          value,
          error,
          editId,
          placeholder,
          persistenceId,
          defaultValue,
          hint,
          availableDates ?: throw Util.missingProperty("availableDates", "availableDates", reader),
          size,
          submitAction,
          icon ?: throw Util.missingProperty("icon", "icon", reader),
          filterOptions,
          onAppear,
          contentDescription ?: throw Util.missingProperty("contentDescription",
              "contentDescription", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: ApiInputDateListItem?) {
    // Null input is rejected instead of being written as JSON null; callers that need null support
    // wrap this adapter with nullSafe.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every property is written, nullable ones included, in the same order as the options table;
    // whether null values appear in the output depends on the writer's own serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("editors")
    nullableListOfStringAdapter.toJson(writer, value.editors)
    writer.name("inputId")
    stringAdapter.toJson(writer, value.inputId)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value.value)
    writer.name("error")
    nullableApiFormErrorAdapter.toJson(writer, value.error)
    writer.name("editId")
    nullableStringAdapter.toJson(writer, value.editId)
    writer.name("placeholder")
    nullableStringAdapter.toJson(writer, value.placeholder)
    writer.name("persistenceId")
    nullableStringAdapter.toJson(writer, value.persistenceId)
    writer.name("defaultValue")
    nullableStringAdapter.toJson(writer, value.defaultValue)
    writer.name("hint")
    nullableStringAdapter.toJson(writer, value.hint)
    writer.name("availableDates")
    listOfStringAdapter.toJson(writer, value.availableDates)
    writer.name("size")
    nullableApiInputTextComponentSizeAdapter.toJson(writer, value.size)
    writer.name("submitAction")
    nullableApiSubmitAdapter.toJson(writer, value.submitAction)
    writer.name("icon")
    apiIconAdapter.toJson(writer, value.icon)
    writer.name("filterOptions")
    nullableListOfStringAdapter.toJson(writer, value.filterOptions)
    writer.name("onAppear")
    nullableListOfApiSideEffectAdapter.toJson(writer, value.onAppear)
    writer.name("contentDescription")
    apiContentDescriptionAdapter.toJson(writer, value.contentDescription)
    writer.endObject()
  }
}
