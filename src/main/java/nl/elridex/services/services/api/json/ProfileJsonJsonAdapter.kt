/*
 * Converts between JSON objects and ProfileJson with Moshi, using one delegate adapter per
 * property type, each created once from the Moshi instance. fromJson matches each key against
 * options by index and records in a bit mask which optional properties appeared. It then builds
 * the object through the ordinary constructor when every optional property was present, or
 * otherwise through a reflected defaults constructor that receives the mask. toJson writes all
 * sixteen properties in a fixed order.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.services.services.api.json.profile.MatchingEmailJson
import nl.elridex.services.services.api.json.v4.Address
import org.threeten.bp.OffsetDateTime

class ProfileJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileJson>() {
  /**
   * The position of each name in this list is the selectName result handled by the when branches
   * in fromJson, so reordering the names also means renumbering those branches and their mask
   * bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cachedTime", "email", "emailHash", "firstName",
      "middleName", "lastName", "fullName", "primaryAddress", "phoneNumber", "salutation",
      "initials", "optInNewsletters", "accountSource", "accountHash", "matchingEmails",
      "hasAvailablePreferences")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "cachedTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * This adapter is shared by every nullable String property, not only emailHash; the name
   * argument labels errors from the adapter lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "emailHash")

  private val nullableAddressAdapter: JsonAdapter<Address?> =
      moshi.adapter(Address::class.java, emptySet(), "primaryAddress")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "optInNewsletters")

  private val nullableListOfMatchingEmailJsonAdapter: JsonAdapter<List<MatchingEmailJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MatchingEmailJson::class.java),
      emptySet(), "matchingEmails")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.java, emptySet(), "hasAvailablePreferences")

  /**
   * The reflected defaults constructor is looked up on first use and then cached. The field is
   * volatile so a value written by one thread is seen by others; two threads racing here may each
   * look it up, which only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<ProfileJson>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ProfileJson").append(')')
  }

  override fun fromJson(reader: JsonReader): ProfileJson {
    // The mask starts with all bits set, and bit n stands for constructor parameter n. Clearing a
    // bit marks that the JSON supplied that value, so the default must not be applied. Bit 1
    // (email) is never cleared because the code treats email as required.
    var mask = -1
    var cachedTime: OffsetDateTime? = null
    var email: String? = null
    var emailHash: String? = null
    var firstName: String? = null
    var middleName: String? = null
    var lastName: String? = null
    var fullName: String? = null
    var primaryAddress: Address? = null
    var phoneNumber: String? = null
    var salutation: String? = null
    var initials: String? = null
    // This starts as false rather than null so that, when the key is absent, a valid primitive can
    // still be passed to the reflected constructor; the set mask bit then makes the constructor
    // use its default instead.
    var optInNewsletters: Boolean? = false
    var accountSource: String? = null
    var accountHash: String? = null
    var matchingEmails: List<MatchingEmailJson>? = null
    var hasAvailablePreferences: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cachedTime = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }

        1 -> {
          // A JSON null for email throws here instead of being stored; an absent email key is
          // caught after the loop by missingProperty.
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        }

        2 -> {
          emailHash = nullableStringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }

        3 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }

        4 -> {
          middleName = nullableStringAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }

        5 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask = mask and 32.inv()
        }

        6 -> {
          fullName = nullableStringAdapter.fromJson(reader)
          mask = mask and 64.inv()
        }

        7 -> {
          primaryAddress = nullableAddressAdapter.fromJson(reader)
          mask = mask and 128.inv()
        }

        8 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask = mask and 256.inv()
        }

        9 -> {
          salutation = nullableStringAdapter.fromJson(reader)
          mask = mask and 512.inv()
        }

        10 -> {
          initials = nullableStringAdapter.fromJson(reader)
          mask = mask and 1024.inv()
        }

        11 -> {
          optInNewsletters = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("optInNewsletters", "optInNewsletters", reader)
          mask = mask and 2048.inv()
        }

        12 -> {
          accountSource = nullableStringAdapter.fromJson(reader)
          mask = mask and 4096.inv()
        }

        13 -> {
          accountHash = nullableStringAdapter.fromJson(reader)
          mask = mask and 8192.inv()
        }

        14 -> {
          matchingEmails = nullableListOfMatchingEmailJsonAdapter.fromJson(reader)
          mask = mask and 16384.inv()
        }

        15 -> {
          hasAvailablePreferences = nullableBooleanAdapter.fromJson(reader)
          // -32769 equals 32768.inv(), so this clears bit 15 in the same way as the other
          // branches.
          mask = mask and -32769
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -65534 is the mask with bits 0 and 2 through 15 cleared and bit 1 still set, meaning every
    // optional key appeared. Example: JSON lacking only middleName leaves bit 4 set, so the mask
    // is -65518 and the else branch runs, letting the default apply.
    if (mask == -65534) {
      @Suppress("UNCHECKED_CAST")
      return ProfileJson(
        cachedTime = cachedTime,
        email = email ?: throw Util.missingProperty("email", "email", reader),
        emailHash = emailHash,
        firstName = firstName,
        middleName = middleName,
        lastName = lastName,
        fullName = fullName,
        primaryAddress = primaryAddress,
        phoneNumber = phoneNumber,
        salutation = salutation,
        initials = initials,
        optInNewsletters = optInNewsletters!!,
        accountSource = accountSource,
        accountHash = accountHash,
        matchingEmails = matchingEmails,
        hasAvailablePreferences = hasAvailablePreferences
      )
    } else {
      // The signature is the sixteen property types followed by an Int mask and the marker class,
      // matching the constructor Kotlin emits for default arguments. The Boolean types must stay
      // primitive for optInNewsletters and boxed for hasAvailablePreferences, or the lookup fails.
      @Suppress("UNCHECKED_CAST")
      val localConstructor:
          Constructor<ProfileJson> = this.constructorRef ?:
          ProfileJson::class.java.getDeclaredConstructor(OffsetDateTime::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Address::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults, and the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          cachedTime,
          email ?: throw Util.missingProperty("email", "email", reader),
          emailHash,
          firstName,
          middleName,
          lastName,
          fullName,
          primaryAddress,
          phoneNumber,
          salutation,
          initials,
          optInNewsletters,
          accountSource,
          accountHash,
          matchingEmails,
          hasAvailablePreferences,
          mask,
          null
      )
    }
  }

  /**
   * This writes every key, including those whose values are null, in the same order as options;
   * whether nulls appear in the output depends on the writer.
   */
  override fun toJson(writer: JsonWriter, value_: ProfileJson?) {
    if (value_ == null) {
      // Only non-null input is accepted; wrapping this adapter with nullSafe() handles null before
      // this method runs.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cachedTime")
    this.nullableOffsetDateTimeAdapter.toJson(writer, value_.cachedTime)
    writer.name("email")
    this.stringAdapter.toJson(writer, value_.email)
    writer.name("emailHash")
    this.nullableStringAdapter.toJson(writer, value_.emailHash)
    writer.name("firstName")
    this.nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("middleName")
    this.nullableStringAdapter.toJson(writer, value_.middleName)
    writer.name("lastName")
    this.nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("fullName")
    this.nullableStringAdapter.toJson(writer, value_.fullName)
    writer.name("primaryAddress")
    this.nullableAddressAdapter.toJson(writer, value_.primaryAddress)
    writer.name("phoneNumber")
    this.nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("salutation")
    this.nullableStringAdapter.toJson(writer, value_.salutation)
    writer.name("initials")
    this.nullableStringAdapter.toJson(writer, value_.initials)
    writer.name("optInNewsletters")
    this.booleanAdapter.toJson(writer, value_.optInNewsletters)
    writer.name("accountSource")
    this.nullableStringAdapter.toJson(writer, value_.accountSource)
    writer.name("accountHash")
    this.nullableStringAdapter.toJson(writer, value_.accountHash)
    writer.name("matchingEmails")
    this.nullableListOfMatchingEmailJsonAdapter.toJson(writer, value_.matchingEmails)
    writer.name("hasAvailablePreferences")
    this.nullableBooleanAdapter.toJson(writer, value_.hasAvailablePreferences)
    writer.endObject()
  }
}
