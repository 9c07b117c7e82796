/*
 * Converts ProfilePatchRequest to and from a JSON object with ten nullable fields. Salutation goes
 * through Moshi's Salutation adapter and the other nine through one shared String adapter.
 * fromJson reads each recognised key into a local and skips unknown keys. It then builds the
 * object reflectively through the constructor that takes a default bitmask, so a country missing
 * from the JSON gets its declared default. toJson passes all ten fields, in declaration order, to
 * those adapters.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProfilePatchRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProfilePatchRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("salutation",
      "initials",
      "firstName",
      "middleName",
      "lastName",
      "phoneNumber",
      "houseNumber",
      "houseNumberSuffix",
      "postalCode",
      "country")

  private val nullableSalutationAdapter: JsonAdapter<Salutation?> =
      moshi.adapter(Salutation::class.java, emptySet(), "salutation")

  /**
   * One String adapter instance serves all nine String fields, although it was requested under the
   * initials name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "initials")

  @Volatile
  private var constructorRef: Constructor<ProfilePatchRequest>? = null


  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ProfilePatchRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ProfilePatchRequest {
    var salutation: Salutation? = null
    var initials: String? = null
    var firstName: String? = null
    var middleName: String? = null
    var lastName: String? = null
    var phoneNumber: String? = null
    var houseNumber: String? = null
    var houseNumberSuffix: String? = null
    var postalCode: String? = null
    var country: String? = null
    // Bitmask for the default-parameter constructor, where a set bit tells it to use that
    // parameter's default. Starting at -1 sets every bit, but only bit 9, for country, has a
    // default to apply.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Fields other than country treat a JSON null and an absent key alike, since both leave
        // the local null.
        0 -> {
            salutation = nullableSalutationAdapter.fromJson(reader)
        }
        1 -> {
            initials = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
            firstName = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
            middleName = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
            lastName = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
            phoneNumber = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
            houseNumber = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
            houseNumberSuffix = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
            postalCode = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
            country = nullableStringAdapter.fromJson(reader)
            // 0xfffffdff has every bit set except 0x200, so this clears bit 9 and marks country as
            // present. Even an explicit null read here is then kept instead of being replaced by
            // the default.
            mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Looks up the constructor taking the ten fields, the int mask and a marker type.
    // getDeclaredConstructor throws if no constructor has that signature.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ProfilePatchRequest> = this.constructorRef ?:
        ProfilePatchRequest::class.java.getDeclaredConstructor(Salutation::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null fills the marker parameter. If mask0 is still -1, country comes out as its
    // default null, otherwise as read.
    return localConstructor.newInstance(
        salutation,
        initials,
        firstName,
        middleName,
        lastName,
        phoneNumber,
        houseNumber,
        houseNumberSuffix,
        postalCode,
        country,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProfilePatchRequest?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output follows this field order, not the order in which keys arrived when read.
    writer.beginObject()
    writer.name("salutation")
    nullableSalutationAdapter.toJson(writer, value_.salutation)
    writer.name("initials")
    nullableStringAdapter.toJson(writer, value_.initials)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("middleName")
    nullableStringAdapter.toJson(writer, value_.middleName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("houseNumber")
    nullableStringAdapter.toJson(writer, value_.houseNumber)
    writer.name("houseNumberSuffix")
    nullableStringAdapter.toJson(writer, value_.houseNumberSuffix)
    writer.name("postalCode")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.endObject()
  }
}
