/*
 * Lets the user pick a photo, rotate it and place it inside a stamp frame, then saves the placed
 * image and moves on to the stamp options screen. The view model's originalBitmap feeds the editor
 * through changeSelfie. The save menu item calls extractStampImage, which sets
 * extractingStampImage and shows a loader, then launches a coroutine block.
 * extractStampImageFinished clears the flag and the loader. It runs when there is no bitmap to
 * extract and again in onResume.
 */
package nl.elridex.features.selfiestamp.activities.stampeditactivity

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import kotlinx.coroutines.launch

import nl.elridex.app.RequestStatus
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.utils.Utils
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.features.imagepicker.ImagePickerUtils
import nl.elridex.features.view.cropimage.CropImageEditor
import nl.elridex.features.view.cropimage.CropImageEditorPositionModel
import nl.elridex.services.services.api.json.selfiestamp.models.SelectedOrder
import nl.tpp.mobile.android.features.R

class StampEditActivity : NavigationFeaturesActivity() {

    /**
     * Supplies the picked bitmap, rotation, stamp type and selected order, and performs image
     * saves and deletes.
     */
    @Inject
    lateinit var viewModel: StampEditViewModel

    var loader: ProgressDialog? = null
    /**
     * While true, onPrepareOptionsMenu disables the save item, so a second extraction cannot
     * start.
     */
    var extractingStampImage = false

    /**
     * Looks up the control bar on every access, so each read gives a fresh behavior for the
     * current layout.
     */
    val bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
        get() = BottomSheetBehavior.from(findViewById<FrameLayout>(R.id.control_bar))

