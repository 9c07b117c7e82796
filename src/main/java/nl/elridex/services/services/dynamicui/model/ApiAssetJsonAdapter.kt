/*
 * Chooses the ApiAsset variant from the JSON "type" label by building a polymorphic adapter once
 * per instance; both directions simply forward to it.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

internal class ApiAssetJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAsset>() {
  @Suppress("UNCHECKED_CAST")
  private val runtimeAdapter: JsonAdapter<ApiAsset> = PolymorphicJsonAdapterFactory.of(ApiAsset::class.java, "type")
  	  .withSubtype(ApiAsset.ApiIconAsset::class.java,
  	  "Icon")
  	  .withSubtype(ApiAsset.ApiImageAsset::class.java,
  	  "Image")
  	  .withDefaultValue(ApiAsset.ApiUnknownAsset)
  	  .create(ApiAsset::class.java, emptySet(), moshi) as JsonAdapter<ApiAsset>

  override fun fromJson(reader: JsonReader): ApiAsset? = runtimeAdapter.fromJson(reader)

  override fun toJson(writer: JsonWriter, value_: ApiAsset?) = runtimeAdapter.toJson(writer, value_)
}
