/*
 * Shows two consent switches that are bound both ways to SettingsViewModel: LiveData observers set
 * the switches, and switch changes call the view model's consent setters. An intent extra is
 * passed to the view model as saveImmediately; when it is true, the submit button is hidden.
 * Otherwise the submit button saves, sets a result and closes the screen. On create, the screen
 * also fires a generic Lorrovia event and adjusts the toolbar and layout for system insets.
 */
package nl.elridex.tracking.settings

import android.os.Build
import android.os.Bundle
import android.text.Html
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.lorrovia.LorroviaEvent
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.tracking.TrackingActivity
import nl.elridex.tracking.databinding.ActivitySettingsBinding
import nl.elridex.tracking.showStatementsDialog
import nl.tpp.mobile.android.tracking.R

class SettingsActivity : TrackingActivity(), ViewBindingHolder<ActivitySettingsBinding> by ViewBindingHolderImpl() {

    /**
     * This is lazy so the intent is read only on first use, and the extra falls back to false when
     * it is missing, which keeps the submit button visible.
     */
    val saveImmediately: Boolean by lazy {
        intent.getBooleanExtra("SAVE_IMMEDIATLY_KEY", false)
    }

    @Inject
    lateinit var viewModel: SettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lorroviaService.triggerEvent(this, LorroviaEvent.Generic)

        initBinding(ActivitySettingsBinding.inflate(layoutInflater), this) {
            setSupportActionBar(toolbar)

            // The overload with a flags argument exists only from API 24 (N), so older devices use
            // the single-argument form.
            settingsDisclaimerText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(resources.getString(R.string.settings_disclaimer_text), Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(resources.getString(R.string.settings_disclaimer_text))
            }

            // This is called inside the binding block, after the disclaimer text is set, so the
            // views it wires up already exist.
            initViewModel()

            // The top padding keeps the toolbar clear of the status bar and any display cutout.
            toolbar.applyInsetter {
                type(statusBars = true, displayCutout = true) {
                    padding(top = true)
                }
            }

            // The bottom margin keeps the layout clear of the navigation bar and gesture areas.
            settingsLayout.applyInsetter {
                type(navigationBars = true, systemGestures = true, mandatorySystemGestures = true) {
                    margin(bottom = true)
                }
            }
        }
    }

    fun initViewModel() = requireBinding {
        with(viewModel) {
            // Must be set before saveImmediately is read below to decide whether the submit
            // button shows.
            this.saveImmediately = this@SettingsActivity.saveImmediately
            // When an observed value differs from the switch, setting isChecked also fires the
            // change listener attached below, which sends that same value back to the view model's
            // consent setter.
            isAdsAccepted.observe(this@SettingsActivity) { value -> settingsAdvertisementsSwitch.isChecked = value }
            isPromotionsAccepted.observe(this@SettingsActivity) { value -> settingsElridexRecommendationsSwitch.isChecked = value }

            settingsAdvertisementsSwitch.setOnCheckedChangeListener { _, isChecked -> setAdsConsent(isChecked) }
            settingsElridexRecommendationsSwitch.setOnCheckedChangeListener { _, isChecked -> setPromotionsConsent(isChecked) }
            settingsDisclaimerText.setOnClickListener { this@SettingsActivity.showStatementsDialog() }
            settingsSubmitButton.setVisible(!this.saveImmediately)
            settingsSubmitButton.setOnClickListener { onSubmit() }
        }
    }

    fun onSubmit() {
        viewModel.saveConsentSettings()
        // Result code 754 is set before finish so the calling screen receives it when this one
        // closes.
        setResult(754)
        finish()
    }

    override fun track() {
        analyticsService.trackState(intent, AnalyticsKey.TrackingInstellingenscherm)
    }
}
