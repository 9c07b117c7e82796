/*
 * Turns a domain component screen into a two-column lazy grid of Compose components. The screen is
 * mapped to a render model, then to a layout model, and each layout item is sent by its type to a
 * concrete component: list-like items span both columns and grid items take one. Layout ids are
 * checked for duplicates before anything is drawn, and any duplicate stops rendering and is
 * reported to the event handler. Scroll positions of the grid and of each carousel are saved under
 * the screen or item id. The grid also scrolls forward to a focused text input that sits below the
 * visible area.
 */
package nl.elridex.coreui.screen.component

import android.annotation.SuppressLint
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.google.android.material.bottomnavigation.BottomNavigationView
import nl.elridex.coreui.R
import nl.elridex.coreui.components.grid.CompactLetterGridComponent
import nl.elridex.coreui.components.grid.PromotionCardGridComponent
import nl.elridex.coreui.components.grid.RegularLetterGridComponent
import nl.elridex.coreui.components.list.ActionBarListComponent
import nl.elridex.coreui.components.list.ActionCardListComponent
import nl.elridex.coreui.components.list.ActionFooterListComponent
import nl.elridex.coreui.components.list.ActionSectionFooterListComponent
import nl.elridex.coreui.components.list.ActionSwitchListComponent
import nl.elridex.coreui.components.list.AppInfoListItem
import nl.elridex.coreui.components.list.BannerListComponent
import nl.elridex.coreui.components.list.BarcodeListComponent
import nl.elridex.coreui.components.list.ButtonListComponent
import nl.elridex.coreui.components.list.DefaultListComponent
import nl.elridex.coreui.components.list.DescriptionListComponent
import nl.elridex.coreui.components.list.EmptyListComponent
import nl.elridex.coreui.components.list.ErrorSectionListComponent
import nl.elridex.coreui.components.list.FeedbackListComponent
import nl.elridex.coreui.components.list.HeadingListComponent
import nl.elridex.coreui.components.list.ImageListItem
import nl.elridex.coreui.components.list.ImageViewerListComponent
import nl.elridex.coreui.components.list.InputDateListComponent
import nl.elridex.coreui.components.list.InputProductListComponent
import nl.elridex.coreui.components.list.InputRadioGroupListComponent
import nl.elridex.coreui.components.list.InputSwitchListItem
import nl.elridex.coreui.components.list.InputTextListComponent
import nl.elridex.coreui.components.list.LoaderListComponent
import nl.elridex.coreui.components.list.MapListComponent
import nl.elridex.coreui.components.list.PhaseListComponent
import nl.elridex.coreui.components.list.PriceFooterListComponent
import nl.elridex.coreui.components.list.ProfileHeadingListComponent
import nl.elridex.coreui.components.list.PromotionCardListComponent
import nl.elridex.coreui.components.list.PromptListComponent
import nl.elridex.coreui.components.list.PushNotificationSwitchListComponent
import nl.elridex.coreui.components.list.SectionHeaderListComponent
import nl.elridex.coreui.components.list.SegmentListComponent
import nl.elridex.coreui.components.list.ShipmentListComponent
import nl.elridex.coreui.components.list.SignatureListItem
import nl.elridex.coreui.components.list.StampCodeListComponent
import nl.elridex.coreui.components.list.TextListComponent
import nl.elridex.coreui.components.list.TimeLineListComponent
import nl.elridex.coreui.components.list.TimeframeListComponent
import nl.elridex.coreui.components.list.TripInformationListComponent
import nl.elridex.coreui.compose.UiBuilderInjector
import nl.elridex.coreui.compose.components.editors.EditorGridItem
import nl.elridex.coreui.compose.components.editors.EditorListItem
import nl.elridex.coreui.compose.compositionlocal.LocalHeaderVisibilityState
import nl.elridex.coreui.compose.compositionlocal.LocalPullToRefreshEnabledCallbackProvider
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.extensions.findDuplicateIds
import nl.elridex.coreui.extensions.findOptional
import nl.elridex.coreui.layout.LayoutItem
import nl.elridex.coreui.layout.LayoutScreen
import nl.elridex.coreui.layout.toLayoutScreen
import nl.elridex.coreui.render.RenderGridItem
import nl.elridex.coreui.render.RenderListItem
import nl.elridex.coreui.render.mapper.toRenderScreen
import nl.elridex.coreui.screen.ScreenBuilderError
import nl.elridex.coreui.screen.ScreenBuilderEventHandler
import nl.elridex.coreui.utils.statesaver.compose.rememberLazyGridStateSaved
import nl.elridex.coreui.utils.statesaver.compose.rememberLazyListStateSaved
import nl.elridex.domain.model.OnAppearItemConfig
import nl.elridex.domain.model.Screen

