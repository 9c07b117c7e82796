/*
 * Reads and writes ApiScreen values by passing each call to a polymorphic adapter that picks the
 * concrete subtype from the JSON "type" label. fromJson and toJson add no logic of their own, so
 * subtype choice and fallback live only in runtimeAdapter.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

internal class ApiScreenJsonAdapter(moshi: Moshi) : JsonAdapter<ApiScreen>() {

    /**
     * A "type" label outside the four registered ones, such as "Video", decodes as
     * ApiUnknownScreen instead of throwing.
     */
    private val runtimeAdapter: JsonAdapter<ApiScreen> = PolymorphicJsonAdapterFactory.of(ApiScreen::class.java, "type")
        .withSubtype(ApiScreen.ApiCardPhotoScreen::class.java, "CardPhoto")
        .withSubtype(ApiScreen.ApiCardTextScreen::class.java, "CardText")
        .withSubtype(ApiScreen.ApiComponentScreen::class.java, "Component")
        .withSubtype(ApiScreen.ApiMapScreen::class.java, "Map")
        .withDefaultValue(ApiScreen.ApiUnknownScreen)
        .create(ApiScreen::class.java, emptySet(), moshi) as JsonAdapter<ApiScreen>

    override fun fromJson(reader: JsonReader): ApiScreen? = runtimeAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, screen: ApiScreen?) {
        runtimeAdapter.toJson(writer, screen)
    }
}
