/*
 * Base activity for tracking screens. It injects analytics and the country selection, and it
 * offers a dialog that opens the cookie or privacy statement for the selected country.
 */
package nl.elridex.tracking

import android.app.Application
import android.net.Uri
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlin.NoWhenBranchMatchedException
import nl.elridex.app.extensions.open
import nl.elridex.app.navigation.FeatureModuleNavigator
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.domain.model.Country
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase
import nl.elridex.tracking.di.TrackingModuleInjector

abstract class TrackingActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var analyticsUseCase: AnalyticsUseCase

    @Inject
    lateinit var getCountrySelectionUseCase: GetCountrySelectionUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as FeatureModuleNavigator).provideModuleInjector(TrackingModuleInjector::class.java)
        super.onCreate(savedInstanceState)
    }

    fun showConsentStatementsDialog() {
        MaterialAlertDialogBuilder(this).apply {
            setTitle(R.string.shared_dialog_trackingLinks_title)
            // The item order must match the indices handled below: 0 is the cookie statement and 1
            // the privacy statement.
            setItems(
                arrayOf(
                    getString(R.string.shared_dialog_trackingLinks_preferences_cookieStatement_button),
                    getString(R.string.shared_dialog_trackingLinks_preferences_privacyStatement_button),
                ),
            ) { _, which ->
                Uri.parse(
                    getString(
                        when (which) {
                            // The country is read when an item is tapped, not when the dialog is
                            // built. For example, tapping index 1 with Country.BE resolves
                            // shared_url_be_privacystatement, which is parsed and opened with
                            // analyticsUseCase.
                            0 -> when (getCountrySelectionUseCase()) {
                                Country.NL -> R.string.shared_url_nl_cookiestatement
                                Country.BE -> R.string.shared_url_be_cookiestatement
                            }
                            1 -> when (getCountrySelectionUseCase()) {
                                Country.NL -> R.string.shared_url_nl_privacystatement
                                Country.BE -> R.string.shared_url_be_privacystatement
                            }
                            else -> error("Should have selected one of the 2 options.")
                        },
                    ),
                ).open(context = this@TrackingActivity, analyticsUseCase)
            }
            // Back press also closes the dialog without opening a link.
            setCancelable(true)
            setNegativeButton(R.string.shared_button_close) { dialog, _ ->
                dialog.dismiss()
            }
            show()
        }
    }
}
