/*
 * Turns a map of form values into one multipart/form-data body. File parts are added as they are,
 * file references are read from disk, and every other value becomes a text part named by its map
 * key.
 */
package nl.elridex.services.services.dynamicui.forms

import com.squareup.moshi.Moshi
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.ByteString.Companion.encode
import org.json.JSONObject

fun Map<String, Any>.toMultiPartRequestBody(moshi: Moshi): RequestBody {
    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
    forEach { formValue ->
        val partValue = formValue.value
        when (partValue) {
            is FileBodyPart -> builder.addPart(partValue.part)
            is FileReferenceFormValue -> builder.addPart(partValue.toMultipartBodyPart().part)
            else -> {
                // A String wraps to itself, so "abc" is sent as abc, not "\"abc\"". Moshi is used
                // with the runtime class only when wrap returns null.
                val content = (JSONObject.wrap(partValue)?.toString() ?: moshi.adapter(partValue.javaClass).toJson(partValue))
                val requestBody = content.encode().toRequestBody(null)
                // A null filename makes this a plain form field, and the null media type above
                // leaves the part without its own Content-Type.
                builder.addFormDataPart(formValue.key, null, requestBody)
            }
        }
    }

    return builder.build()
}
