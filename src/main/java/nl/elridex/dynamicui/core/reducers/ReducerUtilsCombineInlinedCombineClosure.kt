/*
 * Declares an abstract Flow of nullable values that adds no members.
 */
package nl.elridex.dynamicui.core.reducers

import kotlinx.coroutines.flow.Flow

abstract class ReducerUtilsCombineInlinedCombineClosure : Flow<Any?>
