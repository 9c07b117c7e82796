/*
 * Rewrites a successful screen response so that, when the screen enables section caching, ordinary
 * sections are written to component storage and error sections are swapped for stored copies. The
 * response-level updateSections delegates to the screen, which maps each section to a
 * SectionReplacementObject holding the section to show and an optional message. The messages are
 * merged into one string and set in the screen's local data, and the plain sections replace the
 * originals. Storage reads block the calling thread through runBlocking.
 */
package nl.elridex.domain.usecase.dynamicui

import android.content.Context
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.runBlocking
import nl.elridex.core.R
import nl.elridex.domain.model.ErrorResponse
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.ScreenLocalData
import nl.elridex.domain.model.Section
import nl.elridex.domain.model.SuccessResponse.ScreenResponse
import nl.elridex.domain.repository.local.ComponentStorageRepo.Companion.ComponentCacheKey
import nl.elridex.domain.usecase.storage.GetSectionFromComponentStorageUseCase
import nl.elridex.domain.usecase.storage.PutSectionInComponentStorageUseCase

/**
 * Each slash becomes an underscore, so "home/feed" gives "home_feed" and a url-based key fits in
 * one file name.
 */
fun String.toFileName(): String = replace("/", "_")

object SectionCacheReducer {
    // Returns a copy of the success response with only the body changed; url is the key prefix for
    // both storing and reading sections.
    fun updateSections(
        applicationContext: Context,
        response: NetworkResponse.Success<ScreenResponse, ErrorResponse.GenericErrorResponse>,
        putSectionToComponentStorageUseCase: PutSectionInComponentStorageUseCase,
        getSectionFromComponentStorageUseCase: GetSectionFromComponentStorageUseCase,
        url: String,
    ): NetworkResponse.Success<ScreenResponse, ErrorResponse.GenericErrorResponse> = response.copy(
        body = response.body.updateSections(
            applicationContext,
            putSectionToComponentStorageUseCase,
            getSectionFromComponentStorageUseCase,
            url,
        ),
    )

    // Caching runs only when sectionCacheEnabled is exactly true; false or null return the
    // response unchanged.
    private fun ScreenResponse.updateSections(
        applicationContext: Context,
        putSection: PutSectionInComponentStorageUseCase,
        getSection: GetSectionFromComponentStorageUseCase,
        url: String,
    ): ScreenResponse = if (screen.sectionCacheEnabled == true) {
        copy(screen = screen.updateSections(applicationContext, putSection, getSection, url))
    } else {
        this
    }

    // Only component screens carry sections; every other screen type is returned as is.
    private fun Screen.updateSections(
        applicationContext: Context,
        putSection: PutSectionInComponentStorageUseCase,
        getSection: GetSectionFromComponentStorageUseCase,
        url: String,
    ): Screen = when (this) {
        is Screen.UnknownScreen,
        is Screen.MapScreen,
        is Screen.CardPhotoScreen,
        is Screen.CardTextScreen,
        -> this
        is Screen.ComponentScreen -> {
            // A null localData counts as not loaded from cache, so its sections get stored.
            val isLoadedFromCache = localData?.isLoadedFromCache == true
            val updatedSections = sections.map { section ->
                section.updateSection(putSection, getSection, isLoadedFromCache, url)
            }
            // Local data is kept as it is when no replacement message comes out.
            copy(
                localData = extractReplacementMessage(updatedSections, applicationContext)?.let { replacementMessage ->
                    localData?.copy(sectionReplacementMessage = replacementMessage)
                        ?: ScreenLocalData(
                            isLoadedFromCache = isLoadedFromCache,
                            sectionReplacementMessage = replacementMessage,
                        )
                } ?: localData,
                sections = updatedSections.map { replacement -> replacement.section },
            )
        }
    }

    /**
     * One message is shown as is; two or more collapse into a single generic string.
     */
    private fun extractReplacementMessage(
        sections: List<SectionReplacementObject>,
        applicationContext: Context,
    ): String? = sections
        .mapNotNull { it.replacementMessage }
        .let { replacements ->
            when {
                replacements.isEmpty() -> null
                replacements.size > 1 -> applicationContext.getString(R.string.errors_multiple_error_sections)
                else -> replacements.first()
            }
        }

    // Pairs the section to show with the message to report for it.
    data class SectionReplacementObject(val section: Section, val replacementMessage: String? = null)

    private fun Section.updateSection(
        putSection: PutSectionInComponentStorageUseCase,
        getSection: GetSectionFromComponentStorageUseCase,
        isLoadedFromCache: Boolean,
        sectionCacheKey: String,
    ): SectionReplacementObject = when (this) {
        is Section.TimeLineSection,
        is Section.GridSection,
        is Section.ListSection,
        -> {
            // Sections that came from the cache are not written back; only sections from a fresh
            // response are stored.
            if (!isLoadedFromCache) {
                putSection(section = this, url = sectionCacheKey)
            }
            SectionReplacementObject(section = this)
        }

        is Section.ErrorSection -> {
            // Fall back to the cached version of the failed section, if there is one. The key is
            // the screen url plus the section id, as a file name.
            val section = runBlocking {
                // With url "a/b" and section id "s1" the key text is "a/b/s1" and the file name
                // "a_b_s1"; if storage has nothing for it, the error section itself stays.
                getSection(
                    ComponentCacheKey.SectionCacheKey("$sectionCacheKey/${this@updateSection.id}".toFileName()),
                ) ?: this@updateSection
            }
            // The message is kept only when a cached section replaced the error.
            SectionReplacementObject(
                section = section,
                replacementMessage = description.takeIf { section !is Section.ErrorSection },
            )
        }

        /**
         * Unknown sections are neither stored nor given a message.
         */
        Section.UnknownSection -> SectionReplacementObject(section = Section.UnknownSection)
    }
}
