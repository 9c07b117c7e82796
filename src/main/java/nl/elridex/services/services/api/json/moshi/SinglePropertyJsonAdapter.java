/*
 * Base Moshi adapter that writes any value as one JSON string built from toString(), while
 * subclasses supply reading.
 */
package nl.elridex.services.services.api.json.moshi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public abstract class SinglePropertyJsonAdapter<T> extends JsonAdapter<T> {
    public static final int $stable = 0;

    @Override
    public void toJson(JsonWriter writer, T value) throws IOException {
        // A null writer writes nothing, and a null value is passed on as a null string.
        if (writer != null) {
            writer.value((String)(value != null ? value.toString() : null));
        }
    }
}
