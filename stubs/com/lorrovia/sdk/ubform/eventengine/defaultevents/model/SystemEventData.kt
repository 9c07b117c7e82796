// Stand-in for the feedback-form SDK's system event data (the SDK is not served by any registry).
package com.lorrovia.sdk.ubform.eventengine.defaultevents.model

/** The system event that started an evaluation: its name and when it happened (ms since the epoch). */
data class SystemEventData(val name: String, val time: Long = System.currentTimeMillis())
