/*
 * Moshi adapter that reads one JSON value and parses it into an Android Uri when it is a string.
 * Writing goes through the inherited toString path.
 */
package nl.elridex.services.services.api.json.moshi;

import android.net.Uri;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

public final class UriAdapter extends SinglePropertyJsonAdapter<Uri> {
    @Override
    public Uri fromJson(JsonReader reader) throws IOException {
        Object obj = reader != null ? reader.readJsonValue() : null;
        String jsonString = null;
        if (obj instanceof String) {
            jsonString = (String)obj;
        }

        // Numbers, booleans, objects, arrays and JSON null all give null here rather than an
        // error.
        return jsonString != null ? Uri.parse(jsonString) : null;
    }
}
