package nl.elridex.features.mymail.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.features.mymail.MymailFaqActivity
import nl.elridex.services.services.api.json.v4.LetterAction
import nl.elridex.services.services.api.json.v4.LetterJson
import nl.elridex.services.services.messages.MessagesLocation
import nl.tpp.mobile.android.features.R

/**
 * Pager screen for the letters of My Mail: one page per letter, opening on the letter from the
 * "BARCODE" extra. Each page that becomes active is marked as read and tracked.
 */
class MyMailDetailPagerActivity : NavigationFeaturesActivity() {

    override val layoutResource: Int get() = R.layout.activity_mymail_detail

    @Inject
    lateinit var viewModel: MyMailDetailPagerViewModel

    // layout initialization for detail pager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        displayMessagesIfNeeded(MessagesLocation.MyMail)
        // Fires for every page change and again when the stored index is restored. The null check
        // skips the time before any page is selected.
        viewModel.currentIndex.observe(
            this,
            Observer { currentIndex ->
                if (currentIndex != null) {
                    // we know that the pager is active for this index.
                    viewModel.loadedLetters?.getOrNull(currentIndex)?.let(::onLetterActive)
                }
            }
        )
        // The loader is hidden on every status and shown again only for Loading, so it never stays
        // up after Success or Error.
        viewModel.letters.observe(this, Observer { requestStatus ->
            hideLoader()
            when (requestStatus) {
                is RequestStatus.Cancelled -> Unit
                is RequestStatus.Loading -> {
                    showLoader()
                }
                is RequestStatus.Success -> {
                    val letters = requestStatus.requireData()
                    handleLettersLoaded(letters)
                }
                is RequestStatus.Error -> {
                    // On error the user can retry the load or close the screen.
                    errorViewHelper.showError(
                        this,
                        requestStatus.error,
                        ::loadLetters,
                        { finish() }
                    )
                }
            }
        })
        viewModel.deleteLetterStatus.observe(this, Observer { requestStatus ->
            hideLoader()
            when (requestStatus) {
                is RequestStatus.Cancelled -> Unit
                is RequestStatus.Loading -> {
                    showLoader()
                }
                is RequestStatus.Success -> {
                    // After a successful delete the whole pager closes instead of removing a
                    // single page.
                    finish()
                }
                is RequestStatus.Error -> {
                    errorViewHelper.showError(this, requestStatus.error)
                }
            }
        })
        loadLetters()
        findViewById<ViewPager>(R.id.pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) = Unit

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // not interested
            }

            // This position is what deleteLetter and getInitialActiveIndex read back.
            override fun onPageSelected(position: Int) {
                // store pager position for when client goes to background / foreground
                viewModel.currentIndex.value = position
            }
        })
    }

    // For the detail pager we map the view for the current index to the selected
    // index in the overview for reference if the user goes to detail view / foreground
    fun getInitialActiveIndex(letters: List<LetterJson>): Int {
        // 1. try using the stored index from the livedata model as it is the most recent
        val selectedLetterIndex = viewModel.currentIndex.value
        // A stored index takes priority over the barcode, so after recreation the user stays on
        // the page they last saw. It is not checked against the letter count; getOrNull in the
        // observer and in deleteLetter absorbs an index out of range.
        if (selectedLetterIndex != null) {
            return selectedLetterIndex
        }
        // 2. if not found try to map intent id to the list position
        val initialActiveIndex = letters.indexOfFirst { it.barcode == intent.getStringExtra("BARCODE") }
        // indexOfFirst gives -1 when no letter has the barcode, or when the extra is missing; both
        // cases fall back to the first letter.
        if (initialActiveIndex != -1) {
            return initialActiveIndex
        }
        // 3. if not set, set index to zero to activate the first letter in the pager
        return 0
    }

    fun loadLetters() {
        viewModel.initialize(this)
    }

    fun handleLettersLoaded(letters: List<LetterJson>) {
        val initialActiveIndex = getInitialActiveIndex(letters)

        // The adapter is rebuilt on every successful load, so the pages always match the latest
        // list.
        findViewById<ViewPager>(R.id.pager).adapter = MyMailLettersPagerAdapter(letters, supportFragmentManager)
        // set the pager position to the last known position
        if (initialActiveIndex >= 0) {
            findViewById<ViewPager>(R.id.pager).setCurrentItem(initialActiveIndex, false)
        }
        // setCurrentItem does not call onPageSelected when the pager is already on that index, and
        // a fresh adapter starts at 0. Index 0 is therefore activated by hand here. Any other
        // index is reported through the listener, which writes currentIndex, and the currentIndex
        // observer activates the letter.
        if (initialActiveIndex == 0) {
            // the set current item will NOT trigger pager changed listeners
            // if the destination index is the active index we trigger it
            // manually
            letters.getOrNull(initialActiveIndex)?.let(::onLetterActive)
        }
    }

    fun onLetterActive(selectedLetter: LetterJson) {
        viewModel.markLetterAsRead(this, selectedLetter)
        trackLetter(selectedLetter)
    }

    fun trackLetter(selectedLetter: LetterJson) {
        // A call to action that is not a URL, or no call to action at all, is tracked as an empty
        // string.
        val callToActionUrl = when (val cta = selectedLetter.callToAction) {
            is LetterAction.Url -> cta.url
            else -> null
        } ?: ""

        analyticsService.trackState(intent, AnalyticsKey.MijnpostPoststuk, TrackingParam.MijnpostBriefBarcode(selectedLetter.barcode), TrackingParam.MijnpostBriefAfzendercode(selectedLetter.partyCode), TrackingParam.MijnpostBriefUrl(callToActionUrl), TrackingParam.MijnpostBriefGetoond("1"))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_mail_detail, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_delete -> showDeleteLetterDialog()
            R.id.action_faq -> showMymailFaq()
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun showDeleteLetterDialog(): Boolean {
        val builder = MaterialAlertDialogBuilder(this)

        builder.setMessage(resources.getQuantityString(R.plurals.mail_delete_letters_dialog_text, 1))
        builder.setPositiveButton(R.string.delete) { _, _ -> deleteLetter() }
        builder.setNegativeButton(2131820606) { _, _ -> }
        builder.show()
        return true
    }

    fun deleteLetter() {
        // With no stored index, -1 makes getOrNull return null, so nothing is deleted.
        val index = viewModel.currentIndex.value ?: -1
        viewModel.loadedLetters?.getOrNull(index)?.let { item ->
            viewModel.deleteLetter(this, item)
        }
    }

    fun showMymailFaq(): Boolean {
        startActivity(Intent(this, MymailFaqActivity::class.java))
        return true
    }

    // tracking happens per letter in trackLetter
    override fun track() = Unit

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page, so pages next to it
     * stay below RESUMED.
     */
    inner class MyMailLettersPagerAdapter(val letters: List<LetterJson>, fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): MyMailDetailLetterFragment {
            return MyMailDetailLetterFragment.createFragment(letters[position])
        }

        override fun getCount() = letters.size
    }

    companion object {
        /**
         * The barcode is read here by the activity and by MyMailDetailPagerModule under the same
         * "BARCODE" key.
         */
        fun createIntent(context: Context, barcode: String): Intent {
            return Intent(context, MyMailDetailPagerActivity::class.java).apply {
                putExtra("BARCODE", barcode)
            }
        }
    }
}
