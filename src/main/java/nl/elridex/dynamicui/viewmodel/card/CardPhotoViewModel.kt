/*
 * Backs a card photo editing screen by holding one CardPhotoViewState flow and turning UI
 * callbacks into state changes, alerts and outgoing actions. Uploading and front rendering are
 * handed to two delegates through Kotlin interface delegation, and results leave through
 * provideAlert and provideAction. onInit must run first: it stores the screen and is the only
 * place the state moves out of Initial, and most handlers do nothing while the state is Initial.
 * Frame images are downloaded on the IO dispatcher into the rendering delegate. On submit, the
 * selected layout is rendered and its file values and form data are merged into the Submit action.
 */
package nl.elridex.dynamicui.viewmodel.card

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.ui.geometry.Size
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import nl.elridex.core.utils.noOp
import nl.elridex.coreui.compose.action.ActionProvider
import nl.elridex.coreui.compose.action.ActionProviderImpl
import nl.elridex.coreui.compose.alert.AlertProvider
import nl.elridex.coreui.compose.alert.AlertProviderImpl
import nl.elridex.coreui.model.DomainImage
import nl.elridex.coreui.model.LocalAction
import nl.elridex.coreui.model.toDomainNonBlockingAlert
import nl.elridex.coreui.screen.cardphoto.screen.CardPhotoViewModelContract
import nl.elridex.coreui.screen.cardphoto.viewstate.CardPhotoViewState
import nl.elridex.coreui.screen.cardphoto.viewstate.DomainFrame
import nl.elridex.coreui.screen.cardphoto.viewstate.LayoutOptionsViewState
import nl.elridex.coreui.screen.cardphoto.viewstate.LayoutViewState
import nl.elridex.coreui.screen.cardphoto.viewstate.removeImage
import nl.elridex.coreui.screen.cardphoto.viewstate.toCardPhotoViewState
import nl.elridex.coreui.screen.cardphoto.viewstate.transformImage
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.Screen
import nl.elridex.domain.usecase.file.UploadFileUseCase
import nl.elridex.dynamicui.viewmodel.card.delegates.CardFrontRenderingDelegate
import nl.elridex.dynamicui.viewmodel.card.delegates.CardFrontRenderingDelegateImpl
import nl.elridex.dynamicui.viewmodel.card.delegates.CardPhotoUploadDelegate
import nl.elridex.dynamicui.viewmodel.card.delegates.CardPhotoUploadDelegateImpl
import nl.elridex.dynamicui.viewmodel.card.delegates.CardRenderResult
import nl.elridex.dynamicui.viewmodel.card.delegates.CardUploadResult
import nl.elridex.dynamicui.viewmodel.card.delegates.toFrontRenderingConfig
import nl.elridex.dynamicui.viewmodel.card.model.CardViewModelStrings

/**
 * Each delegate implementation is built once per ViewModel from the constructor arguments, so its
 * state lives as long as this instance. The alert and action providers are the only output
 * channels besides viewState.
 */
