/*
 * Creates a CardPhotoViewModel for ViewModelProvider from a cache directory, an upload use case
 * and card strings, all captured when the factory is constructed.
 */
package nl.elridex.dynamicui.viewmodel.card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.io.File
import nl.elridex.domain.usecase.file.UploadFileUseCase
import nl.elridex.dynamicui.viewmodel.card.model.CardViewModelStrings

public class CardPhotoViewModelCompanionProvideFactoryClosure(
    private val cacheDir: File,
    private val fileUploadUseCase: UploadFileUseCase,
    private val viewModelStrings: CardViewModelStrings,
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so any request returns a CardPhotoViewModel, and the unchecked cast
     * holds only when that class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CardPhotoViewModel(
        cacheDir,
        fileUploadUseCase,
        viewModelStrings,
    ) as T
}
