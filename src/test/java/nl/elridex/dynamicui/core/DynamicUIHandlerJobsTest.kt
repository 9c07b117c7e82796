/*
 * Checks two conversions of the dynamic UI layer under Robolectric. First, an open-web action
 * handler pushes an open-uri event into a view event repository that shares its coroutine scope,
 * and the event is read back from the repository's events flow. Second, a network error becomes an
 * offline error screen, whose header, single list section and retry button are then walked.
 */
package nl.elridex.dynamicui.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.Header
import nl.elridex.domain.model.ListItem
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.Section
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository
import nl.elridex.dynamicui.core.handlers.actions.domain.OpenWebActionHandler
import nl.elridex.dynamicui.core.handlers.error.DynamicUIError
import nl.elridex.dynamicui.core.handlers.error.ErrorMessages
import nl.elridex.dynamicui.core.handlers.error.toOfflineErrorScreen
import nl.elridex.dynamicui.domain.local.OfflineErrorMessages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DynamicUIHandlerJobsTest {
    /**
     * The Robolectric application; both sets of messages are built from it, so the asserted texts
     * are whatever its resources give.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `an OpenWeb action becomes an open-uri event for the screen`() = runBlocking {
        // Dispatchers.Unconfined starts the handler's launched work at once on the calling thread.
        // The separate Job lets the scope be cancelled on its own.
        val scope = CoroutineScope(Job() + Dispatchers.Unconfined)
        val viewEvents = ViewEventRepository(scope)

        // The handler is invoked directly with the action, as a function.
        OpenWebActionHandler(scope, viewEvents)(Action.OpenWeb(url = "https://example.test/help"))

        // withTimeout limits the wait to one second, so a handler that never emits fails the test
        // instead of hanging runBlocking.
        val event = withTimeout(1_000) { viewEvents.events.first() }
        // The cast fails the test if the first event is of any other kind, and the uri must come
        // back unchanged.
        assertEquals("https://example.test/help", (event as DynamicUIViewEvent.InvariantViewEvent.OnOpenUri).uri.toString())
    }

    @Test
    fun `a network error becomes the offline screen with its texts and a retry button`() {
        val error = DynamicUIError.NetworkError(screenTitle = null, errorMessages = ErrorMessages.buildWith(context))

        val screen = error.toOfflineErrorScreen(OfflineErrorMessages.buildWith(context)) as Screen.ComponentScreen

        assertEquals("Geen verbinding", (screen.header as Header.HeaderBar).title)
        // single() fails unless the screen has exactly one section. items[1] expects the text item
        // to be second in that section.
        val items = (screen.sections.single() as Section.ListSection).items
        val texts = (items[1] as ListItem.TextListItem).paragraphs.map { it.text }
        assertEquals(listOf("Geen verbinding", "Controleer je internetverbinding en probeer het opnieuw."), texts)
        // The retry button must be the last item of the list, and its action must refresh the
        // screen.
        val retry = items.last() as ListItem.ButtonListItem
        assertEquals("Opnieuw proberen", retry.button.title)
        assertTrue(retry.button.action is Action.RefreshScreen)
    }
}
