/*
 * Converts ApiDefaultComponent to and from JSON with Moshi. fromJson reads the object once,
 * matching each key to its index in options and passing the value to that field's adapter, then
 * builds the component. toJson writes all eleven keys in a fixed order. Only contentDescription is
 * enforced; other fields stay null when absent, and unknown keys are skipped.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiDefaultComponentJsonAdapter(moshi: Moshi) : JsonAdapter<ApiDefaultComponent>() {
    /**
     * The order of these names sets the indexes that selectName returns in fromJson, so 0 is title
     * and 10 is style; reordering them without changing the when branches would put values into
     * the wrong fields.
     */
    private val options = JsonReader.Options.of("title", "subtitle", "action", "asset", "isUnread", 
        "accessoryIcon", "accessory", "extension", "contentDescription", "disclosureIndicatorMode", 
        "style")
    
    /**
     * This one String adapter reads and writes both title and subtitle.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "title")
    private val nullableApiActionAdapter = moshi.adapter<ApiAction?>(ApiAction::class.java, emptySet(), "action")
    private val nullableApiAssetAdapter = moshi.adapter<ApiAsset?>(ApiAsset::class.java, emptySet(), "asset")
    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be held as null instead of a
     * primitive value.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isUnread")
    private val nullableApiIconAdapter = moshi.adapter<ApiIcon?>(ApiIcon::class.java, emptySet(), "accessoryIcon")
    private val nullableApiAccessoryAdapter = moshi.adapter<ApiAccessory?>(ApiAccessory::class.java, emptySet(), "accessory")
    private val nullableApiDefaultExtensionAdapter = moshi.adapter<ApiDefaultExtension?>(ApiDefaultExtension::class.java, emptySet(), "extension")
    /**
     * This is the only adapter typed as non-null, matching the one constructor field that cannot
     * be null.
     */
    private val apiContentDescriptionAdapter = moshi.adapter<ApiContentDescription>(ApiContentDescription::class.java, emptySet(), "contentDescription")
    private val nullableApiDisclosureIndicatorModeAdapter = moshi.adapter<ApiDisclosureIndicatorMode?>(ApiDisclosureIndicatorMode::class.java, emptySet(), "disclosureIndicatorMode")
    private val nullableApiComponentStyleAdapter = moshi.adapter<ApiComponentStyle?>(ApiComponentStyle::class.java, emptySet(), "style")

    override fun fromJson(reader: JsonReader): ApiDefaultComponent {
        var title: String? = null
        var subtitle: String? = null
        var action: ApiAction? = null
        var asset: ApiAsset? = null
        var isUnread: Boolean? = null
        var accessoryIcon: ApiIcon? = null
        var accessory: ApiAccessory? = null
        var extension: ApiDefaultExtension? = null
        // Stays nullable while reading so that, after the loop, a key that never appeared can
        // still be detected.
        var contentDescription: ApiContentDescription? = null
        var disclosureIndicatorMode: ApiDisclosureIndicatorMode? = null
        var style: ApiComponentStyle? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                2 -> action = nullableApiActionAdapter.fromJson(reader)
                3 -> asset = nullableApiAssetAdapter.fromJson(reader)
                4 -> isUnread = nullableBooleanAdapter.fromJson(reader)
                5 -> accessoryIcon = nullableApiIconAdapter.fromJson(reader)
                6 -> accessory = nullableApiAccessoryAdapter.fromJson(reader)
                7 -> extension = nullableApiDefaultExtensionAdapter.fromJson(reader)
                8 -> {
                    contentDescription = apiContentDescriptionAdapter.fromJson(reader)
                    // An explicit JSON null for this key is rejected here; a key that is absent
                    // altogether is caught later, when the constructor is called.
                    if (contentDescription == null) {
                        throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
                    }
                }
                9 -> disclosureIndicatorMode = nullableApiDisclosureIndicatorModeAdapter.fromJson(reader)
                10 -> style = nullableApiComponentStyleAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for a key that is not in options, and both the name
                    // and its value must be consumed so the reader is positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: for {"title":"A"}, contentDescription is still null after the loop, so
        // missingProperty throws and no component is built.
        return ApiDefaultComponent(
            title, subtitle, action, asset, isUnread, accessoryIcon, accessory, 
            extension, contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription", reader),
            disclosureIndicatorMode, style
        )
    }

    override fun toJson(writer: JsonWriter, component: ApiDefaultComponent?) {
        if (component == null) {
            // A null component is refused outright; callers that must write null need to wrap this
            // adapter with nullSafe, as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        
        // Nullable fields are passed to their adapters even when null, so each key is written in
        // every output.
        writer.name("title"); nullableStringAdapter.toJson(writer, component.title)
        writer.name("subtitle"); nullableStringAdapter.toJson(writer, component.subtitle)
        writer.name("action"); nullableApiActionAdapter.toJson(writer, component.action)
        writer.name("asset"); nullableApiAssetAdapter.toJson(writer, component.asset)
        writer.name("isUnread"); nullableBooleanAdapter.toJson(writer, component.isUnread)
        writer.name("accessoryIcon"); nullableApiIconAdapter.toJson(writer, component.accessoryIcon)
        writer.name("accessory"); nullableApiAccessoryAdapter.toJson(writer, component.accessory)
        writer.name("extension"); nullableApiDefaultExtensionAdapter.toJson(writer, component.extension)
        writer.name("contentDescription"); apiContentDescriptionAdapter.toJson(writer, component.contentDescription)
        writer.name("disclosureIndicatorMode"); nullableApiDisclosureIndicatorModeAdapter.toJson(writer, component.disclosureIndicatorMode)
        writer.name("style"); nullableApiComponentStyleAdapter.toJson(writer, component.style)
        
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ApiDefaultComponent)"
}
