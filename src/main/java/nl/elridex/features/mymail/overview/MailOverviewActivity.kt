/*
 * Shows the user's letters in a two-column grid, loads them through the injected view model, and
 * lets the user select several letters in a contextual action mode to delete them. onCreate wires
 * up the list, pull-to-refresh and observers on the view model's letter and delete statuses.
 * onResume and a successful return from the detail screen both trigger a reload. The adapter and
 * its holders read the activity's letters list by position. One MultiSelection instance is shared
 * by the activity, the adapter and the action mode callback, and selection mode runs exactly as
 * long as the action mode is open.
 */
package nl.elridex.features.mymail.overview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import nl.elridex.coreui.extensions.getDimensionPixelSize
import nl.elridex.coreui.extensions.setTextAndVisibility
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.analytics.lorrovia.LorroviaEvent
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.coreui.extensions.inflate
import nl.elridex.features.mymail.MyMailService
import nl.elridex.features.mymail.detail.MyMailDetailPagerActivity
import nl.elridex.features.mymail.MymailFaqActivity
import nl.elridex.features.mymail.multiselect.MultiSelection
import nl.elridex.features.mymail.multiselect.MultiSelectionAdapter
import nl.elridex.features.mymail.multiselect.MultiSelectionViewHolder
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.services.extensions.loadInto
import nl.elridex.services.services.api.json.v4.LetterAction
import nl.elridex.services.services.api.json.v4.LetterJson
import nl.elridex.services.services.messages.MessagesLocation
import nl.elridex.core.utils.DateTimeFormat
import nl.elridex.core.utils.DateUtils
import nl.tpp.mobile.android.features.R

class MailOverviewActivity : NavigationFeaturesActivity() {

    @Inject
    lateinit var myMailService: MyMailService

    @Inject
    lateinit var viewModel: MailOverviewViewModel

    /**
     * Selection is looked up by list index (see deleteLetters), so a selected position only names
     * the intended letter while letters keeps the same order.
     */
    private val multiSelection = MultiSelection()

    /**
     * enableSelectionMode is handed to the adapter as its toggle. Stable ids come from getItemId
     * below, which lets RecyclerView match items across the full notifyDataSetChanged refreshes
     * used in this class.
     */
    internal val adapter = MailOverviewAdapter(multiSelection = multiSelection, selectionModeToggle = ::enableSelectionMode).apply {
        setHasStableIds(true)
    }

    /**
     * Holds the letters the adapter binds by position. showLetters replaces it before notifying
     * the adapter.
     */
    var letters: List<MyMailOverviewLetter> by MailOverviewActivitySpecialInlinedObservableClosure(
        emptyList<MyMailOverviewLetter>(),
        this
    )

    /**
     * Set when the action mode is created; enableSelectionMode(false) finishes the mode through
     * this reference.
     */
    internal var actionMode: ActionMode? = null

