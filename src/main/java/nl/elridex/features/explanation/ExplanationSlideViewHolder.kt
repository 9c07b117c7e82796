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
     * Last slide bound to this holder; compared by data-class equality to skip rebinding an
     * unchanged slide.
     */
    private var currentSlide: ExplanationSlide? = null

    fun setData(slide: ExplanationSlide, isActive: Boolean, isLast: Boolean) {

        val hasAnimation = slide.animationResource != null
        // Texts, visibility and listeners are only reset when the slide changes, so a rebind of
        // the same slide with a different isLast keeps the old button visibility.
        val slideIsDifferentToCurrentSlide = currentSlide != slide

        if (slideIsDifferentToCurrentSlide) {
            itemView.findViewById<TextView>(R.id.explanation_slide_title).text = itemView.context.getString(slide.title)
            itemView.findViewById<TextView>(R.id.explanation_slide_message).text = itemView.context.getString(slide.message)

            // The second null check lets the compiler smart-cast the resource to a non-null Int.
            if (hasAnimation && slide.animationResource != null) {
                itemView.findViewById<LottieAnimationView>(R.id.explanation_slide_animation).isVisible = true
                itemView.findViewById<LottieAnimationView>(R.id.explanation_slide_animation).setAnimation(slide.animationResource)
            } else {
                itemView.findViewById<LottieAnimationView>(R.id.explanation_slide_animation).isGone = true
            }

            // An animation always wins over an illustration; a slide with neither hides both
            // views.
            if (!hasAnimation && slide.illustration != null) {
                itemView.findViewById<ElriDexImageView>(R.id.explanation_slide_illustration).isVisible = true
                itemView.findViewById<ElriDexImageView>(R.id.explanation_slide_illustration).setImageResource(slide.illustration)
            } else {
                itemView.findViewById<ElriDexImageView>(R.id.explanation_slide_illustration).isGone = true
            }

            itemView.findViewById<Button>(R.id.explanation_slide_button_next).setVisible(!isLast)
            itemView.findViewById<Button>(R.id.explanation_slide_button_next).setOnClickListener {
                nextButtonClickHandler.invoke()
            }

            itemView.findViewById<Button>(R.id.explanation_slide_button_submit).setVisible(isLast)
            itemView.findViewById<Button>(R.id.explanation_slide_button_submit).text = itemView.context.getString(primaryButtonAction.title)
            itemView.findViewById<Button>(R.id.explanation_slide_button_submit).setOnClickListener {
                primaryButtonAction.action.invoke()
            }

            // The secondary button appears only on the last slide and only when an action exists;
            // its text is blank otherwise.
            itemView.findViewById<Button>(R.id.explanation_slide_button_secondary).setVisible(isLast && secondaryButtonAction != null)
            val secondaryButtonText = if (secondaryButtonAction != null) {
                itemView.context.getString(secondaryButtonAction.title)
            } else {
                ""
            }
            itemView.findViewById<Button>(R.id.explanation_slide_button_secondary).text = secondaryButtonText
            itemView.findViewById<Button>(R.id.explanation_slide_button_secondary).setOnClickListener {
                secondaryButtonAction?.action?.invoke()
            }

            // Visuals are dimmed to 75% in night mode; nothing resets the alpha when night mode is
            // off.
            if (itemView.getNightModeIsActive()) {
                itemView.findViewById<LottieAnimationView>(R.id.explanation_slide_animation).alpha = 0.75f
                itemView.findViewById<ElriDexImageView>(R.id.explanation_slide_illustration).alpha = 0.75f
            }
        }

        // Runs on every bind, outside the change check, so marking an already bound slide active
        // still starts its animation.
        if (isActive && hasAnimation) {
            itemView.findViewById<LottieAnimationView>(R.id.explanation_slide_animation).playAnimation()
        }

        currentSlide = slide
    }
}
