/*
 * Converts the JSON object form of ApiHeader.ApiHeaderTab to and from the Kotlin value with Moshi,
 * and both a string title and a list of ApiTab are required. The constructor takes the element
 * adapters from the given Moshi once. fromJson walks the object's keys, routes each one by its
 * index in options and skips unknown keys. toJson writes both keys back in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A generated JsonAdapter for [ApiHeader.ApiHeaderTab].
 */
class ApiHeader_ApiHeaderTabJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiHeader.ApiHeaderTab>() {
  /**
   * selectName returns a key's index in this list, and the when branches in fromJson match on
   * those indices, so the two must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "tabs")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")
  private val listOfApiTabAdapter: JsonAdapter<List<ApiTab>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, ApiTab::class.java),
      emptySet(), "tabs")

  /**
   * The capacity 44 is the exact length of the result: 21 characters of prefix, 22 of type name
   * and one closing parenthesis.
   */
  override fun toString(): String =
      buildString(44) {
          append("GeneratedJsonAdapter(").append("ApiHeader.ApiHeaderTab").append(')')
      }

  override fun fromJson(reader: JsonReader): ApiHeader.ApiHeaderTab {
    var title: String? = null
    var tabs: List<ApiTab>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            title = stringAdapter.fromJson(reader)
            // A key that is present with a JSON null is rejected here, while an absent key is only
            // reported after the whole object has been read.
            if (title == null) {
                throw Util.unexpectedNull("title", "title", reader)
            }
        }
        1 -> {
            tabs = listOfApiTabAdapter.fromJson(reader)
            if (tabs == null) {
                throw Util.unexpectedNull("tabs", "tabs", reader)
            }
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    return ApiHeader.ApiHeaderTab(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        tabs = tabs ?: throw Util.missingProperty("tabs", "tabs", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: ApiHeader.ApiHeaderTab?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("tabs")
    listOfApiTabAdapter.toJson(writer, value.tabs)
    writer.endObject()
  }
}
