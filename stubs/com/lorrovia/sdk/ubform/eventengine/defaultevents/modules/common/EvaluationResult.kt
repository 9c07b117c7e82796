// Stand-in for the feedback-form SDK's evaluation result (the SDK is not served by any registry).
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common

/** Outcome of evaluating one module of a campaign's default event. */
data class EvaluationResult(val rowNumber: Int, val rule: Rule, val passed: Boolean)
