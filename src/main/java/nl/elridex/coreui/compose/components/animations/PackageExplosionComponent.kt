/*
 * Plays a full-screen celebration in a dialog: a themed package shakes, tilts and drops while 150
 * themed particles burst out around it. PackageExplosionDialog owns a single Animatable that runs
 * from 0 to 1 over five seconds. It passes that value into PackageExplosion, which turns the one
 * progress number into the package's offset, tilt and fall and into every particle's state, then
 * paints it all on a Canvas. The dialog ends on completion, back press or a tap by clearing one
 * flag, which hides the dialog, resets progress to 0 and calls onAnimationEnd.
 * PackageExplosionOverlay adds a text banner over the animation for a single theme.
 */
package nl.elridex.coreui.compose.components.animations

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import nl.elridex.core.utils.noOp
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.extensions.contentDescription
import nl.elridex.coreui.compose.theme.m3.colors
import nl.elridex.domain.model.ContentDescription
import nl.elridex.domain.model.Theme

/**
 * All thresholds below are fractions of the 0–1 animation progress. Particles stay at progress 0
 * until this point and then get the remainder, so at full progress they have reached 0.8.
 */
private const val CELEBRATION_THRESHOLD = 0.2f
/**
 * Period of the entry shake: the package's x offset ramps up and jumps back every 0.05 of
 * progress.
 */
private const val PACKAGE_ENTRY_ANIMATION_THRESHOLD = 0.05f
private const val PACKAGE_SHAKE_END_THRESHOLD = 0.3f
private const val PACKAGE_ROTATION_START_THRESHOLD = 0.3f
/**
 * Degrees of tilt per unit of progress after the rotation threshold. The tilt is negated, so at
 * progress 1 the package sits at (1 - 0.3) * -50 = -35 degrees.
 */
private const val PACKAGE_ROTATION_SPEED = 50f
private const val PACKAGE_FALL_START_THRESHOLD = 0.5f
/**
 * After the fall threshold the package moves down by the progress past 0.5 times four of its
 * intrinsic heights, so at progress 1 it has dropped two of its own heights.
 */
private const val PACKAGE_FALL_SPEED_MULTIPLIER = 4.0f
/**
 * Each particle's horizontal displacement is a random fraction of the screen width in -0.9..0.9,
 * so it can go to either side.
 */
private const val VELOCITY_RANDOM_RANGE = 0.9f
private const val PARTICLE_COUNT = 150
/**
 * The package's resting top edge is half the screen width times this factor, e.g. 540 px * 1.42 =
 * 766.8 px on a 1080 px wide screen.
 */
private const val PACKAGE_START_Y_MULTIPLIER = 1.42
/**
 * Each particle's vertical displacement is a random fraction of the screen height between these
 * two bounds.
 */
private const val PACKAGE_START_Y_RANDOM_RANGE_START = 0.2f
private const val PACKAGE_START_Y_RANDOM_RANGE_END = 1.1f

