/*
 * Sets the calls between the card text screen and its view model; the screen collects viewState
 * and reports each choice back.
 */
package nl.elridex.coreui.screen.cardtext.screen

import kotlinx.coroutines.flow.StateFlow
import nl.elridex.coreui.compose.action.ActionProvider
import nl.elridex.coreui.compose.alert.AlertProvider
import nl.elridex.coreui.screen.cardtext.viewstate.CardTextViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.Screen

/**
 * What the card text screen needs from its view model: the state to draw, the user's text, colour
 * and font choices and the alerts and actions it hands back.
 */
interface CardTextViewModelContract : AlertProvider, ActionProvider {
    val viewState: StateFlow<CardTextViewState>

    fun onInit(screen: Screen.CardTextScreen)

    fun onAction(action: AnyAction)

    fun onSubmitText(text: String)

    /**
     * Takes the option id that ColorOptions passes to onOptionSelected.
     */
    fun onColorOptionSelected(id: String)

    fun onFontOptionSelected(id: String)
}
