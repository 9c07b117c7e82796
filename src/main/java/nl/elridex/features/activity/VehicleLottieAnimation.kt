/*
 * Embeds a LottieAnimationView in Compose and configures it once in the AndroidView factory. The
 * animation comes from the loader, a tap goes to the click callback, and the end of playback goes
 * to the finished callback.
 */
package nl.elridex.features.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import nl.elridex.coreui.components.customviews.loader.Loader

/**
 * The theme's vehicle driving once across the bottom bar; tapping it calls [onVehicleAnimationClick].
 */
@Composable
internal fun VehicleLottieAnimation(loader: Loader, onVehicleAnimationFinished: () -> Unit, onVehicleAnimationClick: () -> Unit) {
    // The factory runs once per view, so a later loader or later callbacks passed on recomposition
    // never reach the view; the ones from first composition stay.
    AndroidView(modifier = Modifier.fillMaxWidth(), factory = { context ->
        LottieAnimationView(context).apply {
            // When the loader has no bottom bar animation, none is set, and playAnimation then has
            // nothing of the loader's to play.
            loader.bottomBarVanAnimation?.let { setAnimation(it) }
            setOnClickListener { onVehicleAnimationClick() }
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) = onVehicleAnimationFinished()
            })
            playAnimation()
        }
    })
}