/**
 * Order matters here: render model, then layout model, then the duplicate-id check, then the grid.
 * The early return on duplicates skips every composable after it, so neither the grid state nor
 * the grid is created for an invalid layout.
 */
@Composable
fun ComponentScreen(
    screen: Screen.ComponentScreen,
    injector: UiBuilderInjector,
    screenBuilderEventHandler: ScreenBuilderEventHandler,
) {
    // The Context is passed only to toLayoutScreen. It is not a remember key there, so a different
    // Context alone does not rebuild the layout.
    val context = LocalContext.current
    // The sections list is the only key for the render step. A new Screen whose sections are equal
    // reuses the previous render model, even if other Screen fields or the injector changed.
    val sections = screen.sections

    val renderScreen = remember(sections) {
        // The debug build info use case and appInfo come from the injector but are not remember
        // keys. Changes to them are picked up only when the sections change.
        screen.toRenderScreen(
            injector.getDebugBuildInfoUseCase,
            injector.appInfo,
        )
    }
    // Keyed on the renderScreen instance, so the layout is rebuilt exactly when the render step
    // above runs again.
    val layoutScreen = remember(renderScreen) { renderScreen.toLayoutScreen(context) }
    // This is not remembered, so the duplicate scan runs on every recomposition. takeIf turns an
    // empty result into null, and the branch below needs only a null check.
    val duplicateIds = layoutScreen.findDuplicateIds().takeIf { it.isNotEmpty() }

    if (duplicateIds != null) {
        // The error is reported during composition. While duplicates remain, each recomposition
        // reports it again, so the handler may receive the same error more than once.
        screenBuilderEventHandler.onBuilderError(ScreenBuilderError.DuplicateId(duplicateIds))
        return
    }

    // Grid scroll state is saved under screen.id. Two screens with the same id restore the same
    // position.
    val state = rememberLazyGridStateSaved(screen.id)
    // Called after the grid state exists and the layout is known, because it needs both the item
    // order and the visible range of this state.
    state.ScrollToNextItem(layoutScreen)
    // getGridItemSpanFrom hardcodes spans of 2 and 1 that match this column count. Changing one
    // without the other breaks full-width rows.
    val columns = 2
    // Pull-to-refresh is enabled only while the grid cannot scroll backward, that is, when it is
    // at the very top. Reading canScrollBackward here recomposes this function when that changes,
    // which calls the callback again with the new value.
    LocalPullToRefreshEnabledCallbackProvider.current.invoke(!state.canScrollBackward)
    // Reading .value subscribes ComponentScreen to header visibility. The value is then handed to
    // every grid cell.
    val showContentFooter = LocalHeaderVisibilityState.current.value
    // Each layout item becomes one grid item, in order, keyed by its id. Lazy layouts reject
    // duplicate keys, so the duplicate check above must come first. Grid indexes equal indexes
    // into layoutScreen.items, which ScrollToNextItem relies on. Each cell gets the header flag,
    // its index, the whole layout screen and the item.
    LazyVerticalGrid(
        modifier = Modifier
            .fillMaxSize(),
        columns = GridCells.Fixed(columns),
        state = state,
        content = {
            val items = layoutScreen.items
            items.forEachIndexed { index, item ->
                item(
                    key = item.id,
                    span = { item.getGridItemSpanFrom() },
                    content = {
                        ComponentScreenComponentScreenClosure3x1x1x2(
                            showContentFooter,
                            index,
                            layoutScreen,
                            item,
                            injector,
                        ).invoke(this)
                    },
                )
            }
        },
    )
}

