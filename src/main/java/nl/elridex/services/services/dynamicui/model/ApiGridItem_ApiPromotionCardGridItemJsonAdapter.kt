/*
 * Converts JSON objects to and from ApiGridItem.ApiPromotionCardGridItem with Moshi, delegating
 * each property to a sub-adapter obtained from the Moshi instance. fromJson reads names in any
 * order into local variables and records in mask0 which of the five defaultable properties
 * appeared. If all five appeared, it calls the primary constructor directly. Otherwise it looks up
 * and caches the Kotlin default-arguments constructor and passes mask0, so omitted properties get
 * their declared defaults. toJson writes all ten properties in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiGridItem_ApiPromotionCardGridItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiGridItem.ApiPromotionCardGridItem>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson must stay in this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "editors", "localData",
      "editId", "title", "image", "body", "primaryButton", "secondaryButton",
      "contentDescription")

  /**
   * Shared by id, title and body; a JSON null comes back as null, which those branches turn into
   * unexpectedNull.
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

  private val nullableApiImageAdapter: JsonAdapter<ApiImage?> = moshi.adapter(ApiImage::class.java,
      emptySet(), "image")

  /**
   * Serves both primaryButton and secondaryButton.
   */
  private val nullableApiButtonAdapter: JsonAdapter<ApiButton?> =
      moshi.adapter(ApiButton::class.java, emptySet(), "primaryButton")

  private val contentDescriptionAdapter: JsonAdapter<ContentDescription> =
      moshi.adapter(ContentDescription::class.java, emptySet(), "contentDescription")

  /**
   * Filled lazily the first time a partial object is read; volatile so a stored reference is
   * visible to other threads, though concurrent first reads may each look it up.
   */
  @Volatile
  private var constructorRef:
      Constructor<ApiGridItem.ApiPromotionCardGridItem>? = null

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ApiGridItem.ApiPromotionCardGridItem").append(')') }

  override fun fromJson(reader: JsonReader): ApiGridItem.ApiPromotionCardGridItem {
    var id: String? = null
    var editors: List<String>? = null
    var localData: ApiItemLocalData? = null
    var editId: String? = null
    var title: String? = null
    var image: ApiImage? = null
    var body: String? = null
    var primaryButton: ApiButton? = null
    var secondaryButton: ApiButton? = null
    var contentDescription: ContentDescription? = null
    // Bit i stands for constructor parameter i, and a set bit tells the default-arguments
    // constructor to use that parameter's default; starting at -1 marks every parameter as
    // defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the matching index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
          id = value0
        }
        1 -> {
          editors = nullableListOfStringAdapter.fromJson(reader)
        }
        2 -> {
          localData = nullableApiItemLocalDataAdapter.fromJson(reader)
          // Clears bit 2 for localData even when the JSON value is null, so an explicit null
          // replaces the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          editId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          val value0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          title = value0
        }
        5 -> {
          image = nullableApiImageAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          val value0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
              reader)
          body = value0
        }
        7 -> {
          primaryButton = nullableApiButtonAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          secondaryButton = nullableApiButtonAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          val value0 = contentDescriptionAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
          contentDescription = value0
        }
      }
    }
    reader.endObject()
    // The cleared bits are 2, 3, 5, 7 and 8, which sum to 4+8+32+128+256 = 428 (0x1AC), and -1
    // with those bits cleared is 0xfffffe53. Bits 0, 1, 4, 6 and 9 are never cleared, so only the
    // five defaultable properties decide this.
    if (mask0 == 0xfffffe53.toInt()) {
      // All parameters specified, invoke primary constructor.
      return ApiGridItem.ApiPromotionCardGridItem(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          editors = editors,
          localData = localData,
          editId = editId,
          title = title ?: throw Util.missingProperty("title", "title", reader),
          image = image,
          body = body ?: throw Util.missingProperty("body", "body", reader),
          primaryButton = primaryButton,
          secondaryButton = secondaryButton,
          contentDescription = contentDescription ?: throw
              Util.missingProperty("contentDescription", "contentDescription", reader)
      )
    } else {
      // Reflectively invokes the actual constructor controlling for default values.
      @Suppress("UNCHECKED_CAST")
      var constructorRef =
          this.constructorRef
      if (constructorRef == null) {
        // The parameter types mirror the ten properties in declaration order, followed by the int
        // mask and the marker type. This list must change whenever the class's constructor
        // changes, or the lookup fails.
        constructorRef =
            ApiGridItem.ApiPromotionCardGridItem::class.java.getDeclaredConstructor(String::class.java,
              List::class.java, ApiItemLocalData::class.java, String::class.java, String::class.java,
              ApiImage::class.java, String::class.java, ApiButton::class.java, ApiButton::class.java,
              ContentDescription::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      // The final null fills the marker parameter.
      return constructorRef.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          editors,
          localData,
          editId,
          title ?: throw Util.missingProperty("title", "title", reader),
          image,
          body ?: throw Util.missingProperty("body", "body", reader),
          primaryButton,
          secondaryButton,
          contentDescription ?: throw Util.missingProperty("contentDescription",
              "contentDescription", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiGridItem.ApiPromotionCardGridItem?) {
    // The adapter cannot write a null object itself; the caller must wrap it with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written in the same order as options, and nullable properties are written through
    // their nullable adapters.
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("editors")
    nullableListOfStringAdapter.toJson(writer, value_.editors)
    writer.name("localData")
    nullableApiItemLocalDataAdapter.toJson(writer, value_.localData)
    writer.name("editId")
    nullableStringAdapter.toJson(writer, value_.editId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("image")
    nullableApiImageAdapter.toJson(writer, value_.image)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("primaryButton")
    nullableApiButtonAdapter.toJson(writer, value_.primaryButton)
    writer.name("secondaryButton")
    nullableApiButtonAdapter.toJson(writer, value_.secondaryButton)
    writer.name("contentDescription")
    contentDescriptionAdapter.toJson(writer, value_.contentDescription)
    writer.endObject()
  }
}
