/*
 * Maps the complete-flow action, which wraps optional side effects and an optional nested action,
 * to and from JSON. The nested value is read through the adapter Moshi returns for ApiAction, so
 * decoding recurses into it. Reading tracks in a mask which keys appeared. When a key is absent,
 * the defaults constructor, looked up once and cached, supplies the class's default for that
 * property.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiAction_ApiCompleteFlowJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAction.ApiCompleteFlow>() {

	private val options: JsonReader.Options = JsonReader.Options.of(
	    "onExecute",
	    "action"
	)

	private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> = moshi.adapter(
	    Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
	    emptySet(),
	    "onExecute"
	)

	/**
	 * The adapter is looked up by the base ApiAction type, so the nested value goes through
	 * whichever adapter Moshi holds for that type, and toJson writes it the same way.
	 */
	private val nullableApiActionAdapter: JsonAdapter<ApiAction?> = moshi.adapter(ApiAction::class.java, emptySet(),
	    "action")

	@Volatile
	private var constructorRef: Constructor<ApiAction.ApiCompleteFlow>? = null

	override fun fromJson(reader: JsonReader): ApiAction.ApiCompleteFlow = with(reader) {
	    var onExecute: List<ApiSideEffect>? = null
	    var action: ApiAction? = null
	    // Bit 0 stands for onExecute and bit 1 for action. A key present with JSON null still
	    // clears its bit, so the null replaces the default.
	    var mask0 = -1
	    beginObject()
		while (hasNext()) {
		  when (selectName(options)) {
		    0 -> {
		        onExecute = nullableListOfApiSideEffectAdapter.fromJson(this)
		        mask0 = mask0 and 1.inv()
		    }
		    
		    1 -> {
		        action = nullableApiActionAdapter.fromJson(this)
		        mask0 = mask0 and 2.inv()
		    }
		    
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
	        ApiAction.ApiCompleteFlow(
	            onExecute = onExecute,
	            action = action
	        )
	    } else {
	        // The constructor is cached after the first lookup, and a concurrent first read at
	        // worst looks it up twice.
	        @Suppress("UNCHECKED_CAST")
	        val localConstructor: Constructor<ApiAction.ApiCompleteFlow> = this@ApiAction_ApiCompleteFlowJsonAdapter.constructorRef ?:
	            ApiAction.ApiCompleteFlow::class.java.getDeclaredConstructor(
	                List::class.java,
	                ApiAction::class.java,
	                Integer.TYPE,
	                Util.DEFAULT_CONSTRUCTOR_MARKER
	            ).also {
	                this@ApiAction_ApiCompleteFlowJsonAdapter.constructorRef = it
	            }
	        // The nulls passed for absent fields are ignored because their mask bits are set. The
	        // final null fills the marker parameter.
	        val result: ApiAction.ApiCompleteFlow = localConstructor.newInstance(
	            onExecute,
	            action,
	            mask0,
	            null
	        )
	        result
	    }
	}

	override fun toJson(writer: JsonWriter, optionalEvent: ApiAction.ApiCompleteFlow?) {
	    val flow = optionalEvent
				?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		writer.apply {
		    beginObject()
			name("onExecute")
			nullableListOfApiSideEffectAdapter.toJson(this, flow.onExecute)

			name("action")
			nullableApiActionAdapter.toJson(this, flow.action)

		    endObject()
		}
	}

	override fun toString(): String = "GeneratedJsonAdapter(ApiAction.ApiCompleteFlow)"


}
