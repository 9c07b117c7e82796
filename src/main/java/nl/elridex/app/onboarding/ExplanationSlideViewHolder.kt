/*
 * Binds one onboarding slide into its page view and wires the navigation buttons. Only the last
 * slide shows the submit button and, when a secondary action exists, the secondary button; every
 * other slide shows the next button. The view setup is skipped when an equal slide is bound again,
 * so rebinding a page only to mark it active just triggers the animation.
 */
package nl.elridex.app.onboarding

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.app.databinding.ExplanationSlideBinding
import nl.elridex.coreui.extensions.setVisible

class ExplanationSlideViewHolder(
    private val binding: ExplanationSlideBinding,
    private val nextButtonClickHandler: () -> Unit,
    private val primaryButtonAction: ExplanationAction,
    private val secondaryButtonAction: ExplanationAction?,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Holds the last slide bound here. It is compared by data class equality, so repeated binds of
     * an equal slide skip the view setup.
     */
    private var currentSlide: ExplanationSlide? = null

    fun setData(slide: ExplanationSlide, isActive: Boolean, isLastSlide: Boolean) {
        val hasAnimation = slide.animationResource != null
        if (currentSlide != slide) {
            binding.explanationSlideTitle.text = binding.root.context.getString(slide.title)
            binding.explanationSlideMessage.text = binding.root.context.getString(slide.message)

            if (hasAnimation) {
                slide.animationResource?.let {
                    binding.explanationSlideAnimation.isVisible = true
                    binding.explanationSlideAnimation.setAnimation(it)
                }
            } else {
                binding.explanationSlideAnimation.isVisible = false
            }

            // An animation takes precedence: the illustration is shown only when the slide has no
            // animation resource.
            if (!hasAnimation && slide.illustration != null) {
                binding.explanationSlideIllustration.isVisible = true
                binding.explanationSlideIllustration.setImageResource(slide.illustration)
            } else {
                binding.explanationSlideIllustration.isVisible = false
            }

            // Next button
            binding.explanationSlideButtonNext.setVisible(!isLastSlide)
            binding.explanationSlideButtonNext.setOnClickListener {
                nextButtonClickHandler()
            }

            // Submit button
            binding.explanationSlideButtonSubmit.setVisible(isLastSlide)
            binding.explanationSlideButtonSubmit.text = itemView.context.getString(primaryButtonAction.title)
            binding.explanationSlideButtonSubmit.setOnClickListener {
                primaryButtonAction.action()
            }

            // Secondary button

            binding.explanationSlideButtonSecondary.setVisible(isLastSlide && secondaryButtonAction != null)
            // The text falls back to empty when there is no secondary action, and in that case the
            // button is hidden anyway.
            binding.explanationSlideButtonSecondary.text = secondaryButtonAction?.let { itemView.context.getString(it.title) }.orEmpty()
            binding.explanationSlideButtonSecondary.setOnClickListener {
                secondaryButtonAction?.action?.invoke()
            }
        }

        // Runs on every bind, so marking a position active later still calls playAnimation even
        // when the setup above was skipped.
        if (isActive && hasAnimation) {
            binding.explanationSlideAnimation.playAnimation()
        }

        currentSlide = slide
    }
}
