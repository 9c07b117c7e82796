@file:JvmName("ComponentCacheKeyKt")

package nl.elridex.services.services.dynamicui.model

import nl.elridex.services.services.dynamicui.local.LocalObjectStorageRepo.FileDirType

/**
 * Returns non-null LocalObjectStorageRepo.FileDirType or null if can't find one
 */
fun ComponentCacheKey.toFileDirType(): FileDirType? = when (this) {
    is SectionCacheKey -> FileDirType.API_SECTION_CACHE
    else -> null
}
