/*
 * Renders the chatbot screen's top bar together with its alert dialog. The close icon does not
 * leave the screen directly. It asks the fragment for the confirm-exit alert and passes it to
 * viewModel.onAlert, and the ChatbotDialog composed below then shows it. The minimize button
 * pauses the chat session at the web view's current URL and then finishes the hosting activity.
 */
package nl.elridex.app.chatbot.ui

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nl.elridex.app.R
import nl.elridex.app.chatbot.utils.ChatbotAction
import nl.elridex.core.utils.noOp
import nl.elridex.coreui.compose.header.BarHeader
import nl.elridex.coreui.model.DomainButton
import nl.elridex.coreui.model.DomainButtonStyle
import nl.elridex.coreui.model.DomainIcon
import nl.elridex.coreui.model.viewstate.header.BarHeaderViewState

/**
 * Header content of the chatbot screen: a bar with a close icon and a minimize button,
 * followed by the chatbot alert dialog.
 */
internal class ChatbotFragmentInitHeaderClosure1x1(
    private val chatbotFragment: ChatbotFragment,
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        BarHeader(
            viewState = BarHeaderViewState(
                title = stringResource(R.string.title_chatbot_chat),
                navigationIcon = DomainIcon(null, false, drawableResource = R.drawable.ic_close_x),
                rightButtons = listOf(
                    DomainButton(
                        title = stringResource(R.string.fab_minimize_chatbot),
                        action = ChatbotAction.MinimizeChatbot,
                        icon = DomainIcon(null, false, drawableResource = R.drawable.ic_minimize_chatbot),
                        style = DomainButtonStyle.Primary,
                    ),
                ),
            ),
            onNavigationIconClick = {
                val alert = chatbotFragment.getConfirmExitAlertDialog()
                chatbotFragment.viewModel.onAlert(alert)
            },
            actionHandler = factory@{
                // Only MinimizeChatbot is handled; any other action is ignored.
                if (it !is ChatbotAction.MinimizeChatbot) {
                    noOp()
                    return@factory
                }
                // A missing binding, web view or URL falls back to an empty string, so parsing
                // never receives null.
                chatbotFragment.chatSessionManager.pauseChatSession(
                    Uri.parse(chatbotFragment.binding?.webScreenWebview?.url.orEmpty()),
                )
                // The session is paused first, so the pause happens before the activity is torn
                // down.
                chatbotFragment.requireActivity().finish()
            },
        )

        // It is composed in the same content as the header, so alerts raised by the close icon
        // appear over this screen.
        ChatbotDialog(chatbotFragment)
    }
}
