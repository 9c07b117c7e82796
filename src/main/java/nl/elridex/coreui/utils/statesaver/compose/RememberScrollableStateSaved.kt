/*
 * Keeps lazy list and lazy grid scroll positions in the UiStateSaver from LocalStateSaver, stored
 * under the caller's key. Both public functions pass one generic helper two things: a way to build
 * the state from an index and an offset, and a way to read those two values back.
 */
package nl.elridex.coreui.utils.statesaver.compose

import android.annotation.SuppressLint

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable

import nl.elridex.coreui.compose.compositionlocal.LocalStateSaver
import nl.elridex.coreui.utils.statesaver.UiStateSaver

@Composable
fun rememberLazyGridStateSaved(key: String): LazyGridState = rememberScrollableStateSaved(
    key = key,
    createState = { itemIndex, itemOffset -> rememberLazyGridState(itemIndex, itemOffset) },
    scrollInfo = { state -> ScrollInfo(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset) },
)

@Composable
fun rememberLazyListStateSaved(key: String): LazyListState = rememberScrollableStateSaved(
    key = key,
    createState = { itemIndex, itemOffset -> rememberLazyListState(itemIndex, itemOffset) },
    scrollInfo = { state -> ScrollInfo(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset) },
)

/**
 * Creates the scrollable state from the scroll info saved under [key] and stores its current
 * scroll info again on every recomposition.
 */
@SuppressLint("ComposableNaming")
@Composable
private fun <T : ScrollableState> rememberScrollableStateSaved(
    key: String,
    createState: @Composable (firstVisibleItemIndex: Int, firstVisibleItemOffset: Int) -> T,
    scrollInfo: (T) -> ScrollInfo,
): T {
    val stateSaver = LocalStateSaver.current
    // getState returns null when the key is missing or its value is not a ScrollInfo, so the state
    // then starts at item 0 with offset 0.
    val previousScrollInfo: ScrollInfo? = stateSaver?.getState(key)

    val scrollableState: T = createState(
        previousScrollInfo?.firstItemPosition ?: 0,
        previousScrollInfo?.firstItemScrollOffset ?: 0,
    )

    // This runs on every recomposition of the caller, so the saved position is the one read at
    // that moment. With a null saver nothing is kept.
    stateSaver?.saveScrollInfo(key, scrollInfo = scrollInfo(scrollableState))

    return scrollableState
}

/**
 * Stores the ScrollInfo under key and replaces any earlier value.
 */
fun UiStateSaver.saveScrollInfo(key: String, scrollInfo: ScrollInfo) =
    saveState(key, scrollInfo)
