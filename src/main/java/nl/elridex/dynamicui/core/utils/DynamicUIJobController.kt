/*
 * Holds one job per background task kind; assigning a new job, or null, cancels the one stored
 * before, so each slot tracks only its latest job.
 */
package nl.elridex.dynamicui.core.utils

import kotlinx.coroutines.Job

class DynamicUIJobController {

    var announceJob: Job? = null
        set(job) {
            field?.cancel()
            field = job
        }

    var autoRefreshJob: Job? = null
        set(job) {
            field?.cancel()
            field = job
        }

    var getScreenDataJob: Job? = null
        set(job) {
            field?.cancel()
            field = job
        }
}
