/*
 * Lets the user put a photo on the front of a card, fit it inside the stamp area of a chosen
 * frame, rotate it, and then produce the cropped front image before moving to the next step.
 * onViewCreated wires the buttons and observes two view-model streams. The front-bitmap status
 * drives the loader, the bottom sheet and whether the editor is shown. The frame list feeds the
 * picker and loads the selected frame's stamp template into the CropImageEditor. The image
 * position, rotation, stamp dimension and original image file live in the view model, so the image
 * can be chosen in onActivityResult and the crop done later in handleNext. All coroutines run on
 * the main dispatcher under one Job that onDestroy cancels.
 */
package nl.elridex.features.sendacard.editfront

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import nl.elridex.app.RequestStatus
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.fragment.BaseFragment
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.app.utils.Utils
import nl.elridex.features.R
import nl.elridex.features.imagepicker.ImagePickerUtils
import nl.elridex.features.view.cropimage.CropImageEditor
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.errors.AppError
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.sendacard.SendACardFrame
import nl.tpp.mobile.android.features.R as ModuleR

/**
 * Being its own CoroutineScope means every bare launch below runs on ElriDexDispatchers.Main with
 * viewModelJob as parent.
 */
class SendACardEditFrontFragment : BaseFragment(), CoroutineScope {
    @Inject
    lateinit var viewModel: SendACardEditFrontViewModel

    /**
     * Parent Job shared by all launches here, so a single cancel stops pending saves, the Next
     * pipeline and the image-result handling together.
     */
    val viewModelJob: CompletableJob = Job()
    override val coroutineContext: CoroutineContext = ElriDexDispatchers.Main + viewModelJob

