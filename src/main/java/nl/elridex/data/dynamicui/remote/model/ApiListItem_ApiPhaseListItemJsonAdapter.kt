/*
 * Converts between JSON objects and ApiPhaseListItem with Moshi. fromJson walks the object's keys
 * once and sends each known name, looked up through the options table, to a delegate adapter for
 * its type. It skips unknown names and records in a bit mask which defaulted properties appeared.
 * It then calls the primary constructor if all of them were present, and otherwise a defaults
 * constructor found by reflection and cached across calls. toJson writes all ten properties back
 * in a fixed order through the same delegates.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.data.dynamicui.remote.model.ApiListItem.ApiPhaseListItem

public class ApiListItem_ApiPhaseListItemJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPhaseListItem>() {
  /**
   * selectName returns the position of the matched name, and the when branches in fromJson are
   * keyed on those positions, so inserting a name here shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "editors", "editId",
      "filterOptions", "message", "phaseCount", "activePhaseIndex", "activePhaseState",
      "contentDescription", "onAppear")

  /**
   * Shared by id and message, the two non-null String properties; it still yields null for an
   * explicit JSON null, which fromJson turns into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "id")

  /**
   * Serves both editors and filterOptions.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "editors")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "editId")

  /**
   * The primitive adapter is used only for the required phaseCount; activePhaseIndex uses the
   * boxed adapter below so that null is accepted.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "phaseCount")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "activePhaseIndex")

  private val nullableApiPhaseStateAdapter: JsonAdapter<ApiPhaseState?> =
      moshi.adapter<ApiPhaseState?>(ApiPhaseState::class.java, emptySet(), "activePhaseState")

  private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
      moshi.adapter<ApiContentDescription>(ApiContentDescription::class.java, emptySet(),
      "contentDescription")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter<List<ApiSideEffect>?>(Types.newParameterizedType(List::class.java,
      ApiSideEffect::class.java), emptySet(), "onAppear")

  @Volatile
  private var constructorRef: Constructor<ApiPhaseListItem>? = null

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ApiListItem.ApiPhaseListItem").append(')') }

  public override fun fromJson(reader: JsonReader): ApiPhaseListItem {
    var id: String? = null
    var editors: List<String>? = null
    var editId: String? = null
    var filterOptions: List<String>? = null
    var message: String? = null
    var phaseCount: Int? = null
    var activePhaseIndex: Int? = null
    var activePhaseState: ApiPhaseState? = null
    var contentDescription: ApiContentDescription? = null
    var onAppear: List<ApiSideEffect>? = null
    // All bits start set; bit n stands for constructor parameter n and is cleared when that
    // property is read. Only editors (bit 1), editId (2), filterOptions (3) and onAppear (9) clear
    // a bit, and any bit still set asks the defaults constructor for that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again, and its later value replaces the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here with unexpectedNull, while a key that never appears
          // is reported after the loop by missingProperty.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          editors = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          editId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          filterOptions = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
              reader)
        }
        5 -> {
          phaseCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phaseCount",
              "phaseCount", reader)
        }
        // activePhaseIndex and activePhaseState clear no bit, so when absent they reach the
        // constructor as plain null.
        6 -> activePhaseIndex = nullableIntAdapter.fromJson(reader)
        7 -> {
          activePhaseState = nullableApiPhaseStateAdapter.fromJson(reader)
        }
        8 -> contentDescription =
            apiContentDescriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentDescription",
            "contentDescription", reader)
        9 -> {
          onAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        else -> { }
      }
    }
    reader.endObject()
    // -527 is -1 with bits 1, 2, 3 and 9 cleared (0x20E = 526). Example: JSON without onAppear
    // leaves bit 9 set, so mask0 is -15 and the reflective path runs.
    if (mask0 == -527) {
      // Every property with a default value was read, so the primary constructor is enough.
      return ApiPhaseListItem(
          id ?: throw Util.missingProperty("id", "id", reader),
          editors,
          editId,
          filterOptions,
          message ?: throw Util.missingProperty("message", "message", reader),
          phaseCount ?: throw Util.missingProperty("phaseCount", "phaseCount", reader),
          activePhaseIndex,
          activePhaseState,
          contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription",
              reader),
          onAppear
      )
    }
    // Kotlin's synthetic defaults constructor takes the ten properties, then the Int mask and a
    // DefaultConstructorMarker; these types must match ApiPhaseListItem's parameter order, or
    // getDeclaredConstructor throws NoSuchMethodException.
    val localConstructor: Constructor<ApiPhaseListItem> = constructorRef ?:
        ApiPhaseListItem::class.java.getDeclaredConstructor(String::class.java,
        List::class.java, String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
        Int::class.javaObjectType, ApiPhaseState::class.java, ApiContentDescription::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Required properties are still checked here; defaulted ones arrive as null and are replaced
    // inside the constructor wherever their mask bit is set, and the trailing null fills the
    // marker slot.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        editors,
        editId,
        filterOptions,
        message ?: throw Util.missingProperty("message", "message", reader),
        phaseCount ?: throw Util.missingProperty("phaseCount", "phaseCount", reader),
        activePhaseIndex,
        activePhaseState,
        contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription",
            reader),
        onAppear,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiPhaseListItem?) {
    if (value_ == null) {
      // A null value is rejected instead of being written as JSON null; wrapping with nullSafe()
      // handles that case.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including null ones; whether null entries appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("editors")
    nullableListOfStringAdapter.toJson(writer, value_.editors)
    writer.name("editId")
    nullableStringAdapter.toJson(writer, value_.editId)
    writer.name("filterOptions")
    nullableListOfStringAdapter.toJson(writer, value_.filterOptions)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("phaseCount")
    intAdapter.toJson(writer, value_.phaseCount)
    writer.name("activePhaseIndex")
    nullableIntAdapter.toJson(writer, value_.activePhaseIndex)
    writer.name("activePhaseState")
    nullableApiPhaseStateAdapter.toJson(writer, value_.activePhaseState)
    writer.name("contentDescription")
    apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)
    writer.name("onAppear")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onAppear)
    writer.endObject()
  }
}
