/*
 * Binds one explanation slide into a RecyclerView item: title and message text, either a Lottie
 * animation or an illustration, and the navigation buttons. The adapter calls setData on each
 * bind. Views are rewritten only when the slide differs from the one last bound to this holder,
 * while animation playback is checked on every call. The last slide shows the primary button and
 * the optional secondary button instead of the next button. The three click callbacks come from
 * the constructor and are the same for every holder the adapter creates.
 */
package nl.elridex.features.explanation

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import nl.elridex.coreui.extensions.getNightModeIsActive
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.coreui.components.customviews.ElriDexImageView
import nl.elridex.features.R

class ExplanationSlideViewHolder(
    itemView: View,
    private val nextButtonClickHandler: () -> Unit,
    private val primaryButtonAction: ExplanationAction,
    private val secondaryButtonAction: ExplanationAction?
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Last slide bound to this holder, compared by data class equality, so rebinding the same
     * slide skips the view updates.
     */
    private var currentSlide: ExplanationSlide? = null

    fun setData(slide: ExplanationSlide, isActive: Boolean, isLast: Boolean) {

        val hasAnimation = slide.animationResource != null
        val slideIsDifferentToCurrentSlide = currentSlide != slide

        if (slideIsDifferentToCurrentSlide) {
            itemView.findViewById<TextView>(R.id.explanationSlideTitle).text = itemView.context.getString(slide.title)
            itemView.findViewById<TextView>(R.id.explanationSlideMessage).text = itemView.context.getString(slide.message)

            if (hasAnimation && slide.animationResource != null) {
                itemView.findViewById<LottieAnimationView>(R.id.explanationSlideAnimation).isVisible = true
                itemView.findViewById<LottieAnimationView>(R.id.explanationSlideAnimation).setAnimation(slide.animationResource)
            } else {
                itemView.findViewById<LottieAnimationView>(R.id.explanationSlideAnimation).isGone = true
            }

            // Checked against hasAnimation, so a slide with both resources shows only the
            // animation; with neither, both views are gone.
            if (!hasAnimation && slide.illustration != null) {
                itemView.findViewById<ElriDexImageView>(R.id.explanationSlideIllustration).isVisible = true
                itemView.findViewById<ElriDexImageView>(R.id.explanationSlideIllustration).setImageResource(slide.illustration)
            } else {
                itemView.findViewById<ElriDexImageView>(R.id.explanationSlideIllustration).isGone = true
            }

            itemView.findViewById<Button>(R.id.explanationSlideButtonNext).setVisible(!isLast)
            itemView.findViewById<Button>(R.id.explanationSlideButtonNext).setOnClickListener {
                nextButtonClickHandler.invoke()
            }

            itemView.findViewById<Button>(R.id.explanationSlideButtonSubmit).setVisible(isLast)
            itemView.findViewById<Button>(R.id.explanationSlideButtonSubmit).text = itemView.context.getString(primaryButtonAction.title)
            itemView.findViewById<Button>(R.id.explanationSlideButtonSubmit).setOnClickListener {
                primaryButtonAction.action.invoke()
            }

            // The secondary button needs both the last slide and a non-null action; its text falls
            // back to an empty string when the action is null.
            itemView.findViewById<Button>(R.id.explanationSlideButtonSecondary).setVisible(isLast && secondaryButtonAction != null)
            val secondaryButtonText = if (secondaryButtonAction != null) {
                itemView.context.getString(secondaryButtonAction.title)
            } else {
                ""
            }
            itemView.findViewById<Button>(R.id.explanationSlideButtonSecondary).text = secondaryButtonText
            itemView.findViewById<Button>(R.id.explanationSlideButtonSecondary).setOnClickListener {
                secondaryButtonAction?.action?.invoke()
            }

            // Night mode dims both media views to 75% opacity.
            if (itemView.context.getNightModeIsActive()) {
                itemView.findViewById<LottieAnimationView>(R.id.explanationSlideAnimation).alpha = 0.75f
                itemView.findViewById<ElriDexImageView>(R.id.explanationSlideIllustration).alpha = 0.75f
            }
        }

        // Runs on every bind, not only on slide changes, so calling setItemActive for an already
        // bound slide still starts its animation.
        if (isActive && hasAnimation) {
            itemView.findViewById<LottieAnimationView>(R.id.explanationSlideAnimation).playAnimation()
        }

        currentSlide = slide
    }
}
