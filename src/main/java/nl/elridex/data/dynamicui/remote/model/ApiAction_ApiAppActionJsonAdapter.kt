/*
 * Decodes and encodes ApiAction.ApiAppAction by delegating to a Moshi polymorphic adapter, which
 * picks the subtype from the object's actionType string.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

public class ApiAction_ApiAppActionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiAction.ApiAppAction>() {
  /**
   * The cast is needed because the factory's create returns an adapter that is not typed for this
   * class.
   */
  @Suppress("UNCHECKED_CAST")
  private val runtimeAdapter: JsonAdapter<ApiAction.ApiAppAction> =
      PolymorphicJsonAdapterFactory.of(ApiAction.ApiAppAction::class.java, "actionType")
      .withSubtype(ApiAction.ApiAppAction.DownloadFullApp::class.java, "DownloadFullApp")
      .withDefaultValue(ApiAction.ApiAppAction.UnknownAppAction)
      .create(ApiAction.ApiAppAction::class.java, emptySet(), moshi) as JsonAdapter<ApiAction.ApiAppAction>

  public override fun fromJson(reader: JsonReader): ApiAction.ApiAppAction? = runtimeAdapter.fromJson(reader)

  public override fun toJson(writer: JsonWriter, value_: ApiAction.ApiAppAction?): Unit =
      runtimeAdapter.toJson(writer, value_)
}
