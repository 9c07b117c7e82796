/*
 * Reads a Uri from a JSON string without validating it; any non-string value gives null.
 */
package nl.elridex.core.serialization

import android.net.Uri
import com.squareup.moshi.JsonReader

internal class UriAdapter : SinglePropertyJsonAdapter<Uri>() {
    override fun fromJson(reader: JsonReader): Uri? {
        return (reader.readJsonValue() as? String)?.let(Uri::parse)
    }
}
