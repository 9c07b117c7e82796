/*
 * Parcelable string cache key, mapped by toFileDirType to FileDirType.API_SECTION_CACHE.
 */
package nl.elridex.services.services.dynamicui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionCacheKey(
    override val value: String,
) : ComponentCacheKey, Parcelable
