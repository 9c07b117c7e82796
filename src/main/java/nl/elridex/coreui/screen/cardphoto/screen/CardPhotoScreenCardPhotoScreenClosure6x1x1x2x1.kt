package nl.elridex.coreui.screen.cardphoto.screen

/**
 * Function to handle clicks on frame options items.
 */
internal class CardPhotoScreenCardPhotoScreenClosure6x1x1x2x1(
    private val viewModel: CardPhotoViewModelContract,
) : (String) -> Unit {
    /**
     * Forwards the selected frame item key unchanged to the view model.
     */
    override fun invoke(item: String) {
        viewModel.onClickFrameOptionsItem(item)
    }
}
