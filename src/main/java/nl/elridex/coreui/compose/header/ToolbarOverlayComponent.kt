/*
 * Draws a seasonal decoration over the toolbar for the current Loader theme.
 * ToolbarOverlayComponent maps the theme to an optional screen animation and an optional
 * background, then passes them to ToolbarDecoration. ToolbarDecoration layers the background under
 * a foreground image inside a clickable box and picks the animated or static foreground. The
 * animated foreground counts seconds in one effect, and a second effect keyed on that count runs a
 * wiggle and a bounce at the same time every fifth second.
 */
package nl.elridex.coreui.compose.header

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.elridex.coreui.R
import nl.elridex.coreui.components.customviews.loader.Loader
import nl.elridex.coreui.compose.extensions.contentDescription
import nl.elridex.coreui.model.LocalAction
import nl.elridex.coreui.utils.animationsEnabled
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.ContentDescription

@Composable
fun ToolbarOverlayComponent(
    theme: Loader,
    actionHandler: (AnyAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    val toolbarImage = theme.toolbarImage
    // This when is used as a value with no else branch, so it must cover every Loader case, and a
    // new theme has to be added here. A null result means the click does nothing and the
    // foreground stays static.
    val animation = when (theme) {
        Loader.DEFAULT -> null
        Loader.CHRISTMAS -> LocalAction.Animation.Snow
        Loader.NEWYEAR -> null
        Loader.GAYPRIDE -> null
        Loader.VALENTINES_DAY -> LocalAction.Animation.Valentine
        Loader.SAINT_NICHOLAS -> null
        Loader.EASTER -> LocalAction.Animation.Easter
        Loader.OLDYEAR -> null
        Loader.KINGSDAY -> LocalAction.Animation.KingsDay
        Loader.TOUR_DE_FRANCE -> LocalAction.Animation.TourDeFrance
    }
    val onDecorationClick = animation?.let { LocalAction.ShowScreenAnimation(it) }

    // Animation needs both a theme animation and animations enabled on the device, so CHRISTMAS
    // with animations turned off is drawn static.
    val animationsEnabled = onDecorationClick != null && LocalContext.current.animationsEnabled()

    // Without a toolbar image, nothing is composed for this theme.
    toolbarImage?.let {
        // The click lambda is remembered per theme, so a new actionHandler is only picked up when
        // the theme changes.
        ToolbarDecoration(
            imageRes = it,
            animated = animationsEnabled,
            painter = with(Loader) { theme.getSnowyBackground() }?.let { painterResource(it) },
            onClick = remember(theme) { { onDecorationClick?.let(actionHandler) } },
            modifier = modifier,
        )
    }
}

@Composable
fun ToolbarDecoration(
    imageRes: Int,
    animated: Boolean,
    painter: Painter?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The ripple is turned off with a null indication. Children are aligned to the bottom centre.
    Box(
        modifier = modifier
            .contentDescription(ContentDescription(stringResource(R.string.a11y_activate_theme_animation)))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClick() },
            ),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The background is drawn first, so the foreground image sits on top of it.
        painter?.let { Image(painter = it, contentDescription = null) }
        if (animated) {
            AnimatedForegroundDecoration(imageRes)
        } else {
            StaticForegroundDecoration(imageRes)
        }
    }
}

@Composable
private fun AnimatedForegroundDecoration(imageRes: Int) {
    // The interval is in seconds and the durations are in milliseconds. The offset height is in
    // pixels, because it ends up in an IntOffset.
    val animationInterval = 5
    val rotationDegrees = 10f
    val rotationAnimationDuration = 100
    val offsetHeight = 20f
    val offsetAnimationDuration = 200

    var offset by remember { mutableStateOf(Offset.Zero) }
    var rotation by remember { mutableStateOf(0f) }
    var seconds by remember { mutableStateOf(0) }

    // Wraps Compose's animate with a tween. The duration defaults to the rotation step, and each
    // frame's value goes to onUpdate.
    suspend fun animate(
        from: Float,
        to: Float,
        durationMillis: Int = rotationAnimationDuration,
        easing: Easing = FastOutSlowInEasing,
        onUpdate: (Float) -> Unit,
    ) {
        animate(
            initialValue = from,
            targetValue = to,
            animationSpec = tween(durationMillis = durationMillis, easing = easing),
        ) { value, _ -> onUpdate(value) }
    }

    // Counts the seconds since the decoration was shown
    LaunchedEffect(Unit) {
        while (true) {
            // Seconds starts at 0 and the effect below first runs with that 0, so the first
            // animation plays at once, then at about 5 s and 10 s.
            seconds++
            delay(1000L)
        }
    }

    // Resets the motion state when the decoration leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            offset = Offset.Zero
            rotation = 0f
        }
    }

    // Wiggles and bounces the decoration every animationInterval seconds
    LaunchedEffect(seconds) {
        // Every change of seconds restarts this effect and cancels its children. The rotation
        // takes 300 ms (three 100 ms steps: 0 to 10, 10 to -10, -10 to 0) and the bounce takes 400
        // ms (two 200 ms steps), so both finish well inside the one-second tick.
        if (seconds % animationInterval == 0) {
            launch {
                animate(0f, rotationDegrees) { rotation = it }
                animate(rotationDegrees, -rotationDegrees) { rotation = it }
                animate(-rotationDegrees, 0f) { rotation = it }
            }
            launch {
                // A negative y moves the image up 20 px before it returns.
                animate(0f, -offsetHeight, offsetAnimationDuration) { offset = Offset(0f, it) }
                animate(-offsetHeight, 0f, offsetAnimationDuration) { offset = Offset(0f, it) }
            }
        }
    }

    // The offset lambda reads state during layout, and toInt truncates fractional pixels.
    Image(
        painter = painterResource(imageRes),
        contentDescription = null,
        modifier = Modifier
            .height(40.dp)
            .offset { IntOffset(offset.x.toInt(), offset.y.toInt()) }
            .rotate(rotation),
    )
}

@Composable
private fun StaticForegroundDecoration(imageRes: Int) {
    // Unlike the animated version, the image has no fixed 40 dp height.
    Image(painter = painterResource(imageRes), contentDescription = null)
}