@Suppress("LongMethod", "MagicNumber")
@Composable
internal fun PackageExplosion(
    animationProgress: Float,
    theme: Theme? = null,
) {
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp

    // Themes without a dedicated illustration, and a null theme, fall back to the gift
    // illustration; the particle list below has the same kind of fallback.
    val packageDrawable = when (theme) {
        Theme.KingsDay -> R.drawable.illustration_crown
        Theme.Valentine -> R.drawable.illustration_loveletter
        Theme.HolidayStamps -> R.drawable.illustration_holiday_stamps_envelop
        Theme.Cycling -> R.drawable.ic_loader_cyclists
        else -> R.drawable.illustration_cadeau
    }

    val packageDrawableList = when (theme) {
        Theme.KingsDay, Theme.Cycling -> listOf(
            R.drawable.illustration_orange_confetti_1,
            R.drawable.illustration_orange_confetti_2,
            R.drawable.illustration_orange_confetti_3,
            R.drawable.illustration_orange_confetti_4,
            R.drawable.illustration_orange_confetti_5,
        )
        Theme.Valentine -> listOf(
            R.drawable.illustration_card_heart,
            R.drawable.illustration_package_love,
            R.drawable.illustration_card_iloveyou,
            R.drawable.illustration_card_think_about_you,
            R.drawable.illustration_flowers,
        )
        Theme.Easter -> listOf(
            R.drawable.illustration_egg_purple,
            R.drawable.illustration_egg_yellow,
            R.drawable.illustration_egg_green,
            R.drawable.illustration_egg_lime_orange,
        )
        Theme.HolidayStamps -> listOf(
            R.drawable.illustration_holiday_stamps_1,
            R.drawable.illustration_holiday_stamps_2,
            R.drawable.illustration_holiday_stamps_3,
            R.drawable.illustration_holiday_stamps_4,
            R.drawable.illustration_holiday_stamps_5,
            R.drawable.illustration_holiday_stamps_6,
            R.drawable.illustration_holiday_stamps_7,
            R.drawable.illustration_holiday_stamps_8,
            R.drawable.illustration_holiday_stamps_9,
            R.drawable.illustration_holiday_stamps_10,
        )
        else -> listOf(
            R.drawable.illustration_fashionpack,
            R.drawable.illustration_mail_stampcode,
            R.drawable.illustration_mail_verzendlabel,
            R.drawable.illustration_mail,
            R.drawable.illustration_package_flat,
            R.drawable.illustration_package_large,
            R.drawable.illustration_package_medium,
            R.drawable.illustration_package_small,
            R.drawable.illustration_package_postbox,
            R.drawable.illustration_package_postboxb,
        )
    }

    // Particle height in dp; the width follows from each asset's aspect ratio at draw time.
    val particleSizeDp = if (theme == Theme.KingsDay) 12f else 44f

    val packageBitmap = packageDrawable.let { rememberVectorPainter(ImageVector.vectorResource(it)) }
    // One painter per listed drawable. Each particle picks one of these at random, so assets
    // repeat across the 150 particles.
    val packageAssets = packageDrawableList.map { rememberVectorPainter(ImageVector.vectorResource(it)) }

    val density = LocalDensity.current
    val screenWidthPx = with(density) { screenWidth.toPx() }
    val screenHeightPx = with(density) { screenHeight.toPx() }
    val screenWidthPixelValue = screenWidthPx.toInt()
    val screenHalfWidth = screenWidthPixelValue / 2

    // Remembered without keys, so the random particle set and the screen size it was built from
    // stay fixed for the life of this composition; a size change does not rebuild it.
    val velocities = remember {
        List(PARTICLE_COUNT) {
            Particle(
                startXPosition = screenHalfWidth,
                startYPosition = screenHalfWidth,
                maxHorizontalDisplacement = screenWidthPx * randomInRange(-VELOCITY_RANDOM_RANGE, VELOCITY_RANDOM_RANGE),
                maxVerticalDisplacement = screenHeightPx * randomInRange(PACKAGE_START_Y_RANDOM_RANGE_START, PACKAGE_START_Y_RANDOM_RANGE_END),
                density = density,
                packageAssets.random(),
            )
        }
    }

    // Runs on every recomposition, i.e. each progress frame. It shifts progress by the celebration
    // threshold and clamps it at 0 before it reaches the particles.
    velocities.forEach { velocity ->
        velocity.updateProgress(
            if (animationProgress > CELEBRATION_THRESHOLD) animationProgress - CELEBRATION_THRESHOLD else 0f
        )
    }

    // The canvas is a square as wide as the screen; the dialog's column places it at the bottom.
    Canvas(modifier = Modifier.size(screenWidth)) {
        // Draws the main package at its intrinsic size, first translated to its position and then
        // rotated by rotaDegrees about the transform's default pivot.
        val drawPackage = { currentAnimationProgress: Float, imageX: Float, imageY: Float, rotaDegrees: Float ->
            // Shake the package horizontally at the start of the animation
            val entryX = if (currentAnimationProgress < PACKAGE_SHAKE_END_THRESHOLD) {
                // Sawtooth shake: at progress 0.12 the remainder 0.12 % 0.05 = 0.02 shifts the
                // package by 0.02 of its intrinsic width. Six such ramps occur before 0.3.
                imageX + (currentAnimationProgress % PACKAGE_ENTRY_ANIMATION_THRESHOLD) * packageBitmap.intrinsicSize.width
            } else {
                imageX
            }

            withTransform({
                translate(left = entryX, top = imageY)
                rotate(rotaDegrees)
            }) {
                with(packageBitmap) {
                    draw(intrinsicSize)
                }
            }
        }

        velocities.forEach { velocity ->
            val offset = screenWidthPixelValue / 3
            val packageAsset = velocity.painter
            // Converts the dp height to pixels. The width keeps the asset's aspect ratio, e.g. a
            // 100×50 asset at 44 dp and density 2 becomes 176×88 px.
            val assetHeight = (particleSizeDp * density.density)
            val assetWidth = packageAsset.intrinsicSize.width * (assetHeight / packageAsset.intrinsicSize.height)

            withTransform({
                // Scale by animation radius
                scale(velocity.currentRadius, velocity.currentRadius)

                // Rotate asset
                val rotationCenterX = velocity.currentXPosition
                val rotationCenterY = velocity.currentYPosition + offset
                // Rotating about the particle's own shifted position spins it in place instead of
                // swinging it around the canvas.
                rotate(velocity.rotation, Offset(rotationCenterX, rotationCenterY))
                // Centres the asset on the particle position by moving back half its width and
                // half its height.
                translate(
                    left = velocity.currentXPosition - (assetWidth / 2f),
                    top = (velocity.currentYPosition - (assetHeight / 2f)) + offset
                )
            }) {
                // Draw confetti with alpha animation
                with(packageAsset) {
                    draw(
                        size = Size(
                            width = assetWidth,
                            height = assetHeight,
                        ),
                        alpha = velocity.alpha
                    )
                }
            }
        }

        // Particles are drawn before the package, so the package paints on top of them.
        val imageHalf = (screenHalfWidth * PACKAGE_START_Y_MULTIPLIER).toFloat()
        val rotaDegrees = if (animationProgress < PACKAGE_ROTATION_START_THRESHOLD) {
            0f
        } else {
            (animationProgress - PACKAGE_ROTATION_START_THRESHOLD) * -PACKAGE_ROTATION_SPEED
        }

        val imageY = if (animationProgress < PACKAGE_FALL_START_THRESHOLD) {
            imageHalf
        } else {
            imageHalf + (animationProgress - PACKAGE_FALL_START_THRESHOLD) * (packageBitmap.intrinsicSize.height * PACKAGE_FALL_SPEED_MULTIPLIER)
        }

        // Centres the package horizontally using its intrinsic width.
        val imageX = screenHalfWidth - (packageBitmap.intrinsicSize.width / 2)

        drawPackage(animationProgress, imageX, imageY, rotaDegrees)
    }
}

