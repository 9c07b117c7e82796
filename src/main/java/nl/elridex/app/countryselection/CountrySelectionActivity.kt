/*
 * Hosts the Compose country selection screen during onboarding, themed with ElriDexTheme and drawn
 * edge to edge. The injected view model drives both the screen and a view event stream. When that
 * stream emits OnFinish, the activity hands over to the next onboarding step and closes itself.
 * Onboarding setup with the flow use case runs once the window is attached, which happens after
 * onCreate.
 */
package nl.elridex.app.countryselection

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import javax.inject.Inject
import nl.elridex.app.activity.ViewBindingBaseActivity
import nl.elridex.app.countryselection.ui.CountrySelectionScreen
import nl.elridex.app.countryselection.ui.CountrySelectionViewEvent
import nl.elridex.app.di.ModuleInjector
import nl.elridex.app.extensions.setFinishAffinityOnBackPressedCallback
import nl.elridex.app.navigation.OnboardingFlowUseCase
import nl.elridex.app.navigation.OnboardingScreen
import nl.elridex.coreui.compose.theme.ElriDexTheme

class CountrySelectionActivity : ViewBindingBaseActivity(), OnboardingScreen {

    @Inject lateinit var viewModel: CountrySelectionViewModel
    @Inject lateinit var onboardingFlowUseCase: OnboardingFlowUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setFinishAffinityOnBackPressedCallback()
        setContent {
            ElriDexTheme {
                CountrySelectionScreen(viewModel)
            }
        }
        observeViewModel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onboardingFlowUseCase.setupOnboarding(this)
    }

    /**
     * Points at the injector class that builds this screen's Dagger component.
     */
    override val moduleInjector: Class<out ModuleInjector> = CountrySelectionModuleInjector::class.java

    override fun track() = Unit

    private fun observeViewModel() {
        viewModel.viewEvent.observe(this) { event ->
            when (event) {
                CountrySelectionViewEvent.OnFinish -> onFinish()
            }
        }
    }

    private fun onFinish() {
        launchNextInOrder(this, onboardingFlowUseCase)
        // Passing zero for both animations makes the switch to the next onboarding screen happen
        // without a transition animation.
        overridePendingTransition(0, 0)
        finish()
    }
}
