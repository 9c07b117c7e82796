/*
 * Supplies Moshi with adapters for OffsetDateTime and Uri by exact class match; annotations are
 * ignored, and any other type or a null Moshi yields null.
 */
package nl.elridex.core.serialization

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import org.threeten.bp.OffsetDateTime

internal class ElriDexJsonAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type?, annotations: Set<Annotation>?, moshi: Moshi?): JsonAdapter<*>? {
        moshi ?: return null
        return when (type) {
            OffsetDateTime::class.java -> OffsetDateTimeAdapter()
            Uri::class.java -> UriAdapter()
            else -> null
        }
    }

}
