/*
 * Renders CardPhotoScreen in Compose with a hand-written view model and checks that the layout
 * options show and that tapping one reports that layout's id to the view model. The screen model
 * offers two layouts on a 300 by 200 image: one frame covering the whole image, and two frames
 * side by side. The view model turns the screen into its view state on onInit and records layout
 * clicks; every other callback does nothing. The screen receives a UiBuilderInjector assembled in
 * the test, so no real networking, preferences or image authentication take part. A RuleChain
 * registers ComponentActivity with the package manager before the compose rule launches it.
 */
package nl.elridex.coreui.screen.cardphoto

import android.content.ComponentName
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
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
import nl.elridex.coreui.screen.cardphoto.screen.CardPhotoScreen
import nl.elridex.coreui.screen.cardphoto.screen.CardPhotoViewModelContract
import nl.elridex.coreui.screen.cardphoto.viewstate.CardPhotoViewState
import nl.elridex.coreui.screen.cardphoto.viewstate.DomainFrame
import nl.elridex.coreui.screen.cardphoto.viewstate.toCardPhotoViewState
import nl.elridex.coreui.utils.ElriDexImageLoader
import nl.elridex.coreui.utils.ImageAuthenticationState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.CardPhotoRenderConfiguration
import nl.elridex.domain.model.ContentDescription
import nl.elridex.domain.model.FileUploadForm
import nl.elridex.domain.model.Frame
import nl.elridex.domain.model.FrameOptions
import nl.elridex.domain.model.FrameSize
import nl.elridex.domain.model.ImageSize
import nl.elridex.domain.model.Layout
import nl.elridex.domain.model.LayoutOptions
import nl.elridex.domain.model.LayoutOptionsItem
import nl.elridex.domain.model.Point
import nl.elridex.domain.model.Screen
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
class CardPhotoScreenTest {

    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    /**
     * The outer rule must run before composeRule; the activity is then known to the shadow package
     * manager when the compose rule starts it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(composeRule)

    /**
     * Builds a layout on a 300x200 image with one rectangle item per frame, each given the id plus
     * its index; "two" with two frames yields items "two0" and "two1". The description given here
     * is what the test later finds by content description.
     */
    private fun layout(id: String, description: String, vararg frames: Frame) = Layout(
        id, ImageSize(300, 200),
        frames.mapIndexed { i, f -> LayoutOptionsItem.RectangleItem("$id$i", f, null, "Kies een foto", ContentDescription("vlak")) },
        ContentDescription(description),
    )

    /**
     * Layout "one" has a single 300x200 frame at the origin. Layout "two" splits the image into
     * two 150-wide frames, starting at x 0 and x 150. The last LayoutOptions argument matches the
     * id of layout "one", and the frame options list is empty.
     */
    private val screen = Screen.CardPhotoScreen(
        id = "photo",
        fileUploadForm = FileUploadForm(url = "http://127.0.0.1/upload", validators = emptyList()),
        layoutOptions = LayoutOptions(
            "Indeling",
            listOf(
                layout("one", "Een vlak", Frame(Point(0f, 0f), FrameSize(300f, 200f))),
                layout("two", "Twee vlakken", Frame(Point(0f, 0f), FrameSize(150f, 200f)), Frame(Point(150f, 0f), FrameSize(150f, 200f))),
            ),
            "one",
        ),
        frameOptions = FrameOptions("Lijst", emptyList(), ""),
        print = CardPhotoRenderConfiguration("photo", "#FFFFFF"),
    )

    /**
     * Alert and action handling are delegated to the real provider implementations, so only the
     * card photo callbacks are written here.
     */
    private class ViewModel : CardPhotoViewModelContract, AlertProvider by AlertProviderImpl(), ActionProvider by ActionProviderImpl() {
        // The state starts as Initial; the screen only gets content once onInit has converted the
        // screen model.
        override val viewState = MutableStateFlow<CardPhotoViewState>(CardPhotoViewState.Initial)
        // Records, in order, the ids passed to onClickLayoutOptionsItem, for the assertion at the
        // end of the test.
        val clickedLayouts = mutableListOf<String>()
        override fun onInit(screen: Screen.CardPhotoScreen) {
            // The conversion happens only while the state is still Initial, so a repeated onInit
            // call, for example on recomposition, keeps the existing state instead of rebuilding
            // it.
            if (viewState.value == CardPhotoViewState.Initial) viewState.value = screen.toCardPhotoViewState()
        }
        override fun onAction(action: AnyAction) = Unit
        override fun onClickLayoutOptionsItem(id: String) {
            clickedLayouts += id
        }
        override fun onClickFrameOptionsItem(id: String) = Unit
        override fun onChooseImage(rectangleId: String, uri: Uri) = Unit
        override fun onImageScaleSuccess(id: String, originalBitmap: Bitmap) = Unit
        override fun onImageScaleFailed(uri: Uri) = Unit
        override fun onTransformImage(id: String, frame: DomainFrame, size: Size) = Unit
    }

    @Test
    fun cardPhotoScreenShowsTheLayoutsAndATapReachesTheViewModel() {
        val viewModel = ViewModel()
        // Screen here is the private composable below, not Screen.CardPhotoScreen from the domain
        // model.
        composeRule.setContent { Screen(viewModel) }

        // The options may lie below the visible area, so each node is scrolled into view before it
        // is checked or tapped.
        composeRule.onNodeWithText("Indeling").performScrollTo().assertIsDisplayed()
        // The layout is found by its "Twee vlakken" content description and tapped.
        composeRule.onNodeWithContentDescription("Twee vlakken").performScrollTo().tap()
        composeRule.waitForIdle()

        // The view model receives the layout id "two", not the id of one of its rectangle items
        // such as "two0", and it receives it exactly once.
        assertEquals(listOf("two"), viewModel.clickedLayouts)
    }

    @Composable
    private fun Screen(viewModel: ViewModel) {
        // PreferenceRepo is built as a java.lang.reflect.Proxy whose handler answers every call
        // with null, and GetDebugBuildInfoUseCase is wrapped around it. The action handler and the
        // non-blocking alert callback both ignore their input, and AppInfo carries fixed version
        // values.
        CardPhotoScreen(
            screen = screen,
            viewModel = viewModel,
            uiBuilderInjector = UiBuilderInjector(
                actionHandler = {},
                getDebugBuildInfoUseCase = GetDebugBuildInfoUseCase(
                    Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PreferenceRepo::class.java)) { _, _, _ -> null } as PreferenceRepo,
                ),
                elriDexImageLoader = object : ElriDexImageLoader {
                    // Every image is handed straight to its content in the Content state, so
                    // rendering skips any loading or authentication step.
                    @Composable
                    override fun ImageAuthenticated(image: DomainImage, imageContent: @Composable (ImageAuthenticationState) -> Unit) =
                        imageContent(ImageAuthenticationState.Content)
                },
                appInfo = AppInfo("10.21", 1021, "10.21", "main", "0000000"),
            ),
            onNonBlockingAlert = {},
        )
    }
}
