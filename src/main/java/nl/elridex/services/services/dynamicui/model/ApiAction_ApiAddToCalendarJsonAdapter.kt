/*
 * Converts the add-to-calendar action between JSON and its model object, handing each field to a
 * Moshi adapter built once in the constructor. fromJson collects the fields in any order into
 * local nulls and skips unknown keys. It then builds the object and fails on any required field
 * that never appeared. toJson writes all four keys in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.OffsetDateTime

internal class ApiAction_ApiAddToCalendarJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAction.ApiAddToCalendar>() {

	/**
	 * The key order fixes the indexes selectName returns: 0 onExecute, 1 startDate, 2 endDate, 3
	 * title, and -1 for an unlisted key. Reordering the keys means renumbering the when branches.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
	    "onExecute",
	    "startDate",
	    "endDate",
	    "title"
	)

	private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> = moshi.adapter(
	    Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
	    emptySet(),
	    "onExecute"
	)

	/**
	 * This one adapter serves both startDate and endDate.
	 */
	private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java,
	    emptySet(), "startDate")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

	override fun fromJson(reader: JsonReader): ApiAction.ApiAddToCalendar = with(reader) {
	    var onExecute: List<ApiSideEffect>? = null
	    var startDate: OffsetDateTime? = null
	    var endDate: OffsetDateTime? = null
	    var title: String? = null
	    beginObject()
		while (hasNext()) {
		  when (selectName(options)) {
		    // onExecute is optional, so a JSON null and an absent key both leave it null.
		    0 -> onExecute = nullableListOfApiSideEffectAdapter.fromJson(this)
		    // An explicit JSON null for a required field fails at once, while an absent field is
		    // caught only after the object ends. If a key repeats, the last value wins.
		    1 -> startDate = offsetDateTimeAdapter.fromJson(this) ?: throw Util.unexpectedNull("startDate", "startDate",
			        this)
		    2 -> endDate = offsetDateTimeAdapter.fromJson(this) ?: throw Util.unexpectedNull("endDate", "endDate",
			        this)
		    3 -> title = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("title", "title", this)
		    -1 -> {
		        // Unknown name, skip it and its value
		        skipName()
		        skipValue()
		    }
		  }
		}
	    endObject()
	    // Example: an object holding only startDate and title reaches this point with endDate
	    // null, so it throws a missing-property error for endDate.
	    ApiAction.ApiAddToCalendar(
	        onExecute = onExecute,
	        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", this),
	        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", this),
	        title = title ?: throw Util.missingProperty("title", "title", this)
    	)
	}

	override fun toJson(writer: JsonWriter, optionalEvent: ApiAction.ApiAddToCalendar?) {
	    val calendar = optionalEvent
				?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		writer.apply {
		    beginObject()
			name("onExecute")
			nullableListOfApiSideEffectAdapter.toJson(this, calendar.onExecute)

			name("startDate")
			offsetDateTimeAdapter.toJson(this, calendar.startDate)

			name("endDate")
			offsetDateTimeAdapter.toJson(this, calendar.endDate)

			name("title")
			stringAdapter.toJson(this, calendar.title)

		    endObject()
		}
	}

	override fun toString(): String = "GeneratedJsonAdapter(ApiAction.ApiAddToCalendar)"


}
