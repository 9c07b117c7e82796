/*
 * Reports how long the app has been running since the launch time stored by the DAO, reading that
 * time on the IO dispatcher inside the given scope and awaiting the result.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation

import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventDao
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.SystemEventData
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationResult
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.single

internal class TimeSpentEvaluation(
    override val campaignId: String,
    override val systemEventData: SystemEventData,
    override var result: EvaluationResult?,
    private val defaultEventDao: DefaultEventDao,
    private val coroutineScope: CoroutineScope
) :
    EvaluationData {

    companion object {
        private const val SECOND_RATE = 1000
    }

    suspend fun getTotalTimeSpent(unit: TimeUnit): Long {
        return coroutineScope.async(Dispatchers.IO) {
            val appLaunchTime = defaultEventDao.getAppLaunchTime().single().toLong()
            // Both times are treated as milliseconds, so dividing by 1000 yields whole seconds
            // with the remainder dropped: for example, 90500 ms gives 90.
            val totalSpent: Long = (System.currentTimeMillis() - appLaunchTime) / SECOND_RATE
            return@async totalSpent
        }.await()
    }
}