    /**
     * On create, pull-to-refresh is disabled so a reload cannot happen during a selection,
     * selection mode is switched on and the adapter rebinds. On destroy, all of that is reversed.
     */
    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.refresh_layout).isEnabled = false
            actionMode = mode
            menuInflater.inflate(R.menu.actionmode_mail_detail, menu)
            multiSelection.selectionModeEnabled = true
            adapter.updateSelectionEnabled()
            return true
        }

        // Returns false because the menu is never changed after it is inflated.
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

        // Only the delete item is handled; showDeleteLettersDialog returns true, so that click
        // counts as consumed, and any other item returns false.
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean =
            when (item?.itemId) {
                R.id.action_delete -> showDeleteLettersDialog()
                else -> false
            }

        override fun onDestroyActionMode(mode: ActionMode?) {
            findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.refresh_layout).isEnabled = true
            // The selection is cleared before the mode is turned off, so rebound holders come back
            // without checkmarks.
            multiSelection.clear()
            multiSelection.selectionModeEnabled = false
            adapter.updateSelectionEnabled()
        }
    }

    /**
     * Walks letters with their indexes and keeps the selected ones. For example, with four letters
     * and indexes 0 and 2 selected, the first and third letters are sent to the view model. An
     * empty selection sends an empty list.
     */
    fun deleteLetters() {
        val actionableLetters: MutableList<MyMailOverviewLetter> = mutableListOf()
        for (letter: IndexedValue<MyMailOverviewLetter> in letters.withIndex()) {
            if (multiSelection.isItemSelected(letter.index)) actionableLetters.add(letter.value)
        }
        viewModel.deleteSelectedLetters(context = this, lettersToDelete = actionableLetters)
    }

    /**
     * Enabling only starts the action mode; onCreateActionMode then does the actual switch.
     * Disabling finishes the mode, which runs onDestroyActionMode.
     */
    fun enableSelectionMode(enabled: Boolean) {
        if (enabled) startSupportActionMode(actionModeCallback)
        else actionMode?.finish()
    }

    /**
     * force defaults to false for the reload in onResume; pull-to-refresh and the return from the
     * detail screen pass true.
     */
    fun loadLetters(force: Boolean = false) {
        viewModel.retrieveLetters(this, forceRefresh = force)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 107 is the request code used by startDetailActivity. Only a RESULT_OK return forces a
        // fresh load.
        if (requestCode == 107 && resultCode == Activity.RESULT_OK) {
            loadLetters(force = true)
        }
    }

    override val layoutResource: Int
        get() = R.layout.activity_mail_overview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Two columns here, matching the span count of 2 given to the spacing decoration below.
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mail_overview_list).layoutManager = GridLayoutManager(this, 2)
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mail_overview_list).adapter = adapter
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mail_overview_list).addItemDecoration(GridSpacingItemDecoration(2, getDimensionPixelSize(2131165373), true))

        // A pull-to-refresh always forces a reload, unlike the one in onResume.
        findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.refresh_layout).setOnRefreshListener { loadLetters(force = true) }
        displayMessagesIfNeeded(MessagesLocation.MyMail)

        lorroviaService.triggerEvent(this, LorroviaEvent.MymailOverviewOpened)
        lorroviaService.triggerEvent(context = this, event = LorroviaEvent.Generic)

        // Both observers are tied to this activity's lifecycle, so they stop delivering once it is
        // destroyed.
        viewModel.lettersRequestStatus.observe(this, MailOverviewActivityOnCreateClosure2(this))
        viewModel.deleteLettersStatus.observe(this, MailOverviewActivityOnCreateClosure3(this))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_mail_overview, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_faq -> {
            startActivity(Intent(this, MymailFaqActivity::class.java))
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Runs a non-forced load on every resume, and also rebinds whatever letters are already shown
     * without waiting for the load.
     */
    override fun onResume() {
        super.onResume()
        loadLetters()
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mail_overview_list).adapter?.notifyDataSetChanged()
    }

    /**
     * The plural text is picked by the number of selected items, so one letter and three letters
     * get different wording. Deletion only happens on the positive button. The return value of
     * true is passed back to onActionItemClicked.
     */
    fun showDeleteLettersDialog(): Boolean {
        val dialogBuilder = MaterialAlertDialogBuilder(this)
        dialogBuilder.setMessage(resources.getQuantityString(R.plurals.mail_delete_letters_dialog_text, multiSelection.selectedItems.size))
        dialogBuilder.setPositiveButton(R.string.delete) { _, _ -> deleteLetters() }
        dialogBuilder.setNegativeButton(R.string.common_cancel, MailOverviewActivityShowDeleteLettersDialogClosure1x2)
        dialogBuilder.show()
        return true
    }

    /**
     * Swaps the list before notifying, because the adapter reads letters directly. An empty list
     * hides the grid and shows the empty view instead.
     */
    fun showLetters(letters: List<MyMailOverviewLetter>) {
        this.letters = letters
        adapter.notifyDataSetChanged()

        if (letters.isEmpty()) {
            findViewById<View>(R.id.mail_overview_list_empty).visibility = View.VISIBLE
            findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mail_overview_list).visibility = View.GONE
        } else {
            findViewById<View>(R.id.mail_overview_list_empty).visibility = View.GONE
            findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mail_overview_list).visibility = View.VISIBLE
        }
    }

    override fun track() {
        analyticsService.trackState(intent, AnalyticsKey.MijnpostOverzicht)
    }

    /**
     * Counts, ids and bindings all come from the outer activity's letters, so the adapter has no
     * copy of its own.
     */
    inner class MailOverviewAdapter(
        multiSelection: MultiSelection,
        selectionModeToggle: (Boolean) -> Unit
    ) : MultiSelectionAdapter<MailOverviewViewHolder, MyMailOverviewLetter>(
        multiSelection,
        selectionModeToggle
    ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MailOverviewViewHolder {
            // ::selectItem handles taps in selection mode. The holder also gets its own selection
            // mode toggle.
            return MailOverviewViewHolder(
                parent.inflate(R.layout.mail_overview_item),
                ::selectItem,
                MailOverviewActivityMailOverviewAdapterOnCreateViewHolderClosure2(this)
            )
        }

        override fun onBindViewHolder(holder: MailOverviewViewHolder, position: Int) {
            // The base class's updateItem receives the letter at this position and eventually
            // reaches the holder's bindItem.
            updateItem(holder, position, letters[position])
        }

        /**
         * The id is the hash of the letter's barcode, so a letter keeps the same id across reloads
         * as long as its barcode stays the same.
         */
        override fun getItemId(position: Int): Long {
            return letters[position].letterJson.barcode.hashCode().toLong()
        }

        override fun getItemCount(): Int {
            return letters.size
        }
    }

    inner class MailOverviewViewHolder(
        itemView: View,
        selectedCallback: (Int) -> Unit,
        selectionModeToggle: (Boolean) -> Unit
    ) : MultiSelectionViewHolder<MyMailOverviewLetter>(
        itemView,
        selectedCallback,
        selectionModeToggle
    ), CoroutineScope {

        /**
         * Backs this holder's coroutine scope on the main dispatcher.
         */
        private val viewModelJob = Job()

        override val coroutineContext: CoroutineContext = ElriDexDispatchers.main + viewModelJob

        /**
         * The letter this holder last drew; bindItem uses it to skip redrawing the card.
         */
        private var currentLetter: MyMailOverviewLetter? = null

        /**
         * The card is rebuilt only when the data differs by equality, so toggling selection does
         * not reload the image. Selection state and listeners are refreshed on every bind because
         * they depend on the current mode and position.
         */
        override fun bindItem(data: MyMailOverviewLetter, position: Int, isSelected: Boolean, isSelectionModeEnabled: Boolean) {
            if (currentLetter != data) {
                updateView(data)
                currentLetter = data
            }
            updateSelectionState(isSelected)
            updateActions(data, position, isSelectionModeEnabled)
        }

        /**
         * In selection mode, long-press is switched off and a tap acts on the position. Otherwise,
         * a long-press uses the position and a tap uses the letter. Listeners are reset on every
         * bind so the captured position stays current.
         */
        fun updateActions(letter: MyMailOverviewLetter, position: Int, isSelectionModeEnabled: Boolean) {
            if (isSelectionModeEnabled) {
                itemView.isLongClickable = false
                itemView.setOnLongClickListener(MailOverviewActivityMailOverviewViewHolderUpdateActionsClosure)
                itemView.setOnClickListener(MailOverviewActivityMailOverviewViewHolderUpdateActionsClosure2(this, position))
            } else {
                itemView.setOnLongClickListener(MailOverviewActivityMailOverviewViewHolderUpdateActionsClosure3(this, position))
                itemView.setOnClickListener(MailOverviewActivityMailOverviewViewHolderUpdateActionsClosure4(this, letter))
            }
        }

        fun startDetailActivity(letter: MyMailOverviewLetter) {
            // Started with 107 so that onActivityResult can reload after an OK result.
            startActivityForResult(MyMailDetailPagerActivity.createIntent(context = this@MailOverviewActivity, barcode = letter.letterJson.barcode), 107)
        }

        fun updateView(letter: MyMailOverviewLetter) {
            itemView.findViewById<View>(R.id.card).elevation = 0f
            // The banner text depends on the kind of call to action; with no action, null is
            // passed.
            itemView.findViewById<android.widget.TextView>(R.id.mymail_overview_item_banner).setTextAndVisibility(
                when (letter.letterJson.callToAction) {
                    is LetterAction.Calendar -> resources.getString(R.string.mymail_add_to_calendar_button)
                    is LetterAction.Url -> resources.getString(R.string.mymail_open_url_button)
                    null -> null
                }
            )
            val expectedDeliveryDate = letter.letterJson.expectedDeliveryDate
            // Without an expected delivery date the date text is cleared, so a recycled holder
            // does not keep a previous date.
            if (expectedDeliveryDate != null) {
                itemView.findViewById<android.widget.TextView>(R.id.date).text = DateUtils().format(itemView.context, expectedDeliveryDate, DateTimeFormat.Short)
            } else {
                itemView.findViewById<android.widget.TextView>(R.id.date).text = ""
            }

            // A letter counts as read if it is marked read locally or the server flag is true. A
            // null server flag counts as unread unless it was read locally.
            if (letter.isReadLocally || letter.letterJson.isRead == true) {
                // The description appends the date text, so it has to be built after the date is
                // set above.
                itemView.findViewById<View>(R.id.card).contentDescription =
                    itemView.context.getString(R.string.a11y_mymail_overview_content_description) +
                    " " +
                    itemView.findViewById<android.widget.TextView>(R.id.date).text
                itemView.findViewById<View>(R.id.unread_view).visibility = View.INVISIBLE
            } else {
                itemView.findViewById<View>(R.id.unread_view).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.card).contentDescription =
                    itemView.context.getString(R.string.a11y_mymail_overview_unread_content_description) +
                    " " +
                    itemView.context.getString(R.string.a11y_mymail_overview_content_description) +
                    " " +
                    itemView.findViewById<android.widget.TextView>(R.id.date).text
            }

            // The old image is cleared before loading, so a recycled holder does not show the
            // previous letter's picture.
            itemView.findViewById<android.widget.ImageView>(R.id.image).setImageDrawable(null)

            showLetterDetails(letter.letterJson)
        }

        /**
         * A selected card shrinks to 80% over 200 ms and shows the checkmark; deselecting scales
         * it back to full size and hides the check.
         */
        fun updateSelectionState(isSelected: Boolean) {
            if (isSelected) {
                itemView.findViewById<View>(R.id.card).animate()
                    .scaleX(0.8f)
                    .scaleY(0.8f)
                    .setDuration(200)
                    .start()

                itemView.findViewById<View>(R.id.check_image_view).visibility = View.VISIBLE
            } else {
                itemView.findViewById<View>(R.id.card).animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(200)
                    .start()

                itemView.findViewById<View>(R.id.check_image_view).visibility = View.GONE
            }
        }

        fun showLetterDetails(letterJson: LetterJson) {
            // The loader is shown before the image request starts; the two holder-bound callbacks
            // passed to loadInto are given this holder.
            itemView.findViewById<View>(R.id.mymail_overview_item_loader).setVisible(true)
            letterJson.imageUrl.loadInto(
                itemView.findViewById<android.widget.ImageView>(R.id.image),
                null,
                R.drawable.illustration_letter_placeholder,
                MailOverviewActivityMailOverviewViewHolderShowLetterDetailsClosure(this),
                MailOverviewActivityMailOverviewViewHolderShowLetterDetailsClosure2(this)
            )
        }
    }
}
