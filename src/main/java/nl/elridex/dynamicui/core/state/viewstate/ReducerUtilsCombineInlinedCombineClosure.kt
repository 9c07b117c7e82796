/*
 * Base type for flows of values of any type, null included; subclasses supply collect.
 */
package nl.elridex.dynamicui.core.state.viewstate

import kotlinx.coroutines.flow.Flow

abstract class ReducerUtilsCombineInlinedCombineClosure : Flow<Any?>
