/*
 * Models one particle of a burst animation. Construction picks a random visibility window, start
 * jitter and rotation. Each updateProgress call then recomputes the public position, radius,
 * rotation and alpha from the overall progress, and callers read these with painter to draw.
 */
package nl.elridex.coreui.compose.components.animations

import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.math.pow

class Particle(
    private val startXPosition: Int,
    private val startYPosition: Int,
    private val maxHorizontalDisplacement: Float,
    private val maxVerticalDisplacement: Float,
    private val density: Density,
    val painter: VectorPainter,
) {

    private val displacementPx = with(density) { 10.dp.toPx() }
    /**
     * Velocity 4V with acceleration -8V gives a vertical arc of 4V·t(1−t), which peaks at exactly
     * maxVerticalDisplacement when t is 0.5.
     */
    private val velocity = 4 * maxVerticalDisplacement
    private val acceleration = -2 * velocity
    /**
     * Each particle stays hidden for the first 0–14% and the last 0–40% of progress, so particles
     * appear and vanish at staggered times.
     */
    private val visibilityThresholdLow: Float = randomInRange(0f, 0.14f)
    private val visibilityThresholdHigh: Float = randomInRange(0f, 0.4f)
    /**
     * The start point is jittered by up to 10dp either way on each axis.
     */
    private val initialXDisplacement = randomInRange(-1f, 1f) * displacementPx
    private val initialYDisplacement = randomInRange(-1f, 1f) * displacementPx
    private var startRotation = randomInRange(-45f, 45f)

    var currentXPosition: Float = startXPosition.toFloat()
        private set
    var currentYPosition: Float = startYPosition.toFloat()
        private set
    var currentRadius: Float = 0f
        private set
    var rotation: Float = startRotation
        private set
    var alpha: Float = 0f
        private set

    fun updateProgress(progress: Float) {
        // Outside the visible window only alpha is reset, so position, radius and rotation keep
        // their last values.
        if (progress < visibilityThresholdLow || progress > 1 - visibilityThresholdHigh) {
            alpha = 0f
            return
        }

        // Map progress so it reaches 1 at the end of the visible range
        val newProgress = mapInRange(
            value = progress - visibilityThresholdLow,
            currentMin = 0f,
            currentMax = 1f - visibilityThresholdHigh - visibilityThresholdLow,
            newMin = 0f,
            newMax = 1f,
        )

        alpha = if (newProgress < 0.5f) {
            1f
        } else {
            // Fade out: progress 0.5 maps to 1 and progress 0.8 to 0
            mapInRange(
                value = newProgress - 0.5f,
                currentMin = 0f,
                currentMax = 0.3f,
                newMin = 1f,
                newMax = 0f,
            )
        }

        // The radius grows from 0.8 to 1.8 across the visible window.
        currentRadius = 0.8f + newProgress

        val timeThroughRange = mapInRange(
            value = newProgress,
            currentMin = 0f,
            currentMax = 1f,
            newMin = 0f,
            newMax = 1.4f,
        )

        // Time runs to 1.4, past the arc's return at 1.0, so the particle ends below its start: at
        // t = 1.4 the offset is 4V·1.4·(−0.4) = −2.24V.
        val xPosition = (velocity * timeThroughRange + acceleration * 0.5 * timeThroughRange.toDouble().pow(2.0)).toFloat()
        // Rotation scales from 0 up to 1.4 times startRotation.
        rotation = startRotation * mapInRange(
            value = newProgress,
            currentMin = 0f,
            currentMax = 10f,
            newMin = 0f,
            newMax = 14f,
        )

        // Y comes from the start Y and X from the start X; the vertical arc is subtracted, so the
        // particle moves up.
        currentYPosition = startYPosition + initialYDisplacement - xPosition
        currentXPosition =
            startXPosition + initialXDisplacement + maxHorizontalDisplacement * newProgress
    }
}
