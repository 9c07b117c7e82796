/*
 * Shows onboarding slides from an injected view model on the shared explanation screen and passes
 * user actions back to it. The view model's slides LiveData feeds setSlides, and each page change
 * is forwarded to it for tracking. Closing through the primary action or the home button first
 * marks the loaded slides as seen, then finishes.
 */
package nl.elridex.features.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Observer
import javax.inject.Inject
import nl.elridex.features.explanation.AbstractExplanationActivity
import nl.elridex.features.explanation.ExplanationAction
import nl.elridex.features.explanation.ExplanationSlide
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.tpp.mobile.android.features.R

class OnboardingActivity : AbstractExplanationActivity() {

    companion object {
        fun createIntent(context: Context, isTour: Boolean) = Intent(context, OnboardingActivity::class.java).apply {
            // The module reads this same "IS_TOUR" key; true loads every slide, false only the
            // unseen ones.
            putExtra("IS_TOUR", isTour)
        }
    }

    @Inject
    lateinit var viewModel: OnboardingViewModel

    override val primaryAction = ExplanationAction(R.string.onboarding_close) {
        viewModel.finishOnboarding()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.slides.observe(
            this,
            Observer {
                handleSlidesReceived(it)
            }
        )
    }

    fun handleSlidesReceived(slides: List<ExplanationSlide>) {
        if (slides.isEmpty()) {
            ElriDexLogger.error(TAG(), IllegalStateException("Onboarding was empty")) { "Slides were missing" }
            finish()
        }
        setSlides(slides)
    }

    override fun onBackPressed() {
        if (viewModel.isTour) {
            super.onBackPressed()
        } else {
            // Outside a tour, back closes this activity and every one below it in the task, not
            // just this screen.
            finishAffinity()
        }
    }

    override fun pageChangedCallback(position: Int) {
        viewModel.positionChanged(position)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            viewModel.finishOnboarding()
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    fun track() {
        // Noop the call, we'll let the slide itself track this
    }
}