class CardPhotoViewModel(
    private val cacheDir: File,
    private val fileUploadUseCase: UploadFileUseCase,
    private val viewModelStrings: CardViewModelStrings
) : ViewModel(),
    CardPhotoViewModelContract,
    CardPhotoUploadDelegate by CardPhotoUploadDelegateImpl(fileUploadUseCase, viewModelStrings),
    CardFrontRenderingDelegate by CardFrontRenderingDelegateImpl(cacheDir),
    AlertProvider by AlertProviderImpl(),
    ActionProvider by ActionProviderImpl() {

    companion object {
        fun provideFactory(
            fileUploadUseCase: UploadFileUseCase,
            cacheDir: File,
            viewModelStrings: CardViewModelStrings
        ): ViewModelProvider.Factory {
            // Builds the factory from the same three dependencies, so callers never construct this
            // ViewModel directly.
            return CardPhotoViewModelCompanionProvideFactoryClosure(cacheDir, fileUploadUseCase, viewModelStrings)
        }
    }

    /**
     * Holds the running submit render. onAction checks it so that only one render runs at a time.
     */
    private var renderJob: Job? = null
    /**
     * Set only by onInit. The state reaches CardPhoto only after this is assigned, so handlers in
     * the CardPhoto branch can read it without hitting an uninitialized-property error.
     */
    private lateinit var screen: Screen.CardPhotoScreen

    /**
     * Starts as Initial until onInit maps the screen. viewState exposes it read-only.
     */
    private val mutableViewState: MutableStateFlow<CardPhotoViewState> =
        MutableStateFlow(CardPhotoViewState.Initial)
    override val viewState: StateFlow<CardPhotoViewState> =
        mutableViewState.asStateFlow()

    /**
     * Switches to the IO dispatcher because the URL stream below blocks on the network. Any
     * exception reaches the caller, and both callers turn it into an alert.
     */
    private suspend fun downloadAndCacheFrameImageWithId(id: String, photo: CardPhotoViewState.CardPhoto) {
        return withContext(Dispatchers.IO) {
            val frameBitmap = getFrameImageFromId(id, photo)
            addMemCacheOverlayBitmap(frameBitmap)
        }
    }

    /**
     * Throws NoSuchElementException when no frame item has the id, and ClassCastException when its
     * image is not a RemoteImage. Callers catch both as Exception.
     */
    private fun getFrameImageFromId(
        id: String,
        photo: CardPhotoViewState.CardPhoto
    ): Bitmap =
        photo.frame.items.first { it.id == id }.let { frame ->
            val imageUrl = (frame.image as DomainImage.RemoteImage).url
            val url = URL(imageUrl)
            url.openStream().use { BitmapFactory.decodeStream(it) }
        }

    /**
     * The loading action is sent before the coroutine starts, so the UI sees it at once.
     */
    private fun onCardPhotoSubmit(submit: Action.Submit) {
        provideAction(LocalAction.SetLoadingState(true))

        renderJob?.cancel()
        renderJob =
            viewModelScope.launch {
                // Reads the state once when the render starts. Edits made while the render runs do
                // not reach this submit.
                val localActionPayload =
                    when (val state = viewState.value) {
                        is CardPhotoViewState.CardPhoto ->
                            when (val result = renderFrontWith(toPhotoTransformConfig(with(LayoutOptionsViewState) { state.layout.toSelectedLayoutViewState() }))) {
                                is CardRenderResult.Error -> {
                                    // With silentError the user sees nothing. In both error cases
                                    // the unchanged submit is still sent, without file values.
                                    if (!result.silentError) {
                                        provideAlert(
                                            viewModelStrings.defaultErrorMessage.toDomainNonBlockingAlert(canRetry = false)
                                        )
                                    }
                                    submit
                                }
                                is CardRenderResult.Success -> {
                                    // Keyed by filePartName. If two values share a part name, the
                                    // later one in the list wins.
                                    val fileValues = result.values.associateBy { it.filePartName }
                                    // Gathers the form values that are merged into the submit
                                    // below.
                                    val formData = with(CardPhotoViewState.CardPhoto) { state.toFormData() }

                                    // A null values map counts as empty. File values go in first
                                    // and form data second, so a form key equal to a file part
                                    // name replaces the file value. Null form values are skipped,
                                    // so they never erase an existing key.
                                    submit.copy(
                                        values = submit.values.orEmpty().toMutableMap().apply {
                                            this.putAll(fileValues)
                                            formData.forEach { (key, value) -> if (value != null) put(key, value) }
                                        }
                                    )
                                }
                            }
                        // Before init there is nothing to render, so the submit passes through
                        // untouched.
                        CardPhotoViewState.Initial -> submit
                    }

                // Always emits exactly one action per render, whether it succeeded or not.
                provideAction(localActionPayload)
            }

        provideAction(LocalAction.SetLoadingState(false))
    }

    override fun onAction(action: AnyAction) {
        when (action) {
            is Action.Submit ->
                if (renderJob?.isActive != true) {
                    onCardPhotoSubmit(action)
                }

            else -> provideAction(action)
        }
    }

    override fun onChooseImage(
        rectangleId: String,
        uri: Uri
    ) {
        // Reads the state before the upload suspends. If the state is Initial the choice is
        // ignored.
        viewModelScope.launch {
            when (val photo = mutableViewState.value) {
                is CardPhotoViewState.CardPhoto -> {
                    val fileUploadForm = screen.fileUploadForm
                    // The lambda lets the delegate decide when the loading flag turns on.
                    when (val result = uploadImage(uri, rectangleId, photo, fileUploadForm) { setLoading(true) }) {
                        is CardUploadResult.Error -> {
                            // Clears loading only on error. The alert is optional, so an error can
                            // pass silently.
                            setLoading(false)
                            result.alert?.let { alert ->
                                provideAlert(alert)
                            }
                        }
                        is CardUploadResult.Success -> {
                            // The delegate's returned state replaces the whole view state.
                            mutableViewState.value = result.state
                            result.action?.let { action ->
                                provideAction(action)
                            }
                        }
                    }
                }
                CardPhotoViewState.Initial -> Unit
            }
        }
    }

    override fun onClickFrameOptionsItem(id: String) {
        when (val viewState = mutableViewState.value) {
            is CardPhotoViewState.CardPhoto -> {
                // The frame is downloaded first, and the selection changes only if the download
                // succeeds. On failure the old frame stays selected and an alert is shown.
                viewModelScope.launch {
                    try {
                        downloadAndCacheFrameImageWithId(id, viewState)

                        mutableViewState.value = viewState.copy(
                            frame = viewState.frame.copy(
                                selectedValue = id
                            )
                        )
                    } catch (e: Exception) {
                        provideAlert(
                            viewModelStrings.defaultErrorMessage.toDomainNonBlockingAlert(canRetry = false)
                        )
                    }
                }
            }
            CardPhotoViewState.Initial -> noOp()
        }
    }

    override fun onClickLayoutOptionsItem(id: String) {
        when (val viewState = mutableViewState.value) {
            is CardPhotoViewState.CardPhoto -> {
                // The id is stored even when no item matches it. In that case the size falls back
                // to Size.Zero.
                val layout = viewState.layout.copy(selectedValue = id)
                val size = layout.items.firstOrNull { it.id == id }?.size ?: Size.Zero

                mutableViewState.value = viewState.copy(
                    layout = layout,
                    size = size
                )
            }
            CardPhotoViewState.Initial -> noOp()
        }
    }

    override fun onImageScaleFailed(uri: Uri) {
        // Drops the image with this uri from the state, then shows the generic error alert.
        val viewState = mutableViewState.value as CardPhotoViewState.CardPhoto

        mutableViewState.value = viewState.removeImage(uri)

        val alert = viewModelStrings.defaultErrorMessage.toDomainNonBlockingAlert(canRetry = false)
        provideAlert(alert)
    }

    override fun onImageScaleSuccess(id: String, originalBitmap: Bitmap) {
        // Stores the unscaled bitmap under the rectangle id in the rendering delegate's memory
        // cache.
        addMemCacheRectangleItemBitmap(id, originalBitmap)
    }

    override fun onInit(screen: Screen.CardPhotoScreen) {
        // A repeat call with an equal screen returns early, so state and downloads are not reset.
        // A different screen replaces the whole state.
        if (this::screen.isInitialized && this.screen == screen) return
        this.screen = screen

        // The state is set at once. The selected frame's download runs alongside it, and a failure
        // there only raises an alert.
        mutableViewState.value = screen.toCardPhotoViewState().also { currentState ->
            when (currentState) {
                is CardPhotoViewState.CardPhoto -> {
                    viewModelScope.launch {
                        try {
                            downloadAndCacheFrameImageWithId(currentState.frame.selectedValue, currentState)
                        } catch (e: Exception) {
                            provideAlert(
                                viewModelStrings.defaultErrorMessage.toDomainNonBlockingAlert(canRetry = false)
                            )
                        }
                    }
                }
                CardPhotoViewState.Initial -> noOp()
            }
        }
    }

    override fun onTransformImage(id: String, frame: DomainFrame, size: Size) {
        when (val photoViewState = mutableViewState.value) {
            is CardPhotoViewState.CardPhoto -> {
                // Applies the new frame to image id within the currently selected layout.
                mutableViewState.value = photoViewState.transformImage(
                    photoViewState.layout.selectedValue,
                    id,
                    frame
                )
            }
            CardPhotoViewState.Initial -> noOp()
        }
        // Runs in both branches. In Initial it does nothing, because only CardPhoto carries
        // isLoading.
        setLoading(false)
    }

    private fun setLoading(isLoading: Boolean) {
        when (val photoViewState = mutableViewState.value) {
            is CardPhotoViewState.CardPhoto -> {
                mutableViewState.value = photoViewState.copy(isLoading = isLoading)
            }
            CardPhotoViewState.Initial -> noOp()
        }
    }

    private fun toPhotoTransformConfig(layoutState: LayoutViewState): CardFrontRenderingDelegate.Config {
        // Needs screen, so it is only valid after onInit.
        return layoutState.toFrontRenderingConfig(screen.print)
    }

    public override fun onCleared() {
        super.onCleared()

        // Runs after the base cleanup, so the rendering delegate releases what it holds when the
        // ViewModel is destroyed.
        clearRenderingDelegateState()
    }
}
