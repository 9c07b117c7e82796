/*
 * Streams the rear camera into this auto-fitting TextureView while also delivering each frame as a
 * YUV image with a rotation angle to cameraViewCallback. start() installs touch-to-focus, starts
 * the background thread and opens the camera once the texture is available. openCamera() then
 * creates the preview, whose session callback runs updatePreview(). captureRequestBuilder is
 * shared by updatePreview() and focusCameraOn(), so focus settings written by one end up in any
 * request the other builds. stop() closes the device and session and ends the thread; release()
 * frees the texture and preview surface.
 */
package nl.elridex.features.view.camera

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.MeteringRectangle
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import kotlin.math.max
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

internal class CameraView(context: Context, attrs: AttributeSet) : AutoFitTextureView(context, attrs, 0) {

    /**
     * Set in openCamera() before the device opens, so createCameraPreview() can rely on it with
     * !!.
     */
    private var cameraId: String? = null
    private var cameraDevice: CameraDevice? = null
    private var previewSize: Size? = null
    /**
     * Non-null only after the session reports onConfigured; focus and repeating requests are
     * skipped while it is null.
     */
    private var cameraCaptureSessions: CameraCaptureSession? = null
    private var captureRequestBuilder: CaptureRequest.Builder? = null
    private var mBackgroundThread: HandlerThread? = null
    private var mBackgroundHandler: Handler? = null
    /**
     * Supplied from outside and read only to get the display rotation for frame rotation; when
     * null the surface rotation falls back to 0.
     */
    var windowManager: WindowManager? = null
    private var mPreviewSurface: Surface? = null
    private var aspectRatioFixed = false

    var cameraViewCallback: CameraViewCallback? = null

