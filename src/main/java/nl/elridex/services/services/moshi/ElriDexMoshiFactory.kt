package nl.elridex.services.services.moshi

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.util.Date

object ElriDexMoshiFactory {

    /**
     * Date values use RFC 3339 parsing; the factory then supplies adapters for OffsetDateTime and
     * Uri.
     */
    fun create(): Moshi =
        Moshi.Builder()
            // Add support for parsing ISO-8601 dates
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            // Add support for OffsetDateTime and Uri values
            .add(ElriDexJsonAdapterFactory())
            .build()

}
