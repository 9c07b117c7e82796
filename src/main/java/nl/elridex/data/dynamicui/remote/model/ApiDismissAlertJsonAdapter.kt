/*
 * Chooses the ApiDismissAlert subtype from the JSON "type" key: "Alert" maps to ApiAlertModel and
 * "None" to ApiNone. Reading and writing both pass through the polymorphic adapter built below.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Defines whether an alert should be shown to the user when dismissing the screen.
 */
@Suppress(
    "CanSealedSubClassBeObject",
    "REDUNDANT_PROJECTION",
    "unused",
    "UNCHECKED_CAST",
)
public class ApiDismissAlertJsonAdapter(moshi: Moshi) : JsonAdapter<ApiDismissAlert>() {
  /**
   * The subtype adapters come from moshi. A type value outside the two registered labels reads as
   * ApiUnknownDismissAlert.
   */
  private val runtimeAdapter: JsonAdapter<ApiDismissAlert> =
      PolymorphicJsonAdapterFactory.of(ApiDismissAlert::class.java, "type")
          .withSubtype(ApiDismissAlert.ApiAlertModel::class.java, "Alert")
          .withSubtype(ApiDismissAlert.ApiNone::class.java, "None")
          .withDefaultValue(ApiDismissAlert.ApiUnknownDismissAlert)
          .create(ApiDismissAlert::class.java, emptySet(), moshi) as JsonAdapter<ApiDismissAlert>

  /**
   * Returns the subtype instance chosen by the type label.
   */
  public override fun fromJson(reader: JsonReader): ApiDismissAlert? =
      runtimeAdapter.fromJson(reader)

  public override fun toJson(writer: JsonWriter, value: ApiDismissAlert?) {
    runtimeAdapter.toJson(writer, value)
  }
}
