/*
 * Builds the scanner screen as one full-screen stack: the camera layer at the bottom, the close
 * button over it and, only when the view state holds picker texts, the photo scan prompt along the
 * bottom edge. No state lives here; every action leaves through a callback, with analyze handed to
 * Camera as its onPreview and the others wired to their buttons. Hint draws the hint text on its
 * own, offset from the top by a multiple of the distance it is given.
 */
package nl.elridex.scanner.view

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.elridex.scanner.R

/**
 * The scanner screen: the camera with its focus window, the hint below the window, a close button
 * under the status bar and, when the caller offers it, the photo scan question with its button.
 */
@Composable
fun Scanner(
    viewState: ScannerViewState,
    imageAnalysis: ImageAnalysis,
    onBackPressed: () -> Unit,
    onBottomInfoButtonClick: () -> Unit,
    analyze: (ImageProxy, Int) -> Unit,
    onHintTap: () -> Unit,
) {
    // Box stacks its children in call order, so the close button and the prompt, drawn later, lie
    // on top of the camera, and the black background shows wherever nothing else draws.
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        Camera(
            showCamera = viewState.cameraIsAvailable,
            imageAnalysisHolder = imageAnalysis,
            onPreview = analyze,
            content = { ScannerScannerClosure2x1(viewState, onHintTap).invoke(it) },
        )
        IconButton(
            onClick = onBackPressed,
            modifier = ScannerCloseButtonInlinedStatusBarsPaddingClosure(Modifier.align(Alignment.TopStart)),
        ) {
            Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.scannen_dismiss), tint = Color.White)
        }
        // A null imagePickerViewState leaves out the whole column, both question and button.
        // navigationBarsPadding keeps what is shown above the navigation bar, and the 16dp comes
        // on top of that.
        viewState.imagePickerViewState?.let { picker ->
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(picker.photoScanQuestion, color = Color.White, textAlign = TextAlign.Center)
                Button(onClick = onBottomInfoButtonClick, modifier = Modifier.padding(top = 8.dp)) {
                    Text(picker.photoScanButtonTitle)
                }
            }
        }
    }
}

/**
 * The hint, centred just below the focus window, which starts paddingBottom from the top.
 */
@Composable
fun Hint(hint: String, paddingBottom: Dp) {
    // An empty hint returns before anything is laid out, so no dark backdrop is left behind.
    if (hint.isEmpty()) return
    // The top offset is paddingBottom times 1.6, so a paddingBottom of 100.dp puts the hint's top
    // 160.dp from the top of the Box.
    Box(Modifier.fillMaxWidth().padding(top = paddingBottom * 1.6f), contentAlignment = Alignment.TopCenter) {
        // background comes before padding in the chain, so the rounded dark backdrop spans the
        // text and its 16 by 8 dp padding.
        Text(
            text = hint,
            color = Color.White,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .background(Color.Black.copy(alpha = 0.6f), RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp, vertical = 8.dp),
        )
    }
}
