/*
 * Contract for a rule module: a typed value, a comparison and a rule (each with a default), extras
 * and a row number. evaluate suspends, taking a Continuation and returning its result as Object.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common;

import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.EvaluationData;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface DefaultEventModule<T> {
    T getValue();
    ModuleType getType();
    Comparison defaultComparison();
    Rule defaultRule();
    Map<String, String> getExtras();
    Object evaluate(EvaluationData data, Continuation<? super EvaluationResult> continuation);
    Comparison getComparison();
    Rule getRule();
    int getRowNumber();
}
