/*
 * Confirms that mail activation was requested: opening the screen records this through the view
 * model's tracking, and its button returns to MainActivity.
 */
package nl.elridex.features.mymail

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import javax.inject.Inject
import nl.elridex.features.R
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.features.main.MainActivity

class MymailRequestActivationSuccessActivity : NavigationFeaturesActivity() {
    override val layoutResource: Int get() = nl.tpp.mobile.android.features.R.layout.activity_mymail_request_activation_success

    override fun track() {
        viewModel.trackMyMailRequested()
    }

    @Inject
    lateinit var viewModel: MymailRequestActivationSuccessViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<Button>(R.id.mymail_activation_succes_submit_button).setOnClickListener {
            // If MainActivity is already in the task, CLEAR_TOP removes the screens above it, so
            // the request flow is dropped from the back stack.
            startActivity(
                Intent(this, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            )
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    /**
     * Left empty so back has no effect; with the up arrow hidden in onCreate, the user cannot step
     * back into the finished request flow.
     */
    override fun onBackPressed() {
        // user cannot press back
    }
}
