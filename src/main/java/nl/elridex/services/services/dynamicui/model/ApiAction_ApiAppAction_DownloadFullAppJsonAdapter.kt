/*
 * Reads and writes the full-app download action as a JSON object with an optional onExecute list
 * and a required campaign string. Reading matches keys by index and skips unknown ones. It checks
 * campaign only after the whole object is consumed, so field order does not matter.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ApiAction_ApiAppAction_DownloadFullAppJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiAction.ApiAppAction.DownloadFullApp>() {

	private val options: JsonReader.Options = JsonReader.Options.of(
	    "onExecute",
	    "campaign"
	)

	private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> = moshi.adapter(
	    Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
	    emptySet(),
	    "onExecute"
	)

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "campaign")

	override fun fromJson(reader: JsonReader): ApiAction.ApiAppAction.DownloadFullApp = with(reader) {
	    var onExecute: List<ApiSideEffect>? = null
	    var campaign: String? = null
	    beginObject()
		while (hasNext()) {
		  when (selectName(options)) {
		    0 -> onExecute = nullableListOfApiSideEffectAdapter.fromJson(this)
		    // A JSON null for campaign fails immediately, and a repeated key overwrites the
		    // earlier value.
		    1 -> campaign = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("campaign", "campaign", this)
		    -1 -> {
		        // Unknown name, skip it and its value
		        skipName()
		        skipValue()
		    }
		  }
		}
	    endObject()
	    // onExecute is passed straight through, so a missing list and an explicit null both end up
	    // as null here.
	    ApiAction.ApiAppAction.DownloadFullApp(
	        onExecute = onExecute,
	        campaign = campaign ?: throw Util.missingProperty("campaign", "campaign", this)
    	)
	}

	override fun toJson(writer: JsonWriter, optionalEvent: ApiAction.ApiAppAction.DownloadFullApp?) {
	    // A null value is rejected here, so callers must wrap the adapter with nullSafe to write
	    // JSON null.
	    val app = optionalEvent
				?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		writer.apply {
		    beginObject()
			name("onExecute")
			nullableListOfApiSideEffectAdapter.toJson(this, app.onExecute)

			name("campaign")
			stringAdapter.toJson(this, app.campaign)

		    endObject()
		}
	}

	override fun toString(): String = "GeneratedJsonAdapter(ApiAction.ApiAppAction.DownloadFullApp)"


}
