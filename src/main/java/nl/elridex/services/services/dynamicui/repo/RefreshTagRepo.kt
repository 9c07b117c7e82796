/*
 * Keeps a persisted list of URLs with expiry times and tags, and clears the HTTP cache for URLs
 * whose tags are invalidated. Every operation reads the whole list from preferences, builds a
 * changed copy and writes it back. Nothing is held in memory between calls. Expired entries are
 * dropped once, at construction.
 */
package nl.elridex.services.services.dynamicui.repo

import com.squareup.moshi.Moshi

import nl.elridex.services.services.http.HttpCacheInvalidator
import nl.elridex.services.services.preferences.PreferenceService

import org.threeten.bp.Instant

class RefreshTagRepo(
    private val preferenceService: PreferenceService,
    private val httpCacheInvalidator: HttpCacheInvalidator,
    private val moshi: Moshi,
) {

    init {
        cleanEntries()
    }

    /**
     * A null tag list leaves storage untouched and returns null; otherwise any existing entry for
     * the same URL is replaced.
     */
    fun addUrlEntry(url: String, expiresAtEpoch: Long, tags: List<String>?): Unit? =
        tags?.toSet()?.let { setTags ->
            setEntries(getEntries().addEntry(url, expiresAtEpoch, setTags))
        }

    fun cleanEntries() {
        getEntries().apply {
            setEntries(
                copy(
                    entries = entries.filter { entry ->
                        val now = Instant.now()
                        // An entry is kept only while the current epoch second is below its
                        // expiry, so an entry expiring exactly now is removed.
                        now.epochSecond < entry.expiresAtEpoch
                    }.toSet()
                )
            )
        }
    }

    /**
     * A missing stored value falls back to an empty list.
     */
    fun getEntries(): RefreshTagEntryList = preferenceService
        .get(preferenceService.REFRESH_TAG_URL_SET, moshi, null)
        ?: RefreshTagEntryList(emptySet())

    fun invalidateCacheForUrlsWithTag(tags: List<String>) {
        getEntries().entries.forEach { entry ->
            if (entry.tags.any { it in tags }) {
                httpCacheInvalidator.invalidateCacheForUrl(entry.url)
            }
        }
        // Entries are removed only after every matching URL has been invalidated.
        removeEntriesWithTags(tags.toSet())
    }

    fun removeEntriesWithTags(tagsToRemove: Set<String>) {
        getEntries().apply {
            setEntries(
                copy(
                    entries = entries.filter { entry ->
                        entry.tags.none { it in tagsToRemove }
                    }.toSet()
                )
            )
        }
    }

    fun setEntries(list: RefreshTagEntryList) {
        preferenceService.set(preferenceService.REFRESH_TAG_URL_SET, moshi, list)
    }
}
