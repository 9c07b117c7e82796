/*
 * Returns the language code of the device's first preferred locale, read from the system Resources
 * configuration rather than from an app context.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.SystemEventData
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationResult

internal class UserLanguageEvaluation(
    override val campaignId: String,
    override val systemEventData: SystemEventData,
    override var result: EvaluationResult?
) :
    EvaluationData {
    fun getUserLanguage(): String {
        // The first locale is force-unwrapped, so an empty locale list throws.
        return ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]!!.language
    }
}
