/*
 * Reads and writes the ApiScreen hierarchy through a polymorphic adapter that picks the subtype
 * from the "type" label. "CardPhoto", "CardText", "Component" and "Map" map to their screen
 * classes. For an unrecognized label, reading gives ApiUnknownScreen instead of failing.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ApiScreenJsonAdapter(moshi: Moshi) : JsonAdapter<ApiScreen>() {
    /**
     * The factory's result is not typed for ApiScreen, hence the unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    private val runtimeAdapter: JsonAdapter<ApiScreen> = PolymorphicJsonAdapterFactory.of(ApiScreen::class.java, "type")
        .withSubtype(ApiScreen.ApiCardPhotoScreen::class.java, "CardPhoto")
        .withSubtype(ApiScreen.ApiCardTextScreen::class.java, "CardText")
        .withSubtype(ApiScreen.ApiComponentScreen::class.java, "Component")
        .withSubtype(ApiScreen.ApiMapScreen::class.java, "Map")
        .withDefaultValue(ApiScreen.ApiUnknownScreen)
        .create(ApiScreen::class.java, emptySet(), moshi) as JsonAdapter<ApiScreen>

    override fun fromJson(reader: JsonReader): ApiScreen? =
        runtimeAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: ApiScreen?) =
        runtimeAdapter.toJson(writer, value)
}
