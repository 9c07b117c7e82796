package nl.elridex.coreui.screen.cardphoto.screen

/**
 * Function to handle clicks on layout options items.
 */
internal class CardPhotoScreenCardPhotoScreenClosure6x1x1x1x1(
    private val viewModel: CardPhotoViewModelContract,
) : (String) -> Unit {
    /**
     * Forwards the selected layout item key unchanged to the view model.
     */
    override fun invoke(item: String) {
        viewModel.onClickLayoutOptionsItem(item)
    }
}
