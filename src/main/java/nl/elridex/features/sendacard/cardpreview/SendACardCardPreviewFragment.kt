/*
 * Shows a card's front and message images and animates between them: folded cards open and close,
 * and other cards swap sides with the flip_from_left and flip_from_right pair. onViewCreated uses
 * viewModel.isFoldedSendCardType() to choose which animators to load and how to set up pivots and
 * visibility, then observes viewModel.preview. A Success result loads the images with Picasso and
 * attaches the click listeners. displayedContent is the shared state: animateCard toggles it, and
 * the menu icon, the edit button and the fullscreen navigation all read it. Taps are ignored while
 * any animator in animators is running.
 */
package nl.elridex.features.sendacard.cardpreview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.AnimatorInflater
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlin.math.abs
import nl.elridex.app.RequestStatus
import nl.elridex.app.fragment.BaseFragment
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.features.R as FeaturesR
import nl.elridex.features.sendacard.cardpreview.fullscreen.SendACardCardPreviewFullscreenActivity
import nl.elridex.features.sendacard.cardpreview.fullscreen.SendACardPreviewSide
import nl.elridex.core.errors.AppError
import nl.tpp.mobile.android.features.R

/**
 * Replaces the float range of each direct ObjectAnimator child of an AnimatorSet whose property
 * matches propertyName. Returns true if at least one child was updated. Nested sets are not
 * searched.
 */
fun Animator.updateObjectAnimatorValue(
    propertyName: String,
    from: Float,
    to: Float,
): Boolean {
    // Any receiver that is not an AnimatorSet is left unchanged and reports false.
    val animatorSet = this as? AnimatorSet ?: return false

    var result = false

    for (a in animatorSet.childAnimations) {
        val objectAnimator = a as? ObjectAnimator
        if (objectAnimator != null && propertyName == objectAnimator.propertyName) {
            // Overrides the range from the XML, e.g. ("translationY", 0f, 600f) makes the child
            // move from 0 to 600 px.
            objectAnimator.setFloatValues(from, to)
            result = true
        }
    }

    return result
}


@Suppress("detekt:TooManyFunctions")
class SendACardCardPreviewFragment : BaseFragment() {

    /**
     * Which face is shown. It starts as DefaultFront, is reset by setupDisplayedContent in
     * onViewCreated, and is switched as soon as an animation starts, not when it ends.
     */
    var displayedContent: DisplayedPreviewContent = DisplayedPreviewContent.DefaultFront
    /**
     * Built fresh on each read, so it reflects the current field values, including nulls for the
     * set not loaded for this card type. cardScale and flipOpenHint are not in this list, so
     * isAnimating and onPause do not check them.
     */
    val animators: List<Animator?>
        get() = listOf(
            flipFromLeft,
            flipFromRight,
            flipHint,
            flipOpen,
            moveCardContainer,
            moveButtonContainer,
            flipOpenBackground,
            flipClose,
            flipCloseBackground,
        )

    /**
     * Must be injected before onViewCreated, which reads it straight away.
     */
    @Inject
    lateinit var viewModel: SendACardCardPreviewViewModel

    /**
     * All animators stay null until onViewCreated loads the set for the card type.
     * setupAndStartAnimator skips null ones, so animateCard never touches the other type's
     * animators.
     */
    var flipFromLeft: Animator? = null

    var flipFromRight: Animator? = null

    var flipHint: Animator? = null

    /**
     * Loaded for both card types and started again with every flip or open/close.
     */
    var cardScale: Animator? = null

    var flipOpen: Animator? = null

    /**
     * Played once on the front container after the front image has loaded, for folded cards only.
     */
    var flipOpenHint: Animator? = null

    var flipOpenBackground: Animator? = null

    var flipClose: Animator? = null

    var flipCloseBackground: Animator? = null

    /**
     * Its translationY range is rewritten on each layout of the front container to that
     * container's height.
     */
    var moveCardContainer: Animator? = null