    /**
     * texture holds the opened CameraDevice, not a texture, and the method returns quietly if the
     * device or SurfaceTexture is not ready.
     */
    fun createCameraPreview() {
        val texture = cameraDevice ?: return

        val surfaceTexture = surfaceTexture ?: return

        val outputs = ArrayList<Surface>()

        val width = previewSize!!.width
        val height = previewSize!!.height
        // Width and height are passed swapped, so a 640x480 preview size makes the view measure to
        // a 480:640 ratio.
        setAspectRatio(height, width)
        surfaceTexture.setDefaultBufferSize(width, height)
        // The local shadows the field while also storing the surface there, so release() can free
        // it later.
        val mPreviewSurface = Surface(surfaceTexture).also { mPreviewSurface = it }
        captureRequestBuilder = texture.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
        captureRequestBuilder?.addTarget(mPreviewSurface)
        outputs.add(mPreviewSurface)

        // Sized independently of previewSize with the same 600x800 bound, then added as a second
        // target so every repeating frame reaches both the screen and the reader.
        val size = getOptimalPreviewSize(cameraId!!, 600, 800)
        val imageReader = ImageReader.newInstance(
            size.width,
            size.height,
            ImageFormat.YUV_420_888,
            2
        )
        imageReader.setOnImageAvailableListener(
            imageAvailableListener,
            mBackgroundHandler
        )

        val cameraImageSurface = imageReader.surface
        captureRequestBuilder?.addTarget(cameraImageSurface)
        outputs.add(cameraImageSurface)

        // The null handler means these session callbacks run on the looper of the thread that
        // calls this method.
        texture.createCaptureSession(
            outputs,
            object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(
                    cameraCaptureSession: CameraCaptureSession
                ) {
                    // onError can null cameraDevice before the session is ready; in that case the
                    // session is not stored and no preview starts.
                    if (cameraDevice == null) {
                        return
                    }

                    cameraCaptureSessions = cameraCaptureSession
                    updatePreview()
                }

                override fun onConfigureFailed(session: CameraCaptureSession) {}
            },
            null
        )
    }

    fun focusCameraOn(focusRegion: Rect) {
        // A weight of 1000 is the highest metering weight that camera2 allows.
        val touchRect = MeteringRectangle(focusRegion, 1000)
        // Writes go into the shared builder, so the regions, AUTO mode and triggers stay in any
        // request built from it afterwards.
        val builder = captureRequestBuilder ?: return
        builder.set(CaptureRequest.CONTROL_AE_REGIONS, arrayOf(touchRect))
        builder.set(CaptureRequest.CONTROL_AF_REGIONS, arrayOf(touchRect))
        builder.set(
            CaptureRequest.CONTROL_AF_MODE,
            CaptureRequest.CONTROL_AF_MODE_AUTO
        )
        builder.set(
            CaptureRequest.CONTROL_AF_TRIGGER,
            CameraMetadata.CONTROL_AF_TRIGGER_START
        )
        builder.set(
            CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
            CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START
        )

        try {
            // Sent as a single capture, not repeating, so the AF and AE triggers fire once.
            cameraCaptureSessions?.capture(builder.build(), null, mBackgroundHandler)
        } catch (err: Exception) {
            ElriDexLogger.error(TAG(), err) { "Could not focus" }
        }
    }

    fun getOptimalPreviewSize(cameraId: String, width: Int, height: Int): Size {
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val characteristics = manager.getCameraCharacteristics(cameraId)
        val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        // Keeps the largest output size whose area is strictly below width*height: with sizes
        // 640x480, 800x600 and 1280x720 and bound 600x800, 800x600 equals 480000 and is excluded,
        // so 640x480 is returned. Size(width, height) is used only when the map or its size list
        // is null.
        return map?.getOutputSizes(SurfaceTexture::class.java)
            ?.sortedBy { size -> size.width * size.height }
            ?.filter { size ->
                (size.width * size.height) < (width * height)
            }?.last() ?: Size(width, height)
    }

    private fun getRearCameraId(): String {
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val rearCameras = manager.cameraIdList.filter { cameraId ->
            val characteristics = manager.getCameraCharacteristics(cameraId)
            val orientation = characteristics.get(CameraCharacteristics.LENS_FACING)
            orientation == CameraCharacteristics.LENS_FACING_BACK
        }
        // first() throws NoSuchElementException when no camera reports LENS_FACING_BACK.
        return rearCameras.first()
    }

    /**
     * Only the first pointer is used.
     */
    fun handleFocus(event: MotionEvent) {
        val pointerId = event.getPointerId(0)
        val pointerIndex = event.findPointerIndex(pointerId)
        val x = event.getX(pointerIndex)
        val y = event.getY(pointerIndex)
        // Builds a 100-pixel square in view coordinates that ends at the touch point, with its
        // corner clamped to zero: a touch at (50, 300) gives Rect(0, 200, 100, 300).
        val touchRect = Rect(
            max(0f, x - 100f).toInt(),
            max(0f, y - 100f).toInt(),
            (max(0f, x - 100f) + 100f).toInt(),
            (max(0f, y - 100f) + 100f).toInt()
        )
        focusCameraOn(touchRect)
    }

    private val imageAvailableListener = object : ImageReader.OnImageAvailableListener {
        override fun onImageAvailable(reader: ImageReader) {
            // Runs on mBackgroundHandler; frames are not acquired once the device is gone.
            val cameraId = cameraDevice?.id ?: return
            val image = reader.acquireNextImage()
            if (image != null) {
                if (!aspectRatioFixed) {
                    aspectRatioFixed = true
                }

                val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                val cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId)
                val rotation: Int? = windowManager?.defaultDisplay?.rotation
                // The display rotation is looked up in CameraViewKt.ORIENTATIONS, with 0 when
                // there is no entry or no window manager.
                val surfaceRotation: Int = CameraViewKt.ORIENTATIONS[rotation] ?: 0
                val sensorOrientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0

                // Example: surface 0 plus sensor 90 plus 270 gives 360, reduced to 0; with
                // non-negative inputs the result is within 0..359.
                var imageRotation = surfaceRotation + sensorOrientation
                imageRotation += 270
                imageRotation %= 360 // Limit to 0 - 360.

                cameraViewCallback?.onPreview(image, imageRotation)
            }
        }
    }

    @SuppressLint("MissingPermission")
    @Throws(CameraAccessException::class, SecurityException::class)
    fun openCamera() {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // The null handler passed to openCamera below delivers these callbacks on the calling
        // thread's looper.
        val stateCallback: CameraDevice.StateCallback = object : CameraDevice.StateCallback() {
            override fun onDisconnected(camera: CameraDevice) {
                cameraDevice?.close()
            }

            override fun onError(camera: CameraDevice, error: Int) {
                cameraDevice?.close()
                cameraDevice = null
            }

            // Preview failures are logged, not rethrown, so the opened device stays stored in
            // cameraDevice.
            override fun onOpened(camera: CameraDevice) {
                cameraDevice = camera
                try {
                    createCameraPreview()
                } catch (err: Throwable) {
                    ElriDexLogger.error(TAG(), err) { "Could not create camera preview" }
                }
            }
        }
        val device = getRearCameraId()
        // previewSize and cameraId must be set before openCamera, because onOpened leads to
        // createCameraPreview, which reads both with !!.
        previewSize = getOptimalPreviewSize(device, 600, 800)
        cameraId = device
        cameraManager.openCamera(device, stateCallback, null)
    }

    fun release() {
        surfaceTexture?.release()
        mPreviewSurface?.release()
        mPreviewSurface = null
    }

    @Throws(CameraAccessException::class, SecurityException::class)
    fun start() {
        // Returning true consumes every touch event, including moves, and each one triggers a
        // focus capture.
        setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                handleFocus(event)
                return true
            }
        })

        // Must run before opening the camera so the image listener and captures receive a live
        // handler.
        startBackgroundThread()

        // If the texture is not ready yet, opening waits for onSurfaceTextureAvailable.
        if (isAvailable) {
            openCamera()
        } else {
            surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {
                    openCamera()
                }

                override fun onSurfaceTextureSizeChanged(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {
                }

                // Returning false leaves releasing the SurfaceTexture to this class, which
                // release() does.
                override fun onSurfaceTextureDestroyed(
                    surface: SurfaceTexture
                ): Boolean = false

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
            }
        }
    }

    fun startBackgroundThread() {
        mBackgroundThread = HandlerThread("Camera Background").also { it.start() }
        // After start() the thread's looper is available, so the !! holds here.
        mBackgroundHandler = Handler(mBackgroundThread?.looper!!)
    }

    fun stop() {
        // The device is closed but the field keeps its reference; only onError clears it.
        cameraDevice?.close()
        cameraCaptureSessions?.close()
        cameraCaptureSessions = null
        stopBackgroundThread()
    }

    fun stopBackgroundThread() {
        // quitSafely lets messages that are already due finish before the looper stops.
        mBackgroundThread?.quitSafely()
        mBackgroundThread = null
        mBackgroundHandler = null
    }

    /**
     * Runs from onConfigured after the session is stored; both null checks stop it if the session
     * or builder is missing.
     */
    fun updatePreview() {
        if (cameraCaptureSessions == null) return
        val builder = captureRequestBuilder ?: return
        try {
            cameraCaptureSessions?.setRepeatingRequest(builder.build(), null, mBackgroundHandler)
        } catch (err: Exception) {
            ElriDexLogger.error(TAG(), err) { "Could not update preview" }
        }

        // Focus camera on a region of the preview area.
        val centerX = width / 4
        // The region spans a quarter to a half of each dimension: a 1080x1440 view gives Rect(270,
        // 360, 540, 720).
        val centerY = height / 4
        focusCameraOn(Rect(centerX, centerY, centerX * 2, centerY * 2))
    }
}
