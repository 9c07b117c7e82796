/*
 * Converts ApiDefaultComponent objects to and from JSON objects with eleven named fields. Each
 * field goes to a delegate adapter that is obtained once from the Moshi instance at construction.
 * fromJson gathers the fields into local variables in whatever order they arrive and builds the
 * component only after the object closes, while toJson writes all eleven names in a fixed order.
 * contentDescription is the only field that must be present and non-null when reading.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
public class ApiDefaultComponentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiDefaultComponent>() {
    /**
     * Names are matched by position: selectName returns a name's index in this list, and the when
     * branches in fromJson depend on that index, so title is 0 and style is 10. A new field needs
     * both an entry here and a branch with the matching index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
            "action", "asset", "isUnread", "accessoryIcon", "accessory", "extension",
            "contentDescription", "disclosureIndicatorMode", "style")

    /**
     * The third argument is the field name Moshi uses in error messages, and this one adapter
     * serves both title and subtitle.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableApiActionAdapter: JsonAdapter<ApiAction?> = moshi.adapter(ApiAction::class.java,
            emptySet(), "action")

    private val nullableApiAssetAdapter: JsonAdapter<ApiAsset?> = moshi.adapter(ApiAsset::class.java,
            emptySet(), "asset")

    /**
     * javaObjectType gives the boxed Boolean class, so isUnread can hold a Kotlin null when the
     * JSON value is null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isUnread")

    private val nullableApiIconAdapter: JsonAdapter<ApiIcon?> = moshi.adapter(ApiIcon::class.java,
            emptySet(), "accessoryIcon")

    private val nullableApiAccessoryAdapter: JsonAdapter<ApiAccessory?> = moshi.adapter(ApiAccessory::class.java,
            emptySet(), "accessory")

    private val nullableApiDefaultExtensionAdapter: JsonAdapter<ApiDefaultExtension?> =
        moshi.adapter(ApiDefaultExtension::class.java, emptySet(), "extension")

    /**
     * Unlike the other delegates, this one is typed non-null, which matches the non-null
     * contentDescription that reading requires.
     */
    private val contentDescriptionAdapter: JsonAdapter<ContentDescription> =
        moshi.adapter(ContentDescription::class.java, emptySet(), "contentDescription")

    private val nullableApiDisclosureIndicatorModeAdapter: JsonAdapter<ApiDisclosureIndicatorMode?> =
        moshi.adapter(ApiDisclosureIndicatorMode::class.java, emptySet(),
            "disclosureIndicatorMode")

    private val nullableApiDefaultComponentStyleAdapter: JsonAdapter<ApiDefaultComponentStyle?> =
        moshi.adapter(ApiDefaultComponentStyle::class.java, emptySet(), "style")

    /**
     * Each local starts as null and is overwritten whenever its name appears. If a key occurs
     * twice the last value wins, and a key that never appears leaves null.
     */
    override fun fromJson(reader: JsonReader): ApiDefaultComponent {
        var title: String? = null
        var subtitle: String? = null
        var action: ApiAction? = null
        var asset: ApiAsset? = null
        var isUnread: Boolean? = null
        var accessoryIcon: ApiIcon? = null
        var accessory: ApiAccessory? = null
        var extension: ApiDefaultExtension? = null
        var contentDescription: ContentDescription? = null
        var disclosureIndicatorMode: ApiDisclosureIndicatorMode? = null
        var style: ApiDefaultComponentStyle? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> title = this.nullableStringAdapter.fromJson(reader)
                1 -> subtitle = this.nullableStringAdapter.fromJson(reader)
                2 -> action = this.nullableApiActionAdapter.fromJson(reader)
                3 -> asset = this.nullableApiAssetAdapter.fromJson(reader)
                4 -> isUnread = this.nullableBooleanAdapter.fromJson(reader)
                5 -> accessoryIcon = this.nullableApiIconAdapter.fromJson(reader)
                6 -> accessory = this.nullableApiAccessoryAdapter.fromJson(reader)
                7 -> extension = this.nullableApiDefaultExtensionAdapter.fromJson(reader)
                // An explicit JSON null fails here at once through unexpectedNull, whereas a
                // missing key is only found after the whole object has been read.
                8 -> contentDescription = contentDescriptionAdapter.fromJson(reader) ?: throw
                        com.squareup.moshi.internal.Util.unexpectedNull("contentDescription",
                        "contentDescription", reader)

                9 -> disclosureIndicatorMode =
                        this.nullableApiDisclosureIndicatorModeAdapter.fromJson(reader)

                10 -> style = this.nullableApiDefaultComponentStyleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace before construction, so a malformed object fails
        // before any component is built.
        reader.endObject()
        // If contentDescription never appeared, missingProperty throws here, so a component is
        // never returned without it.
        return ApiDefaultComponent(
            title = title,
            subtitle = subtitle,
            action = action,
            asset = asset,
            isUnread = isUnread,
            accessoryIcon = accessoryIcon,
            accessory = accessory,
            `extension` = extension,
            contentDescription = contentDescription ?: throw
                    com.squareup.moshi.internal.Util.missingProperty("contentDescription",
                    "contentDescription", reader),
            disclosureIndicatorMode = disclosureIndicatorMode,
            style = style
        )
    }

    /**
     * Every name is written even when its value is null; whether a null entry reaches the output
     * depends on the writer's null-serialization setting.
     */
    override fun toJson(writer: JsonWriter, value: ApiDefaultComponent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        this.nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("action")
        this.nullableApiActionAdapter.toJson(writer, value.action)
        writer.name("asset")
        this.nullableApiAssetAdapter.toJson(writer, value.asset)
        writer.name("isUnread")
        this.nullableBooleanAdapter.toJson(writer, value.isUnread)
        writer.name("accessoryIcon")
        this.nullableApiIconAdapter.toJson(writer, value.accessoryIcon)
        writer.name("accessory")
        this.nullableApiAccessoryAdapter.toJson(writer, value.accessory)
        writer.name("extension")
        this.nullableApiDefaultExtensionAdapter.toJson(writer, value.extension)
        writer.name("contentDescription")
        this.contentDescriptionAdapter.toJson(writer, value.contentDescription)
        writer.name("disclosureIndicatorMode")
        this.nullableApiDisclosureIndicatorModeAdapter.toJson(writer, value.disclosureIndicatorMode)
        writer.name("style")
        this.nullableApiDefaultComponentStyleAdapter.toJson(writer, value.style)
        writer.endObject()
    }

    /**
     * The label is 21 + 19 + 1 = 41 characters, which is why the builder is sized at 41.
     */
    public override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("ApiDefaultComponent").append(')')
        }
    }
}
