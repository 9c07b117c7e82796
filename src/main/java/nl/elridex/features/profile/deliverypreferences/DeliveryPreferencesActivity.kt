/*
 * Shows a delivery preferences screen whose layout mode comes from the launching intent and whose
 * button asks DeliveryPreferencesViewModel for a link. A click starts the fetch on the IO
 * dispatcher. The screen reacts only to the view model's observed streams, which show a loader,
 * open the link or show an error. The streamed login state picks the button icon, and the intent's
 * view type sets the image, title and explanation visibility. The observers and view setup run
 * after initBinding, since the view-setting methods reach views through requireBinding.
 */
package nl.elridex.features.profile.deliverypreferences

import android.os.Bundle
import androidx.core.content.ContextCompat
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elridex.app.RequestStatus
import nl.elridex.app.activity.ViewBindingNavigationActivity
import nl.elridex.app.extensions.open
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.navigation.FeatureModule.DeliveryPreferences.Companion.ViewType
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.features.databinding.ActivityDeliveryPreferenceBinding
import nl.elridex.features.di.FeaturesModuleInjector
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.app.di.ModuleInjector
import nl.tpp.mobile.android.features.R

class DeliveryPreferencesActivity :
    ViewBindingNavigationActivity(),
    ViewBindingHolder<ActivityDeliveryPreferenceBinding> by ViewBindingHolderImpl<ActivityDeliveryPreferenceBinding>() {

    /**
     * Injected [DeliveryPreferencesViewModel] for this Activity.
     */
    @Inject
    lateinit var viewModel: DeliveryPreferencesViewModel

    /**
     * Injects the requested modules to make injection work
     */
    override val moduleInjector: Class<out ModuleInjector> = FeaturesModuleInjector::class.java

    /**
     * Sets View accordingly to the [intent]
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Inflates the layout and hands it to the binding holder; the block runs with the binding
        // as receiver, so toolbar and the containers are its views.
        initBinding(ActivityDeliveryPreferenceBinding.inflate(layoutInflater), this) {
            setSupportActionBar(toolbar)
            // only top
            toolbar.applyInsetter {
                type(statusBars = true, displayCutout = true) { padding(top = true) }
            }
            // only bottom
            deliveryPreferencesContainer.applyInsetter {
                type(navigationBars = true, systemGestures = true, mandatorySystemGestures = true) { padding(bottom = true) }
            }

            deliveryPreferencesButton.setOnClickListener {
                // Nothing is read back from this call here; the outcome reaches the screen only
                // through the streams observed below.
                launch(ElriDexDispatchers.IO) {
                    viewModel.fetchDeliveryPreferenceLink()
                }
            }
        }

        viewModel.deliveryPreferenceLink
            .observe(this, DeliveryPreferencesActivityOnCreateClosure2(this))

        viewModel.loggedInDeliveryPreferenceLink
            .observe(this) { status ->
                hideLoader()
                when (status) {
                    is RequestStatus.Loading -> showLoader()
                    is RequestStatus.Success -> status.requireData().open(this, analyticsUseCase)
                    is RequestStatus.Error -> errorViewHelper.showError(this, status.error)
                    is RequestStatus.Cancelled -> Unit
                }
            }

        // A missing extra falls back to Default; an extra of another type would make the cast
        // throw.
        val viewType =
            intent.getSerializableExtra("viewType") as ViewType? ?: ViewType.Default

        setViewAccordingToViewType(viewType)
        // Each emitted login state replaces the button icon, so it follows the latest value rather
        // than the first.
        viewModel.isLoggedIn.observe(this) {
            updateButtonIcon(it)
        }
    }

    // region set view
    fun setViewAccordingToViewType(viewType: ViewType) =
        requireBinding {
            // Only Default and Explanation change the views; any other view type leaves the layout
            // as inflated.
            when (viewType) {
                ViewType.Default -> {
                    deliveryPreferencesImage.setVisible(true)
                    toolbar.title = getString(R.string.delivery_preferences_title)
                    deliveryPreferencesExplanationContainer.setVisible(false)
                }
                ViewType.Explanation -> {
                    deliveryPreferencesImage.setVisible(false)
                    toolbar.title = getString(R.string.delivery_preferences_explanation_title)
                    deliveryPreferencesExplanationContainer.setVisible(true)
                }
                else -> Unit
            }
        }
    // endregion

    override fun track() {
        // Reports the same state name whatever view type the intent carried.
        analyticsUseCase.trackState(
            intent = intent,
            stateName = AnalyticsKey.BezorgvoorkeurUitleg
        )
    }

    fun updateButtonIcon(isLoggedIn: Boolean) = requireBinding {
        // A logged-in user sees the open-in-new-tab icon, and a logged-out user sees the lock
        // icon.
        deliveryPreferencesButton.icon = when (isLoggedIn) {
            true -> ContextCompat.getDrawable(this@DeliveryPreferencesActivity, R.drawable.ic_open_in_new_tab)
            false -> ContextCompat.getDrawable(this@DeliveryPreferencesActivity, R.drawable.icon_lock)
        }
    }
}
