/*
 * Decides whether a campaign row passes a percentage check and saves each outcome as a tracking
 * string keyed by campaign id and row number. A dice value other than 1000 is compared directly,
 * while 1000 instead reuses a stored true outcome or rolls a new percentage and stores it for the
 * campaign.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation

import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventDao
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.SystemEventData
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.single

internal class TargetingEvaluation(
    override val campaignId: String,
    override val systemEventData: SystemEventData,
    override var result: EvaluationResult?,
    private val defaultEventDao: DefaultEventDao,
    private val coroutineScope: CoroutineScope
) :
    EvaluationData {

    suspend fun getTargeting(rowNumber: Int, value: Int, dicePercentage: Int): Boolean {
        return coroutineScope.async(Dispatchers.IO) {
            val tracking = "Targeting:$campaignId$rowNumber"
            if (dicePercentage != 1000) {

                // Passes when value is at least the dice value: value 30 with dice 30 gives 31 >
                // 30, so true, while dice 31 gives false.
                val result = value + 1 > dicePercentage
                defaultEventDao.updateTracking(tracking, result.toString()).single()
                return@async result
            } else {
                // A missing stored outcome counts as false, so the first call for a row rolls a
                // new percentage.
                val previousResult = defaultEventDao.getTracking(tracking).single()?.toBoolean() ?: false

                if (previousResult) {
                    defaultEventDao.updatePercentage(campaignId, 0).single()
                    return@async true
                } else {
                    val percentage = (1..100).random()
                    defaultEventDao.updatePercentage(campaignId, percentage).single()
                    val result = (value + 1 > percentage)
                    defaultEventDao.updateTracking(tracking, result.toString()).single()
                    return@async result
                }
            }
        }.await()
    }
}