@Suppress("LongMethod", "MagicNumber")
@Composable
public fun PackageExplosionDialog(
    onAnimationEnd: () -> Unit,
    theme: Theme? = null,
) {
    // Single flag that drives both the dialog's visibility and the direction of the animation.
    // Setting it to false from anywhere ends the celebration.
    var animate by remember { mutableStateOf(true) }
    val animationProgress = remember { Animatable(0f) }

    // Keyed on the flag, so flipping it cancels a running five-second animation and snaps progress
    // back to 0 with a zero-length tween. Only after that does it call onAnimationEnd.
    LaunchedEffect(animate) {
        animationProgress.animateTo(
            targetValue = if (animate) 1f else 0f,
            animationSpec = if (animate) tween(5000) else tween(0),
        )
        if (!animate) onAnimationEnd()
    }
    // Restarts on every change of the progress value. Once the animation reaches exactly 1 it
    // flips the flag, which triggers the reset and callback above.
    LaunchedEffect(animationProgress.value) {
        if (animationProgress.value == 1f) animate = false
    }

    if (animate) {
        Dialog(
            onDismissRequest = { animate = false },
            properties = DialogProperties(
                dismissOnBackPress = true,
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false,
            ),
        ) {
            // The dialog's content view is hosted by a window provider. Setting its dim amount to
            // 0 leaves the screen behind the confetti undarkened.
            val dialogWindowProvider = LocalView.current.parent as DialogWindowProvider
            dialogWindowProvider.window?.setDimAmount(0f)

            Box {
                // Full-screen clickable area, so a tap anywhere stops the animation just as a back
                // press does.
                Column(
                    modifier = Modifier
                        .contentDescription(ContentDescription("confetti-animation-view"))
                        .fillMaxSize()
                        .clickable {
                            animate = false
                        },
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    PackageExplosion(
                        animationProgress = animationProgress.value,
                        theme = theme,
                    )
                }
                // Placed after the column inside the Box, so the overlay draws above the
                // animation.
                PackageExplosionOverlay(
                    modifier = Modifier.fillMaxSize(),
                    theme = theme,
                )
            }
        }
    }
}

@Composable
private fun PackageExplosionOverlay(
    modifier: Modifier,
    theme: Theme?,
) {
    // Only HolidayStamps shows a banner. With no else branch, every Theme value and null are
    // listed to keep the when exhaustive, so a new theme must be placed in one of the branches.
    when (theme) {
        Theme.HolidayStamps -> {
            // The banner sits centred at the bottom, 50 dp above the screen edge.
            Box(
                modifier = modifier.padding(bottom = 50.dp),
                contentAlignment = Alignment.BottomCenter,
            ) {
                Box(
                    modifier = Modifier
                        .background(
                            color = MaterialTheme.colors.backgroundNotification,
                            shape = MaterialTheme.shapes.medium,
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Text(
                        text = stringResource(R.string.holiday_stamps_animation_notification),
                        style = MaterialTheme.typography.bodySmall.copy(
                            color = MaterialTheme.colors.textLinkOnBrand,
                        ),
                    )
                }
            }
        }

        Theme.OldAndNew,
        Theme.Christmas,
        Theme.Default,
        Theme.Pride,
        Theme.Valentine,
        Theme.KingsDay,
        Theme.Cycling,
        Theme.SaintNicholas,
        Theme.Easter,
        Theme.TourDeFrance,
        null -> noOp()
    }
}
