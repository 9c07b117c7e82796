// Stand-in for the feedback-form SDK's campaign model (the SDK is not served by any registry).
package com.lorrovia.sdk.ubform.eventengine

/** A feedback campaign: the form it shows and when it was last shown. */
data class CampaignModel(
    val campaignId: String,
    val formId: String,
    val lastShown: Long = 0,
    val timesShown: Int = 0,
)
