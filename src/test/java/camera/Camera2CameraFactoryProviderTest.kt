/*
 * On Robolectric, registers two shadow cameras, one facing back and one facing front. It then
 * checks that the factory from Camera2CameraFactoryProvider offers only the camera matching the
 * lens facing that the selector requires.
 */
package camera

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import androidx.camera.core.CameraSelector
import androidx.camera.core.impl.CameraThreadConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class Camera2CameraFactoryProviderTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Registers a camera with the shadow CameraManager whose characteristics report only its lens
     * facing.
     */
    private fun addCamera(id: String, facing: Int) {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing)
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera(id, characteristics)
    }

    @Test
    fun providedFactoryOffersTheCamerasFacingTheSelectedWay() {
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK)
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT)
        // The executor runs each task at once on the calling thread, and the handler uses the main
        // looper.
        val factory = Camera2CameraFactoryProvider().newInstance(
            context,
            CameraThreadConfig.create({ it.run() }, Handler(Looper.getMainLooper())),
            CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build(),
            500,
        )
        // Camera 1 faces front, so only camera 0 remains under the back-facing selector.
        assertEquals(setOf("0"), factory.availableCameraIds)
    }
}
