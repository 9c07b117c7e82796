/*
 * Shows a pager of explanation slides with a tab indicator, filled from the slides LiveData of
 * TourSlidesViewModel. The observer set up in onCreate pushes each slide list into the adapter.
 * Each page selection marks the adapter item active and passes the position to the view model,
 * which tracks it. The primary button and the toolbar home item both call finishOnboarding on the
 * view model, which marks all slides as seen, and then finishActivity. onAttachedToWindow hands
 * this activity to the onboarding flow use case that finishActivity later consults.
 */
package nl.elridex.app.onboarding

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import nl.elridex.app.R
import nl.elridex.app.activity.ViewBindingNavigationActivity
import nl.elridex.app.databinding.ActivityExplanationBinding
import nl.elridex.app.di.AppModuleInjector
import nl.elridex.app.di.ModuleInjector
import nl.elridex.app.extensions.setFinishAffinityOnBackPressedCallback
import nl.elridex.app.navigation.OnboardingFlowUseCase
import nl.elridex.app.navigation.OnboardingScreen
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.utils.noOp
import nl.elridex.coreui.extensions.setVisible

/**
 * Activity to show several explanatory slides.
 */
class TourSlidesActivity : ViewBindingNavigationActivity(), OnboardingScreen,
    ViewBindingHolder<ActivityExplanationBinding> by ViewBindingHolderImpl() {

    @Inject
    lateinit var viewModel: TourSlidesViewModel

    @Inject
    lateinit var onboardingFlowUseCase: OnboardingFlowUseCase

    private lateinit var adapter: ExplanationViewPagerAdapter

    /**
     * Passed to the adapter as its primary button. It marks the slides as seen through the view
     * model before finishActivity moves on or closes the screen.
     */
    private val primaryAction = ExplanationAction(
        title = R.string.common_i_understand,
        action = {
            viewModel.finishOnboarding()
            finishActivity()
        }
    )

    /** @see ViewBindingNavigationActivity.getModuleInjector */
    override val moduleInjector: Class<out ModuleInjector> = AppModuleInjector::class.java

    /** @see ViewBindingNavigationActivity.track */
    override fun track() = noOp()

    /**
     * @see OnboardingScreen.launchNextInOrder
     */
    override fun launchNextInOrder(
        activity: Activity,
        onboardingFlowUseCase: OnboardingFlowUseCase,
        overridePendingTransition: Boolean
    ) {
        super.launchNextInOrder(activity, onboardingFlowUseCase, overridePendingTransition)
    }

    /**
     * Moves to the next onboarding screen only while the flow use case reports onboarding in
     * progress. finish() runs in both cases, so outside a flow the screen just closes.
     */
    private fun finishActivity() {
        if (onboardingFlowUseCase.onboardingInProgress) {
            launchNextInOrder(this, onboardingFlowUseCase)
        }
        finish()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onboardingFlowUseCase.setupOnboarding(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFinishAffinityOnBackPressedCallback()
        initBinding(ActivityExplanationBinding.inflate(layoutInflater), this) {
            // The adapter starts with no items, and setSlides fills it once the observer fires.
            // The next button moves one page forward through handleNextSlide, and there is no
            // secondary button.
            adapter = ExplanationViewPagerAdapter(
                items = emptyList(),
                nextButtonClickHandler = ::handleNextSlide,
                primaryButtonAction = primaryAction,
                secondaryButtonAction = null
            )
            explanationViewPager.adapter = adapter

            toolbar.setup()

            // The mediator keeps one indicator tab per adapter item in sync with the pager. The
            // empty configure block leaves the tabs with their default look.
            TabLayoutMediator(explanationPageIndicator, explanationViewPager) { _, _ ->
                // Ignore, let it use the default tabs.
            }.attach()

            explanationViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // If the pager has not been laid out yet, or a layout is pending, activation
                    // waits for the next layout pass so the page view exists. Otherwise it is
                    // applied at once.
                    if (!explanationViewPager.isLaidOut || explanationViewPager.isLayoutRequested) {
                        explanationViewPager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // The listener removes itself so each deferred selection is
                                // handled only once.
                                explanationViewPager.removeOnLayoutChangeListener(this)
                                adapter.setItemActive(position)
                                pageChangedCallback(position)
                            }
                        })
                    } else {
                        adapter.setItemActive(position)
                        pageChangedCallback(position)
                    }
                }
            })

            title = null
            overridePendingTransition(2130772026, 2130772001)
        }

        // The view model fills slides in its init block, so a list is already waiting when this
        // observer becomes active.
        viewModel.slides.observe(this) { slides ->
            handleSlidesReceived(slides)
        }
    }

    private fun handleNextSlide() = requireBinding {
        // The new current item triggers the page change callback registered in onCreate.
        explanationViewPager.currentItem = explanationViewPager.currentItem + 1
    }

    private fun handleSlidesReceived(slides: List<ExplanationSlide>) {
        // An empty list is logged as an error and finishActivity is called.
        if (slides.isEmpty()) {
            ElriDexLogger.error(TAG(), IllegalStateException("Onboarding was empty")) {
                "Slides were missing"
            }
            finishActivity()
        }
        setSlides(slides)
    }

    private fun setSlides(slides: List<ExplanationSlide>) = requireBinding {
        // The indicator shows only for two or more slides, so a single slide hides it. The
        // navigation bar inset becomes a bottom margin on the lowest visible view: the indicator
        // when shown, otherwise the pager.
        val showIndicators = slides.size > 1
        explanationPageIndicator.setVisible(showIndicators)
        if (showIndicators) {
            explanationPageIndicator.applyInsetter {
                type(navigationBars = true) { margin(bottom = true) }
            }
        } else {
            explanationViewPager.applyInsetter {
                type(navigationBars = true) { margin(bottom = true) }
            }
        }
        adapter.setItems(slides)
        // Redraws every page for the new list, which also lets the attached TabLayoutMediator
        // rebuild its tabs.
        adapter.notifyDataSetChanged()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up button acts like the primary action: the slides are marked seen, then
            // the flow advances or the screen closes.
            android.R.id.home -> {
                viewModel.finishOnboarding()
                finishActivity()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Called when the active page has changed.
     *
     * @param position The position of the new active page.
     */
    fun pageChangedCallback(position: Int) {
        // The view model looks up the slide at this position and tracks its analytics key. An
        // out-of-range position finds no slide through getOrNull and is ignored.
        viewModel.positionChanged(position)
    }

    companion object
}
