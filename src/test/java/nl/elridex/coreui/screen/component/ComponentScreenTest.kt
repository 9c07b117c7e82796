/*
 * Renders ComponentScreen under Robolectric with a hand-built UiBuilderInjector. It checks that
 * list items appear, that a button tap reaches the action handler, that a restored scroll position
 * is applied, and that markdown emphasis uses the app's font resources. The private Screen
 * composable routes each test's lists into the action handler and the builder-error handler, so
 * tests read back afterwards what happened. Because markdown paragraphs sit in Android TextViews
 * inside the composition, textViews walks the activity's view tree to find them.
 */
package nl.elridex.coreui.screen.component

import android.content.ComponentName
import android.os.Bundle
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.AppInfo
import nl.elridex.coreui.compose.UiBuilderInjector
import nl.elridex.coreui.compose.compositionlocal.LocalStateSaver
import nl.elridex.coreui.model.DomainImage
import nl.elridex.coreui.screen.ScreenBuilderError
import nl.elridex.coreui.screen.ScreenBuilderEventHandler
import nl.elridex.coreui.utils.ElriDexImageLoader
import nl.elridex.coreui.utils.ImageAuthenticationState
import nl.elridex.coreui.utils.statesaver.UiStateSaver
import nl.elridex.coreui.utils.statesaver.compose.ScrollInfo
import nl.elridex.coreui.utils.statesaver.compose.saveScrollInfo
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.ButtonAlignment
import nl.elridex.domain.model.ContentDescription
import nl.elridex.domain.model.CopyContent
import nl.elridex.domain.model.ListItem
import nl.elridex.domain.model.OnAppearItemConfig
import nl.elridex.domain.model.Paragraph
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.Section
import nl.elridex.domain.model.StyledButton
import nl.elridex.domain.repository.local.PreferenceRepo
import nl.elridex.domain.usecase.debug.GetDebugBuildInfoUseCase
import nl.elridex.features.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric supplies the Android framework on the JVM, so the activity, resources, fonts and
 * Compose run without a device.
 */
@RunWith(RobolectricTestRunner::class)
class ComponentScreenTest {

    /**
     * Not a rule by itself: it runs inside the chain below so that the activity registration
     * happens before this rule launches ComponentActivity.
     */
    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    /** No manifest merger runs here, so the test activity is made known to the package manager first. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        // As the outer rule, this runs before the compose rule starts the activity; without it,
        // the launch would find no activity entry for ComponentActivity.
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            // addActivityIfNotPresent only adds a missing entry, so running this before every test
            // is harmless.
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(composeRule)

    /**
     * Compared by equality against what the handler receives, so the same instance is placed on
     * the button and expected back in the first test.
     */
    private val sendAction = Action.Copy(content = CopyContent.TextCopyContent("3SABCD1234567"), message = "Gekopieerd")
    /**
     * One config shared by every item the tests build, with no side effects and the measurement
     * flag off; its id repeats across items.
     */
    private val onAppear = OnAppearItemConfig(id = "", sideEffects = emptyList(), shouldMeasureAppearance = false)

    /**
     * Default screen for Screen(): one list section with a text item, a text input whose
     * placeholder is "Postcode", and a full-width button titled "Kopieer" that carries sendAction.
     */
    private val screen = Screen.ComponentScreen(
        id = "screen",
        sections = listOf(
            Section.ListSection(
                id = "section",
                items = listOf(
                    ListItem.TextListItem(
                        id = "text", editors = null, editId = null, filterOptions = null, onAppear = onAppear,
                        paragraphs = listOf(Paragraph(text = "Je pakket is onderweg", contentDescription = ContentDescription("tekst"))),
                        interParagraphSpacingMode = null,
                    ),
                    ListItem.InputTextListItem(
                        id = "input", editors = null, editId = null, filterOptions = null, onAppear = onAppear,
                        inputId = "postcode", placeholder = "Postcode", persistenceId = null, defaultValue = null,
                        hint = null, maxLength = null, button = null,
                    ),
                    ListItem.ButtonListItem(
                        id = "button", editors = null, editId = null, filterOptions = null, onAppear = onAppear,
                        button = StyledButton(title = "Kopieer", action = sendAction),
                        alignment = ButtonAlignment.Fill,
                    ),
                ),
            ),
        ),
    )

    @Test
    fun listSectionShowsTextInputAndButtonAndTheButtonReachesTheActionHandler() {
        // Both lists are filled by the injector and event-handler callbacks set up in Screen, so
        // they show what the composition reported.
        val handled = mutableListOf<AnyAction>()
        val errors = mutableListOf<ScreenBuilderError>()
        composeRule.setContent { Screen(handled, errors) }

        composeRule.onNodeWithText("Postcode").assertIsDisplayed()
        // waitForIdle then lets the click's effects settle before handled is read.
        composeRule.onNodeWithText("Kopieer").tap()
        composeRule.waitForIdle()

        // Only Copy actions are compared, so any other action the screen passes to the handler
        // does not fail the check; exactly one Copy equal to sendAction must arrive.
        assertEquals(listOf<AnyAction>(sendAction), handled.filter { it is Action.Copy })
        assertTrue(errors.isEmpty())
        // Paragraphs are markdown, drawn by a TextView inside the composition.
        assertTrue(textViews(composeRule.activity.window.decorView).any { it.text.toString() == "Je pakket is onderweg" })
    }

