/*
 * Wires the start button to the login handler and the create account button to its own handler,
 * once at creation, so binding only needs to toggle visibility.
 */
package nl.elridex.addressrequest.requestoverview

import nl.elridex.addressrequest.databinding.ListItemRequestOverviewIntroBinding

internal class IntroListViewHolder(
    viewBinding: ListItemRequestOverviewIntroBinding,
    loginClickHandler: () -> Unit,
    createAccountClickHandler: () -> Unit
) : RequestOverviewViewHolder(viewBinding.root) {

    init {
        viewBinding.introStartButton.setOnClickListener {
            loginClickHandler.invoke()
        }

        viewBinding.introCreateAccountButton.setOnClickListener {
            createAccountClickHandler.invoke()
        }
    }
}
