/*
 * Shows the back camera full screen in Compose and dims it outside a clear focus window.
 * AndroidView builds a PreviewView. Once the shared ProcessCameraProvider future resolves on the
 * main executor, the caller's ImageAnalysis and a Preview feeding that view are bound to the
 * current lifecycle owner. Each analysed frame goes to onPreview with its rotation. CameraOverlay
 * draws the dimming, cut-out and corner marks above the preview, then lays out caller content,
 * passing it the window's top offset.
 */
package nl.elridex.scanner.view

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.content.ContextCompat

@Composable
fun Camera(
    showCamera: Boolean,
    imageAnalysisHolder: ImageAnalysis,
    onPreview: (ImageProxy, Int) -> Unit,
    content: @Composable (Dp) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // remember keeps a single provider future across recompositions instead of requesting a new
    // one on every pass.
    val cameraProviderFuture = remember {
        ProcessCameraProvider.getInstance(context)
    }
    val bindCamera = remember(onPreview, cameraProviderFuture, imageAnalysisHolder, lifecycleOwner) {
        { context: Context ->
            val previewHolder = PreviewView(context)
            val mainExecutor = ContextCompat.getMainExecutor(context)
            // The PreviewView is returned at once; binding happens later, when the future
            // completes, so the view stays blank until then.
            cameraProviderFuture.addListener(
                {
                    val cameraProvider = cameraProviderFuture.get()
                    val preview = Preview.Builder().build()
                    preview.setSurfaceProvider(previewHolder.surfaceProvider)
                    val cameraSelector = CameraSelector.Builder().requireLensFacing(
                        CameraSelector.LENS_FACING_BACK
                    ).build()
                    // The analyzer runs on the main executor, so onPreview is called on the main
                    // thread. Rotation is passed separately so the caller can orient each frame.
                    imageAnalysisHolder.setAnalyzer(mainExecutor) { image ->
                        onPreview(image, image.imageInfo.rotationDegrees)
                    }
                    // The provider is process-wide, so earlier bindings are cleared first and the
                    // same use cases are not bound twice.
                    cameraProvider.unbindAll()
                    cameraProvider.bindToLifecycle(
                        lifecycleOwner,
                        cameraSelector,
                        imageAnalysisHolder,
                        preview
                    )
                }, mainExecutor
            )

            previewHolder
        }
    }

    AndroidView(bindCamera, modifier = Modifier.fillMaxSize())

    // Hiding sets alpha to 0 rather than removing the overlay, so its content stays composed and
    // laid out.
    val alpha = if (showCamera) {
        1f
    } else {
        0f
    }
    CameraOverlay(Modifier.alpha(alpha)) { content(it) }
}

@Suppress("ModifierReused")
@Composable
fun CameraOverlay(modifier: Modifier, content: @Composable (Dp) -> Unit) {
    // Alpha below 1 forces an offscreen layer so the DstOut cut-out works
    val focusRectStyle = modifier
        .fillMaxSize()
        .graphicsLayer(alpha = 0.99f)

    // Draw order matters: the dim covers everything, DstOut then erases it inside the window,
    // corners go on top, and children are drawn last.
    BoxWithConstraints(focusRectStyle.drawWithContent {
        drawRect(color = Color.Black.copy(alpha = 0.5f))

        // The window sits 10% in from each side and 35% down, 80% wide and 20% tall. A 1000x2000
        // area gives topLeft (100,700) and size 800x400.
        val topLeft = Offset(size.width * 0.1f, size.height * 0.35f)
        val rectSize = Size(size.width * 0.8f, size.height * 0.2f)

        drawRect(
            color = Color.White,
            topLeft = topLeft,
            size = rectSize,
            blendMode = BlendMode.DstOut
        )

        drawContext.canvas.save()
        drawContext.canvas.restore()

        drawCorners(this, topLeft, rectSize)
        drawContent()
    }) {
        // This uses the same 35% fraction as the drawn window, so content can align with its top
        // edge; for example, 800.dp gives 280.dp.
        val focusRectTop = (maxHeight * 0.35f)
        content(focusRectTop)
    }
}

/**
 * drawCorner draws an L that opens right and down. Rotating it clockwise about each corner point
 * by 90, 270 or 180 degrees turns the L inward at the other three corners.
 */
private fun drawCorners(drawScope: DrawScope, topLeft: Offset, rectSize: Size) {
    drawScope.withTransform({
        rotate(0f, topLeft)
    }, {
        drawScope.drawCorner(topLeft)
    })
    drawScope.withTransform({
        var topRight = topLeft + Offset(rectSize.width, 0f)
        rotate(90f, topRight)
    }, {
        drawScope.drawCorner(topLeft + Offset(rectSize.width, 0f))
    })
    drawScope.withTransform({
        var bottomLeft = topLeft + Offset(0f, rectSize.height)
        rotate(270f, bottomLeft)
    }, {
        drawScope.drawCorner(topLeft + Offset(0f, rectSize.height))
    })
    drawScope.withTransform({
        var bottomRight = topLeft + Offset(rectSize.width, rectSize.height)
        rotate(180f, bottomRight)
    }, {
        drawScope.drawCorner(topLeft + Offset(rectSize.width, rectSize.height))
    })
}
