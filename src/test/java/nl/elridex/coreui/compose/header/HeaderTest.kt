/*
 * Renders a bar header in Compose and checks that its title shows and that its right-hand buttons
 * sit behind a "Menu" overflow. A button's action only reaches the handler passed to Header after
 * that overflow is opened. A RuleChain registers ComponentActivity with the shadow package manager
 * before the compose rule launches it. Handled actions are collected in a list, and the test
 * compares that list with a freshly built expected action.
 */
package nl.elridex.coreui.compose.header

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import nl.elridex.coreui.model.HeaderUpNavigationIcon
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.Button
import nl.elridex.domain.model.CopyContent
import nl.elridex.domain.model.Header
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
class HeaderTest {

    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    /**
     * RuleChain runs the outer rule's before() ahead of composeRule, so the activity is known to
     * the package manager by the time the compose rule starts it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(composeRule)

    /**
     * Both content and message come from the same text, so two calls with equal text build equal
     * actions; the final assertEquals depends on that value equality.
     */
    private fun copy(text: String) = Action.Copy(content = CopyContent.TextCopyContent(text), message = text)

    @Test
    fun barHeaderShowsTitleAndItsMenuButtonsReachTheActionHandler() {
        val handled = mutableListOf<AnyAction>()
        val header = Header.HeaderBar(
            title = "Mijn pakketten",
            rightButtons = listOf(Button("Zoeken", copy("zoeken")), Button("Instellingen", copy("instellingen"))),
        )
        composeRule.setContent {
            // The two null arguments are passed as they stand; the handler lambda appends each
            // action it receives to handled.
            Header(header, null, { handled += it }, HeaderUpNavigationIcon.Back, null)
        }

        composeRule.onNodeWithText("Mijn pakketten").assertIsDisplayed()
        // The right buttons are not shown directly: they appear only after the overflow, whose
        // content description is "Menu", is tapped.
        composeRule.onNodeWithContentDescription("Menu").tap()
        composeRule.onNodeWithText("Instellingen").tap()
        composeRule.waitForIdle()

        // Only the tapped button's action is recorded: "Zoeken" was never tapped, so the list
        // holds exactly one entry.
        assertEquals(listOf<AnyAction>(copy("instellingen")), handled)
        // Choosing a menu entry closes the menu, so the entry's text is no longer in the tree.
        composeRule.onNodeWithText("Instellingen").assertDoesNotExist()
    }
}
