/*
 * Converts the JSON object for ApiInputProductListItem to and from the Kotlin class, handing each
 * property to a Moshi adapter built once from the supplied Moshi instance and reused on every
 * call. fromJson reads keys in any order into local variables. It records in a bit mask which of
 * editors, editId, filterOptions and onAppear arrived. It then calls the primary constructor when
 * all four were present; otherwise it calls the reflected default-argument constructor cached in
 * constructorRef. toJson writes all nineteen properties in the same order as the options table.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.data.dynamicui.remote.model.ApiListItem.ApiInputProductListItem

public class ApiListItem_ApiInputProductListItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiInputProductListItem>() {
  /**
   * Key table for selectName; a key's index here is its branch number in the when of fromJson, so
   * inserting or reordering keys means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "editors", "editId",
      "inputId", "value", "error", "submitAction", "filterOptions", "onAppear", "maxValue",
      "image", "title", "body", "label", "increaseButton", "decreaseButton", "accessoryButton",
      "deleteButton", "contentDescription")

  /**
   * One non-null String adapter serves every required string property: id, inputId, title and
   * body.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by editors and filterOptions, both nullable lists of strings.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "editors")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "editId")

  /**
   * Non-null adapter for the required value, which the reflected constructor takes as a primitive
   * int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  private val nullableApiFormErrorAdapter: JsonAdapter<ApiFormError?> =
      moshi.adapter(ApiFormError::class.java, emptySet(), "error")

  private val nullableApiSubmitAdapter: JsonAdapter<ApiAction.ApiSubmit?> =
      moshi.adapter(ApiAction.ApiSubmit::class.java, emptySet(), "submitAction")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onAppear")

  /**
   * Int::class.javaObjectType asks for the boxed Integer type, so a JSON null for maxValue is kept
   * as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxValue")

  private val nullableApiImageAdapter: JsonAdapter<ApiImage?> =
      moshi.adapter(ApiImage::class.java, emptySet(), "image")

  /**
   * Serves both required stepper buttons, increaseButton and decreaseButton.
   */
  private val apiStepperButtonAdapter: JsonAdapter<ApiStepperButton> =
      moshi.adapter(ApiStepperButton::class.java, emptySet(), "increaseButton")

  /**
   * Serves both optional buttons, accessoryButton and deleteButton.
   */
  private val nullableApiButtonAdapter: JsonAdapter<ApiButton?> =
      moshi.adapter(ApiButton::class.java, emptySet(), "accessoryButton")

  private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
      moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

  @Volatile
  private var constructorRef: Constructor<ApiInputProductListItem>? = null

  /**
   * Every local starts as null so absence can be detected after the loop. An explicit JSON null on
   * a required key fails at once with unexpectedNull; a missing required key fails with
   * missingProperty once the object is closed. A repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): ApiInputProductListItem {
    var editors: List<String>? = null
    var editId: String? = null
    var error: ApiFormError? = null
    var submitAction: ApiAction.ApiSubmit? = null
    var filterOptions: List<String>? = null
    var onAppear: List<ApiSideEffect>? = null
    var maxValue: Int? = null
    var image: ApiImage? = null
    var label: String? = null
    var accessoryButton: ApiButton? = null
    var deleteButton: ApiButton? = null
    var id: String? = null
    var inputId: String? = null
    var value__: Int? = null
    var title: String? = null
    var body: String? = null
    var increaseButton: ApiStepperButton? = null
    var decreaseButton: ApiStepperButton? = null
    var contentDescription: ApiContentDescription? = null
    // All bits start set, meaning "use the default"; reading editors, editId, filterOptions or
    // onAppear clears the bit at that parameter's constructor position (1, 2, 7, 8), even when the
    // JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not in the table, so the
      // else branch only completes the when.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          editors = nullableListOfStringAdapter.fromJson(reader)
          // 0xfffffffd is all ones except 0x2, so this clears bit 1 and marks editors as supplied.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          editId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          inputId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inputId", "inputId",
              reader)
        }
        4 -> {
          value__ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        5 -> {
          error = nullableApiFormErrorAdapter.fromJson(reader)
        }
        6 -> {
          submitAction = nullableApiSubmitAdapter.fromJson(reader)
        }
        7 -> {
          filterOptions = nullableListOfStringAdapter.fromJson(reader)
          // Bit 7 matches filterOptions' position in the constructor; 0xffffff7f clears 0x80.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          onAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
          // Bit 8 belongs to onAppear; 0xfffffeff clears 0x100.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          maxValue = nullableIntAdapter.fromJson(reader)
        }
        10 -> {
          image = nullableApiImageAdapter.fromJson(reader)
        }
        11 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        12 -> {
          body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        }
        13 -> {
          label = nullableStringAdapter.fromJson(reader)
        }
        14 -> {
          increaseButton = apiStepperButtonAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("increaseButton", "increaseButton", reader)
        }
        15 -> {
          decreaseButton = apiStepperButtonAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("decreaseButton", "decreaseButton", reader)
        }
        16 -> {
          accessoryButton = nullableApiButtonAdapter.fromJson(reader)
        }
        17 -> {
          deleteButton = nullableApiButtonAdapter.fromJson(reader)
        }
        18 -> {
          contentDescription = apiContentDescriptionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("contentDescription", "contentDescription", reader)
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffffe79 is -1 with bits 1, 2, 7 and 8 cleared (0x186), so this holds only when all four
    // tracked keys were read. Example: JSON lacking onAppear leaves mask0 at 0xffffff79, the test
    // fails, and the reflective path supplies onAppear's default.
    if (mask0 == 0xfffffe79.toInt()) {
      // All parameters with defaults were present, we can call the constructor
      return ApiInputProductListItem(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          editors = editors,
          editId = editId,
          inputId = inputId ?: throw Util.missingProperty("inputId", "inputId", reader),
          value = value__ ?: throw Util.missingProperty("value__", "value", reader),
          error = error,
          submitAction = submitAction,
          filterOptions = filterOptions,
          onAppear = onAppear,
          maxValue = maxValue,
          image = image,
          title = title ?: throw Util.missingProperty("title", "title", reader),
          body = body ?: throw Util.missingProperty("body", "body", reader),
          label = label,
          increaseButton = increaseButton ?: throw Util.missingProperty("increaseButton",
              "increaseButton", reader),
          decreaseButton = decreaseButton ?: throw Util.missingProperty("decreaseButton",
              "decreaseButton", reader),
          accessoryButton = accessoryButton,
          deleteButton = deleteButton,
          contentDescription = contentDescription ?: throw Util.missingProperty(
              "contentDescription", "contentDescription", reader)
      )
    }
    // Reflection fallback necessary for default parameters.
    val localConstructor: Constructor<ApiInputProductListItem> = this.constructorRef ?:
        ApiInputProductListItem::class.java.getDeclaredConstructor(String::class.java,
        List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        ApiFormError::class.java, ApiAction.ApiSubmit::class.java, List::class.java, List::class.java,
        Int::class.javaObjectType, ApiImage::class.java, String::class.java, String::class.java,
        String::class.java, ApiStepperButton::class.java, ApiStepperButton::class.java,
        ApiButton::class.java, ApiButton::class.java, ApiContentDescription::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The type list passed to getDeclaredConstructor must match the synthetic constructor
        // exactly. That means primitive int for value, boxed Integer for maxValue, then the mask
        // int and the marker class; any mismatch makes the lookup throw NoSuchMethodException.
        this.constructorRef = it
      }
    // Kotlin's synthetic default-argument constructor takes the parameters in declaration order,
    // then an int whose set bits select defaults, then a DefaultConstructorMarker passed as null.
    // Required values are still checked here, exactly as on the direct path.
    return localConstructor.newInstance(
        /* id = */
        id ?: throw Util.missingProperty("id", "id", reader),
        /* editors = */
        editors,
        /* editId = */
        editId,
        /* inputId = */
        inputId ?: throw Util.missingProperty("inputId", "inputId", reader),
        /* value = */
        value__ ?: throw Util.missingProperty("value__", "value", reader),
        /* error = */
        error,
        /* submitAction = */
        submitAction,
        /* filterOptions = */
        filterOptions,
        /* onAppear = */
        onAppear,
        /* maxValue = */
        maxValue,
        /* image = */
        image,
        /* title = */
        title ?: throw Util.missingProperty("title", "title", reader),
        /* body = */
        body ?: throw Util.missingProperty("body", "body", reader),
        /* label = */
        label,
        /* increaseButton = */
        increaseButton ?: throw Util.missingProperty("increaseButton", "increaseButton", reader),
        /* decreaseButton = */
        decreaseButton ?: throw Util.missingProperty("decreaseButton", "decreaseButton", reader),
        /* accessoryButton = */
        accessoryButton,
        /* deleteButton = */
        deleteButton,
        /* contentDescription = */
        contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription",
            reader),
        /* mask0 = */
        mask0,
        /* DefaultConstructorMarker = */
        null)
  }

  /**
   * Refuses a null item instead of writing JSON null; callers that need null support wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ApiInputProductListItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("editors")
    nullableListOfStringAdapter.toJson(writer, value_.editors)
    writer.name("editId")
    nullableStringAdapter.toJson(writer, value_.editId)
    writer.name("inputId")
    stringAdapter.toJson(writer, value_.inputId)
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.name("error")
    nullableApiFormErrorAdapter.toJson(writer, value_.error)
    writer.name("submitAction")
    nullableApiSubmitAdapter.toJson(writer, value_.submitAction)
    writer.name("filterOptions")
    nullableListOfStringAdapter.toJson(writer, value_.filterOptions)
    writer.name("onAppear")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onAppear)
    writer.name("maxValue")
    nullableIntAdapter.toJson(writer, value_.maxValue)
    writer.name("image")
    nullableApiImageAdapter.toJson(writer, value_.image)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("increaseButton")
    apiStepperButtonAdapter.toJson(writer, value_.increaseButton)
    writer.name("decreaseButton")
    apiStepperButtonAdapter.toJson(writer, value_.decreaseButton)
    writer.name("accessoryButton")
    nullableApiButtonAdapter.toJson(writer, value_.accessoryButton)
    writer.name("deleteButton")
    nullableApiButtonAdapter.toJson(writer, value_.deleteButton)
    writer.name("contentDescription")
    apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)
    writer.endObject()
  }

  /**
   * The capacity of 57 equals the built text's length: 21 characters of prefix, 35 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ApiListItem.ApiInputProductListItem").append(')')
    }
}
