/*
 * Registration and removal are left to the caller: registerListener subscribes to the
 * accelerometer at UI rate when the device has one, and removeListener drops it. Each reading is
 * converted to g, and the throttle state lastShake lives in this instance.
 */
package nl.elridex.app.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/**
 * Tells the [ShakeListener] it is made with (an activity that is one) when the device is shaken:
 * an acceleration of more than [SHAKE_THRESHOLD] g, at most once per [SHAKE_INTERVAL_MS].
 */
class ShakeEventListener(private val context: Context) : SensorEventListener {

    interface ShakeListener {
        fun onShake()
    }

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private var lastShake = 0L

    fun registerListener() {
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    fun removeListener() = sensorManager.unregisterListener(this)

    override fun onSensorChanged(event: SensorEvent) {
        // Dividing by standard gravity turns m/s² into g, so a device at rest reads about 1, well
        // below 2.7.
        val (x, y, z) = event.values.map { it / SensorManager.GRAVITY_EARTH }
        val now = System.currentTimeMillis()
        // Example: readings of 3 g at 0 ms and 300 ms fire only once, since 300 is not above 500.
        if (sqrt(x * x + y * y + z * z) > SHAKE_THRESHOLD && now - lastShake > SHAKE_INTERVAL_MS) {
            lastShake = now
            (context as? ShakeListener)?.onShake()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    private companion object {
        const val SHAKE_THRESHOLD = 2.7f
        const val SHAKE_INTERVAL_MS = 500L
    }
}