    var moveButtonContainer: Animator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_send_a_card_preview, menu)
        // The flip icon depends on displayedContent. animateCard calls invalidateOptionsMenu, so
        // this runs again with the new state after each toggle.
        when (displayedContent) {
            DisplayedPreviewContent.DefaultFront -> {
                menu.findItem(R.id.send_a_card_preview_action_flip)?.setIcon(R.drawable.ic_card_flip_back_thick)
            }

            DisplayedPreviewContent.DefaultBack -> {
                menu.findItem(R.id.send_a_card_preview_action_flip)?.setIcon(R.drawable.ic_card_flip_front_thick)
            }

            DisplayedPreviewContent.FoldedFront -> {
                menu.findItem(R.id.send_a_card_preview_action_flip)?.setIcon(R.drawable.ic_card_open_thick)
            }

            DisplayedPreviewContent.FoldedBack -> {
                menu.findItem(R.id.send_a_card_preview_action_flip)?.setIcon(R.drawable.ic_card_close_thick)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateWithDataBindingUtil(
            inflater = inflater,
            layoutId = R.layout.send_a_card_card_preview,
            parent = container,
            attachToParent = false,
        )

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.send_a_card_preview_action_flip -> {
                animateCard()
            }

            R.id.send_a_card_preview_action_fullscreen -> {
                openFullscreenPreview()
            }
        }
        // Returns false for every item, whether or not it was handled.
        return false
    }

    override fun onPause() {
        super.onPause()
        // end() jumps each running animator to its final values, so the views match
        // displayedContent, which was already switched when the animation started.
        for (anim in animators) {
            if (anim?.isRunning == true) {
                anim.end()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDisplayedContent()
        // A larger camera distance flattens the perspective during 3D rotation. For example, a
        // reported distance of 1280 at density 2.0 gives 1280 × 2 × 2 = 5120.
        val scale = requireView().findViewById<LinearLayout>(FeaturesR.id.send_a_card_preview_front_container).cameraDistance * 2
        val ratio = scale * resources.displayMetrics.density
        // The same value, computed from the front container alone, goes to all three views so they
        // rotate with matching perspective.
        requireView().findViewById<LinearLayout>(FeaturesR.id.send_a_card_preview_front_container).cameraDistance = ratio
        requireView().findViewById<LinearLayout>(FeaturesR.id.send_a_card_preview_back_container).cameraDistance = ratio
        requireView().findViewById<LinearLayout>(FeaturesR.id.send_a_card_preview_front_background).cameraDistance = ratio
        if (viewModel.isFoldedSendCardType()) {
            requireView().findViewById<ImageView>(FeaturesR.id.send_a_card_preview_front).elevation = 0f
            // Recomputed on every layout so pivotX stays at half the current width, e.g. left 40
            // and right 1040 give pivotX 500.
            requireView().findViewById<LinearLayout>(FeaturesR.id.send_a_card_preview_front_background)
                .addOnLayoutChangeListener { _, left, _, right, _, _, _, _, _ ->
                    requireView().findViewById<LinearLayout>(FeaturesR.id.send_a_card_preview_front_background).pivotX =
                        abs(left.toFloat() - right) * 0.5f
                }
            requireView().findViewById<LinearLayout>(FeaturesR.id.send_a_card_preview_front_container)
                .addOnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
                    requireView().findViewById<LinearLayout>(FeaturesR.id.send_a_card_preview_front_container).pivotX =
                        abs(left.toFloat() - right) * 0.5f
                    // The card's height, e.g. top 200 and bottom 800 give 600. Both move animators
                    // then translate from 0 to 600 px. The ?. tolerates a layout pass that runs
                    // before the animators exist.
                    val moveDistance = abs(top - bottom)
                    moveCardContainer?.updateObjectAnimatorValue("translationY", 0f, moveDistance.toFloat())
                    moveButtonContainer?.updateObjectAnimatorValue("translationY", 0f, moveDistance.toFloat())
                }
            // pivotY 0 hinges the front container and its background on their top edge.
            requireView().findViewById<LinearLayout>(FeaturesR.id.send_a_card_preview_front_background).pivotY = 0f
            requireView().findViewById<LinearLayout>(FeaturesR.id.send_a_card_preview_front_container).pivotY = 0f
            // The background is shown only for folded cards; the else branch hides it.
            requireView().findViewById<LinearLayout>(FeaturesR.id.send_a_card_preview_front_background).visibility =
                View.VISIBLE

            // Each loadAnimator call returns a new instance, so the animators are rebuilt every
            // time the view is created.
            flipOpen = AnimatorInflater.loadAnimator(requireContext(), R.animator.flip_open)
            moveCardContainer = AnimatorInflater.loadAnimator(requireContext(), R.animator.card_move_down)
            // Loaded a second time from the same resource because one instance cannot have two
            // targets: this one moves the edit button and the other moves the card container.
            moveButtonContainer = AnimatorInflater.loadAnimator(requireContext(), R.animator.card_move_down)
            flipOpenBackground = AnimatorInflater.loadAnimator(requireContext(), R.animator.flip_open_background)

            flipClose = AnimatorInflater.loadAnimator(requireContext(), R.animator.flip_close)
            flipCloseBackground = AnimatorInflater.loadAnimator(requireContext(), R.animator.flip_close_background)

            flipOpenHint = AnimatorInflater.loadAnimator(requireContext(), R.animator.flip_open_hint)
        } else {
            // The back image stays invisible until the first rotation sets its alpha to 1.
            requireView().findViewById<ImageView>(FeaturesR.id.send_a_card_preview_back).alpha = 0f
            requireView().findViewById<LinearLayout>(FeaturesR.id.send_a_card_preview_front_background).visibility =
                View.GONE
            requireView().findViewById<View>(FeaturesR.id.send_a_card_preview_padding_view).visibility = View.GONE

            flipFromLeft = AnimatorInflater.loadAnimator(requireContext(), R.animator.flip_from_left)
            flipFromRight = AnimatorInflater.loadAnimator(requireContext(), R.animator.flip_from_right)

            flipHint = AnimatorInflater.loadAnimator(requireContext(), R.animator.flip_hint)
        }

        // Loaded for both card types because every toggle plays it.
        cardScale = AnimatorInflater.loadAnimator(requireContext(), R.animator.card_scale)

        viewModel.preview.observe(
            viewLifecycleOwner,
            Observer { requestStatus ->
                hideLoader()

                when (requestStatus) {
                    is RequestStatus.Loading -> showLoader()
                    is RequestStatus.Success -> updatePreview(requestStatus.requireData())
                    is RequestStatus.Error -> showError(requestStatus.error)
                    else -> Unit
                }
            },
        )
    }

    /**
     * Returns true as soon as any non-null animator in animators is running.
     */
    fun isAnimating(): Boolean {
        for (animator in animators) {
            if (animator != null && animator.isRunning) {
                return true
            }
        }
        return false
    }

    /**
     * Each newly created view starts on its front face, whatever was shown before.
     */
    fun setupDisplayedContent() {
        displayedContent = if (viewModel.isFoldedSendCardType()) {
            DisplayedPreviewContent.FoldedFront
        } else {
            DisplayedPreviewContent.DefaultFront
        }
    }

    fun animateCard() {
        // Drops taps and menu presses while a tracked animator runs, so a flip never starts
        // halfway through another one.
        if (isAnimating()) return

        if (viewModel.isFoldedSendCardType()) {
            flipOpenCloseAnimation()
        } else {
            rotateCardAnimation()
        }

        activity?.invalidateOptionsMenu()
    }

    /**
     * From FoldedFront, plays the open set forward and moves the card and button down. Any other
     * state plays the close set, reverses the moves and returns to FoldedFront. cardScale plays
     * forward in both directions.
     */
    fun flipOpenCloseAnimation() {
        when (displayedContent) {
            DisplayedPreviewContent.FoldedFront -> {
                setupAndStartAnimator(moveCardContainer, false, requireView().findViewById(FeaturesR.id.send_a_card_preview_container))
                setupAndStartAnimator(moveButtonContainer, false, requireView().findViewById(FeaturesR.id.send_a_card_preview_edit_button))
                setupAndStartAnimator(cardScale, false, requireView().findViewById(FeaturesR.id.send_a_card_preview_container))
                setupAndStartAnimator(flipOpen, false, requireView().findViewById(FeaturesR.id.send_a_card_preview_front_container))
                setupAndStartAnimator(flipOpenBackground, false, requireView().findViewById(FeaturesR.id.send_a_card_preview_front_background))
                displayedContent = DisplayedPreviewContent.FoldedBack
            }

            DisplayedPreviewContent.DefaultFront,
            DisplayedPreviewContent.FoldedBack,
            DisplayedPreviewContent.DefaultBack,
            -> {
                // reverse = true runs the 0→height translation backwards, so the card goes from
                // height back to 0.
                setupAndStartAnimator(moveCardContainer, true, requireView().findViewById(FeaturesR.id.send_a_card_preview_container))
                setupAndStartAnimator(moveButtonContainer, true, requireView().findViewById(FeaturesR.id.send_a_card_preview_edit_button))
                setupAndStartAnimator(cardScale, false, requireView().findViewById(FeaturesR.id.send_a_card_preview_container))
                setupAndStartAnimator(flipClose, false, requireView().findViewById(FeaturesR.id.send_a_card_preview_front_container))
                setupAndStartAnimator(flipCloseBackground, false, requireView().findViewById(FeaturesR.id.send_a_card_preview_front_background))
                displayedContent = DisplayedPreviewContent.FoldedFront
            }
        }
    }

    /**
     * From DefaultFront, plays the flip pair forward on the front and back containers. Any other
     * state plays the same pair reversed and returns to DefaultFront.
     */
    fun rotateCardAnimation() {
        // Reset every time because the back image starts at alpha 0 in onViewCreated.
        requireView().findViewById<ImageView>(FeaturesR.id.send_a_card_preview_back).alpha = 1.0f

        when (displayedContent) {
            DisplayedPreviewContent.DefaultFront -> {
                setupAndStartAnimator(flipFromLeft, false, requireView().findViewById(FeaturesR.id.send_a_card_preview_front_container))
                setupAndStartAnimator(flipFromRight, false, requireView().findViewById(FeaturesR.id.send_a_card_preview_back_container))
                setupAndStartAnimator(cardScale, false, requireView().findViewById(FeaturesR.id.send_a_card_preview_container))
                displayedContent = DisplayedPreviewContent.DefaultBack
            }

            DisplayedPreviewContent.FoldedFront,
            DisplayedPreviewContent.FoldedBack,
            DisplayedPreviewContent.DefaultBack,
            -> {
                setupAndStartAnimator(flipFromLeft, true, requireView().findViewById(FeaturesR.id.send_a_card_preview_front_container))
                setupAndStartAnimator(flipFromRight, true, requireView().findViewById(FeaturesR.id.send_a_card_preview_back_container))
                setupAndStartAnimator(cardScale, false, requireView().findViewById(FeaturesR.id.send_a_card_preview_container))
                displayedContent = DisplayedPreviewContent.DefaultFront
            }
        }
    }

    /**
     * The interpolator is set on every call because the same instance is reused in both
     * directions. The reverse interpolator maps fraction f to 1 − f, so at 0.25 it evaluates the
     * animation at 0.75. On an AnimatorSet, the target and interpolator are passed on to its
     * children.
     */
    fun setupAndStartAnimator(animator: Animator?, reverse: Boolean, targetView: View) {
        animator?.setTarget(targetView)
        if (reverse) {
            animator?.interpolator = SendACardCardPreviewFragmentSetupAndStartAnimatorClosure
        } else {
            animator?.interpolator = SendACardCardPreviewFragmentSetupAndStartAnimatorClosure2
        }
        animator?.start()
    }

    fun updatePreview(item: ClassPreviewViewData) {
        // NO_CACHE skips Picasso's memory cache, so a file rewritten at the same path is read from
        // disk again instead of being served stale.
        Picasso.get()
            .load(item.previewFront)
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .into(
                requireView().findViewById<ImageView>(FeaturesR.id.send_a_card_preview_front),
                object : Callback {
                    override fun onSuccess() {
                        // The callback can arrive after the view is destroyed, so this checks view
                        // first. The hint is skipped while a tracked animator runs, so it doesn't
                        // fight a user flip.
                        if (view != null && !isAnimating()) {
                            if (viewModel.isFoldedSendCardType()) {
                                setupAndStartAnimator(flipOpenHint, false, requireView().findViewById(FeaturesR.id.send_a_card_preview_front_container))
                            } else {
                                setupAndStartAnimator(flipHint, false, requireView().findViewById(FeaturesR.id.send_a_card_preview_front_container))
                            }
                        }
                    }

                    override fun onError(e: Exception) {
                        // Image loading failures are silently ignored
                    }
                },
            )

        Picasso.get()
            .load(item.previewMessage)
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .into(requireView().findViewById<ImageView>(FeaturesR.id.send_a_card_preview_back))

        // Listeners are attached only once a preview has loaded and are replaced on each later
        // Success. Before that, taps on the card do nothing.
        setupClickListeners()
    }

    fun setupClickListeners() {
        requireView().findViewById<Button>(FeaturesR.id.send_a_card_preview_edit_button).setOnClickListener {
            // Goes back to the edit screen that matches the face on show. Passing false keeps that
            // destination on the stack.
            when (displayedContent) {
                DisplayedPreviewContent.FoldedFront, DisplayedPreviewContent.DefaultFront -> {
                    findNavController().popBackStack(R.id.sendACardEditFrontFragment, false)
                }

                DisplayedPreviewContent.FoldedBack, DisplayedPreviewContent.DefaultBack -> {
                    findNavController().popBackStack(R.id.sendACardEditContentFragment, false)
                }
            }
        }

        // For folded cards, the whole ConstraintLayout reacts as well as the card container.
        if (viewModel.isFoldedSendCardType()) {
            val clickableViews = listOf<ViewGroup>(
                requireView().findViewById<ConstraintLayout>(FeaturesR.id.send_a_card_preview_cl),
                requireView().findViewById<FrameLayout>(FeaturesR.id.send_a_card_preview_container),
            )
            clickableViews.forEach { clickableView ->
                clickableView.setOnClickListener { animateCard() }
                clickableView.setOnLongClickListener {
                    openFullscreenPreview()
                    true
                }
            }
        } else {
            requireView().findViewById<FrameLayout>(FeaturesR.id.send_a_card_preview_container).setOnClickListener { animateCard() }
            requireView().findViewById<FrameLayout>(FeaturesR.id.send_a_card_preview_container).setOnLongClickListener {
                openFullscreenPreview()
                true
            }
        }
    }

    /**
     * Front states open the fullscreen view on FrontSide, back states open it on Content.
     */
    fun openFullscreenPreview() {
        when (displayedContent) {
            DisplayedPreviewContent.FoldedFront, DisplayedPreviewContent.DefaultFront -> {
                navigateToFullscreenPreview(SendACardPreviewSide.FrontSide)
            }

            DisplayedPreviewContent.FoldedBack, DisplayedPreviewContent.DefaultBack -> {
                navigateToFullscreenPreview(SendACardPreviewSide.Content)
            }
        }
    }

    fun navigateToFullscreenPreview(side: SendACardPreviewSide) {
        startActivity(
            SendACardCardPreviewFullscreenActivity.createIntent(
                previousActivity = requireActivity(),
                preview = side,
            ),
        )
    }

    /**
     * Retry pops this fragment off the back stack; failure falls back to the activity's back
     * handling.
     */
    fun showError(error: AppError) {
        errorViewHelper.showError(
            context = context,
            error = error,
            onRetry = {
                findNavController().popBackStack()
            },
            onFailure = {
                activity?.onBackPressed()
            },
        )
    }

    override fun track() {
        // Reports the preview state tagged with the order's card type.
        analyticsService.trackState(
            intent = activity?.intent,
            stateName = AnalyticsKey.KaartjeVersturenPreview,
            TrackingParam.KaartjeVersturenNaam(viewModel.orderCardType),
        )
    }

    /**
     * The Folded values are used when isFoldedSendCardType() is true, the Default values
     * otherwise.
     */
    enum class DisplayedPreviewContent {
        FoldedFront,
        FoldedBack,
        DefaultFront,
        DefaultBack,
    }
}
