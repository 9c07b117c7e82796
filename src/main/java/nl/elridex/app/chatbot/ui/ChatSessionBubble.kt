package nl.elridex.app.chatbot.ui

import android.app.Activity
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animate as animateValue
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.elridex.app.R
import nl.elridex.app.chatbot.ChatSessionManager
import nl.elridex.app.chatbot.model.ChatSessionState
import nl.elridex.app.chatbot.model.ChatSessionTimeoutState
import nl.elridex.core.utils.noOp
import nl.elridex.coreui.compose.theme.ElriDexTheme
import nl.elridex.coreui.compose.theme.borderButtonSecondaryDefault

@Composable
fun ChatSessionBubble(
    activity: Activity,
    chatSessionManager: ChatSessionManager,
) {
    val chatSessionState by chatSessionManager.chatSessionState.collectAsState(initial = null)

    // Keyed on activity so the lambda passed to the icons keeps the same identity across
    // recompositions and only changes when the activity changes.
    val onClick = remember(activity) {
        {
            chatSessionManager.resumeChatSession(activity)
        }
    }

    ElriDexTheme {
        when (chatSessionState) {
            is ChatSessionState.Paused ->
                when (val timeoutState = (chatSessionState as ChatSessionState.Paused).timeoutState) {
                    is ChatSessionTimeoutState.Active -> ChatSessionIconActive(onClick)
                    is ChatSessionTimeoutState.Ending -> ChatSessionIconEnding(onClick, timeoutState.timeoutSeconds)
                }

            // null and the non-paused states show no bubble at all.
            ChatSessionState.Idle,
            is ChatSessionState.Resumed,
            null,
            -> noOp()
        }
    }
}

@Composable
private fun ChatSessionIcon(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
) {
    val cdResumeSession = stringResource(R.string.chat_session_bubble_label)

    Box(
        modifier =
            modifier
                .clip(CircleShape)
                .background(color = MaterialTheme.colors.surface, shape = CircleShape)
                .border(
                    border = BorderStroke(2.dp, MaterialTheme.colors.borderButtonSecondaryDefault),
                    shape = CircleShape,
                ).clickable(
                    onClickLabel = cdResumeSession,
                    role = Role.Button,
                    onClick = onClick,
                ),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.chat_session_icon_size)),
        )
    }
}

@Composable
private fun ChatSessionIconActive(onClick: () -> Unit) =
    ChatSessionIcon(
        modifier =
            Modifier
                .size(dimensionResource(R.dimen.chat_session_bubble_size))
                .padding(dimensionResource(R.dimen.chat_session_bubble_padding)),
        iconRes = R.drawable.ic_bubble_chat_pause,
        onClick = onClick,
    )

@Suppress("ktlint:standard:function-naming")
@Composable
private fun ChatSessionIconEnding(
    onClick: () -> Unit,
    timeoutSeconds: Int,
) {
    val density = LocalDensity.current

    // Taken as a raw dp number so it can be scaled and animated as a Float, then turned back into
    // dp when applied.
    val bubbleSize = dimensionResource(R.dimen.chat_session_bubble_size).value
    val bubbleSizeMultiplier = 1.05f
    // For example, with a 56 dp bubble the peak size is 58.8 dp.
    val bubbleSizeMax = bubbleSize * bubbleSizeMultiplier
    val animationIntervalSeconds = 5
    val animationRotation = 10f
    val animationOffset = 2.5f

    val rotation = remember { mutableStateOf(0f) }
    val seconds = remember { mutableStateOf(0) }
    val offset = remember { mutableStateOf(0f) }
    val bubbleSizeState = remember { mutableStateOf(bubbleSize) }

    // Keyed on Unit, so the countdown runs once per entry into composition; a later change of
    // timeoutSeconds does not restart it, and leaving the Ending state cancels it along with its
    // child animations.
    LaunchedEffect(Unit) {
        // Counts whole seconds up to timeoutSeconds - 1, so the final grow-and-shrink (600 ms
        // total) starts about a second before the timeout. With timeoutSeconds of 0 or 1 the loop
        // never runs and the bubble shrinks away at once.
        while (seconds.value < timeoutSeconds - 1) {
            delay(1000)
            seconds.value++
            if (seconds.value % animationIntervalSeconds == 0) {
                // Every fifth second (5, 10, 15…) a wiggle of rotation and offset starts in a
                // child coroutine, so the one-second countdown keeps ticking while it runs.
                launch(block = ChatSessionBubbleChatSessionIconEndingClosure1x1x1(animationRotation, rotation))

                launch(block = ChatSessionBubbleChatSessionIconEndingClosure1x1x2(animationOffset, offset))
            }
        }

        // Grow the bubble slightly, then shrink it away.
        if (bubbleSizeState.value > 0) {
            animate(bubbleSize, bubbleSizeMax, durationMillis = 200) {
                bubbleSizeState.value = it
            }
            animate(bubbleSizeMax, 0f, durationMillis = 400) {
                bubbleSizeState.value = it
            }
        }
    }

    ChatSessionIcon(
        modifier =
            Modifier
                .rotate(rotation.value)
                .offset(offset.value.dp)
                .size(bubbleSizeState.value.dp)
                .padding(dimensionResource(R.dimen.chat_session_bubble_padding)),
        iconRes = R.drawable.ic_bubble_chat_countdown,
        onClick = onClick,
    )
}

/**
 * Forwards only the current value of each frame to onValueChange; the velocity is dropped.
 */
private suspend fun animate(
    from: Float,
    to: Float,
    durationMillis: Int = 100,
    easing: Easing = FastOutSlowInEasing,
    onValueChange: (Float) -> Unit,
) {
    animateValue(
        initialValue = from,
        targetValue = to,
        animationSpec = tween(durationMillis = durationMillis, easing = easing),
    ) { value, _ -> onValueChange(value) }
}
