/*
 * Maps ApiAction.ApiCompleteFlow to and from a JSON object holding an optional onExecute list and
 * an optional nested action. The nested action is decoded through Moshi's adapter for ApiAction
 * itself, so a flow can wrap any other action, recursively. Because both fields are optional,
 * fromJson records in mask0 which ones appeared. It then chooses between a direct constructor call
 * and a cached reflective one that applies the defaults.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class ApiAction_ApiCompleteFlowJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAction.ApiCompleteFlow>() {
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "action")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onExecute")

  private val nullableApiActionAdapter: JsonAdapter<ApiAction?> =
      moshi.adapter(ApiAction::class.java, emptySet(), "action")

  @Volatile
  private var constructorRef: Constructor<ApiAction.ApiCompleteFlow>? = null

  public override fun fromJson(reader: JsonReader): ApiAction.ApiCompleteFlow {
    var onExecute: List<ApiSideEffect>? = null
    var action: ApiAction? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null here still clears bit 1, so it yields a null action rather than the
          // constructor's default.
          action = nullableApiActionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor is called directly only when both names appeared (mask0 == 0xfffffffc). An
    // empty object {} keeps mask0 at -1.
    if (mask0 == 0xfffffffc.toInt()) {
      return ApiAction.ApiCompleteFlow(
          onExecute = onExecute,
          action = action
      )
    }
    val localConstructor: Constructor<ApiAction.ApiCompleteFlow> =
        this.constructorRef ?:
        ApiAction.ApiCompleteFlow::class.java.getDeclaredConstructor(List::class.java,
        ApiAction::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // The bits still set in mask0 tell this constructor which parameters take their declared
    // defaults. The final null fills the marker parameter.
    return localConstructor.newInstance(
        onExecute,
        action,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiAction.ApiCompleteFlow?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onExecute")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
    writer.name("action")
    // Serialisation recurses into the nested action's adapter, so a chain of flows is written from
    // the outermost inward.
    nullableApiActionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiCompleteFlow").append(')') }
}
