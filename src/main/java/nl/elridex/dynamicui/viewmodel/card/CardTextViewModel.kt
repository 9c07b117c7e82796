/*
 * Drives the card text screen. It holds the screen and a view state flow, renders the card back
 * again after every change to text, colour or font, and on submit renders once more and sends the
 * rendered files together with the form values. Rendering, alerts and outgoing actions come from
 * delegates joined by interface delegation, so renderBackWith, provideAlert and provideAction all
 * reach those instances. onInit has to run first: until it does, the state stays Initial, edits
 * are ignored and a submit passes on unchanged.
 */
package nl.elridex.dynamicui.viewmodel.card

import android.graphics.Typeface
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import nl.elridex.coreui.compose.action.ActionProvider
import nl.elridex.coreui.compose.action.ActionProviderImpl
import nl.elridex.coreui.compose.alert.AlertProvider
import nl.elridex.coreui.compose.alert.AlertProviderImpl
import nl.elridex.coreui.extensions.toDomainCardTextRenderingConfiguration
import nl.elridex.coreui.model.LocalAction
import nl.elridex.coreui.model.toDomainNonBlockingAlert
import nl.elridex.coreui.screen.cardtext.screen.CardTextViewModelContract
import nl.elridex.coreui.screen.cardtext.viewstate.CardTextViewState
import nl.elridex.coreui.screen.cardtext.viewstate.toCardTextViewState
import nl.elridex.coreui.screen.cardtext.viewstate.updateSelectedColor
import nl.elridex.coreui.screen.cardtext.viewstate.updateSelectedFont
import nl.elridex.coreui.screen.cardtext.viewstate.updateText
import nl.elridex.coreui.screen.cardtext.viewstate.updateWithImages
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.Screen
import nl.elridex.dynamicui.viewmodel.card.delegates.CardBackRenderingDelegate
import nl.elridex.dynamicui.viewmodel.card.delegates.CardBackRenderingDelegateImpl
import nl.elridex.dynamicui.viewmodel.card.delegates.CardRenderResult
import nl.elridex.dynamicui.viewmodel.card.delegates.toBackRenderingConfig
import nl.elridex.dynamicui.viewmodel.card.model.CardViewModelStrings

/**
 * cacheDir is handed only to the rendering delegate; the strings supply the alert text.
 */
