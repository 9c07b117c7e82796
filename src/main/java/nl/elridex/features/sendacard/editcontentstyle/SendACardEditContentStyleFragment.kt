/*
 * Runs the screen for styling a card's content, wiring the view model's live data to a preview
 * image, a loader, a color picker and a font picker. Picker choices are sent to analytics with the
 * card type and then forwarded to the view model. Preview and typeface request states both drive
 * loader and error display, each through its own observer. The observers and listeners are set up
 * before refreshOrderFromMemory is called, which is the last step of view setup.
 */
package nl.elridex.features.sendacard.editcontentstyle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.navigation.fragment.findNavController

import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

import java.io.File

import javax.inject.Inject

import nl.elridex.app.RequestStatus
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.fragment.BaseFragment
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.features.view.ColorPicker
import nl.elridex.features.view.FontPicker
import nl.tpp.mobile.android.features.R

class SendACardEditContentStyleFragment : BaseFragment() {
    @Inject
    lateinit var viewModel: SendACardEditContentStyleViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment's onCreateOptionsMenu is not invoked, so the next action
        // would never appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_send_a_card_next, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // Returns true to mark the item as handled once navigation has been started.
            R.id.send_a_card_next -> true.also { handleNext() }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateWithDataBindingUtil(inflater, R.layout.send_a_card_edit_content_style, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.contentPreviewGenerateRequest.observe(
            viewLifecycleOwner
        ) {
            applyContentRequestState(it)
        }

        viewModel.colorPickerData.observe(viewLifecycleOwner) {
            requireView()
                .findViewById<ColorPicker>(R.id.send_a_card_edit_content_style_color_picker)
                .setColors(it)
        }

        viewModel.availableFonts.observe(viewLifecycleOwner) {
            requireView()
                .findViewById<FontPicker>(R.id.send_a_card_edit_content_style_font_picker)
                .setFonts(it)
        }
        // The loader is hidden first on every emission, so only Loading leaves it visible. Success
        // and unlisted states just clear it, and Error clears it before showing the error.
        viewModel.contentTypefaceRequestStatus.observe(viewLifecycleOwner) { status ->
            hideLoader()
            when (status) {
                is RequestStatus.Loading -> showLoader()
                is RequestStatus.Success -> Unit
                is RequestStatus.Error -> errorViewHelper.showError(context, status.error)
                else -> Unit
            }
        }

        // Each color pick is tracked with the chosen color and the card type before the view model
        // sees it, so analytics fires even if selection then fails.
        requireView().findViewById<ColorPicker>(R.id.send_a_card_edit_content_style_color_picker).colorPickedListener = { color ->
            analyticsService.trackAction(
                AnalyticsKey.KaartjeVersturenKleurgekozen,
                TrackingParam.KaartjeversturenKleur(color.color),
                TrackingParam.KaartjeVersturenNaam(viewModel.orderCardType)
            )
            viewModel.selectColor(color)
        }

        // The font is tracked by its resolved display-name string, not the enum value, alongside
        // the card type.
        requireView().findViewById<FontPicker>(R.id.send_a_card_edit_content_style_font_picker).typefacePickedListener = { font ->
            analyticsService.trackAction(
                AnalyticsKey.KaartjeVersturenLettertypegekozen,
                TrackingParam.KaartjeversturenLettertype(getString(font.fontType.displayName)),
                TrackingParam.KaartjeVersturenNaam(viewModel.orderCardType)
            )
            viewModel.selectFont(font)
        }

        viewModel.refreshOrderFromMemory()
    }

    /**
     * Renders one preview request state. The progress bar is shown only while loading, and the
     * preview is set INVISIBLE rather than GONE so it keeps its layout space. The inside guides
     * are hidden on every call and come back only from the Picasso success callback below.
     */
    fun applyContentRequestState(status: RequestStatus<File>) {
        requireView().findViewById<ProgressBar>(R.id.send_a_card_edit_content_style_loader)
            .setVisible(status is RequestStatus.Loading)
        val contentImageView = requireView().findViewById<ImageView>(
            R.id.send_a_card_edit_content_style_preview
        )
        contentImageView.visibility =
            if ((status is RequestStatus.Loading)) View.INVISIBLE else View.VISIBLE
        requireView().findViewById<View>(R.id.send_a_card_edit_content_style_inside_separator)
            .setVisible(false)
        requireView().findViewById<View>(R.id.send_a_card_edit_content_style_inside_top)
            .setVisible(false)

        when (status) {
            is RequestStatus.Loading -> Unit
            is RequestStatus.Success -> {
                // NO_CACHE skips both reading and writing Picasso's memory cache, so each Success
                // reloads the file from disk instead of showing an earlier bitmap.
                Picasso.get()
                    .load(status.requireData())
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(
                        contentImageView,
                        object : Callback {
                            // Folded cards show the inside guides only once the preview has loaded
                            override fun onSuccess() {
                                if (viewModel.isFoldedSendCardType()) {
                                    requireView().findViewById<View>(R.id.send_a_card_edit_content_style_inside_separator).setVisible(true)
                                    requireView().findViewById<View>(R.id.send_a_card_edit_content_style_inside_top).setVisible(true)
                                }
                            }

                            // Load failures are ignored here, so the inside guides stay hidden and
                            // no error is shown.
                            override fun onError(e: Exception?) = Unit
                        }
                    )
            }
            is RequestStatus.Error -> errorViewHelper.showError(context, status.error)
            else -> Unit
        }
    }

    fun handleNext() = findNavController().navigate(R.id.action_sendACard_next)

    /**
     * Reports this screen as a state view, tagged with the current card type, along with the
     * activity's intent.
     */
    override fun track() {
        analyticsService.trackState(
            activity?.intent,
            AnalyticsKey.KaartjeVersturenAchterkantopmaak,
            TrackingParam.KaartjeVersturenNaam(viewModel.orderCardType)
        )
    }
}
