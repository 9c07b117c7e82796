/*
 * Maps each cache key variant to its own storage directory, so cached sections and screens are
 * kept apart on disk.
 */
@file:JvmName("ComponentCacheKeyKt")

package nl.elridex.services.services.dynamicui.local

internal fun ComponentCacheKey.toFileDirType(): LocalObjectStorageRepo.FileDirType {
    return when (this) {
        is ComponentCacheKey.SectionCacheKey -> LocalObjectStorageRepo.FileDirType.API_SECTION_CACHE
        is ComponentCacheKey.ScreenCacheKey -> LocalObjectStorageRepo.FileDirType.API_SCREEN_CACHE
    }
}
