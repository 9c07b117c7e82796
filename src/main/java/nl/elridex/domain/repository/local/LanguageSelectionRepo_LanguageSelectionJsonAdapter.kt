/*
 * Converts LanguageSelectionRepo.LanguageSelection to and from a JSON object with the keys
 * "language" and "message", handing each value to an adapter taken from the Moshi instance.
 * fromJson records in a bit mask which keys were present and picks a constructor from that mask.
 * toJson writes both keys every time. The reflected constructor is looked up on first need and
 * kept in a field shared by later calls.
 */
package nl.elridex.domain.repository.local

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.domain.model.Language

class LanguageSelectionRepo_LanguageSelectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<LanguageSelectionRepo.LanguageSelection>() {
  /**
   * selectName returns the index into this list, so 0 means "language" and 1 means "message" in
   * the when branches below; any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("language", "message")

  private val nullableLanguageAdapter: JsonAdapter<Language?> =
      moshi.adapter(Language::class.java, emptySet(), "language")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  /**
   * Filled lazily by the first fromJson call that lacks "message"; two concurrent first calls may
   * each look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<LanguageSelectionRepo.LanguageSelection>? = null

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): LanguageSelectionRepo.LanguageSelection {
    var language: Language? = null
    var message: String? = null
    // All bits start set (-1); clearing bit 1 (value 2) marks "message" as read, e.g. -1 and
    // 0xfffffffd gives -3. An explicit JSON null for "message" still clears the bit, so null is
    // passed rather than the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> language = nullableLanguageAdapter.fromJson(reader)
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          // Clear the bit for message so its default value is not applied.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Mask -3 means "message" was present, so the two-argument constructor is called directly;
    // otherwise the constructor taking a mask and marker lets the class fill "message" from its
    // declared default.
    if (mask0 == 0xfffffffd.toInt()) {
      return LanguageSelectionRepo.LanguageSelection(
          language,
          message
      )
    } else {
      val localConstructor: Constructor<LanguageSelectionRepo.LanguageSelection>? =
          this.constructorRef
      val tmpConstructor =
          localConstructor
              ?: LanguageSelectionRepo.LanguageSelection::class.java.getDeclaredConstructor(
              Language::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      return tmpConstructor.newInstance(
          language,
          message,
          mask0,
          null
      )
    }
  }

  /**
   * Both keys are always written, with null values passed to the nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: LanguageSelectionRepo.LanguageSelection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("language")
    nullableLanguageAdapter.toJson(writer, value_.language)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("LanguageSelectionRepo.LanguageSelection").append(')')
  }
}