    override val layoutResource: Int get() {
        return R.layout.activity_selfiestamp_edit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<ImageButton>(R.id.rotateButton).setOnClickListener { rotateImage() }
        findViewById<ImageButton>(R.id.clearImageButton).setOnClickListener { clearImage() }
        findViewById<ConstraintLayout>(R.id.imagePicker).setOnClickListener { showImagePicker() }

        // The loader is hidden before each new status, so a Loading status shows it again and any
        // other status leaves it hidden.
        viewModel.originalBitmap.observe(this) { bitmapData ->
            hideLoader()
            when (bitmapData) {
                is RequestStatus.Loading -> showLoader()
                is RequestStatus.Success -> changeSelfie(bitmapData.data)
                is RequestStatus.Error -> errorViewHelper.showError(this, bitmapData.error)
                else -> Unit
            }
        }
        initStampEditor()
        // The loader shown during loading also stays up until the stamp template has loaded.
        findViewById<CropImageEditor>(R.id.stampEditor).stampTemplateLoaded = {
            hideLoader()
        }
        findViewById<CropImageEditor>(R.id.stampEditor).stampTemplateError = StampEditActivityOnCreateClosure6(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Reopens the picker once a request naming only the camera permission has been answered.
        if (permissions.size == 1 && permissions.contains(Manifest.permission.CAMERA)) {
            showImagePickerSkipPermissionRequest()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menuInflater.inflate(R.menu.menu_selfiestamp_edit, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.action_save)?.isEnabled = !extractingStampImage
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_save -> {
                // With no image yet, saving opens the picker instead of extracting.
                if (hasImage()) {
                    extractStampImage()
                    // Rebuilds the menu, so the save item reads the now-true extracting flag and
                    // is disabled.
                    invalidateOptionsMenu()
                } else {
                    showImagePicker()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the extracting state on every resume, including the return from the options
        // screen the extraction opened.
        extractStampImageFinished()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result resets rotation and editor state first, so a cancelled pick with no URI still
        // leaves a reset editor.
        viewModel.resetRotation()
        findViewById<CropImageEditor>(R.id.stampEditor).resetState()
        val imageUri = ImagePickerUtils().getImageUriFromIntentResult(this, data)
        if (imageUri != null) {
            viewModel.saveOriginalImage(imageUri)
        }
    }

    override fun track() {
        analyticsService.trackState(intent, AnalyticsKey.PersoonlijkepostzegelEditor)
    }

    fun rotateImage() {
        viewModel.rotate()
    }

    fun showImagePicker() {
        // When this returns true, the chooser opens at once; otherwise opening waits for
        // onRequestPermissionsResult.
        if (Utils.requestPermission(this, Manifest.permission.CAMERA)) {
            showImagePickerSkipPermissionRequest()
        }
    }

    fun showImagePickerSkipPermissionRequest() {
        val intent = ImagePickerUtils().getChooserIntent(this, applicationContext.getString(R.string.selfiestamp_select_image_text))
        startActivityForResult(intent, 123)
    }

    /**
     * Picks between the picker placeholder and the editor by checking the view model's current
     * bitmap, not the argument, then swaps the editor's image.
     */
    fun changeSelfie(bitmap: Bitmap?) {
        if (!hasImage()) {
            this.findViewById<ConstraintLayout>(R.id.imagePicker).visibility = View.VISIBLE
            this.findViewById<CropImageEditor>(R.id.stampEditor).visibility = View.GONE
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            this.findViewById<ConstraintLayout>(R.id.imagePicker).visibility = View.GONE
            this.findViewById<CropImageEditor>(R.id.stampEditor).visibility = View.VISIBLE
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        this.findViewById<CropImageEditor>(R.id.stampEditor).clearImage()
        this.findViewById<CropImageEditor>(R.id.stampEditor).setSelfieImage(bitmap)
    }

    fun clearImage() {
        this.findViewById<CropImageEditor>(R.id.stampEditor).resetState()
        viewModel.deleteOriginalImage()
    }

    fun hasImage(): Boolean {
        // True only when the latest status in originalBitmap carries non-null data.
        return viewModel.originalBitmap.value?.data != null
    }

    fun initStampEditor() {
        this.findViewById<CropImageEditor>(R.id.stampEditor).setStampType(
            viewModel.stampType.dimensions,
            viewModel.stampType.imageLink
        )
    }

    /**
     * Creates a new dialog and posts its show() call on the rotate button. The posted lambda reads
     * loader when it runs, so if hideStampEditLoader ran first, loader is null and nothing is
     * shown.
     */
    @Synchronized
    fun showStampEditLoaderWithDelay(delayMillis: Long) {
        this.loader = ProgressDialog(this)
        this.findViewById<ImageButton>(R.id.rotateButton).postDelayed(
            {
                loader?.show()
            },
            delayMillis
        )
    }

    @Synchronized
    fun hideStampEditLoader() {
        loader?.dismiss()
        loader = null
    }

    fun extractStampImage() {
        extractingStampImage = true
        // A delay of 0 still posts the show() call, so it runs after the current message.
        val delayMillis = 0L
        showStampEditLoaderWithDelay(delayMillis)
        val positionModel = this.findViewById<CropImageEditor>(R.id.stampEditor).getImagePosition()
        val imagePosition = AtomicReference<CropImageEditorPositionModel?>(positionModel)
        // The editor's position model takes the view model's rotation, with 0 when none is set,
        // before it is handed to the coroutine.
        positionModel.rotate = viewModel.rotation.value ?: 0f
        val bitmapFull = AtomicReference<Bitmap?>(viewModel.originalBitmap.value?.data)
        // Without a source bitmap, the flag and loader are reset at once, so the save item does
        // not stay disabled.
        if (bitmapFull.get() == null) {
            extractStampImageFinished()
            return
        }
        launch(block = StampEditActivityExtractStampImageClosure(this, imagePosition, bitmapFull))
    }

    fun extractStampImageFinished() {
        extractingStampImage = false
        invalidateOptionsMenu()
        hideStampEditLoader()
    }

    companion object {
        /**
         * Stores the order under SelectedOrder's class name as the extra key.
         */
        fun createIntent(previousActivity: Activity, viewModel: SelectedOrder): Intent {
            return Intent(previousActivity, StampEditActivity::class.java).apply {
                putExtra(SelectedOrder::class.java.name, viewModel)
            }
        }
    }
}
