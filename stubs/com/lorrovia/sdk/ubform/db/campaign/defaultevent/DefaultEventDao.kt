// Stand-in for the feedback-form SDK's default-event DAO (the SDK is not served by any registry).
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import kotlinx.coroutines.flow.Flow

/** Reads and writes what default events keep between evaluations. */
interface DefaultEventDao {
    /** Stores [data] (as its string form) under [key]; replaces an earlier entry. Emits the rows written. */
    fun updateTracking(key: String, data: Any?, erasable: Boolean = true): Flow<Int>

    /** Emits the data stored under [key], or null when there is none. */
    fun getTracking(key: String): Flow<String?>

    /** Rewrites the dice percentage of the campaign's targeting modules. Emits the rows updated. */
    fun updatePercentage(campaignId: String, percentage: Int): Flow<Int>

    /** Emits when the app was launched (ms since the epoch), as recorded by [Lorrovia.initialize]. */
    fun getAppLaunchTime(): Flow<Long>

    companion object {
        const val APP_LAUNCH_TIME = "AppLaunchTime"
    }
}
