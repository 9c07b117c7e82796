/*
 * Shows the detail screen for one mail letter, using an injected view model for its image,
 * delivery date, sender name and call-to-action, and writes these straight into the layout views.
 * onViewCreated fills the fixed content first, then observes the view model's enabled state for
 * the not-my-mail button. Four boolean flags record which optional sections were revealed, and the
 * separators between sections are worked out from those flags each time they change. The share
 * menu item uses Picasso to download the letter image into a target held in a field, writes it as
 * a PNG under the app's external pictures folder and passes a FileProvider URI to a share chooser.
 * Download failures appear in a dialog and are logged.
 */
package nl.elridex.features.mymail.detail

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.FileProvider

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import java.io.FileOutputStream

import javax.inject.Inject


import nl.elridex.app.ProviderNames
import nl.elridex.app.extensions.open
import nl.elridex.coreui.extensions.setTextAndVisibility
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.app.tracking.analytics.lorrovia.LorroviaEvent
import nl.elridex.app.lorrovia.LorroviaService
import nl.elridex.app.utils.SharingUtils
import nl.elridex.features.activity.FeaturesFragment
import nl.elridex.features.help.Faq
import nl.elridex.features.mymail.MailLetterZoomActivity
import nl.elridex.core.errors.AppError
import nl.elridex.core.errors.AppErrorType
import nl.elridex.core.extensions.TAG
import nl.elridex.services.extensions.loadInto
import nl.elridex.core.extensions.toAppError
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.v4.LetterAction
import nl.elridex.services.services.api.json.v4.LetterJson
import nl.elridex.core.utils.DateTimeFormat
import nl.elridex.core.utils.DateUtils
import nl.tpp.mobile.android.features.R

class MyMailDetailLetterFragment : FeaturesFragment() {