    override fun onDestroy() {
        viewModelJob.cancel()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is never called, so the Next item would not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflateWithDataBindingUtil(inflater, ModuleR.layout.send_a_card_edit_front, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ConstraintLayout>(R.id.send_a_card_edit_front_add_image_button).setOnClickListener {
            handlePickImage()
        }

        requireView().findViewById<ImageButton>(R.id.send_a_card_clear_image_button).setOnClickListener {
            handleClearImage()
        }

        requireView().findViewById<ImageButton>(R.id.send_a_card_clear_rotate_button).setOnClickListener {
            handleRotate()
        }

        // This runs before the observers are registered; LiveData hands each new observer the
        // latest value, so the observers see whatever state this sets.
        viewModel.refreshOrderFromMemory()

        // The loader is hidden first and shown again only for Loading. So each emission leaves it
        // visible for Loading and hidden for Success, Error or any other status.
        viewModel.currentFrontImageBitmap.observe(viewLifecycleOwner) { status ->
            hideLoader()
            when (status) {
                is RequestStatus.Loading -> showLoader()
                is RequestStatus.Success -> showPickedImage(status.data)
                is RequestStatus.Error -> errorViewHelper.showError(context = context, error = status.error)
                else -> Unit
            }
        }

        requireView().findViewById<SendACardFramePicker>(R.id.send_a_card_frame_picker).framePickedListener = {
            handleFramePicked(it)
        }

        viewModel.frames.observe(viewLifecycleOwner) { frames ->
            requireView().findViewById<SendACardFramePicker>(R.id.send_a_card_frame_picker).setFrames(frames)

            // The first frame flagged selected wins. If none is flagged, no stamp template is
            // applied.
            val selectedTemplate = frames.firstOrNull { it.selected }?.sendACardFrame
            val stampDimension = viewModel.currentStampDimension

            // Both a stamp dimension and a selected frame are needed. The loader shown here is
            // hidden by the stampTemplateLoaded callback set below.
            if (stampDimension != null && selectedTemplate != null) {
                showLoader()
                requireView().findViewById<CropImageEditor>(R.id.send_a_card_edit_front_editor)
                    .setStampType(stampDimension, selectedTemplate.imageUrl.toString())
            }
        }

        requireView().findViewById<CropImageEditor>(R.id.send_a_card_edit_front_editor).apply {
            // Pairs with the showLoader call made when a stamp template is requested.
            stampTemplateLoaded = { hideLoader() }
            stampTemplateError = SendACardEditFrontFragmentOnViewCreatedClosure8(this@SendACardEditFrontFragment)
        }
    }

    /**
     * A non-null bitmap shows the editor with the image and restores any saved position. Null
     * hides the editor and sheet and brings back the add-image button.
     */
    fun showPickedImage(bitmap: Bitmap?) {
        if (bitmap != null) {
            val bottomSheetBehaviour =
                BottomSheetBehavior.from(requireView().findViewById<LinearLayout>(R.id.send_a_card_edit_front_bottom_sheet))
            // A non-hideable sheet can't be swiped away while an image is being edited.
            bottomSheetBehaviour.isHideable = false

            // An expanded sheet is left open. Any other state, including hidden, becomes collapsed
            // so its peek shows.
            if (bottomSheetBehaviour.state != STATE_EXPANDED) {
                bottomSheetBehaviour.state = STATE_COLLAPSED
            }

            requireView().findViewById<CropImageEditor>(R.id.send_a_card_edit_front_editor)?.setVisible(true)
            requireView().findViewById<ConstraintLayout>(R.id.send_a_card_edit_front_add_image_button)?.setVisible(false)
            // The image is set before the position so the saved position applies to this image
            // rather than a previous one.
            requireView().findViewById<CropImageEditor>(R.id.send_a_card_edit_front_editor)?.setSelfieImage(bitmap)
            val position = viewModel.imagePosition
            // The position is null after handleClearImage or when none was stored; the editor then
            // keeps its own default placement.
            if (position != null) {
                requireView().findViewById<CropImageEditor>(R.id.send_a_card_edit_front_editor)
                    ?.setImagePosition(
                        model = position,
                    )
            }
        } else {
            val bottomSheetBehaviour =
                BottomSheetBehavior.from(requireView().findViewById<LinearLayout>(R.id.send_a_card_edit_front_bottom_sheet))
            // BottomSheetBehavior only accepts STATE_HIDDEN when it is hideable, so the flag must
            // be set first.
            bottomSheetBehaviour.isHideable = true
            bottomSheetBehaviour.state = STATE_HIDDEN

            requireView().findViewById<CropImageEditor>(R.id.send_a_card_edit_front_editor)?.setVisible(false)
            requireView().findViewById<ConstraintLayout>(R.id.send_a_card_edit_front_add_image_button)?.setVisible(true)
        }
    }

    override fun track() {
        analyticsService.trackState(
            intent = activity?.intent,
            stateName = AnalyticsKey.KaartjeVersturenVoorkant,
            TrackingParam.KaartjeVersturenNaam(cardType = viewModel.orderCardType),
        )
    }

    /**
     * Clears the saved position and passes a null bitmap to saveFileToStorage for the original
     * front image file. The save runs on this fragment's scope, so destroying the fragment cancels
     * it.
     */
    fun handleClearImage() {
        applyBottomSheetState(STATE_COLLAPSED)
        viewModel.imagePosition = null
        launch {
            viewModel.saveFileToStorage(bitmap = null, file = viewModel.originalFrontImage)
        }
        analyticsService.trackAction(
            AnalyticsKey.KaartjeVersturenVoorkantVerwijderen,
            TrackingParam.KaartjeVersturenNaam(cardType = viewModel.orderCardType),
        )
    }

    /**
     * The editor's current position is stored in the view model before any work, so it is kept
     * even if the crop below fails. Any missing input ends with the loader hidden and no
     * navigation: no stamp dimension, an unreadable original file, or a null extraction.
     */
    fun handleNext() =
        requireView().findViewById<CropImageEditor>(R.id.send_a_card_edit_front_editor)
            .getImagePosition()
            .let { viewModel.imagePosition = it }
            .also {
                showLoader()
                launch {
                    try {
                        // An unset rotation counts as 0 degrees.
                        val rotation = viewModel.rotation.value ?: 0f
                        val stampDimension = viewModel.currentStampDimension
                        if (stampDimension != null) {
                            // The crop is taken from the original file, not from the bitmap on
                            // screen.
                            val bitmap = viewModel.getBitmapFromFile(viewModel.originalFrontImage)
                            if (bitmap != null) {
                                val frontImageBitmap: Bitmap? =
                                    requireView().findViewById<CropImageEditor>(R.id.send_a_card_edit_front_editor)
                                        ?.extractPositionedImage(
                                            rotation,
                                            stampDimension,
                                            bitmap,
                                        )
                                if (frontImageBitmap != null) {
                                    viewModel.createFrontSideImage(croppedBitmap = frontImageBitmap)
                                    // Navigation happens only after createFrontSideImage returns
                                    // without throwing.
                                    findNavController().navigate(
                                        SendACardEditFrontFragmentDirections.actionSendACardNext(viewModel.getEditContentTitle(requireContext())),
                                    )
                                }
                            }
                        }
                    } catch (e: AppError) {
                        // AppError is shown to the user. Any other Exception is only logged, and
                        // the finally block hides the loader in every case.
                        errorViewHelper.showError(context = context, error = e)
                    } catch (e: Exception) {
                        ElriDexLogger.error(
                            TAG(),
                            e,
                            SendACardEditFrontFragmentHandleNextClosure1x1,
                        )
                    } finally {
                        hideLoader()
                    }
                }
            }

    fun handleRotate() {
        // Each tap subtracts 90 degrees and the value is never wrapped: null becomes -90, then
        // -180, -270, -360 and so on.
        viewModel.rotation.let { it.value = (it.value ?: 0f) + -90f }
        analyticsService.trackAction(
            AnalyticsKey.KaartjeVersturenVoorkantDraaien,
            TrackingParam.KaartjeVersturenNaam(cardType = viewModel.orderCardType),
        )
    }

    fun handleFramePicked(frame: SendACardFrame) {
        analyticsService.trackAction(
            AnalyticsKey.KaartjeVersturenKadergekozen,
            TrackingParam.KaartjeversturenKader(frame),
            TrackingParam.KaartjeVersturenNaam(cardType = viewModel.orderCardType),
        )
        // The analytics event is sent before the selection is handed to the view model.
        viewModel.selectFrame(frame)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        inflater.inflate(ModuleR.menu.menu_send_a_card_next, menu)
    }

    /**
     * Returns true only for the Next item and defers every other item to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == ModuleR.id.send_a_card_next) {
            handleNext()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // The picker opens when the answered request was for CAMERA alone.
        if (permissions.count() == 1 && permissions[0] == Manifest.permission.CAMERA) {
            pickImageSkipPermissionRequest()
        }
    }

    fun handlePickImage() {
        // When this returns false the picker is not opened here. onRequestPermissionsResult opens
        // it once the CAMERA request is answered.
        if (Utils.requestPermission(this, Manifest.permission.CAMERA)) {
            pickImageSkipPermissionRequest()
        }
    }

    fun pickImageSkipPermissionRequest() {
        // Returns without doing anything when the fragment is detached, since the chooser intent
        // needs a context.
        val context = context ?: return
        // 123 is the request code of the image chooser
        startActivityForResult(
            ImagePickerUtils().getChooserIntent(context, getString(ModuleR.string.send_a_card_edit_front_choose_picture)),
            123,
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // requestCode and resultCode are not read here. The context, wrapped in an
        // AtomicReference, and the result data are handed to the launched block, which runs on
        // this fragment's scope.
        val context = context ?: return
        val contextRef = AtomicReference<Context?>(context)
        showLoader()
        launch(block = SendACardEditFrontFragmentOnActivityResultClosure(this, contextRef, data))
    }

    /**
     * Only the state changes here; isHideable is left as it is, so callers must pick a state the
     * current hideable flag allows.
     */
    fun applyBottomSheetState(state: Int) {
        val bottomSheetBehaviour =
            BottomSheetBehavior.from(requireView().findViewById<LinearLayout>(R.id.send_a_card_edit_front_bottom_sheet))
        bottomSheetBehaviour.state = state
    }
}