/**
 * Adds the default vertical margin to the navigation bar inset. The inset is left out when the
 * current activity has a BottomNavigationView with the bottom_navigation id. For example, a 16dp
 * margin with a 96px inset at density 2 gives 16 + 48 = 64dp, or only 16dp when the bottom
 * navigation is found.
 */
@Composable
internal fun ComponentScreenBottomSpacer() {
    // The inset is read in pixels and converted with the current density below.
    val insets = WindowInsets.navigationBars
    val density = LocalDensity.current
    // If LocalActivity is null, the safe call yields null, the comparison is true, and the inset
    // is added.
    Spacer(
        modifier = Modifier.height(
            height = dimensionResource(R.dimen.default_vertical_margin) +
                if (LocalActivity.current?.findOptional<BottomNavigationView>(R.id.bottom_navigation) == null) {
                    with(density) {
                        // getBottom returns whole pixels, and toDp converts them using the density
                        // in scope.
                        insets.getBottom(density).toDp()
                    }
                } else {
                    // The bottom navigation view was found, so only the margin remains.
                    0.dp
                },
        ),
    )
}

/**
 * Finds the first top-level text input whose view state is focused. If that item lies past the
 * last visible grid item, the grid scrolls to it. Only forward scrolling happens: a focused item
 * above or inside the viewport is left alone. For example, with items 0 to 5 visible, a focus at 8
 * scrolls, while a focus at 3 does not.
 */
@Composable
private fun LazyGridState.ScrollToNextItem(
    screen: LayoutScreen,
) {
    // Only plain LayoutListItem entries are examined. Inputs inside editor wrappers or carousels
    // are never found. With no focused input the index is -1.
    val focusedItemIndex = screen.items.indexOfFirst {
        (it as? LayoutItem.LayoutListItem)?.item.let {
            // let runs even when the safe cast gives null. The is check is then false, so non-list
            // items never match.
            it is RenderListItem.InputTextListItem && it.viewState.isFocused
        }
    }
    // Keyed on the index, so the effect starts again only when focus moves to a different
    // position. If the same field stays focused and is scrolled out of view, the grid does not
    // scroll back to it. An index of -1 can never exceed a visible index, so it does nothing.
    LaunchedEffect(focusedItemIndex) {
        // Inside LaunchedEffect, this is the coroutine scope, so the grid state is taken from the
        // extension receiver.
        val state = this@ScrollToNextItem
        // The visible range is read once when the effect starts, not observed. If no items are
        // visible yet, lastOrNull gives null and nothing scrolls.
        state.layoutInfo.visibleItemsInfo.lastOrNull()?.index?.let { lastShownIndex ->
            if (focusedItemIndex > lastShownIndex) {
                // With its default offset of 0, animateScrollToItem moves the focused item to the
                // start of the viewport.
                state.animateScrollToItem(focusedItemIndex)
            }
        }
    }
}

/**
 * Carousels, list items and editor list items take both of the two columns, so each fills a full
 * row. Grid and editor grid items take one column, so two of them sit side by side. Because this
 * when has no else branch, a new LayoutItem subtype will not compile here until it is given a
 * span.
 */
private fun LayoutItem.getGridItemSpanFrom(): GridItemSpan = when (this) {
    is LayoutItem.LayoutCarouselListItem,
    is LayoutItem.LayoutListItem,
    is LayoutItem.LayoutEditorListItem,
    -> GridItemSpan(currentLineSpan = 2)
    is LayoutItem.LayoutGridItem,
    is LayoutItem.LayoutEditorGridItem,
    -> GridItemSpan(currentLineSpan = 1)
}

