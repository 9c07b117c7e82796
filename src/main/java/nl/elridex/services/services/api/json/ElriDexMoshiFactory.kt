/*
 * Builds the shared Moshi instance with RFC 3339 handling for Date plus the project factory for
 * OffsetDateTime and Uri.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.util.Date

internal object ElriDexMoshiFactory {

    fun create() = Moshi.Builder()
        .add(Date::class.java, Rfc3339DateJsonAdapter())
        .add(ElriDexJsonAdapterFactory())
        .build()!!
}
