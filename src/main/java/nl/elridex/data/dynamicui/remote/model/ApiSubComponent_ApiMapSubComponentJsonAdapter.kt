/*
 * Converts map sub-component objects to and from JSON with Moshi, delegating each field to an
 * adapter for its type. fromJson collects fields into locals and records in an inverted bit mask
 * whether size was supplied; markers and contentDescription are required and may not be JSON null.
 * When size is present, the constructor is called directly. Otherwise a constructor taking the
 * mask is looked up once by reflection and cached in a volatile field, so the class's own default
 * for size applies. toJson always writes all six keys in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiSubComponent_ApiMapSubComponentJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiSubComponent.ApiMapSubComponent>() {
  /**
   * Name order fixes the indices matched in fromJson's when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("markers", "size", "action",
      "contentDescription", "title", "icon")

  /**
   * The parameterized List type lets Moshi resolve an element adapter for ApiMapMarker; a null
   * list is rejected in fromJson.
   */
  private val listOfApiMapMarkerAdapter: JsonAdapter<List<ApiMapMarker>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiMapMarker::class.java),
      emptySet(), "markers")

  private val nullableApiMapSizeAdapter: JsonAdapter<ApiMapSize?> = moshi.adapter(ApiMapSize::class.java,
      emptySet(), "size")

  private val nullableApiActionAdapter: JsonAdapter<ApiAction?> = moshi.adapter(ApiAction::class.java,
      emptySet(), "action")

  private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
      moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableApiIconAdapter: JsonAdapter<ApiIcon?> = moshi.adapter(ApiIcon::class.java,
      emptySet(), "icon")

  @Volatile
  private var constructorRef: Constructor<ApiSubComponent.ApiMapSubComponent>? = null

  public override fun fromJson(reader: JsonReader): ApiSubComponent.ApiMapSubComponent {
    var markers: List<ApiMapMarker>? = null
    var size: ApiMapSize? = null
    var action: ApiAction? = null
    var contentDescription: ApiContentDescription? = null
    var title: String? = null
    var icon: ApiIcon? = null
    // Starts with every bit set, meaning no defaulted parameter has been supplied yet.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> markers = listOfApiMapMarkerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "markers", "markers", reader)
        1 -> {
          // Clearing bit 1 marks the second constructor parameter, size, as supplied; an explicit
          // JSON null still counts as supplied and passes null rather than the default.
          size = nullableApiMapSizeAdapter.fromJson(reader)
          // $mask is inverted.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // action, title and icon become null when absent or null and are not tracked in the mask.
        2 -> action = nullableApiActionAdapter.fromJson(reader)
        3 -> contentDescription = apiContentDescriptionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contentDescription", "contentDescription", reader)
        4 -> title = nullableStringAdapter.fromJson(reader)
        5 -> icon = nullableApiIconAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with "size" in the JSON, mask0 equals 0xfffffffd and the plain constructor runs;
    // without it, mask0 stays -1 and the reflective branch runs.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiSubComponent.ApiMapSubComponent(
          markers = markers ?: throw Util.missingProperty("markers", "markers", reader),
          size = size,
          action = action,
          contentDescription = contentDescription ?: throw
              Util.missingProperty("contentDescription", "contentDescription", reader),
          title = title,
          icon = icon
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiSubComponent.ApiMapSubComponent> =
          this.constructorRef ?:
              ApiSubComponent.ApiMapSubComponent::class.java.getDeclaredConstructor(List::class.java,
              ApiMapSize::class.java, ApiAction::class.java, ApiContentDescription::class.java,
              String::class.java, ApiIcon::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask tells the constructor which defaults to apply, and the final null only
      // fills the marker parameter so the signature matches.
      return localConstructor.newInstance(
          markers ?: throw Util.missingProperty("markers", "markers", reader),
          size,
          action,
          contentDescription ?: throw Util.missingProperty("contentDescription",
              "contentDescription", reader),
          title,
          icon,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ApiSubComponent.ApiMapSubComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("markers")
    listOfApiMapMarkerAdapter.toJson(writer, value_.markers)
    writer.name("size")
    nullableApiMapSizeAdapter.toJson(writer, value_.size)
    writer.name("action")
    nullableApiActionAdapter.toJson(writer, value_.action)
    writer.name("contentDescription")
    apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("icon")
    nullableApiIconAdapter.toJson(writer, value_.icon)
    writer.endObject()
  }

  /**
   * Capacity 56 is the exact label length: 21 for the prefix, 34 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ApiSubComponent.ApiMapSubComponent").append(')')
    }
}
