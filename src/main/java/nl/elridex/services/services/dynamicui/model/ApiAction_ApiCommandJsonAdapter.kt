/*
 * Maps the command action, which has optional side effects, an optional HTTP method and a required
 * url, to and from JSON. While reading, a bit mask records which optional keys appeared. If both
 * appeared, the ordinary constructor is called. Otherwise a cached reflective constructor receives
 * the mask, so the class's own default values fill the gaps. Writing emits all three keys in
 * order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiAction_ApiCommandJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAction.ApiCommand>() {

	private val options: JsonReader.Options = JsonReader.Options.of(
	    "onExecute",
	    "method",
	    "url"
	)

	private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> = moshi.adapter(
	    Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
	    emptySet(),
	    "onExecute"
	)

	private val nullableApiCommandHttpMethodAdapter: JsonAdapter<ApiCommandHttpMethod?> =
	    moshi.adapter(ApiCommandHttpMethod::class.java, emptySet(), "method")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

	/**
	 * Holds the Kotlin defaults constructor, looked up on the first read that lacks an optional
	 * key. Volatile makes the stored reference visible to other threads, and a race only repeats
	 * the lookup.
	 */
	@Volatile
	private var constructorRef: Constructor<ApiAction.ApiCommand>? = null

	override fun fromJson(reader: JsonReader): ApiAction.ApiCommand = with(reader) {
	    var onExecute: List<ApiSideEffect>? = null
	    var method: ApiCommandHttpMethod? = null
	    var url: String? = null
	    // Every bit starts set. Clearing bit 0 marks onExecute as present and clearing bit 1 marks
	    // method as present. A key sent as JSON null still clears its bit, so that null overrides
	    // the default.
	    var mask0 = -1
	    beginObject()
		while (hasNext()) {
		  when (selectName(options)) {
		    0 -> {
		        onExecute = nullableListOfApiSideEffectAdapter.fromJson(this)
		        mask0 = mask0 and 1.inv()
		    }
		    
		    1 -> {
		        method = nullableApiCommandHttpMethodAdapter.fromJson(this)
		        mask0 = mask0 and 2.inv()
		    }
		    
		    2 -> url = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("url", "url", this)
		    -1 -> {
		        // Unknown name, skip it and its value
		        skipName()
		        skipValue()
		    }
		  }
		}
	    endObject()
	    // All optional properties were present, so no defaults are needed
	    if (mask0 == 0xfffffffc.toInt()) {
	        ApiAction.ApiCommand(
	            onExecute = onExecute,
	            method = method,
	            url = url ?: throw Util.missingProperty("url", "url", this)
	        )
	    } else {
	        @Suppress("UNCHECKED_CAST")
	        val localConstructor: Constructor<ApiAction.ApiCommand> = this@ApiAction_ApiCommandJsonAdapter.constructorRef ?:
	            ApiAction.ApiCommand::class.java.getDeclaredConstructor(
	                List::class.java,
	                ApiCommandHttpMethod::class.java,
	                String::class.java,
	                Integer.TYPE,
	                Util.DEFAULT_CONSTRUCTOR_MARKER
	            ).also {
	                this@ApiAction_ApiCommandJsonAdapter.constructorRef = it
	            }
	        // url is checked before the reflective call, so a missing url throws the same error on
	        // both branches. The trailing null fills the marker parameter.
	        val result: ApiAction.ApiCommand = localConstructor.newInstance(
	            onExecute,
	            method,
	            url ?: throw Util.missingProperty("url", "url", this),
	            mask0,
	            null
	        )
	        result
	    }
	}

	override fun toJson(writer: JsonWriter, optionalEvent: ApiAction.ApiCommand?) {
	    val command = optionalEvent
				?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		writer.apply {
		    beginObject()
			name("onExecute")
			nullableListOfApiSideEffectAdapter.toJson(this, command.onExecute)

			name("method")
			nullableApiCommandHttpMethodAdapter.toJson(this, command.method)

			name("url")
			stringAdapter.toJson(this, command.url)

		    endObject()
		}
	}

	override fun toString(): String = "GeneratedJsonAdapter(ApiAction.ApiCommand)"


}
