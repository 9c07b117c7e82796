/*
 * Wraps list and grid items in layout decoration and reports when an item first becomes visible.
 * Both public overloads route their content through Appearable. While measuring is on, Appearable
 * watches the item's window bounds, sends one OnItemAppearSideEffect through actionHandler, then
 * stops measuring. Grid items get a sized, padded Box built from their size modes and margins.
 * List items get a Column with a bottom margin, a background and optional separators, and their
 * vertical padding is handed to the content lambda instead of being applied.
 */
package nl.elridex.coreui.compose.wrappers

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.theme.borderDefault
import nl.elridex.coreui.extensions.toVerticalPadding
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.layout.SizeMode
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig
import nl.elridex.domain.model.SideEffect

@Composable
fun SurfaceDecoration(
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
    content: @Composable (
        topPadding: Dp,
        bottomPadding: Dp,
    ) -> Unit,
) {
    Appearable(actionHandler, onAppearItemConfig) {
        layoutProperties.toListSurfaceDecoration(content)
    }
}

@Composable
fun SurfaceDecoration(
    layoutProperties: LayoutProperties.GridItemLayoutProperties,
    actionHandler: (AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
    content: @Composable () -> Unit,
) {
    Appearable(actionHandler, onAppearItemConfig) {
        layoutProperties.toGridSurfaceDecoration(content)
    }
}

@Composable
private fun Appearable(
    actionHandler: (AnyAction) -> Unit,
    config: OnAppearItemConfig,
    content: @Composable () -> Unit,
) {
    // The flag is remembered so that, once cleared after a report, it stays false across
    // recompositions. The effect below copies in a new value only when
    // config.shouldMeasureAppearance itself changes.
    val shouldMeasure = remember { mutableStateOf(config.shouldMeasureAppearance) }

    LaunchedEffect(config.shouldMeasureAppearance) {
        shouldMeasure.value = config.shouldMeasureAppearance
    }

    if (shouldMeasure.value) {
        Box(
            modifier = Modifier.onGloballyPositioned { coordinates ->
                val parentCoordinates = coordinates.parentLayoutCoordinates?.boundsInWindow()
                val coordinatesBounds = coordinates.boundsInWindow()

                // Shrink the bounds to the item's center, so it counts as appeared once its center is inside the parent
                val coordinatesReducedBounds = coordinatesBounds.copy(
                    left = coordinatesBounds.left + coordinates.size.width / 2,
                    top = coordinatesBounds.top + coordinates.size.height / 2,
                    right = coordinatesBounds.right - coordinates.size.width / 2,
                    bottom = coordinatesBounds.bottom - coordinates.size.height / 2,
                )

                // A null parent, or a centre point outside the parent's window bounds, sends
                // nothing and keeps measuring on the next layout pass. For example, an item at
                // left 0, top 100 with size 200 by 200 shrinks to the point (100, 200), which must
                // fall within the parent's bounds.
                if (parentCoordinates?.overlaps(coordinatesReducedBounds) == true) {
                    actionHandler(SideEffect.OnItemAppearSideEffect(config.id, config.sideEffects))
                    // Clearing the flag recomposes without the measuring Box, so a single config
                    // value reports at most once.
                    shouldMeasure.value = false
                }
            },
        ) {
            content()
        }
    } else {
        content()
    }
}

@SuppressLint("ComposableNaming")
@Composable
private fun LayoutProperties.GridItemLayoutProperties.toGridSurfaceDecoration(content: @Composable () -> Unit) {
    val modifier = Modifier
        .withHeight(this)
        .withWidth(this)
        .padding(
            start = marginLeft.dp,
            top = marginTop.dp,
            end = marginRight.dp,
            bottom = marginBottom.dp,
        )

    Box(
        modifier = modifier,
    ) {
        content()
    }
}

/**
 * A null mode means a fixed size taken from size, so height 48 gives height(48.dp). WrapContent
 * leaves the chain unchanged, and the Box then sizes to its content.
 */
private fun Modifier.withHeight(layoutProperties: LayoutProperties.GridItemLayoutProperties): Modifier = when (layoutProperties.heightMode) {
    null -> height(layoutProperties.size.height.dp)
    SizeMode.MatchParent -> fillMaxHeight()
    SizeMode.WrapContent -> this
}

private fun Modifier.withWidth(layoutProperties: LayoutProperties.GridItemLayoutProperties): Modifier = when (layoutProperties.widthMode) {
    null -> width(layoutProperties.size.width.dp)
    SizeMode.MatchParent -> fillMaxWidth()
    SizeMode.WrapContent -> this
}

@SuppressLint("ComposableNaming")
@Composable
private fun LayoutProperties.ListItemLayoutProperties.toListSurfaceDecoration(
    content: @Composable (
        topPadding: Dp,
        bottomPadding: Dp,
    ) -> Unit,
) {
    // The margin padding comes before background in the chain, so the bottom margin area stays
    // uncoloured. A null backgroundColor falls back to transparent.
    val modifier = Modifier
        .withMargin(this)
        .background(backgroundColor?.let { Color(it) } ?: Color.Transparent)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The vertical padding is not applied to the Column. It is passed to content, so the
        // content places the space itself, and the separators stay outside that padding.
        val padding = toVerticalPadding()
        if (hasSeparatorTop) buildSeparator()

        content(
            padding.calculateTopPadding(),
            padding.calculateBottomPadding(),
        )

        if (hasSeparatorBottom) buildSeparator()
    }
}

@Composable
private fun LayoutProperties.ListItemLayoutProperties.buildSeparator() {
    // The outer Box repeats the item's background and insets the 1dp borderDefault line
    // horizontally by the screen_padding dimension, so the line does not reach the edges.
    Box(
        modifier = Modifier
            .background(backgroundColor?.let { Color(it) } ?: Color.Transparent)
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen.screen_padding), vertical = 0.dp),
    ) {
        Box(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colors.borderDefault),
        )
    }
}

/**
 * Only the bottom margin becomes padding. The other margins of a list item are not applied here.
 */
private fun Modifier.withMargin(layoutProperties: LayoutProperties.ListItemLayoutProperties): Modifier {
    return padding(
        start = 0.dp,
        top = 0.dp,
        end = 0.dp,
        bottom = layoutProperties.marginBottom.dp,
    )
}
