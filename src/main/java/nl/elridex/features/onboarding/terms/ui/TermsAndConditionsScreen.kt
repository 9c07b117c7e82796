package nl.elridex.features.onboarding.terms.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.components.base.ImageComponent
import nl.elridex.coreui.compose.components.BasicTextButton
import nl.elridex.coreui.compose.components.PrimaryButton
import nl.elridex.coreui.compose.components.SecondaryButton
import nl.elridex.coreui.compose.sideeffects.SystemBarsColorSideEffect
import nl.elridex.coreui.compose.statusbar.NoHeaderStatusBarOverlay
import nl.elridex.coreui.model.DomainIcon
import nl.elridex.coreui.utils.ElriDexImageLoader
import nl.elridex.domain.model.AnyAction
import nl.elridex.features.onboarding.R
import nl.elridex.features.onboarding.terms.TermsAndConditionsAction

@Suppress("LongMethod")
@Composable
internal fun TermsAndConditionsScreen(
    uiState: TermsAndConditionsViewState,
    onAction: (TermsAndConditionsAction) -> Unit,
    imageLoader: ElriDexImageLoader?,
) {
    val viewState = uiState
    val actionHandler = onAction
    SystemBarsColorSideEffect()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.surface),
        contentAlignment = Alignment.TopCenter,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            when (viewState) {
                is TermsAndConditionsViewState.Initial -> {
                    TermsAndConditionsLoader()
                }
                is TermsAndConditionsViewState.Error -> {
                    TermsAndConditionsError(
                        error = viewState,
                        actionHandler = actionHandler,
                    )
                    if (viewState.isLoading) {
                        TermsAndConditionsLoader()
                    }
                }
                is TermsAndConditionsViewState.Content -> {
                    TermsAndConditionsContent(
                        content = viewState,
                        imageLoader = imageLoader,
                        actionHandler = actionHandler,
                    )
                    if (viewState.isLoading) {
                        TermsAndConditionsLoader()
                    }
                }
            }
        }
        NoHeaderStatusBarOverlay()
    }
}

@Suppress("LongMethod")
@Composable
private fun TermsAndConditionsContent(
    content: TermsAndConditionsViewState.Content,
    imageLoader: ElriDexImageLoader?,
    actionHandler: (TermsAndConditionsAction) -> Unit,
) {
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(
            modifier = Modifier
                .statusBarsPadding(),
        )
        Column(
            modifier = Modifier.systemBarsPadding()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen.margin_large)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                if (imageLoader != null) {
                    ImageComponent(
                        contentPadding = PaddingValues(0.dp, 0.dp),
                        viewState = content.image,
                        elriDexImageLoader = imageLoader,
                        actionHandler = remember { { _: AnyAction -> } },
                    )
                }
            }
            Text(
                text = content.title,
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.margin_large),
                    top = dimensionResource(id = R.dimen.margin_small),
                    end = dimensionResource(id = R.dimen.margin_large),
                    bottom = dimensionResource(id = R.dimen.margin_small),
                ),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h2,
            )
            Text(
                text = content.description,
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.margin_large),
                    top = 0.dp,
                    end = dimensionResource(id = R.dimen.margin_large),
                    bottom = dimensionResource(id = R.dimen.margin_small),
                ),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body1,
            )
            BasicTextButton(
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.margin_default),
                        vertical = 0.dp,
                    ),
                title = content.moreInfoButtonTitle,
                icon = DomainIcon(null, false, drawableResource = R.drawable.ic_open_in_new),
                onClick = remember(actionHandler) {
                    { actionHandler(TermsAndConditionsAction.NavigateToInfo) }
                },
            )
        }
        Column(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(id = R.dimen.margin_large),
                    vertical = dimensionResource(id = R.dimen.margin_large),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SecondaryButton(
                text = content.acceptButtonTitle,
                onClick = remember(actionHandler, content) {
                    { actionHandler(TermsAndConditionsAction.Accept(content.acceptButtonUrl)) }
                },
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_default)))
            SecondaryButton(
                text = content.declineButtonTitle,
                onClick = remember(actionHandler, content) {
                    { actionHandler(TermsAndConditionsAction.ShowLogoutDialog) }
                },
            )
            Spacer(
                modifier = Modifier
                    .navigationBarsPadding(),
            )
        }
    }
}

@Suppress("LongMethod")
@Composable
private fun TermsAndConditionsError(
    error: TermsAndConditionsViewState.Error,
    actionHandler: (TermsAndConditionsAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(all = dimensionResource(id = R.dimen.margin_large)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(
            modifier = Modifier
                .statusBarsPadding(),
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_error_urgent),
                contentDescription = stringResource(R.string.icon_error),
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.icon_big))
                    .padding(
                        start = 0.dp,
                        top = dimensionResource(id = R.dimen.margin_small),
                        end = 0.dp,
                        bottom = 0.dp,
                    ),
            )
        }
        Text(
            text = error.title,
            modifier = Modifier.padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = dimensionResource(id = R.dimen.margin_small),
            ),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.h6,
        )
        Text(
            text = error.message,
            modifier = Modifier.padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = dimensionResource(id = R.dimen.margin_small),
            ),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.body1,
        )
        Spacer(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.margin_huge)),
        )
        PrimaryButton(
            title = error.retryButtonTitle,
            onClick = remember(actionHandler, error) {
                { actionHandler(TermsAndConditionsAction.Retry(error.retryArguments)) }
            },
        )
        Spacer(
            modifier = Modifier
                .navigationBarsPadding(),
        )
    }
}

@Composable
private fun TermsAndConditionsLoader() = Box(
    modifier = Modifier
        .fillMaxSize(),
    contentAlignment = Alignment.Center,
) {
    CircularProgressIndicator(
        modifier = Modifier.align(Alignment.Center),
    )
}
