/*
 * Delegates both directions to a polymorphic adapter keyed on the JSON "type" field, which maps
 * "FlipCard" and "OpenCloseCard" to their subtypes.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import nl.elridex.services.services.dynamicui.model.ApiAction.ApiPresentPreviewContent

class ApiAction_ApiPresentPreviewContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiPresentPreviewContent>() {
  /**
   * Any other type label decodes to ApiUnknownPreviewContentApi instead of failing. The cast is
   * needed because the factory's create returns an adapter of unspecified type.
   */
  @Suppress("UNCHECKED_CAST")
  private val runtimeAdapter: JsonAdapter<ApiPresentPreviewContent> =
      PolymorphicJsonAdapterFactory.of(ApiPresentPreviewContent::class.java, "type")
      .withSubtype(ApiPresentPreviewContent.ApiFlipCardContent::class.java, "FlipCard")
      .withSubtype(ApiPresentPreviewContent.ApiOpenCloseCardContent::class.java, "OpenCloseCard")
      .withDefaultValue(ApiPresentPreviewContent.ApiUnknownPreviewContentApi)
      .create(ApiPresentPreviewContent::class.java, emptySet(), moshi)
      as JsonAdapter<ApiPresentPreviewContent>

  /**
   * Returns whatever the polymorphic adapter yields, hence the nullable result.
   */
  override fun fromJson(reader: JsonReader): ApiPresentPreviewContent? = runtimeAdapter.fromJson(reader)

  override fun toJson(writer: JsonWriter, value: ApiPresentPreviewContent?) {
    runtimeAdapter.toJson(writer, value)
  }
}
