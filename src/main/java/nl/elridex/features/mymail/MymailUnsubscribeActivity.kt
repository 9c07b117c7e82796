/*
 * Lets the user unsubscribe from MyMail after confirming in a dialog, and can also open a separate
 * address unsubscribe flow. Both reactions come from two LiveData streams on the injected view
 * model. A successful lettersValidation result can reveal the address button.
 * unsubscribeRequestStatus drives the loader, a toast, analytics, closing the screen and error
 * display. The unsubscribe button only opens the confirmation dialog; its positive button calls
 * unsubscribeFromMyMail.
 */
package nl.elridex.features.mymail

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.analytics.lorrovia.LorroviaEvent
import nl.elridex.features.R.id
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.tpp.mobile.android.features.R

class MymailUnsubscribeActivity : NavigationFeaturesActivity() {
    @Inject
    lateinit var viewModel: MyMailUnsubscribeViewModel

    override val layoutResource: Int get() = R.layout.activity_mymail_unsubscribe

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<Button>(id.mymail_unsubscribe_button).setOnClickListener {
            showUnsubscribeConfirmDialog()
        }

        // The address button is shown and wired only for a Success whose data is revocable; a null
        // data, a false flag or any other status leaves its layout visibility unchanged.
        viewModel.lettersValidation.observe(this, Observer { status ->
            if (status is RequestStatus.Success) {
                if (status.data?.revocable == true) {
                    findViewById<Button>(id.mymail_unsubscribe_address_button).setVisible(true)
                    findViewById<Button>(id.mymail_unsubscribe_address_button).setOnClickListener {
                        gotoUnsubscribeAddressFlow()
                    }
                }
            }
        })
        viewModel.unsubscribeRequestStatus.observe(this, Observer { status ->
            hideLoader()
            when (status) {
                is RequestStatus.Cancelled -> Unit
                is RequestStatus.Loading -> showLoader()
                is RequestStatus.Success -> {
                    Toast.makeText(
                        this,
                        R.string.mymail_unsubscribe_unsubscribed,
                        Toast.LENGTH_LONG
                    ).show()
                    analyticsService.trackAction(AnalyticsKey.MijnpostAfmeldenAfgemeld)
                    // finish() only schedules closing, so this is still a valid context for the
                    // event triggered just after.
                    finish()
                    lorroviaService.triggerEvent(this, LorroviaEvent.MyMailUnsubscribedCurrentUser)
                }
                is RequestStatus.Error -> {
                    // On error the screen stays open, so the user can retry through the dialog.
                    errorViewHelper.showError(this, status.error)
                }
            }
        })
    }

    fun gotoUnsubscribeAddressFlow() = startActivity(Intent(
        this,
        MymailUnsubscribeAddressRequestCodeActivity::class.java
    ))

    fun showUnsubscribeConfirmDialog() {
        // Records the confirmation state each time the dialog opens, separate from the explanation
        // state reported by track().
        analyticsService.trackState(intent, AnalyticsKey.MijnpostAfmeldenBevestiging)
        val alertDialogBuilder = MaterialAlertDialogBuilder(this)
        alertDialogBuilder.setTitle(R.string.mymail_unsubscribe_confirm_title)
        alertDialogBuilder.setMessage(R.string.mymail_unsubscribe_confirm_text)
        alertDialogBuilder.setPositiveButton(R.string.mymail_unsubscribe_confirm_button) { _, _ ->
            viewModel.unsubscribeFromMyMail()
        }
        // The empty listener makes cancel just dismiss the dialog without calling the view model.
        alertDialogBuilder.setNegativeButton(R.string.dialog_cancel_button) { _, _ ->
        }
        alertDialogBuilder.show()
    }

    override fun track() {
        analyticsService.trackState(intent, AnalyticsKey.MijnpostAfmeldenUitleg)
    }
}