/**
 * Draws a horizontal, snapping row of nested items inside the item's surface decoration. The
 * decoration gets the item's layout properties but a no-op action handler and an
 * OnAppearItemConfig built from literal empty values, not from the item. The key lambda casts
 * every nested item to LayoutItem.LayoutGridItem and uses its id, so nested items are expected to
 * be grid items with unique ids.
 */
@SuppressLint("ComposableNaming")
@Composable
private fun LayoutItem.LayoutCarouselListItem.toCarouselComponent(
    injector: UiBuilderInjector,
) {
    // Each carousel saves its horizontal position under its own id. A carousel scrolled away and
    // back into the grid keeps its offset.
    val state = rememberLazyListStateSaved(id)
    // The snap fling is tied to the same list state, so a fling settles with an item aligned
    // instead of stopping midway.
    val flingBehaviour = rememberSnapFlingBehavior(
        lazyListState = state,
    )

    // The content lambda ignores both of its parameters. The row fills the decoration, has 8dp
    // padding on every side and aligns items to the top.
    SurfaceDecoration(
        layoutProperties = layoutProperties,
        actionHandler = {},
        onAppearItemConfig = OnAppearItemConfig("", emptyList(), false),
        content = { _, _ ->
            LazyRow(
                modifier = Modifier.fillMaxSize(),
                state = state,
                contentPadding = PaddingValues(8.dp),
                verticalAlignment = Alignment.Top,
                content = {
                    val nestedItems = this@toCarouselComponent.nestedItems
                    items(
                        count = nestedItems.size,
                        key = ComponentScreenToCarouselComponentInvokeI1RSzL4LambdaLambdaInlinedItemsIndexedClosure2x5x4x1(
                            { _: Int, component: Any? -> (component as LayoutItem.LayoutGridItem).id },
                            nestedItems,
                        ),
                        contentType = ComponentScreenToCarouselComponentInvokeI1RSzL4LambdaLambdaInlinedItemsIndexedClosure2x5x4x2(
                            nestedItems,
                        ),
                        itemContent = { index ->
                            ComponentScreenToCarouselComponentInvokeI1RSzL4LambdaLambdaInlinedItemsIndexedClosure2x5x4x3(
                                nestedItems,
                                this@toCarouselComponent,
                                injector,
                            ).invoke(this, index)
                        },
                    )
                },
                flingBehavior = flingBehaviour,
            )
        },
    )
}

/**
 * Dispatches any layout item to its component. Carousels get a horizontal row. Editor grid and
 * editor list items are wrapped in EditorGridItem or EditorListItem with the injector's action
 * handler. Their content lambda renders the wrapped editable item through the same toGridComponent
 * or toListComponent used for plain items, so editor and plain items differ only by the wrapper.
 */
@SuppressLint("ComposableNaming")
@Composable
fun LayoutItem.toComposableComponent(
    injector: UiBuilderInjector,
) {
    // The branch order has no effect, because each branch matches one distinct subtype.
    when (this) {
        is LayoutItem.LayoutCarouselListItem -> toCarouselComponent(
            injector = injector,
        )

        is LayoutItem.LayoutEditorGridItem -> EditorGridItem(
            editorGridItem = this,
            actionHandler = injector.actionHandler,
            content = { editableItem -> editableItem.toGridComponent(injector = injector) },
        )

        is LayoutItem.LayoutEditorListItem -> EditorListItem(
            editorListItem = this,
            actionHandler = injector.actionHandler,
            content = { editableItem -> editableItem.toListComponent(injector = injector) },
        )

        is LayoutItem.LayoutGridItem -> toGridComponent(
            injector = injector,
        )

        is LayoutItem.LayoutListItem -> toListComponent(
            injector = injector,
        )
    }
}

/**
 * Picks the grid component for the render item inside a grid layout item. Layout properties come
 * from the layout item, while the view state and onAppear config come from the render item. Both
 * letter variants also get the injector's image loader. The promotion card does not get the
 * loader.
 */
