/*
 * Decodes and encodes app actions by their actionType key, handing each one to the adapter for the
 * subtype it names.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

internal class ApiAction_ApiAppActionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAction.ApiAppAction>() {

	/**
	 * Only DownloadFullApp is registered, so any other actionType label is read as
	 * UnknownAppAction rather than raising an error. The cast is needed because create returns an
	 * untyped adapter.
	 */
	@Suppress("UNCHECKED_CAST")
	private val runtimeAdapter: JsonAdapter<ApiAction.ApiAppAction> = PolymorphicJsonAdapterFactory.of(
	    ApiAction.ApiAppAction::class.java, "actionType"
	)
	.withSubtype(ApiAction.ApiAppAction.DownloadFullApp::class.java, "DownloadFullApp")
	.withDefaultValue(ApiAction.ApiAppAction.UnknownAppAction)
	.create(ApiAction.ApiAppAction::class.java, emptySet(), moshi) as JsonAdapter<ApiAction.ApiAppAction>

	override fun fromJson(reader: JsonReader): ApiAction.ApiAppAction? = runtimeAdapter.fromJson(reader)

	override fun toJson(writer: JsonWriter, value: ApiAction.ApiAppAction?) = runtimeAdapter.toJson(writer, value)
}
