/*
 * Converts ApiScreen.ApiTabScreen to and from JSON with Moshi. Only "id" and "sections" are
 * required, and the other six properties may fall back to constructor defaults. fromJson gathers
 * each key into a local variable and records in a bit mask which optional keys appeared. It then
 * calls the Kotlin synthetic defaults constructor, which it looks up reflectively and caches,
 * passing the values and that mask. toJson always writes all eight keys in declaration order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A generated JsonAdapter for [ApiScreen.ApiTabScreen].
 */
class ApiScreen_ApiTabScreenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiScreen.ApiTabScreen>() {
  /**
   * Indices 0 to 7 match the when branches in fromJson and also the constructor parameter
   * positions that the mask bits use.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "refresh", "events",
      "header", "footer", "sections", "sectionCacheEnabled", "localData")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")
  private val nullableApiScreenRefreshAdapter: JsonAdapter<ApiScreenRefresh?> =
      moshi.adapter(ApiScreenRefresh::class.java, emptySet(), "refresh")
  private val nullableApiScreenEventsAdapter: JsonAdapter<ApiScreenEvents?> =
      moshi.adapter(ApiScreenEvents::class.java, emptySet(), "events")
  private val nullableApiHeaderAdapter: JsonAdapter<ApiHeader?> =
      moshi.adapter(ApiHeader::class.java, emptySet(), "header")
  private val nullableApiFooterAdapter: JsonAdapter<ApiFooter?> =
      moshi.adapter(ApiFooter::class.java, emptySet(), "footer")
  private val listOfApiSectionAdapter: JsonAdapter<List<ApiSection>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, ApiSection::class.java),
      emptySet(), "sections")
  /**
   * The boxed Boolean type lets a JSON null read as null, and it matches the nullable constructor
   * parameter in the reflective lookup.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sectionCacheEnabled")
  private val nullableApiScreenLocalDataAdapter: JsonAdapter<ApiScreenLocalData?> =
      moshi.adapter(ApiScreenLocalData::class.java, emptySet(), "localData")

  @Volatile
  private var constructorRef: Constructor<ApiScreen.ApiTabScreen>? = null

  /**
   * Capacity 44: 21 characters of prefix, 22 for the type name and one parenthesis.
   */
  override fun toString(): String =
      buildString(44) {
          append("GeneratedJsonAdapter(").append("ApiScreen.ApiTabScreen").append(')')
      }

  override fun fromJson(reader: JsonReader): ApiScreen.ApiTabScreen {
    var id: String? = null
    var refresh: ApiScreenRefresh? = null
    var events: ApiScreenEvents? = null
    var header: ApiHeader? = null
    var footer: ApiFooter? = null
    var sections: List<ApiSection>? = null
    var sectionCacheEnabled: Boolean? = null
    var localData: ApiScreenLocalData? = null
    // All bits start set, which means every parameter takes its default. Each optional key that is
    // found clears its own bit, numbered by its parameter position. Example: a body with id,
    // sections and refresh clears only bit 1, which leaves -3, so events, header, footer,
    // sectionCacheEnabled and localData get their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = stringAdapter.fromJson(reader)
            if (id == null) {
                throw Util.unexpectedNull("id", "id", reader)
            }
        }
        1 -> {
            refresh = nullableApiScreenRefreshAdapter.fromJson(reader)
            // An explicit JSON null still clears the bit, so null is passed to the constructor
            // instead of the default value.
            mask0 = mask0 and 0xfffffffdL.toInt()
        }
        2 -> {
            events = nullableApiScreenEventsAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffbL.toInt()
        }
        3 -> {
            header = nullableApiHeaderAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7L.toInt()
        }
        4 -> {
            footer = nullableApiFooterAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffefL.toInt()
        }
        5 -> {
            sections = listOfApiSectionAdapter.fromJson(reader)
            // Unlike the optional keys, a null list is rejected at once, and required keys never
            // touch the mask.
            if (sections == null) {
                throw Util.unexpectedNull("sections", "sections", reader)
            }
        }
        6 -> {
            sectionCacheEnabled = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffbfL.toInt()
        }
        7 -> {
            localData = nullableApiScreenLocalDataAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffff7fL.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ApiScreen.ApiTabScreen> =
        this.constructorRef ?:
        (ApiScreen.ApiTabScreen::class.java.getDeclaredConstructor(
        String::class.java,
        ApiScreenRefresh::class.java,
        ApiScreenEvents::class.java,
        ApiHeader::class.java,
        ApiFooter::class.java,
        MutableList::class.java,
        Boolean::class.javaObjectType,
        ApiScreenLocalData::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
        )).also { this.constructorRef = it }
    // The lookup mirrors the constructor's parameter types: MutableList for the List parameter,
    // the boxed Boolean, then the primitive int mask and the marker type, with null passed as the
    // marker. A missing id or sections throws here, after the object has been fully read.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        refresh,
        events,
        header,
        footer,
        sections ?: throw Util.missingProperty("sections", "sections", reader),
        sectionCacheEnabled,
        localData,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiScreen.ApiTabScreen?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("refresh")
    // Null optional values go through their nullable adapters. Whether a key with a null value
    // appears in the output depends on the writer's serializeNulls setting.
    nullableApiScreenRefreshAdapter.toJson(writer, value.refresh)
    writer.name("events")
    nullableApiScreenEventsAdapter.toJson(writer, value.events)
    writer.name("header")
    nullableApiHeaderAdapter.toJson(writer, value.header)
    writer.name("footer")
    nullableApiFooterAdapter.toJson(writer, value.footer)
    writer.name("sections")
    listOfApiSectionAdapter.toJson(writer, value.sections)
    writer.name("sectionCacheEnabled")
    nullableBooleanAdapter.toJson(writer, value.sectionCacheEnabled)
    writer.name("localData")
    nullableApiScreenLocalDataAdapter.toJson(writer, value.localData)
    writer.endObject()
  }
}
