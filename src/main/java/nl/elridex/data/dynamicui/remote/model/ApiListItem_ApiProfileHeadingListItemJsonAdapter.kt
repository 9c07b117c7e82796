/*
 * Converts between JSON objects and ApiProfileHeadingListItem with Moshi. fromJson reads keys in a
 * single pass and matches them by position in the options table. It decodes each value with a
 * delegate adapter and clears a mask bit for each of the four defaulted properties it sees. It
 * then calls the primary constructor when all four were present, and otherwise a reflectively
 * found defaults constructor that it caches. toJson writes the nine properties in the same order
 * as the options table.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.data.dynamicui.remote.model.ApiListItem.ApiProfileHeadingListItem

public class ApiListItem_ApiProfileHeadingListItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiProfileHeadingListItem>() {
    /**
     * Unlike ApiPhaseListItem, onAppear sits at index 4 here, ahead of the profile fields name,
     * initials and email. The when branches and the mask bits in fromJson depend on this exact
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "editors",
        "editId",
        "filterOptions",
        "onAppear",
        "name",
        "initials",
        "email",
        "contentDescription")

    /**
     * One adapter serves id, name, initials and email, all of them non-null Strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(),
        "id")

    /**
     * Shared by editors and filterOptions.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "editors")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "editId")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
        moshi.adapter<List<ApiSideEffect>?>(Types.newParameterizedType(List::class.java,
        ApiSideEffect::class.java), emptySet(), "onAppear")

    private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
        moshi.adapter<ApiContentDescription>(ApiContentDescription::class.java, emptySet(),
        "contentDescription")

    @Volatile
    private var constructorRef: Constructor<ApiProfileHeadingListItem>? = null

    public override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("ApiListItem.ApiProfileHeadingListItem").append(')') }

    public override fun fromJson(reader: JsonReader): ApiProfileHeadingListItem {
        var id: String? = null
        var editors: List<String>? = null
        var editId: String? = null
        var filterOptions: List<String>? = null
        var onAppear: List<ApiSideEffect>? = null
        var name: String? = null
        var initials: String? = null
        var email: String? = null
        var contentDescription: ApiContentDescription? = null
        // Bits 1 to 4 stand for editors, editId, filterOptions and onAppear; each is cleared when
        // its key is read, and any bit left set tells the defaults constructor to use that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown name gives -1 and is skipped together with its value, and a duplicate key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null property throws unexpectedNull at once; an absent
                    // key only shows up after the loop as missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    editors = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    editId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    filterOptions = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    onAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    // name, initials and email clear no mask bit because they have no default, so
                    // each must be present and non-null.
                    name =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                6 -> {
                    initials = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("initials", "initials", reader)
                }
                7 -> {
                    email = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("email", "email", reader)
                }
                8 -> {
                    contentDescription = apiContentDescriptionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contentDescription", "contentDescription",
                            reader)
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // -31 is -1 with bits 1 to 4 cleared (0x1E = 30). Example: JSON lacking editId keeps bit 2
        // set, so mask0 is -27 and the reflective path runs.
        if (mask0 == -31) {
            // Every property with a default value was read, so the primary constructor is enough.
            return ApiProfileHeadingListItem(
                id ?: throw Util.missingProperty("id", "id", reader),
                editors,
                editId,
                filterOptions,
                onAppear,
                name ?: throw Util.missingProperty("name", "name", reader),
                initials ?: throw Util.missingProperty("initials", "initials", reader),
                email ?: throw Util.missingProperty("email", "email", reader),
                contentDescription ?: throw Util.missingProperty("contentDescription",
                    "contentDescription", reader)
            )
        }
        // The synthetic constructor takes the nine properties in declaration order, then the Int
        // mask and a DefaultConstructorMarker; a mismatch in these types makes
        // getDeclaredConstructor throw.
        val localConstructor: Constructor<ApiProfileHeadingListItem> = constructorRef ?:
        ApiProfileHeadingListItem::class.java.getDeclaredConstructor(String::class.java,
            List::class.java,
            String::class.java,
            List::class.java,
            List::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            ApiContentDescription::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Missing required properties still throw before the call; absent defaulted properties are
        // passed as null and replaced wherever their mask bit is set, and the final null fills the
        // marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            editors,
            editId,
            filterOptions,
            onAppear,
            name ?: throw Util.missingProperty("name", "name", reader),
            initials ?: throw Util.missingProperty("initials", "initials", reader),
            email ?: throw Util.missingProperty("email", "email", reader),
            contentDescription ?: throw Util.missingProperty("contentDescription",
                "contentDescription", reader),
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ApiProfileHeadingListItem?) {
        // A null value is refused instead of being written as JSON null; nullSafe() adds null
        // handling around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null-valued properties such as editors or onAppear are still named here; the writer's
        // serializeNulls setting decides whether they appear in the output.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("editors")
        nullableListOfStringAdapter.toJson(writer, value_.editors)
        writer.name("editId")
        nullableStringAdapter.toJson(writer, value_.editId)
        writer.name("filterOptions")
        nullableListOfStringAdapter.toJson(writer, value_.filterOptions)
        writer.name("onAppear")
        nullableListOfApiSideEffectAdapter.toJson(writer, value_.onAppear)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("initials")
        stringAdapter.toJson(writer, value_.initials)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("contentDescription")
        apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)
        writer.endObject()
    }
}
