/*
 * Turns a map of form fields into an OkHttp multipart/form-data body. File values are added as
 * their own parts, and every other value becomes a text part named by its key. That text comes
 * from org.json's JSONObject.wrap where possible, with a Moshi adapter for the value's runtime
 * class as the fallback.
 */
package nl.elridex.data.dynamicui.remote.request.utils

import com.squareup.moshi.Moshi
import nl.elridex.domain.repository.FileBodyPart
import nl.elridex.domain.repository.FileReferenceFormValue
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.ByteString.Companion.encode
import org.json.JSONObject

/**
 * Builds a multipart form request body from the entries of the Map.
 *
 * Some values might require the [Moshi] instance to serialize to JSON.
 */
internal fun Map<String, *>.toMultiPartRequestBody(moshi: Moshi): RequestBody {
    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
    forEach { (key, value) ->
        when (value) {
            is FileBodyPart -> {
                builder.addPart(value.part)
            }
            is FileReferenceFormValue -> {
                builder.addPart(value.toMultipartBodyPart().part)
            }
            else -> {
                val jsonObject = JSONObject.wrap(value)
                // Strings and numbers come back from wrap as themselves, so "abc" is sent as abc
                // without quotes. Maps and collections become JSON text, and Moshi is used only
                // when wrap returns null.
                val text = jsonObject?.toString() ?: moshi.adapter(value!!.javaClass).toJson(value)
                val encodedText = text.encode()
                builder.addFormDataPart(
                    key,
                    null,
                    encodedText.toRequestBody(),
                )
            }
        }
    }
    return builder.build()
}
