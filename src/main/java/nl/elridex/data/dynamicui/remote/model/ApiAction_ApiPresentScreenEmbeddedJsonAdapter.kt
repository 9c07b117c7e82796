/*
 * Converts ApiAction.ApiPresentScreenEmbedded to and from JSON with eight keys. It uses one
 * delegate adapter per value type, all obtained from Moshi when the adapter is built. fromJson
 * reads keys in any order and skips unknown ones. A bit mask records which of the six parameters
 * that have constructor defaults were seen. With all six present, fromJson calls the normal
 * constructor. Otherwise it calls a cached reflective default-argument constructor and passes the
 * mask so the class fills in the rest. toJson writes all eight keys in declaration order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiAction_ApiPresentScreenEmbeddedJsonAdapter(moshi: Moshi) :
        JsonAdapter<ApiAction.ApiPresentScreenEmbedded>() {
    /**
     * The position of each name here is the index that selectName returns and that the when in
     * fromJson switches on. The two lists must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "presentationStyle", "startFlow",
        "dismissAlert", "navigationButton", "deeplinkId", "screen", "reference")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java), emptySet(),
        "onExecute")

    private val nullableApiScreenPresentationStyleAdapter: JsonAdapter<ApiScreenPresentationStyle?> =
        moshi.adapter(ApiScreenPresentationStyle::class.java, emptySet(), "presentationStyle")

    /**
     * The adapter is for the primitive boolean, yet fromJson is still typed as nullable. A JSON
     * null for startFlow therefore arrives as null and is rejected at the read.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "startFlow")

    private val nullableApiDismissAlertAdapter: JsonAdapter<ApiDismissAlert?> =
        moshi.adapter(ApiDismissAlert::class.java, emptySet(), "dismissAlert")

    private val nullableApiNavigationButtonAdapter: JsonAdapter<ApiNavigationButton?> =
        moshi.adapter(ApiNavigationButton::class.java, emptySet(), "navigationButton")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "deeplinkId")

    private val apiScreenAdapter: JsonAdapter<ApiScreen> = moshi.adapter(ApiScreen::class.java, emptySet(), "screen")

    private val nullableApiScreenReferenceAdapter: JsonAdapter<ApiScreenReference?> =
        moshi.adapter(ApiScreenReference::class.java, emptySet(), "reference")

    /**
     * Caches the reflective constructor across calls. Volatile lets a reference stored by one
     * thread be seen by others. A race on first use only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiAction.ApiPresentScreenEmbedded>? = null

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("ApiAction.ApiPresentScreenEmbedded").append(')')
    }

    public override fun fromJson(reader: JsonReader): ApiAction.ApiPresentScreenEmbedded {
        // Bits 0 to 5 stand for onExecute, presentationStyle, startFlow, dismissAlert,
        // navigationButton and deeplinkId, the parameters with defaults. screen and reference
        // clear no bit.
        var mask0 = -1
        var onExecute: List<ApiSideEffect>? = null
        var presentationStyle: ApiScreenPresentationStyle? = null
        // This false is only a placeholder. If startFlow never appears, bit 2 stays set and the
        // default-argument constructor ignores the false that is passed to it.
        var startFlow: Boolean? = false
        var dismissAlert: ApiDismissAlert? = null
        var navigationButton: ApiNavigationButton? = null
        var deeplinkId: String? = null
        var screen: ApiScreen? = null
        var reference: ApiScreenReference? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    // Each branch clears its own bit once the key is seen, even if its value is
                    // null. For example, reading onExecute turns -1 into -2.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    presentationStyle = nullableApiScreenPresentationStyleAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // A JSON null fails immediately with the key name. A non-null value clears bit
                    // 2, which later guarantees that startFlow is non-null.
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
                    // screen is required and non-null. A JSON null fails here, while a missing key
                    // fails after the loop.
                    screen = apiScreenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screen", "screen",
                        reader)
                }
                // reference clears no bit. When the key is absent, it reaches either constructor
                // as null.
                7 -> reference = nullableApiScreenReferenceAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its whole value, including nested objects or arrays, are
                    // consumed, so extra keys are ignored instead of failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with bits 0 to 5 cleared (1+2+4+8+16+32 = 63, and -1 - 63 = -64), so all six
        // defaulted keys were present. The cast to Boolean holds because bit 2 is cleared only
        // after a non-null read.
        if (mask0 == -64) {
            return ApiAction.ApiPresentScreenEmbedded(
                onExecute = onExecute,
                presentationStyle = presentationStyle,
                startFlow = startFlow as Boolean,
                dismissAlert = dismissAlert,
                navigationButton = navigationButton,
                deeplinkId = deeplinkId,
                screen = screen ?: throw Util.missingProperty("screen", "screen", reader),
                reference = reference
            )
        } else {
            // Reached when any defaulted key is missing. For example, JSON with only screen and
            // startFlow leaves mask0 = -1 and ~4 = -5. The constructor then applies its defaults
            // for the five parameters whose bits stay set. The parameter types must match the
            // declared constructor exactly, followed by Int and the marker.
            val localConstructor = constructorRef ?: ApiAction.ApiPresentScreenEmbedded::class.java.getDeclaredConstructor(
                List::class.java,
                ApiScreenPresentationStyle::class.java,
                Boolean::class.javaPrimitiveType,
                ApiDismissAlert::class.java,
                ApiNavigationButton::class.java,
                String::class.java,
                ApiScreen::class.java,
                ApiScreenReference::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The missing-screen check runs while the arguments are evaluated, so no instance is
            // created without a screen. The final null fills the marker parameter.
            return localConstructor.newInstance(
                onExecute,
                presentationStyle,
                startFlow,
                dismissAlert,
                navigationButton,
                deeplinkId,
                screen ?: throw Util.missingProperty("screen", "screen", reader),
                reference,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiAction.ApiPresentScreenEmbedded?) {
        // Null values are refused rather than written, and the message points callers to
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named in a fixed order that matches the constructor. For null values, the
        // writer's serializeNulls setting decides whether a JSON null is emitted.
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
        writer.name("screen")
        apiScreenAdapter.toJson(writer, value_.screen)
        writer.name("reference")
        nullableApiScreenReferenceAdapter.toJson(writer, value_.reference)
        writer.endObject()
    }
}
