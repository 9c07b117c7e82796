/*
 * Holds at most one editor submit; DynamicUIEditorDelegate stores it, and the next consume hands
 * it over and empties the slot.
 */
package nl.elridex.dynamicui.core.delegates.repository

import nl.elridex.domain.usecase.dynamicui.DynamicUIRequestParams

/**
 * Holds an editor submit that waits for the screen's next form submit.
 */
class PostponedEditorSubmitParamsRepository {
    private var params: DynamicUIRequestParams.SubmitForm? = null

    /**
     * A second postpone before consume replaces the first, so only the latest reaches consume.
     */
    fun postpone(params: DynamicUIRequestParams.SubmitForm) {
        this.params = params
    }

    /**
     * Hands the waiting params (or null) to [block] and clears them, so each is sent once.
     */
    suspend fun consume(block: suspend (DynamicUIRequestParams.SubmitForm?) -> Unit) {
        val postponed = params
        // Cleared before block runs, so a postpone made during block is kept for the next consume.
        params = null
        block(postponed)
    }
}
