/*
 * Renders the authentication session screen in Compose, showing a centered spinner for the Loading
 * state and an image, title, description and buttons for the Content state. AuthSessionScreen
 * receives the view state from its caller and picks the body and top bar from it. The content and
 * the top bar each get AuthSessionViewModel through viewModel() and send it Login or
 * ContinueAsLoggedOut actions on clicks. The back-arrow top bar appears only when Content has no
 * logout button text, so exactly one of the arrow or the text button offers continuing logged out.
 */
package nl.elridex.app.authentication.session.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.insets.systemBarsPadding
import nl.elridex.app.R
import nl.elridex.app.authentication.session.AuthSessionAction
import nl.elridex.app.authentication.session.AuthSessionViewModel
import nl.elridex.app.authentication.session.view.AuthSessionScreenViewState.Content
import nl.elridex.app.authentication.session.view.AuthSessionScreenViewState.Loading
import nl.elridex.core.utils.noOp
import nl.elridex.coreui.compose.components.BasicPrimaryButton
import nl.elridex.coreui.compose.components.BasicTextButton
import nl.elridex.coreui.compose.sideeffects.SystemBarsColorSideEffect
import nl.elridex.coreui.compose.theme.iconBrand

@Composable
fun AuthSessionScreen(viewState: AuthSessionScreenViewState) {
    // Runs on every recomposition of the screen, whatever the state.
    SystemBarsColorSideEffect()

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        topBar = {
            when (viewState) {
                is Content -> if (viewState.logoutButtonText == null) AuthSessionScreenTopBar()
                // While loading there is no top bar, so this screen offers no way to leave until
                // Content arrives.
                Loading -> noOp()
            }
        }
    ) { innerPadding ->
        when (viewState) {
            is Content -> AuthSessionScreenContent(content = viewState)
            // The loader ignores the view model and only shows progress.
            Loading -> AuthSessionScreenLoader()
        }
    }
}

/**
 * Lays out the content centered and scrollable, so long descriptions on small screens can still
 * reach the buttons.
 */
@Composable
private fun AuthSessionScreenContent(
    content: Content,
    model: AuthSessionViewModel = viewModel()
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(MaterialTheme.colors.surface)
            .padding(
                horizontal = dimensionResource(id = R.dimen.spacing_16),
                vertical = dimensionResource(id = R.dimen.spacing_24)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = content.image),
            contentDescription = stringResource(id = R.string.session_screen_content_description),
            modifier = Modifier.height(dimensionResource(id = R.dimen.header_image_height))
        )
        Text(
            text = content.title,
            modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.spacing_12)),
            style = MaterialTheme.typography.h6
        )
        // The description's alignment comes from its own text: bulleted lists read left-aligned,
        // plain sentences stay centered under the title.
        Text(
            text = content.description,
            modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.spacing_12)),
            textAlign = leftAlignOnBulletPointsFoundIn(content.description),
            style = MaterialTheme.typography.body1
        )
        BasicPrimaryButton(
            title = content.loginButtonText,
            onClick = { model.onAction(AuthSessionAction.Login) }
        )
        // When this text is null the button is omitted and AuthSessionScreen shows the back-arrow
        // top bar instead, keeping a route to ContinueAsLoggedOut.
        if (content.logoutButtonText != null)
            BasicTextButton(
                title = content.logoutButtonText,
                onClick = { model.onAction(AuthSessionAction.ContinueAsLoggedOut) }
            )
    }
}

@Composable
private fun AuthSessionScreenLoader() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(MaterialTheme.colors.surface)
            .padding(
                horizontal = dimensionResource(id = R.dimen.spacing_16),
                vertical = dimensionResource(id = R.dimen.spacing_24)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(color = MaterialTheme.colors.iconBrand)
    }
}

/**
 * Flat, surface-coloured bar holding only a back arrow, whose click continues logged out rather
 * than popping navigation.
 */
@Composable
private fun AuthSessionScreenTopBar(model: AuthSessionViewModel = viewModel()) {
    TopAppBar(
        backgroundColor = MaterialTheme.colors.surface,
        elevation = 0.dp
    ) {
        IconButton(onClick = { model.onAction(AuthSessionAction.ContinueAsLoggedOut) }) {
            Icon(
                painter = painterResource(id = R.drawable.ic_baseline_arrow_back_ios_24),
                contentDescription = stringResource(id = R.string.close_button_content_description)
            )
        }
    }
}

/**
 * Checks for the bullet character anywhere in the string: "• Fast\n• Secure" gives TextAlign.Left,
 * while "Sign in to continue" gives TextAlign.Center. A single bullet, even mid-sentence, switches
 * the whole text to left alignment, and an empty string stays centered.
 */
private fun leftAlignOnBulletPointsFoundIn(s: String): TextAlign {
    return if (s.contains("\u2022")) TextAlign.Left else TextAlign.Center
}
