// Stand-in for the feedback-form SDK's evaluation data (the SDK is not served by any registry).
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation

import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.SystemEventData
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationResult

/** What a module is evaluated against, and where its result is kept. */
interface EvaluationData {
    val campaignId: String
    val systemEventData: SystemEventData
    var result: EvaluationResult?
}
