/*
 * Draws a consent screen from a view state and keeps no state of its own, so the caller must pass
 * a new view state for anything on screen to change. The outer Box shows a spinner alone for
 * Initial, an error panel with a retry button for Error, and the consent text with accept and
 * decline buttons for Content. Box stacks its children in order, so Error and Content put the
 * spinner on top of themselves when isLoading is true. Each button only hands a
 * MyMailConsentAction to actionHandler, carrying URLs or retry arguments copied from the current
 * state.
 */
package nl.elridex.features.onboarding.consent.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import nl.elridex.coreui.compose.components.BasicTextButton
import nl.elridex.coreui.compose.components.PrimaryButton
import nl.elridex.coreui.compose.components.SecondaryButton
import nl.elridex.coreui.compose.sideeffects.SystemBarsColorSideEffect
import nl.elridex.coreui.model.DomainIcon
import nl.elridex.features.onboarding.consent.MyMailConsentAction

@Composable
fun MyMailConsentScreen(viewState: MyMailConsentViewState, actionHandler: (MyMailConsentAction) -> Unit) {
    // Called before the state switch, so it runs whichever state is shown.
    SystemBarsColorSideEffect()

    // Modifier order matters: navigationBarsPadding comes before background, so the surface colour
    // stops at the navigation bar. The vertical padding comes after background, so the coloured
    // area also covers that padding.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .background(MaterialTheme.colors.surface)
            .padding(vertical = dimensionResource(R.dimen.base)),
        contentAlignment = Alignment.TopStart
    ) {
        when (viewState) {
            is MyMailConsentViewState.Initial -> {
                // Initial carries no data, so the full-size centred spinner is the only thing
                // drawn.
                MyMailConsentLoader()
            }

            is MyMailConsentViewState.Error -> {
                MyMailConsentError(viewState, actionHandler)

                // Loader is drawn on top of the error while a retry is in progress
                if (viewState.isLoading) {
                    MyMailConsentLoader()
                }
            }

            is MyMailConsentViewState.Content -> {
                MyMailConsentContent(viewState, actionHandler)

                // Loader is drawn on top of the content while an action is in progress
                if (viewState.isLoading) {
                    MyMailConsentLoader()
                }
            }
        }
    }
}

@Composable
private fun MyMailConsentContent(
    content: MyMailConsentViewState.Content,
    actionHandler: (MyMailConsentAction) -> Unit
) {
    // The weighted column below takes whatever height the bottom action column leaves over. That
    // keeps the call to action and both buttons at the bottom, while the logo and introduction are
    // centred in the space above.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.base)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(R.dimen.margin_12)),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // Only the height is fixed. With the default Fit scaling, the width follows
                    // the image's aspect ratio, and the Row's Center arrangement centres it
                    // horizontally.
                    Image(
                        painter = painterResource(id = R.drawable.ic_elridex_no_tagline),
                        contentDescription = stringResource(R.string.post_nl),
                        modifier = Modifier
                            .height(dimensionResource(R.dimen.icon_width_height))
                    )
                }

                Text(
                    text = content.introduction,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.h6,
                    modifier = Modifier.padding(bottom = dimensionResource(R.dimen.margin_8))
                )
            }

            // The button sits outside the padded column and uses half_margin padding, so its inset
            // differs from the introduction text above it. Tapping it sends ShowInfo, which
            // carries no data.
            BasicTextButton(
                text = content.infoButtonTitle,
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.half_margin)),
                icon = DomainIcon(null, false, resId = R.drawable.ic_info)
            ) { actionHandler.invoke(MyMailConsentAction.ShowInfo) }
        }

        Column(
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.base)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = content.callToActionDescription,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body1,
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen.margin_8))
            )

            // Accept and Decline take their URLs from the same Content instance that supplied the
            // button titles. The handler therefore always gets the URL that belongs to the label
            // the user tapped.
            SecondaryButton(text = content.acceptButtonTitle) {
                actionHandler.invoke(MyMailConsentAction.Accept(content.acceptButtonUrl))
            }

            SecondaryButton(text = content.declineButtonTitle) {
                actionHandler.invoke(MyMailConsentAction.Decline(content.declineButtonUrl))
            }
        }
    }
}

@Composable
private fun MyMailConsentError(e: MyMailConsentViewState.Error, actionHandler: (MyMailConsentAction) -> Unit) {
    // The column fills the Box and centres its children vertically, so a loader drawn after it
    // covers the same full area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.base)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Padding is applied after the height, so the total height stays at icon_width_height
            // and the drawn image shrinks by margin_8. For example, with a 48dp height and an 8dp
            // margin, the image is drawn in 40dp.
            Image(
                painter = painterResource(id = R.drawable.ic_no_contact),
                contentDescription = stringResource(R.string.post_nl),
                modifier = Modifier
                    .height(dimensionResource(R.dimen.icon_width_height))
                    .padding(top = dimensionResource(R.dimen.margin_8))
            )
        }

        Text(
            text = e.title,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.h6,
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.margin_8))
        )

        Text(
            text = e.message,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.body1,
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.margin_8))
        )

        // Gives a fixed gap of margin_32 between the message and the retry button, on top of the
        // margin_8 bottom padding on the message.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_32)))

        // Sends the state's retryArguments back unchanged, so the handler gets exactly the values
        // the Error state was built with.
        PrimaryButton(text = e.retryButtonTitle) {
            actionHandler.invoke(MyMailConsentAction.Retry(e.retryArguments))
        }
    }
}

@Composable
private fun MyMailConsentLoader() {
    // The loader fills its parent and centres the indicator. When it is stacked over content or an
    // error, the spinner therefore sits in the middle of the whole screen area.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
}
