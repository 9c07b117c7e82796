/*
 * Converts ApiAction.ApiPresentScreenRemote to and from a JSON object. The object has six optional
 * keys with defaults plus a required url and an optional title. fromJson uses delegate adapters
 * from Moshi to read values in any order and skips unknown keys. A bit mask notes which defaulted
 * keys were seen. The mask picks the normal constructor when all six are present, and otherwise a
 * reflectively found default-argument constructor cached in constructorRef. toJson emits the eight
 * keys in a fixed order using the same delegates.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiAction_ApiPresentScreenRemoteJsonAdapter(moshi: Moshi) :
        JsonAdapter<ApiAction.ApiPresentScreenRemote>() {
    /**
     * The index of each name here is what selectName reports, with url at 6 and title at 7. The
     * when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "presentationStyle", "startFlow",
        "dismissAlert", "navigationButton", "deeplinkId", "url", "title")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java), emptySet(),
        "onExecute")

    private val nullableApiScreenPresentationStyleAdapter: JsonAdapter<ApiScreenPresentationStyle?> =
        moshi.adapter(ApiScreenPresentationStyle::class.java, emptySet(), "presentationStyle")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "startFlow")

    private val nullableApiDismissAlertAdapter: JsonAdapter<ApiDismissAlert?> =
        moshi.adapter(ApiDismissAlert::class.java, emptySet(), "dismissAlert")

    private val nullableApiNavigationButtonAdapter: JsonAdapter<ApiNavigationButton?> =
        moshi.adapter(ApiNavigationButton::class.java, emptySet(), "navigationButton")

    /**
     * deeplinkId and title share this one nullable String adapter. url uses a separate non-null
     * one, though both come from the same Moshi lookup for String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "deeplinkId")

    /**
     * The type is non-null, but fromJson can still return null for a JSON null. The url branch
     * turns that into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Holds the reflective constructor once it has been found. Volatile makes the stored value
     * visible across threads, and concurrent first calls at worst repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiAction.ApiPresentScreenRemote>? = null

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ApiAction.ApiPresentScreenRemote").append(')')
    }

    public override fun fromJson(reader: JsonReader): ApiAction.ApiPresentScreenRemote {
        // Bits 0 to 5 follow the order of the six defaulted constructor parameters. A set bit
        // means the key was not seen and the class default is wanted.
        var mask0 = -1
        var onExecute: List<ApiSideEffect>? = null
        var presentationStyle: ApiScreenPresentationStyle? = null
        // This value is only a placeholder. It is replaced whenever startFlow is read, and ignored
        // by the default-argument constructor while bit 2 stays set.
        var startFlow: Boolean? = false
        var dismissAlert: ApiDismissAlert? = null
        var navigationButton: ApiNavigationButton? = null
        var deeplinkId: String? = null
        var url: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    presentationStyle = nullableApiScreenPresentationStyleAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // A JSON null for startFlow throws with the key name, so a cleared bit 2
                    // always comes with a real Boolean.
                    startFlow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startFlow", "startFlow",
                        reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    dismissAlert = nullableApiDismissAlertAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    navigationButton = nullableApiNavigationButtonAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    deeplinkId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    // url is required. A JSON null throws here; an absent key is caught when the
                    // constructor arguments are built.
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }
                // title has no mask bit and stays null when absent. A later duplicate key
                // overwrites an earlier one here as for every field.
                7 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 means bits 0 to 5 were all cleared, so no default is needed and the plain
        // constructor gets every value directly.
        if (mask0 == -64) {
            return ApiAction.ApiPresentScreenRemote(
                onExecute = onExecute,
                presentationStyle = presentationStyle,
                startFlow = startFlow as Boolean,
                dismissAlert = dismissAlert,
                navigationButton = navigationButton,
                deeplinkId = deeplinkId,
                url = url ?: throw Util.missingProperty("url", "url", reader),
                title = title
            )
        } else {
            // Used when some defaulted key was missing. For example, JSON holding only url leaves
            // mask0 at -1, so all six defaults apply. The parameter list ends with the Int mask
            // and the marker and must mirror the class's constructor, or the lookup throws.
            val localConstructor = constructorRef ?: ApiAction.ApiPresentScreenRemote::class.java.getDeclaredConstructor(
                List::class.java,
                ApiScreenPresentationStyle::class.java,
                Boolean::class.javaPrimitiveType,
                ApiDismissAlert::class.java,
                ApiNavigationButton::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The arguments follow constructor order, with mask0 in the Int slot and null for the
            // marker. A missing url throws before newInstance runs.
            return localConstructor.newInstance(
                onExecute,
                presentationStyle,
                startFlow,
                dismissAlert,
                navigationButton,
                deeplinkId,
                url ?: throw Util.missingProperty("url", "url", reader),
                title,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiAction.ApiPresentScreenRemote?) {
        // Writing a null value directly is rejected; nullSafe() must wrap this adapter for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("onExecute")
        nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
        writer.name("presentationStyle")
        nullableApiScreenPresentationStyleAdapter.toJson(writer, value_.presentationStyle)
        writer.name("startFlow")
        booleanAdapter.toJson(writer, value_.startFlow)
        writer.name("dismissAlert")
        nullableApiDismissAlertAdapter.toJson(writer, value_.dismissAlert)
        writer.name("navigationButton")
        nullableApiNavigationButtonAdapter.toJson(writer, value_.navigationButton)
        writer.name("deeplinkId")
        nullableStringAdapter.toJson(writer, value_.deeplinkId)
        writer.name("url")
        // url is always written through the non-null adapter, while title reuses the nullable
        // String adapter. A null title is emitted as a JSON null only if the writer serializes
        // nulls.
        stringAdapter.toJson(writer, value_.url)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