    companion object {

        /**
         * The letter is stored under the "letter" key as a Serializable so it survives fragment
         * recreation; getLetterFrom reads the same key back.
         */
        fun createFragment(letter: LetterJson): MyMailDetailLetterFragment {
            val fragment = MyMailDetailLetterFragment()
            val bundle = Bundle()
            bundle.putSerializable("letter", letter)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Requires a fragment built by createFragment: without the "letter" argument the cast of
         * null to the non-null LetterJson throws.
         */
        fun getLetterFrom(fragment: MyMailDetailLetterFragment) =
            fragment.arguments?.getSerializable("letter") as LetterJson
    }

    @Inject
    lateinit var lorroviaService: LorroviaService

    @Inject
    lateinit var viewModel: MyMailDetailLetterViewModel

    // Strong reference so the Picasso target is not collected while loading
    private var shareImageTarget: Target? = null
    /**
     * Each flag is set when its section is made visible and read only by
     * initViewSeparatorVisibility, so a flag must be set before that method runs to affect the
     * separators.
     */
    private var notMyMailVisible: Boolean = false
    private var customerNameVisible: Boolean = false
    private var calendarContainerVisible: Boolean = false
    private var actionContainerVisible: Boolean = false

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_mail_detail_fragment, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registering for the options menu here makes onCreateOptionsMenu run and add the share
        // item handled in onOptionsItemSelected.
        setHasOptionsMenu(true)
        return inflateWithDataBindingUtil(
            inflater,
            R.layout.fragment_mymail_detail_letter,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindViewModel must run before initViewSeparatorVisibility so the customer, calendar and
        // action flags are already set; notMyMailVisible is filled later by the observer, which
        // reruns the separator logic.
        bindViewModel()
        observeViewModel()
        initViewSeparatorVisibility()
        lorroviaService.triggerEvent(view.context, LorroviaEvent.Generic)
    }

    private fun bindViewModel() {
        initCustomerDetails()
        initCallToAction()
        initImages()
        initFaqButton()
        // The enabled-state request is made before observeViewModel subscribes; a LiveData
        // observer still receives the latest value once it starts observing.
        viewModel.getMyMailButtonEnabledState()
    }

    override fun track() {
    }

    private fun initFaqButton() {
        // The not-received FAQ container is only switched to visible, never hidden here, so when
        // the flag is false it keeps its layout visibility; the blurred-mail FAQ button below
        // always gets a listener.
        if (viewModel.isLetterNotReceivedVisible) {
            requireView().findViewById<View>(R.id.mymail_detail_letter_not_received_faq_button_container).visibility = View.VISIBLE

            requireView().findViewById<View>(R.id.mymail_detail_letter_not_received_faq_button)
                .setOnClickListener {
                    context?.let { Faq.MYMAIL_NOT_RECEIVED.show(it) }
                }
        }

        requireView().findViewById<View>(R.id.mymail_detail_blurred_faq_button)
            .setOnClickListener {
                context?.let { Faq.MYMAIL_MAIL_BLURRED.show(it) }
            }
    }

    /**
     * The loader is shown first, and both the success and error callbacks of loadInto hide it
     * again. loadInto runs even for a null or empty url; the early return only skips the zoom
     * handler, so tapping a placeholder opens nothing.
     */
    private fun initImages() {
        val context = this.context ?: return
        view?.findViewById<View>(R.id.mymail_detail_loader)?.visibility = View.VISIBLE
        val url = viewModel.image

        requireView().findViewById<ImageView>(R.id.mymail_detail_image).apply {
            // The placeholder drawable; the code named it by the feature split's id (0x7e...), which this one-package build has not
            url.loadInto(
                this,
                null,
                R.drawable.illustration_letter_placeholder,
                ::hideImageLoading,
                { hideImageLoading() }
            )
        }

        if (url.isNullOrEmpty()) return

        requireView().findViewById<ImageView>(R.id.mymail_detail_image).let { imageView ->
            imageView.accessibilityDelegate = MyMailDetailLetterFragmentInitImagesClosure3()
            imageView.setOnClickListener {
                startActivity(MailLetterZoomActivity.createIntent(context, url))
            }
        }
    }

    private fun initNotMyMailButton() {
        // Attached each time the observer reports the button as enabled, replacing the previous
        // listener; a null barcode is sent as an empty string.
        requireView().findViewById<View>(R.id.mymail_not_mymail_button).setOnClickListener {
            // The feedback form is reached through the analytics module's Lorrovia service.
            analyticsService.triggerEvent(requireContext(), LorroviaEvent.Generic, mapOf("barcode" to viewModel.barcode.orEmpty()))
        }
    }

    /**
     * Every share writes to the same fileName in the external pictures folder, so an earlier
     * shared image is overwritten. Any failure while writing or starting the chooser is only
     * logged, unlike download failures, which reach handleShareError and show a dialog.
     */
    private fun handleShareImageLoaded(
        bitmap: Bitmap,
        fileName: String,
        chooserTitle: String,
        message: String
    ) {
        try {
            val context = context ?: return
            hideLoader()

            val file =
                java.io.File(
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    fileName
                )
            val fileOutputStream = FileOutputStream(file)
            // PNG is lossless, so the quality value 90 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream)
            fileOutputStream.close()
            // The authority must match the provider declared in the manifest; otherwise
            // getUriForFile throws, which lands in the catch below.
            val sharingUrl =
                FileProvider.getUriForFile(
                    context,
                    ProviderNames.SHARE_FILE_PROVIDER.getManifestName(context),
                    file
                )
            startActivity(
                SharingUtils().shareImage(
                    sharingUrl,
                    chooserTitle,
                    message
                )
            )
        } catch (e: Throwable) {
            ElriDexLogger.error(TAG(), e, MyMailDetailLetterFragmentHandleShareImageLoadedClosure)
        }
    }

    /**
     * Each call builds a fresh target that captures the share texts for this request. When the
     * bitmap is null, the loader is hidden and nothing else happens, with no message to the user.
     */
    private fun getShareImageTarget(
        fileName: String,
        chooserTitle: String,
        message: String
    ): Target = object : Target {
        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            // nothing
        }

        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            hideLoader()
            bitmap?.let {
                handleShareImageLoaded(it, fileName, chooserTitle, message)
            }
        }

