/*
 * Renders CardTextScreen with a small view model and checks that text typed into the editor goes
 * through onSubmitText and comes back on screen from the updated view state. One rendering
 * configuration serves as both print and preview, and the text options start with "Fijne dag!".
 * The test taps the placeholder to open the editor, replaces the text, and then reads both the
 * view model's state and the screen. The injector, header arguments and callbacks are fixed values
 * that take no part in the check.
 */
package nl.elridex.coreui.screen.cardtext

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import nl.elridex.coreui.compose.AppInfo
import nl.elridex.coreui.compose.UiBuilderInjector
import nl.elridex.coreui.compose.action.ActionProvider
import nl.elridex.coreui.compose.action.ActionProviderImpl
import nl.elridex.coreui.compose.alert.AlertProvider
import nl.elridex.coreui.compose.alert.AlertProviderImpl
import nl.elridex.coreui.model.DomainImage
import nl.elridex.coreui.model.HeaderUpNavigationIcon
import nl.elridex.coreui.screen.cardtext.screen.CardTextScreen
import nl.elridex.coreui.screen.cardtext.screen.CardTextViewModelContract
import nl.elridex.coreui.screen.cardtext.viewstate.CardTextViewState
import nl.elridex.coreui.screen.cardtext.viewstate.toCardTextViewState
import nl.elridex.coreui.screen.cardtext.viewstate.updateText
import nl.elridex.coreui.utils.ElriDexImageLoader
import nl.elridex.coreui.utils.ImageAuthenticationState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.CardTextErrors
import nl.elridex.domain.model.CardTextRenderingConfiguration
import nl.elridex.domain.model.CardTextType
import nl.elridex.domain.model.ColorOptions
import nl.elridex.domain.model.FontOptions
import nl.elridex.domain.model.Frame
import nl.elridex.domain.model.FrameSize
import nl.elridex.domain.model.Icon
import nl.elridex.domain.model.Point
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.TextOptions
import nl.elridex.domain.repository.local.PreferenceRepo
import nl.elridex.domain.usecase.debug.GetDebugBuildInfoUseCase
import nl.elridex.features.tap
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardTextScreenTest {

    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Ordering in the chain registers ComponentActivity with the shadow package manager before
     * composeRule launches it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(composeRule)

    /**
     * A single 300x200 configuration, with one frame covering the whole size, is used for both
     * print and preview.
     */
    private val config = CardTextRenderingConfiguration("text", FrameSize(300f, 200f), Frame(Point(0f, 0f), FrameSize(300f, 200f)), 8, 24, null, null)
    /**
     * The text options give the title "Tekst", the starting text "Fijne dag!" and the placeholder
     * "Schrijf je tekst" that the test taps. The colour and font option lists are empty.
     */
    private val screen = Screen.CardTextScreen(
        id = "card", cardType = CardTextType.Post, print = config, preview = config,
        textOptions = TextOptions("Tekst", "Fijne dag!", Icon("edit", "", null), "Schrijf je tekst"),
        colorOptions = ColorOptions("Kleur", emptyList(), ""), fontOptions = FontOptions("Lettertype", emptyList(), ""),
        errors = CardTextErrors("Te lang"),
    )

    /** Holds the text as the screen's view model does: the state from the screen, typed text written back. */
    private class ViewModel : CardTextViewModelContract, AlertProvider by AlertProviderImpl(), ActionProvider by ActionProviderImpl() {
        override val viewState = MutableStateFlow<CardTextViewState>(CardTextViewState.Initial)
        override fun onInit(screen: Screen.CardTextScreen) {
            // The conversion runs only while the state is Initial, so calling onInit again does
            // not undo text already written back.
            if (viewState.value == CardTextViewState.Initial) viewState.value = screen.toCardTextViewState()
        }
        override fun onAction(action: AnyAction) = Unit
        override fun onSubmitText(text: String) {
            // The cast requires onInit to have run first; while the state is still Initial it
            // throws a ClassCastException.
            viewState.value = (viewState.value as CardTextViewState.Content).updateText(text, true)
        }
        override fun onColorOptionSelected(id: String) = Unit
        override fun onFontOptionSelected(id: String) = Unit
    }

    @Test
    fun cardTextEditorShowsTheViewModelsTextAndTypingReachesIt() {
        val viewModel = ViewModel()
        // Screen is the private composable at the bottom of this class.
        composeRule.setContent { Screen(viewModel) }

        // Without a rendered preview the card shows its placeholder; a tap opens the editor.
        composeRule.onNodeWithText("Schrijf je tekst").tap()
        // The editor opens holding the view model's text. Replacing that text is what makes the
        // screen call onSubmitText.
        composeRule.onNodeWithText("Fijne dag!").assertIsDisplayed().performTextReplacement("Groetjes")
        composeRule.waitForIdle()

        // The view model's state now holds the typed text, which shows that the edit reached
        // onSubmitText.
        assertEquals("Groetjes", (viewModel.viewState.value as CardTextViewState.Content).textOptions.value)
        // The screen redraws from the updated state, so the new text is what it displays.
        composeRule.onNodeWithText("Groetjes").assertIsDisplayed()
    }

    @Composable
    private fun Screen(viewModel: ViewModel) {
        // The header gets no navigation button and a back icon. The injector is assembled with a
        // null-answering PreferenceRepo proxy and fixed AppInfo values, and the back and alert
        // callbacks ignore their input.
        CardTextScreen(
            screen = screen,
            viewModel = viewModel,
            navigationButton = null,
            upAction = HeaderUpNavigationIcon.Back,
            uiBuilderInjector = UiBuilderInjector(
                actionHandler = {},
                getDebugBuildInfoUseCase = GetDebugBuildInfoUseCase(
                    Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PreferenceRepo::class.java)) { _, _, _ -> null } as PreferenceRepo,
                ),
                elriDexImageLoader = object : ElriDexImageLoader {
                    // Images are always passed on in the Content state, so no loading or
                    // authentication path is exercised.
                    @Composable
                    override fun ImageAuthenticated(image: DomainImage, imageContent: @Composable (ImageAuthenticationState) -> Unit) =
                        imageContent(ImageAuthenticationState.Content)
                },
                appInfo = AppInfo("10.21", 1021, "10.21", "main", "0000000"),
            ),
            onBackNavigationCallback = {},
            onNonBlockingAlert = {},
        )
    }
}
