/*
 * Supplies Moshi adapters for OffsetDateTime and Uri by exact type match, and returns null for
 * every other type so Moshi tries its remaining factories.
 */
package nl.elridex.services.services.api.json

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import nl.elridex.core.serialization.OffsetDateTimeAdapter
import nl.elridex.core.serialization.UriAdapter
import org.threeten.bp.OffsetDateTime
import java.lang.reflect.Type

internal class ElriDexJsonAdapterFactory : JsonAdapter.Factory {

    @Suppress("ImplicitNullableNothingType")
    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: Moshi?
    ) = when {
        moshi == null -> null
        // Annotations are never consulted, so an annotated OffsetDateTime or Uri still gets these
        // adapters.
        type == OffsetDateTime::class.java -> OffsetDateTimeAdapter()
        type == Uri::class.java -> UriAdapter()
        else -> null
    }
}
