/*
 * Reads a Uri from a JSON string value and returns null for any non-string; writing uses toString.
 */
package nl.elridex.services.services.moshi

import android.net.Uri
import com.squareup.moshi.JsonReader

class UriAdapter : SinglePropertyJsonAdapter<Uri>() {

    override fun fromJson(reader: JsonReader): Uri? =
        reader.readJsonValue()
            .let { it as? String }
            ?.let(Uri::parse)

}
