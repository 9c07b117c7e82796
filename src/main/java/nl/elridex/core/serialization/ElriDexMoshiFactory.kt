/*
 * Builds the shared Moshi instance: Date values use RFC 3339 text, and the project adapter factory
 * is added after that.
 */
package nl.elridex.core.serialization

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.util.Date

object ElriDexMoshiFactory {
    fun create(): Moshi {
        return Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .add(ElriDexJsonAdapterFactory())
            .build()
    }
}