@SuppressLint("ComposableNaming")
@Composable
internal fun LayoutItem.LayoutGridItem.toGridComponent(
    injector: UiBuilderInjector,
) {
    // Binding the item to gridItem smart-casts it in each branch, so each branch reads the view
    // state type of its own subtype.
    when (val gridItem = item) {
        is RenderGridItem.LetterCompactGridItem -> CompactLetterGridComponent(
            viewState = gridItem.viewState,
            layoutProperties = this.layoutProperties,
            elriDexImageLoader = injector.elriDexImageLoader,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = gridItem.onAppear,
        )

        is RenderGridItem.LetterGridItem -> RegularLetterGridComponent(
            viewState = gridItem.viewState,
            layoutProperties = this.layoutProperties,
            elriDexImageLoader = injector.elriDexImageLoader,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = gridItem.onAppear,
        )

        is RenderGridItem.PromotionCardGridItem -> PromotionCardGridComponent(
            viewState = gridItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = gridItem.onAppear,
        )
    }
}

/**
 * Maps each render list item type to its component. Every branch passes the render item's view
 * state and onAppear config, this layout item's properties and the injector's action handler.
 * Empty, image, image viewer and signature items also get the image loader, and the push
 * notification item also gets its channel. Footer and header section items go to
 * ActionSectionFooterListComponent and SectionHeaderListComponent, whose names do not follow the
 * item names.
 */
@SuppressLint("ComposableNaming")
@Composable
private fun LayoutItem.LayoutListItem.toListComponent(
    injector: UiBuilderInjector,
) {
    // A new RenderListItem subtype needs its own branch here to be drawn. Only InputTextListItem
    // focus is tracked by ScrollToNextItem, so other input types never trigger auto-scrolling.
    when (val listItem = item) {
        is RenderListItem.ActionBarListItem -> ActionBarListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.ActionCardListItem -> ActionCardListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.ActionFooterListItem -> ActionFooterListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.ActionSwitchListItem -> ActionSwitchListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.AppInfoListItem -> AppInfoListItem(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.BannerListItem -> BannerListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.BarcodeListItem -> BarcodeListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.ButtonListItem -> ButtonListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.DefaultListItem -> DefaultListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.DescriptionListItem -> DescriptionListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.EmptyListItem -> EmptyListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            elriDexImageLoader = injector.elriDexImageLoader,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.ErrorSectionListItem -> ErrorSectionListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.FeedbackListItem -> FeedbackListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.FooterSectionListItem -> ActionSectionFooterListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.HeaderSectionListItem -> SectionHeaderListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.HeadingListItem -> HeadingListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.ImageListItem -> ImageListItem(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            elriDexImageLoader = injector.elriDexImageLoader,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.InputDateListItem -> InputDateListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.ImageViewerListItem -> ImageViewerListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            elriDexImageLoader = injector.elriDexImageLoader,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.InputProductListItem -> InputProductListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.InputRadioGroupListItem -> InputRadioGroupListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.InputSwitchListItem -> InputSwitchListItem(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.InputTextListItem -> InputTextListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.LoaderListItem -> LoaderListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.MapListItem -> MapListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.PhaseListItem -> PhaseListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.PriceFooterListItem -> PriceFooterListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.ProfileHeadingListItem -> ProfileHeadingListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.PromotionCardListItem -> PromotionCardListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.PromptListItem -> PromptListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.PushNotificationListItem -> PushNotificationSwitchListComponent(
            viewState = listItem.viewState,
            channel = listItem.channel,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.SegmentListItem -> SegmentListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.ShipmentListItem -> ShipmentListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.SignatureListItem -> SignatureListItem(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            elriDexImageLoader = injector.elriDexImageLoader,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.StampCodeListItem -> StampCodeListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.TextListItem -> TextListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.TimeLineListItem -> TimeLineListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.TimeframeListItem -> TimeframeListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )

        is RenderListItem.TripInformationListItem -> TripInformationListComponent(
            viewState = listItem.viewState,
            layoutProperties = this.layoutProperties,
            actionHandler = injector.actionHandler,
            onAppearItemConfig = listItem.onAppear,
        )
    }
}
