// Stand-in for the feedback-form SDK's module factory and modules (the SDK is not served by any registry).
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.factory

import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.Comparison
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.DefaultEventModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationResult
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.Rule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.TimeUnit
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.EvaluationData
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.TargetingEvaluation
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.TimeEvaluation
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.TimeSpentEvaluation
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.UserLanguageEvaluation
import java.time.LocalTime
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds the modules of a default event from their stored JSON: one object per module with
 * "type", "value", "comparison", "rule" and, for targeting, "dicePercentage"; other keys are extras.
 */
object ModuleFactory {
    private val FIXED_KEYS = setOf("type", "value", "comparison", "rule", "dicePercentage")

    fun create(array: JSONArray): List<DefaultEventModule<*>> = (0 until array.length()).map { row ->
        val json = array.getJSONObject(row)
        val extras = json.keys().asSequence().filter { it !in FIXED_KEYS }.associateWith { json.getString(it) }
        val comparison = json.optString("comparison").ifEmpty { null }
        val rule = json.optString("rule").ifEmpty { null }
        when (ModuleType.from(json.getString("type"))) {
            ModuleType.TARGETING -> TargetingModule(json.getInt("value"), json.optInt("dicePercentage", 1000), comparison, rule, extras, row)
            ModuleType.TIME -> TimeModule(LocalTime.parse(json.getString("value")), comparison, rule, extras, row)
            ModuleType.TIME_SPENT -> TimeSpentModule(json.getLong("value"), comparison, rule, extras, row)
            ModuleType.USER_LANGUAGE -> UserLanguageModule(json.getString("value"), comparison, rule, extras, row)
        }
    }
}

/** Common part of the modules: the stored fields, and evaluate(), which keeps its result in the data. */
internal abstract class StoredModule<T>(
    private val moduleValue: T,
    private val moduleType: ModuleType,
    comparison: String?,
    rule: String?,
    private val moduleExtras: Map<String, String>,
    private val row: Int,
) : DefaultEventModule<T> {
    private val moduleComparison = Comparison.from(comparison, defaultComparison())
    private val moduleRule = Rule.from(rule, defaultRule())

    override fun getValue(): T = moduleValue
    override fun getType(): ModuleType = moduleType
    override fun defaultComparison(): Comparison = Comparison.EQUAL
    override fun defaultRule(): Rule = Rule.AND
    override fun getExtras(): Map<String, String> = moduleExtras
    override fun getComparison(): Comparison = moduleComparison
    override fun getRule(): Rule = moduleRule
    override fun getRowNumber(): Int = row

    /** Whether the module passes for what [data] reads. */
    abstract suspend fun passes(data: EvaluationData): Boolean

    override suspend fun evaluate(data: EvaluationData): EvaluationResult =
        EvaluationResult(row, moduleRule, passes(data)).also { data.result = it }
}

/** Passes for the share of users given by its value (a percentage), by a stored dice roll. */
internal class TargetingModule(value: Int, private val dicePercentage: Int, comparison: String?, rule: String?, extras: Map<String, String>, row: Int) :
    StoredModule<Int>(value, ModuleType.TARGETING, comparison, rule, extras, row) {
    override suspend fun passes(data: EvaluationData) =
        (data as TargetingEvaluation).getTargeting(rowNumber, value, dicePercentage)
}

/** Compares the local time of day with its value. */
internal class TimeModule(value: LocalTime, comparison: String?, rule: String?, extras: Map<String, String>, row: Int) :
    StoredModule<LocalTime>(value, ModuleType.TIME, comparison, rule, extras, row) {
    override fun defaultComparison() = Comparison.GREATER
    override suspend fun passes(data: EvaluationData) =
        comparison.holds((data as TimeEvaluation).getTime(TimeZone.getDefault()), value)
}

/** Compares the time spent in the app with its value, written in the unit of the "unit" extra (seconds by default). */
internal class TimeSpentModule(value: Long, comparison: String?, rule: String?, extras: Map<String, String>, row: Int) :
    StoredModule<Long>(value, ModuleType.TIME_SPENT, comparison, rule, extras, row) {
    override fun defaultComparison() = Comparison.GREATER
    override suspend fun passes(data: EvaluationData): Boolean {
        val unit = extras["unit"]?.let { TimeUnit.valueOf(it) } ?: TimeUnit.SECONDS
        return comparison.holds((data as TimeSpentEvaluation).getTotalTimeSpent(unit), value * unit.seconds)
    }
}

/** Compares the user's language code with its value. */
internal class UserLanguageModule(value: String, comparison: String?, rule: String?, extras: Map<String, String>, row: Int) :
    StoredModule<String>(value, ModuleType.USER_LANGUAGE, comparison, rule, extras, row) {
    override suspend fun passes(data: EvaluationData) =
        comparison.holds((data as UserLanguageEvaluation).getUserLanguage(), value)
}