class CardTextViewModel(
    cacheDir: File,
    private val viewModelStrings: CardViewModelStrings
) : ViewModel(),
    CardTextViewModelContract,
    CardBackRenderingDelegate by CardBackRenderingDelegateImpl(cacheDir),
    AlertProvider by AlertProviderImpl(),
    ActionProvider by ActionProviderImpl() {

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun provideFactory(cacheDir: File, viewModelStrings: CardViewModelStrings) = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds a CardTextViewModel, so the
            // unchecked cast holds only when this class is requested.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = CardTextViewModel(cacheDir, viewModelStrings) as T
        }
    }

    /**
     * Holds only the submit render. While it is active, further submits are refused. Preview
     * renders are never stored here, so they never block a submit.
     */
    private var renderJob: Job? = null
    /**
     * onInit sets this before any Content state exists, and toBackConfig is only reached with
     * Content, so every read finds it initialized.
     */
    private lateinit var screen: Screen.CardTextScreen

    private val mutableViewState: MutableStateFlow<CardTextViewState> = MutableStateFlow(CardTextViewState.Initial)
    override val viewState: StateFlow<CardTextViewState> = mutableViewState.asStateFlow()

    override fun onInit(screen: Screen.CardTextScreen) {
        // The screen calls this on every recomposition; an equal screen keeps the current state.
        if (this::screen.isInitialized && this.screen == screen) return
        this.screen = screen
        // A different screen replaces the state outright, dropping the text and the choices made
        // for the previous screen.
        mutableViewState.value = screen.toCardTextViewState()
        renderPreview()
    }

    override fun onAction(action: AnyAction) {
        when (action) {
            is Action.Submit -> if (renderJob?.isActive != true) onCardTextSubmit(action)
            else -> provideAction(action)
        }
    }

    /**
     * The length check uses a back config built from the state as it was before this text, taking
     * the current colour and font into account, and its result is stored together with the text.
     */
    override fun onSubmitText(text: String) = update { it.updateText(text, validateTextLength(text, toBackConfig(it))) }

    override fun onColorOptionSelected(id: String) = update { it.updateSelectedColor(id) }

    override fun onFontOptionSelected(id: String) = update { it.updateSelectedFont(id) }

    /**
     * Edits made before onInit, or while the state is not Content, are ignored. Each accepted edit
     * starts a fresh preview render. Earlier renders keep running, and whichever finishes last
     * sets the images.
     */
    private fun update(change: (CardTextViewState.Content) -> CardTextViewState.Content) {
        val content = mutableViewState.value as? CardTextViewState.Content ?: return
        mutableViewState.value = change(content)
        renderPreview()
    }

    private fun toBackConfig(content: CardTextViewState.Content) = content.toBackRenderingConfig(
        printInfo = screen.print.toDomainCardTextRenderingConfiguration(),
        previewInfo = screen.preview.toDomainCardTextRenderingConfiguration(),
        defaultTypeface = Typeface.DEFAULT
    )

    /**
     * Errors raise their alert here, so preview and submit renders both show one unless the error
     * is marked silent. The alert is built with canRetry false.
     */
    private suspend fun render(content: CardTextViewState.Content): CardRenderResult =
        renderBackWith(toBackConfig(content)).also { result ->
            if (result is CardRenderResult.Error && !result.silentError) {
                provideAlert(viewModelStrings.defaultErrorMessage.toDomainNonBlockingAlert(canRetry = false))
            }
        }

    /** Renders the card back and shows the preview render (the second file) on the screen. */
    private fun renderPreview() {
        val content = mutableViewState.value as? CardTextViewState.Content ?: return
        viewModelScope.launch {
            // A failed render returns early and leaves the previous preview image in place.
            val result = render(content) as? CardRenderResult.Success ?: return@launch
            // The state is read again after the render, so edits made while it ran are kept and
            // only the images change.
            val current = mutableViewState.value as? CardTextViewState.Content ?: return@launch
            // A rendered file without a uri passes null to updateWithImages.
            mutableViewState.value = current.updateWithImages(result.values.last().uri?.let(Uri::parse))
        }
    }

    private fun onCardTextSubmit(submit: Action.Submit) {
        // Without Content there is nothing to render, so the submit goes out as it came.
        val content = mutableViewState.value as? CardTextViewState.Content ?: return provideAction(submit)
        provideAction(LocalAction.SetLoadingState(true))
        // Stored so that onAction can refuse another submit while this one renders.
        renderJob = viewModelScope.launch {
            // The rendered files and the text, colour and font choices join the submit's values.
            val payload = when (val result = render(content)) {
                is CardRenderResult.Success -> submit.copy(
                    values = submit.values.orEmpty().toMutableMap().apply {
                        // Files are keyed by their file part name. Form values are put afterwards,
                        // so a form key equal to a part name replaces the file, while null form
                        // values are skipped and replace nothing. For example, submit values {a=1}
                        // plus a file with part "back" give {a=1, back=file}.
                        putAll(result.values.associateBy { it.filePartName })
                        content.formValues.forEach { (key, value) -> if (value != null) put(key, value) }
                    }
                )
                is CardRenderResult.Error -> submit
            }
            // An Error result sends the submit with only its own values, so the command still goes
            // out, just without files.
            provideAction(payload)
        }
        // Cleared here, as the photo screen does: the provider holds one action at a time, so a
        // clearing provided just before the payload would be replaced by it, and the screen, left
        // loading, would ignore the submit.
        provideAction(LocalAction.SetLoadingState(false))
    }

    public override fun onCleared() {
        super.onCleared()
        // Clears the rendering delegate's state once the ViewModel itself is cleared.
        clearRenderingDelegateState()
    }
}