    /**
     * Builds one TextListItem per string with ids text-0, text-1 and so on. Screen and section
     * both use the id "texts", the key under which the restore test saves its scroll info.
     */
    private fun textScreen(vararg texts: String) = Screen.ComponentScreen(
        id = "texts",
        sections = listOf(
            Section.ListSection(
                id = "texts",
                items = texts.mapIndexed { i, text ->
                    ListItem.TextListItem(
                        id = "text-$i", editors = null, editId = null, filterOptions = null, onAppear = onAppear,
                        paragraphs = listOf(Paragraph(text = text, contentDescription = ContentDescription(text))),
                        interParagraphSpacingMode = null,
                    )
                },
            ),
        ),
    )

    /** A screen recreated after its activity: its fresh saver is restored from the bundle that the earlier one saved. */
    @Test
    fun aRecreatedScreenOpensAtTheScrollPositionItSaved() {
        // Saving into a bundle from one saver and restoring it into a fresh saver mimics a
        // recreated activity. firstItemPosition 30 points at the 31st item, which gets the text
        // "Regel 31" because the texts number from it + 1.
        val saved = UiStateSaver().apply { saveScrollInfo("texts", ScrollInfo(firstItemPosition = 30, firstItemScrollOffset = 0)) }.onSaveInstanceState(Bundle())
        val saver = UiStateSaver().apply { onRestoreInstanceState(saved) }
        composeRule.setContent {
            // Providing the restored saver through LocalStateSaver is what lets the screen find
            // the scroll info; 40 items leave enough room below for the list to scroll to item 30.
            CompositionLocalProvider(LocalStateSaver provides saver) { Screen(mutableListOf(), mutableListOf(), textScreen(*Array(40) { "Regel ${it + 1}" })) }
        }
        composeRule.waitForIdle()

        val shown = textViews(composeRule.activity.window.decorView).map { it.text.toString() }
        // "Regel 31" shown and "Regel 1" absent means the list opened scrolled rather than at the
        // top. The message prints what was visible if the assertion fails.
        assertTrue("$shown", "Regel 31" in shown && "Regel 1" !in shown)
    }

    @Test
    fun boldItalicAndStruckMarkdownTextIsSetInTheBrandFonts() {
        // The three words use bold, italic and strikethrough markdown respectively, so each kind
        // of emphasis can be checked on its own word.
        composeRule.setContent { Screen(mutableListOf(), mutableListOf(), textScreen("Je pakket is **onderweg**, *bijna* ~~thuis~~")) }
        composeRule.waitForIdle()

        // The markdown markers must be gone from the displayed text; single fails if no TextView,
        // or more than one, shows it.
        val view = textViews(composeRule.activity.window.decorView).single { it.text.toString() == "Je pakket is onderweg, bijna thuis" }
        val text = view.text as Spanned
        // The typeface that drawing a word gets: the view's, changed by each span over it, in order.
        fun typefaceOf(word: String) = TextPaint(view.paint).apply {
            // indexOf finds the first occurrence, which works because each checked word appears
            // only once in the sentence.
            text.getSpans(text.indexOf(word), text.indexOf(word) + word.length, MetricAffectingSpan::class.java).forEach { it.updateMeasureState(this) }
        }.typeface
        val resources = composeRule.activity.resources
        // Only bold switches to the bold font resource. Italic and struck words are expected in
        // the regular font, with no separate italic face.
        assertEquals(resources.getFont(R.font.hanken_grotesk_bold), typefaceOf("onderweg"))
        assertEquals(resources.getFont(R.font.hanken_grotesk), typefaceOf("bijna"))
        assertEquals(resources.getFont(R.font.hanken_grotesk), typefaceOf("thuis"))
    }

    /**
     * Defaults to the three-item screen; tests that need other content pass their own screen while
     * keeping the same recording handlers.
     */
    @Composable
    private fun Screen(handled: MutableList<AnyAction>, errors: MutableList<ScreenBuilderError>, screen: Screen.ComponentScreen = this.screen) {
        // The PreferenceRepo proxy answers every call with null, and the image loader and app info
        // are fixed, so the screen needs no storage, network or build data.
        ComponentScreen(
            screen = screen,
            injector = UiBuilderInjector(
                actionHandler = { handled += it },
                getDebugBuildInfoUseCase = GetDebugBuildInfoUseCase(
                    Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PreferenceRepo::class.java)) { _, _, _ -> null } as PreferenceRepo,
                ),
                elriDexImageLoader = object : ElriDexImageLoader {
                    // Always hands the content the Content state, so authenticated images render
                    // at once without any loading or sign-in step.
                    @Composable
                    override fun ImageAuthenticated(image: DomainImage, imageContent: @Composable (ImageAuthenticationState) -> Unit) =
                        imageContent(ImageAuthenticationState.Content)
                },
                appInfo = AppInfo("10.21", 1021, "10.21", "main", "0000000"),
            ),
            screenBuilderEventHandler = object : ScreenBuilderEventHandler {
                override fun onBuilderError(error: ScreenBuilderError, throwable: Throwable?) {
                    // The throwable is dropped; the tests only check whether any builder error was
                    // reported.
                    errors += error
                }
            },
        )
    }

    /**
     * Depth-first walk that returns TextViews in view-tree order; leaf views that are not
     * TextViews contribute nothing.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
