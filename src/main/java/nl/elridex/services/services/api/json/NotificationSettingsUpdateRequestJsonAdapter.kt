/*
 * Converts a NotificationSettingsUpdateRequest to and from a JSON object with five keys through
 * Moshi. fromJson reads the keys in any order into locals and records in a bit mask which
 * defaulted parameters appeared. It then builds the object with the plain constructor, or, when
 * some defaulted value is absent, with a defaults constructor found by reflection and cached in
 * constructorRef. toJson writes all five keys back in a fixed order. Both methods share the
 * per-type adapters, which are created once from the Moshi instance passed in.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.services.services.api.json.v4.PushNotification

public class NotificationSettingsUpdateRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NotificationSettingsUpdateRequest>() {
  /**
   * The position of each name is the index selectName returns, so this order must match the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pushNotificationToken",
      "pushNotification", "pushNotificationMyMail", "pushEnvironment", "platform")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pushNotificationToken")

  private val nullablePushNotificationAdapter: JsonAdapter<PushNotification?> =
      moshi.adapter(PushNotification::class.java, emptySet(), "pushNotification")

  /**
   * pushEnvironment and platform use non-null adapters, so a JSON null for either is rejected
   * rather than stored.
   */
  private val pushEnvironmentAdapter: JsonAdapter<PushEnvironment> =
      moshi.adapter(PushEnvironment::class.java, emptySet(), "pushEnvironment")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "platform")

  @Volatile
  private var constructorRef: Constructor<NotificationSettingsUpdateRequest>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("NotificationSettingsUpdateRequest")
      append(')')
    }

  override fun fromJson(reader: JsonReader): NotificationSettingsUpdateRequest {
    var pushNotificationToken: String? = null
    var pushNotification: PushNotification? = null
    var pushNotificationMyMail: PushNotification? = null
    var pushEnvironment: PushEnvironment? = null
    var platform: String? = null
    // Each cleared bit marks a parameter with a default value that was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pushNotificationToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          pushNotification = nullablePushNotificationAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          pushNotificationMyMail = nullablePushNotificationAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        // pushEnvironment clears no bit because it has no default: it must appear, and both
        // construction paths check it with missingProperty.
        3 -> pushEnvironment = pushEnvironmentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pushEnvironment", "pushEnvironment", reader)
        4 -> {
          platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
              "platform", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0, 1, 2 and 4 from -1 gives 0xffffffe8, and platform's cast below holds
    // because bit 4 is cleared only after a non-null platform was read. If pushNotificationMyMail
    // is absent, for example, bit 2 stays set, the mask is 0xffffffec, and the reflective path
    // runs instead.
    if (mask0 == 0xffffffe8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return NotificationSettingsUpdateRequest(
          pushNotificationToken = pushNotificationToken,
          pushNotification = pushNotification,
          pushNotificationMyMail = pushNotificationMyMail,
          pushEnvironment = pushEnvironment ?: throw Util.missingProperty("pushEnvironment",
              "pushEnvironment", reader),
          platform = platform as String
      )
    } else {
      // Invoke the synthetic defaults constructor reflectively.
      val localConstructor: Constructor<NotificationSettingsUpdateRequest> =
          this.constructorRef ?: NotificationSettingsUpdateRequest::class.java.getDeclaredConstructor(
          String::class.java, PushNotification::class.java, PushNotification::class.java,
          PushEnvironment::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask is passed so the defaults constructor substitutes the default for each parameter
      // whose bit is still set; a platform left null here is replaced that way.
      return localConstructor.newInstance(
          pushNotificationToken,
          pushNotification,
          pushNotificationMyMail,
          pushEnvironment ?: throw Util.missingProperty("pushEnvironment", "pushEnvironment",
              reader),
          platform,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every key even when its value is null; whether a null is emitted or its name dropped
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: NotificationSettingsUpdateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pushNotificationToken")
    nullableStringAdapter.toJson(writer, value_.pushNotificationToken)
    writer.name("pushNotification")
    nullablePushNotificationAdapter.toJson(writer, value_.pushNotification)
    writer.name("pushNotificationMyMail")
    nullablePushNotificationAdapter.toJson(writer, value_.pushNotificationMyMail)
    writer.name("pushEnvironment")
    pushEnvironmentAdapter.toJson(writer, value_.pushEnvironment)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.endObject()
  }
}
