package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation

import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.SystemEventData
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationResult
import java.time.LocalTime
import java.util.TimeZone

internal class TimeEvaluation(
    override val campaignId: String,
    override val systemEventData: SystemEventData,
    override var result: EvaluationResult?
) :
    EvaluationData {
    /**
     * Returns the device's current local time. The timeZone argument is ignored, so callers get
     * device-local time whatever zone they pass.
     */
    fun getTime(timeZone: TimeZone): LocalTime {
        // The given time zone is not applied; the device's local time is returned
        return LocalTime.now()
    }
}
