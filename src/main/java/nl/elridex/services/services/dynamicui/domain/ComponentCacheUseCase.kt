/*
 * Wraps a component storage repository so that cached screens and sections are read, written and
 * cleared on the injected IO dispatcher. Reads switch to that dispatcher and look up the entry by
 * key, then return it on the caller's coroutine context. Clearing and screen writes suspend until
 * they are done. Section writes are launched on the injected scope and return at once, so a read
 * right after putSection may not see the new section yet.
 */
package nl.elridex.services.services.dynamicui.domain

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.elridex.services.services.dynamicui.local.ComponentCacheKey
import nl.elridex.services.services.dynamicui.local.ComponentStorageRepo
import nl.elridex.services.services.dynamicui.local.LocalObjectStorageRepo
import nl.elridex.services.services.dynamicui.local.LocalObjectStorageRepo.FileDirType.API_SCREEN_CACHE
import nl.elridex.services.services.dynamicui.local.LocalObjectStorageRepo.FileDirType.API_SECTION_CACHE
import nl.elridex.services.services.dynamicui.local.LocalObjectStorageRepo.FileDirType.API_SHIPMENT_WIDGET_CACHE
import nl.elridex.services.services.dynamicui.model.ApiScreen
import nl.elridex.services.services.dynamicui.model.ApiSection
import nl.elridex.core.utils.noOp

class ComponentCacheUseCase(
    private val ioScheduler: CoroutineDispatcher,
    private val globalScope: CoroutineScope,
    internal val componentCacheRepo: ComponentStorageRepo,
) {
    /**
     * Clears only the section and screen directories and leaves the shipment widget directory
     * untouched; every directory type is matched by name.
     */
    suspend fun clear() = withContext(ioScheduler) {
        LocalObjectStorageRepo.FileDirType.values()
            .forEach {
                when (it) {
                    API_SECTION_CACHE,
                    API_SCREEN_CACHE,
                    ->
                        componentCacheRepo.clearDirectory(it)

                    API_SHIPMENT_WIDGET_CACHE ->
                        noOp()
                }
            }
    }

    suspend fun getScreen(screenId: String): ApiScreen? {
        val context = coroutineContext
        return withContext(ioScheduler) {
            // Screens are keyed by their id alone.
            val key = ComponentCacheKey.ScreenCacheKey(screenId)

            componentCacheRepo.getScreen(key)
        }.let { cachedScreen ->
            // Hand the result back on the caller's context
            withContext(context) { cachedScreen }
        }
    }

    suspend fun getSection(key: ComponentCacheKey.SectionCacheKey): ApiSection? {
        val context = coroutineContext
        return withContext(ioScheduler) {
            componentCacheRepo.getSection(key)
        }.let { cachedSection ->
            // Hand the result back on the caller's context
            withContext(context) { cachedSection }
        }
    }

    /**
     * Unlike putSection, this suspends until the repository write finishes.
     */
    suspend fun putScreen(screen: ApiScreen) = withContext(ioScheduler) {
        componentCacheRepo.putScreen(screen)
    }

    // We don't care when this is completed.
    fun putSection(section: ApiSection, url: String) {
        // Launching on the injected scope rather than the caller's means the write is not
        // cancelled with the caller, and any failure does not reach the caller.
        globalScope.launch {
            withContext(ioScheduler) {
                componentCacheRepo.putSection(section, url)
            }
        }
    }
}
