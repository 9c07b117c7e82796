/*
 * Recomputes, for every list and grid item on a content screen, whether its on-appear side effects
 * should fire, based on the set of item ids already recorded in an ItemAppearState. Data moves
 * from the view state to its screen, then to each section and each item, and every level is
 * rebuilt with copy, so the input view state is not modified. Only Content states holding a
 * ComponentScreen and only List or Grid sections are changed. Every other state, screen and
 * section is returned as the same instance.
 */
package nl.elridex.dynamicui.core.state.viewstate.reducers

import nl.elridex.domain.model.GridItem
import nl.elridex.domain.model.ListItem
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.Section
import nl.elridex.dynamicui.core.state.onitemappearstate.ItemAppearState
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState

/**
 * Stateless object, so its functions can be called from any place with no setup or call order.
 */
object ItemAppearStateReducer {

	/**
	 * Sole public entry point. FullScreenError and FullScreenLoader carry no screen, so the same
	 * object is returned.
	 */
	fun updateWithItemAppearState(
		originalViewState: DynamicUIViewState,
		itemAppearState: ItemAppearState,
	): DynamicUIViewState = when (originalViewState) {
		is DynamicUIViewState.Content -> originalViewState.copy(
			screen = originalViewState.screen.updateWithItemAppearState(itemAppearState),
		)

		is DynamicUIViewState.FullScreenError,
		is DynamicUIViewState.FullScreenLoader,
		-> originalViewState
	}

	/**
	 * Only ComponentScreen has sections to update. The other screen kinds pass through untouched.
	 */
	private fun Screen.updateWithItemAppearState(state: ItemAppearState) = when (this) {
		is Screen.ComponentScreen -> updateWithItemAppearState(state)
		is Screen.CardPhotoScreen,
		is Screen.CardTextScreen,
		is Screen.UnknownScreen,
		is Screen.MapScreen,
		-> this
	}

	/**
	 * Keeps the order and count of sections. TimeLineSection, ErrorSection and UnknownSection
	 * items are not given a trigger flag.
	 */
	private fun Screen.ComponentScreen.updateWithItemAppearState(state: ItemAppearState) = copy(
		sections = sections.map { originalSection ->
			when (originalSection) {
				is Section.ListSection -> originalSection.updateWithItemAppearState(state)
				is Section.GridSection -> originalSection.updateWithItemAppearState(state)
				is Section.ErrorSection,
				is Section.UnknownSection,
				is Section.TimeLineSection,
				-> originalSection
			}
		},
	)

	/**
	 * The flag is derived fresh on each call, so any earlier value is overwritten. Example: with
	 * appearedItems = {a}, item a with two side effects gets false, item b with one side effect
	 * gets true, and item c with no side effects gets false.
	 */
	private fun Section.ListSection.updateWithItemAppearState(state: ItemAppearState) = copy(
		items = items.map { originalItem ->
			val newOnAppearConfig = originalItem.onAppear.copy(
				shouldTrigger = !state.appearedItems.contains(originalItem.id) && originalItem.onAppear.sideEffects.isNotEmpty(),
			)
			// One branch per subtype is needed because copy must be called on the concrete type.
			// There is no else, so a new ListItem subtype fails to compile until a branch is added
			// here.
			when (originalItem) {
				is ListItem.ActionBarListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.ActionCardListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.ActionSwitchListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.AppInfoListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.BannerListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.BarcodeListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.ButtonListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.DefaultListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.DescriptionListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.EmptyListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.FeedbackListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.ImageListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.ImageViewerListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.InputProductListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.InputRadioGroupListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.InputSwitchListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.InputDateListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.InputTextListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.HeadingListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.LoaderListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.MapListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.PhaseListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.ProfileHeadingListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.PromotionCardListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.PromptListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.PushNotificationSwitchListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.SegmentListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.SignatureListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.ShipmentListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.StampCodeListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.TextListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.TimeframeListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is ListItem.TripInformationListItem -> originalItem.copy(onAppear = newOnAppearConfig)
				// Matched as a single object, so it is returned as is and the config computed
				// above is dropped.
				ListItem.UnknownListItem -> originalItem
			}
		},
	)

	/**
	 * Applies the same trigger rule as list sections, so the two must be changed together.
	 */
	private fun Section.GridSection.updateWithItemAppearState(state: ItemAppearState) = copy(
		items = items.map { originalItem ->
			val newOnAppearConfig = originalItem.onAppear.copy(
				shouldTrigger = !state.appearedItems.contains(originalItem.id) && originalItem.onAppear.sideEffects.isNotEmpty(),
			)
			// There is no else, so a new GridItem subtype needs its own branch here.
			when (originalItem) {
				is GridItem.LetterGridItem -> originalItem.copy(onAppear = newOnAppearConfig)
				is GridItem.PromotionCardGridItem -> originalItem.copy(onAppear = newOnAppearConfig)
				// Returned unchanged, like UnknownListItem, and its computed config is dropped.
				GridItem.UnknownGridItem -> originalItem
			}
		},
	)
}
