/*
 * For component screens with section caching turned on, stores freshly fetched timeline, grid and
 * list sections in the component cache and swaps error sections for cached copies where one
 * exists. updateSections copies the response down to the screen and turns each section into a
 * SectionReplacementObject. It then merges their messages into a single replacement message on the
 * screen's localData. The request URL is the cache key base. Other screen types, and component
 * screens with caching off, pass through unchanged.
 */
package nl.elridex.services.services.dynamicui.reducer

import android.content.Context

import com.haroldadmin.cnradapter.NetworkResponse

import kotlinx.coroutines.runBlocking

import nl.elridex.services.R
import nl.elridex.services.services.dynamicui.domain.ComponentCacheUseCase
import nl.elridex.services.services.dynamicui.local.ComponentCacheKey
import nl.elridex.services.services.dynamicui.local.toFileName
import nl.elridex.services.services.dynamicui.model.ApiScreen
import nl.elridex.services.services.dynamicui.model.ApiScreenLocalData
import nl.elridex.services.services.dynamicui.model.ApiSection
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse.ApiScreenResponse

object ApiSectionCacheReducer {
    /**
     * Only the body of the response is replaced; everything else in the Success wrapper is kept.
     */
    fun updateSections(
        applicationContext: Context,
        response: NetworkResponse.Success<ApiScreenResponse>,
        componentCacheUseCase: ComponentCacheUseCase,
        url: String,
    ): NetworkResponse.Success<ApiScreenResponse> = response.copy(
        body = response.body.updateSections(applicationContext, componentCacheUseCase, url),
    )

    private fun ApiScreenResponse.updateSections(
        applicationContext: Context,
        componentCacheUseCase: ComponentCacheUseCase,
        url: String,
    ): ApiScreenResponse = if (screen.isSectionCacheEnabled) {
        copy(
            screen = screen.updateSections(
                applicationContext,
                componentCacheUseCase,
                isLoadedFromCache,
                url,
            ),
        )
    } else {
        this
    }

    private fun ApiScreen.updateSections(
        applicationContext: Context,
        componentCacheUseCase: ComponentCacheUseCase,
        isLoadedFromCache: Boolean,
        url: String,
    ): ApiScreen = when (this) {
        is ApiScreen.ApiUnknownScreen -> this
        is ApiScreen.ApiMapScreen -> this
        is ApiScreen.ApiCardPhotoScreen -> this
        is ApiScreen.ApiCardTextScreen -> this
        is ApiScreen.ApiComponentScreen -> {
            // When a replacement message results, it goes into a copy of the existing localData.
            // If the screen has no localData, a new one is built that also records
            // isLoadedFromCache.
            val updatedSections = sections.map { section ->
                section.updateSection(
                    cacheUseCase = componentCacheUseCase,
                    isLoadedFromCache = isLoadedFromCache,
                    sectionCacheKey = url,
                )
            }
            // Local data is kept as it is when no replacement message comes out.
            copy(
                localData = extractReplacementMessage(updatedSections, applicationContext)?.let { replacementMessage ->
                    localData?.copy(replacementMessage = replacementMessage)
                        ?: ApiScreenLocalData(
                            isLoadedFromCache = isLoadedFromCache,
                            replacementMessage = replacementMessage,
                        )
                } ?: localData,
                sections = updatedSections.map { replacement -> replacement.section },
            )
        }
    }

    /**
     * Combines per-section messages into one. No messages gives null, and one message "A" gives
     * "A". Two or more give the string resource for multiple error sections, and the individual
     * texts are dropped.
     */
    private fun extractReplacementMessage(
        sections: List<SectionReplacementObject>,
        applicationContext: Context,
    ): String? {
        return sections
            .filter { it.replacementMessage != null }
            .map { it.replacementMessage }
            .let { replacements ->
                when {
                    replacements.isEmpty() -> null
                    replacements.size > 1 -> applicationContext.getString(R.string.errors_multiple_error_sections)
                    else -> replacements.first()
                }
            }
    }

    /**
     * Only component screens carry a cache origin here; every other screen type counts as freshly
     * fetched.
     */
    private val ApiScreenResponse.isLoadedFromCache: Boolean
        get() = when (screen) {
            is ApiScreen.ApiUnknownScreen -> false
            is ApiScreen.ApiMapScreen -> false
            is ApiScreen.ApiCardPhotoScreen -> false
            is ApiScreen.ApiCardTextScreen -> false
            is ApiScreen.ApiComponentScreen -> screen.isLoadedFromCache
        }

    /**
     * A null sectionCacheEnabled counts as disabled, because only an explicit true passes the ==
     * true check.
     */
    private val ApiScreen.isSectionCacheEnabled: Boolean
        get() = when (this) {
            is ApiScreen.ApiUnknownScreen -> false
            is ApiScreen.ApiMapScreen -> false
            is ApiScreen.ApiCardPhotoScreen -> false
            is ApiScreen.ApiCardTextScreen -> false
            is ApiScreen.ApiComponentScreen -> sectionCacheEnabled == true
        }

    /**
     * Pairs the section to show with the message to surface for it. The message is null when
     * nothing was replaced.
     */
    data class SectionReplacementObject(val section: ApiSection, val replacementMessage: String? = null)

    private fun ApiSection.updateSection(
        cacheUseCase: ComponentCacheUseCase,
        isLoadedFromCache: Boolean,
        sectionCacheKey: String,
    ): SectionReplacementObject = when (this) {
        is ApiSection.ApiTimeLineSection,
        is ApiSection.ApiGridSection,
        is ApiSection.ApiListSection,
        -> SectionReplacementObject(
            section = this.apply {
                // Sections from a cached screen are not written back, so the cache is only filled
                // from network data.
                if (!isLoadedFromCache) {
                    // putSection is given the raw URL. The lookup below builds its key from the
                    // URL plus the section id.
                    cacheUseCase.putSection(section = this, url = sectionCacheKey)
                }
            },
            replacementMessage = null,
        )

        is ApiSection.ApiErrorSection -> {
            // Fall back to the cached version of the failed section, if there is one.
            val section = runBlocking {
                // runBlocking holds the calling thread until the cache lookup finishes. With no
                // cached entry, the error section itself is kept.
                cacheUseCase.getSection(
                    key = ComponentCacheKey.SectionCacheKey("$sectionCacheKey/${this@updateSection.id}".toFileName())
                ) ?: this@updateSection
            }

            SectionReplacementObject(
                section = section,
                replacementMessage = this.description.takeIf { section !is ApiSection.ApiErrorSection },
            )
        }

        /**
         * Unknown sections are passed on as they are, with no message.
         */
        ApiSection.ApiUnknownSection -> SectionReplacementObject(
            section = ApiSection.ApiUnknownSection,
            replacementMessage = null,
        )
    }
}