        override fun onBitmapFailed(error: Exception, placeHolderDrawable: Drawable?) {
            hideLoader()
            handleShareError(error)
        }
    }

    /**
     * Converting to an AppError gives a message localized for the context; the dialog is shown and
     * the error logged even when the dialog is dismissed at once.
     */
    private fun handleShareError(error: Exception) {
        val context = this.context ?: return
        val appError = error.toAppError()
        MaterialAlertDialogBuilder(context).apply {
            setTitle(R.string.share_item_failed)
            setMessage(appError.getMessage(context))
            setPositiveButton(R.string.close, MyMailDetailLetterFragmentHandleShareErrorClosure1x1)
            show()
        }
        ElriDexLogger.error(TAG(), error, MyMailDetailLetterFragmentHandleShareErrorClosure2)
    }

    /**
     * A null uri reports NoImageAvailable without showing the loader; otherwise the loader stays
     * up until one of the target's callbacks hides it.
     */
    private fun shareImage(uri: Uri?, fileName: String, chooserTitle: String, message: String) {
        if (uri == null) {
            handleShareError(AppError(AppErrorType.NoImageAvailable))
            return
        }
        showLoader()

        val target = getShareImageTarget(fileName, chooserTitle, message)
        shareImageTarget = target

        Picasso
            .get()
            .load(uri)
            .into(target)
    }

    private fun handleShareMyMailItem() {
        // Tracking happens before the image check, so a tap is counted even when no image exists;
        // an empty url then returns silently without the error dialog.
        analyticsService.trackAction(AnalyticsKey.MijnpostPoststukDelen)

        val imageUrl = viewModel.image
        if (imageUrl.isNullOrEmpty()) return

        val uri = Uri.parse(imageUrl)
        val fileName = getString(R.string.mymail_share_item_file_name)
        val chooserTitle = getString(R.string.mymail_share_item_chooser_title)

        shareImage(uri, fileName, chooserTitle, getString(R.string.mymail_share_item_text))
    }

    /**
     * Only action_share is consumed, returning true; other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        return when (id) {
            R.id.action_share -> {
                handleShareMyMailItem()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initCustomerDetails() {
        val context = this.context ?: return

        // The delivery container is shown only when a date exists; the long-format date is
        // capitalized so that a date string starting in lowercase begins with an uppercase letter.
        viewModel.expectedDeliveryDate?.let { expectedDeliveryDate ->
            requireView().findViewById<View>(R.id.mymail_delivery_container).visibility = View.VISIBLE

            requireView().findViewById<TextView>(R.id.mymail_delivery).text =
                DateUtils().format(context, expectedDeliveryDate, DateTimeFormat.Long)
                    .capitalize()
        }

        val partyName = viewModel.partyName
        // A null, empty or whitespace-only party name counts as hidden for the separator logic.
        customerNameVisible = !partyName.isNullOrBlank()

        requireView().findViewById<TextView>(R.id.customer_name_text_view)
            .setTextAndVisibility(partyName)
    }

    /**
     * With a null url the error is logged with the party code and the method returns before the
     * flag is set, so the button stays as the layout has it and no separator counts it. An empty
     * or null buttonText falls back to the default label.
     */
    private fun setUrlAction(action: LetterAction.Url) {
        val context = this.context ?: return
        val urlString = action.url

        if (urlString == null) {
            ElriDexLogger.error(TAG(), NullPointerException("Mymail action button url was empty ${viewModel.partyCode}"))
            return
        }
        actionContainerVisible = true
        requireView().findViewById<Button>(R.id.mymail_action_button).apply {
            visibility = View.VISIBLE

            text = if (action.buttonText.isNullOrEmpty()) {
                this@MyMailDetailLetterFragment.resources.getString(R.string.mymail_open_url_button)
            } else {
                action.buttonText
            }

            setOnClickListener {
                // The URL is opened before tracking, and the event carries the barcode, party
                // code, URL and a pressed marker of "1".
                Uri.parse(urlString).open(context, analyticsService)
                analyticsService.trackAction(
                    AnalyticsKey.MijnpostOpenurl,
                    *arrayOf(
                        TrackingParam.MijnpostBriefBarcode(viewModel.barcode),
                        TrackingParam.MijnpostBriefAfzendercode(viewModel.partyCode),
                        TrackingParam.MijnpostBriefUrl(action.url.toString()),
                        TrackingParam.MijnpostKnopGedrukt("1")
                    )
                )
            }
        }
    }

    /**
     * The flag is set and the container shown before the texts are filled, so the separators count
     * this section even if a text is empty.
     */
    private fun setCalendarAction(action: LetterAction.Calendar) {
        val context = this.context ?: return
        val utilDate = DateUtils()
        calendarContainerVisible = true
        requireView().findViewById<View>(R.id.mymail_calendar_invite_container).visibility = View.VISIBLE

        val buttonText = if (action.buttonText.isNullOrEmpty()) {
            resources.getString(R.string.mymail_add_to_calendar_button)
        } else {
            action.buttonText
        }

        requireView().findViewById<Button>(R.id.mymail_add_to_calendar_button).apply {
            text = buttonText
        }

        requireView().findViewById<TextView>(R.id.mymail_add_to_calendar_title).text =
            action.summary

        requireView().findViewById<TextView>(R.id.mymail_calendar_date_from).text =
            utilDate.formatLongDateTimeDetailed(context, action.startDate)

        requireView().findViewById<TextView>(R.id.mymail_calendar_date_to).text =
            utilDate.formatLongDateTimeDetailed(context, action.endDate)

        requireView().findViewById<Button>(R.id.mymail_add_to_calendar_button).setOnClickListener {
            analyticsService.trackAction(
                AnalyticsKey.MijnpostVoegtoeaankalender,
                *arrayOf(
                    TrackingParam.MijnpostBriefBarcode(viewModel.barcode),
                    TrackingParam.MijnpostBriefAfzendercode(viewModel.partyCode),
                    TrackingParam.MijnpostBriefKalenderTitel(action.summary)
                )
            )

            // The tap is tracked even when the view model has no calendar intent; in that case
            // nothing opens.
            viewModel.addToCalendarIntent?.let {
                startActivity(it)
            }
        }
    }

    private fun hideImageLoading() {
        view?.findViewById<View>(R.id.mymail_detail_loader)?.visibility = View.GONE
    }

    private fun observeViewModel() {
        // Each emission toggles the button, stores the state in notMyMailVisible and recomputes
        // the separators, so a later change of state also updates them.
        viewModel.myMailButtonEnabled.observe(viewLifecycleOwner) { isMyMailButtonEnabled ->
            requireView().findViewById<View>(R.id.mymail_not_mymail_button)
                .setVisible(isMyMailButtonEnabled)
            notMyMailVisible = isMyMailButtonEnabled
            if (isMyMailButtonEnabled) {
                initNotMyMailButton()
            }
            initViewSeparatorVisibility()
        }
    }

    private fun initCallToAction() {
        when (val action = viewModel.callToAction) {
            is LetterAction.Url -> setUrlAction(action)

            is LetterAction.Calendar -> setCalendarAction(action)

            // Only the null case hides the action button; the Calendar branch leaves it as the
            // layout has it.
            null -> requireView().findViewById<Button>(R.id.mymail_action_button).visibility = View.GONE
        }
    }

    /**
     * Example: with the calendar shown, no URL action and not-my-mail enabled, the top separator
     * is visible because at least one section shows, the calendar-action separator is visible
     * because calendar and not-my-mail are both shown, and the last one is gone because the action
     * is missing.
     */
    private fun initViewSeparatorVisibility() {
        requireView().findViewById<View>(R.id.mymail_delivery_customer_separator).visibility =
            if (customerNameVisible || calendarContainerVisible || actionContainerVisible || notMyMailVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        requireView().findViewById<View>(R.id.mymail_calendar_action_separator).visibility =
            if (calendarContainerVisible && actionContainerVisible || calendarContainerVisible && notMyMailVisible) {
                View.VISIBLE
            } else View.GONE
        requireView().findViewById<View>(R.id.mymail_action_not_mymail_separator).visibility =
            if (actionContainerVisible && notMyMailVisible) View.VISIBLE else View.GONE
    }
}
