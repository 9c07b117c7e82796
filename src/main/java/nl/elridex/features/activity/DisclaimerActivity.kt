/*
 * Shows the disclaimer screen, whose three rows open external pages. The terms and privacy rows
 * ask DisclaimerViewModel to fetch a URL, and the activity observes urlRequestStatus to toggle the
 * loader and open the resulting Uri. The cookies row skips the view model and opens a URL read
 * from string resources. Setup in onCreate also fires a generic Lorrovia event, and track reports
 * the screen under ServiceDisclaimer.
 */
package nl.elridex.features.activity

import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.app.extensions.open
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.analytics.lorrovia.LorroviaEvent
import nl.elridex.features.R

class DisclaimerActivity : NavigationFeaturesActivity() {

    @Inject
    lateinit var viewModel: DisclaimerViewModel

    override val layoutResource: Int get() = nl.tpp.mobile.android.features.R.layout.activity_disclaimer

    fun handleClickCookieButton() {
        // String resource holding the cookie settings URL
        val cookiesUri = Uri.parse(resources.getString(nl.tpp.mobile.android.features.R.string.disclaimer_cookies_url))
        cookiesUri.open(this, analyticsService)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<LinearLayout>(R.id.common_terms).setOnClickListener {
            viewModel.retrieveTermsAndConditionsUrl()
        }
        findViewById<LinearLayout>(R.id.privacy_policy).setOnClickListener {
            viewModel.retrievePrivacyStatementUrl()
        }
        findViewById<LinearLayout>(R.id.disclaimer_cookies).setOnClickListener {
            handleClickCookieButton()
        }

        viewModel.urlRequestStatus.observe(
            this,
            { status ->
                hideLoader()

                // The loader is hidden on every update, so only Loading shows it again; Success
                // and any other status, such as a failure, leave it hidden.
                when (status) {
                    is RequestStatus.Loading -> showLoader()
                    is RequestStatus.Success -> {
                        val uri = status.requireData()
                        uri.open(this, analyticsService)
                    }
                    else -> Unit
                }
            }
        )

        lorroviaService.triggerEvent(this, LorroviaEvent.Generic)
    }

    override fun track() {
        analyticsService.trackAction(AnalyticsKey.ServiceDisclaimer)
    }
}
